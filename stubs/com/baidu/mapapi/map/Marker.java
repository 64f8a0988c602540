/*
 * Stand-in for Baidu's map SDK, which no registry here serves: a marker placed from its options.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Keeps a marker's fields; setters only store them, whereas the SDK's marker also redraws.
 */
public class Marker extends Overlay {
    private final BitmapDescriptor icon;
    private LatLng position;
    private String title;
    private float rotate;

    Marker(MarkerOptions options) {
        icon = options.icon;
        position = options.position;
        title = options.title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }
}
