package com.baidu.mapapi.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;
import com.map.baidu.domain.ClusterItemBean;

/**
 * An item that the map's clustering places: its position, its icon and its device.
 */
public interface ClusterItem {
    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();

    ClusterItemBean getClusterItemBean();
}
