/*
 * Stand-in for Google Maps, which needs Google Play services on a device.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
