/*
 * Wraps a map position and an optional ClusterItemBean as an item for the Baidu clustering
 * utility, which asks it for its position, its bean and its marker icon. The icon is chosen from
 * the bean's status each time it is requested.
 */
package com.map.baidu.domain;

import android.content.Context;

import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.meltavo.sqfk.R;

/**
 * 点聚合类  必须实现 ClusterItem 接口
 */
public class MyItem implements ClusterItem {
    private final LatLng mPosition;
    private ClusterItemBean mClusterItemBean;
    private Context context;
     
    /**
     * Leaves the bean null, so getClusterItemBean returns null and getBitmapDescriptor always
     * gives the green icon.
     */
    public MyItem(LatLng latLng) {
        mPosition = latLng;
    }

    public MyItem(LatLng latLng, ClusterItemBean clusterItemBean) {
        mPosition = latLng;
        mClusterItemBean = clusterItemBean;
    }
    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public ClusterItemBean getClusterItemBean() {
        return mClusterItemBean;
    }

    /**
     * 设置覆盖物图标
     */
    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // Green is the fallback when there is no bean or when the status matches none of
        // MOTIONLESS (blue), OFFLINE (grey) or SLEEP (yellow).
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_car_green);
        if (mClusterItemBean != null) {
            if (StatusEnum.MOTIONLESS.getValue() ==  mClusterItemBean.getStatus()) {
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_car_blue);
            }else if(StatusEnum.OFFLINE.getValue() == mClusterItemBean.getStatus()){
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_car_grey);
            }else if(StatusEnum.SLEEP.getValue() == mClusterItemBean.getStatus()){
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_car_yellow);
            }
        }
        return bitmap;
    }
}
