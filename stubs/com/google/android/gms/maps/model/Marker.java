/*
 * Stand-in for Google Maps, which needs Google Play services on a device: a marker placed from its options.
 */
package com.google.android.gms.maps.model;

/**
 * Keeps a marker's fields; setters only store them, whereas Google's marker also redraws on the
 * map.
 */
public class Marker {
    private final BitmapDescriptor icon;
    private LatLng position;
    private String title;
    private float rotation;
    private Object tag;

    public Marker(MarkerOptions options) {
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

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
