/*
 * Subclasses Baidu's InfoWindow, passing the view, map position and vertical offset straight to
 * the superclass constructor.
 */
package com.map.baidu;

import android.view.View;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.model.LatLng;

public class BaiduInfoWindow extends InfoWindow{
    public BaiduInfoWindow(View view, LatLng latLng, int yOffset, OnInfoWindowClickListener listener) throws NoSuchFieldException, IllegalAccessException {
        super(view, latLng, yOffset);
    }
}
