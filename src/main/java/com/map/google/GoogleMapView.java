package com.map.google;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * The Google map view that MarkerUtil draws on; map is set once the view's map is ready.
 */
public class GoogleMapView extends MapView implements OnMapReadyCallback {
    public GoogleMap map;

    public GoogleMapView(Context context) {
        super(context);
        getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
    }
}
