/*
 * Stand-in for Google Maps, which needs Google Play services on a device: a position, its latitude clamped to [-90, 90] and its longitude kept when it lies in [-180, 180) and wrapped into that range otherwise.
 */
package com.google.android.gms.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        this.longitude = longitude >= -180.0 && longitude < 180.0
                ? longitude : ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    }
}
