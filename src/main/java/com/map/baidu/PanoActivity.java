package com.map.baidu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.meltavo.sqfk.R;

/**
 * Shows the street panorama at the position MainActivity.PanoActivity passes, with the vehicle's
 * license, vin and address.
 */
public class PanoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pano);
        Intent intent = getIntent();
        PanoramaView panoramaView = findViewById(R.id.pano_view);
        // The panorama takes longitude first.
        panoramaView.setPanorama(intent.getDoubleExtra("lng", 0), intent.getDoubleExtra("lat", 0));
        ((TextView) findViewById(R.id.pano_license)).setText(intent.getStringExtra("license"));
        ((TextView) findViewById(R.id.pano_vin)).setText(intent.getStringExtra("vin"));
        ((TextView) findViewById(R.id.pano_address)).setText(intent.getStringExtra("address"));
    }
}
