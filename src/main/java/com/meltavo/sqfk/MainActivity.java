/*
 * Hosts React Native and launches the native navigation and panorama screens. getMainComponentName
 * stores this instance in sInstance, which NavModule and PanoModule use to open NavActivity and
 * PanoActivity. Each screen receives its arguments as intent extras.
 */
package com.meltavo.sqfk;

import android.content.Intent;

import com.facebook.react.ReactActivity;
import com.map.baidu.NavActivity;
import com.map.baidu.PanoActivity;

public class MainActivity extends ReactActivity {

  /**
   * Static and null until getMainComponentName runs; afterwards it refers to the activity that
   * most recently ran that method.
   */
  public static MainActivity sInstance = null;

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    // Set here because React asks for the component name while the activity starts, before
    // JavaScript can call the modules.
    sInstance = MainActivity.this;
    return "ichacheapp";
  }
  /**
   * The extra keys must match the names NavActivity.onCreate reads back.
   */
  public void NavActivity(String imei, String cookie, String type){
    Intent intent = new Intent(MainActivity.this, NavActivity.class);
    intent.putExtra("imei",imei);
    intent.putExtra("cookie",cookie);
    intent.putExtra("type",type);
    startActivity(intent);
  }
  /**
   * Coordinates are stored as boxed Double extras.
   */
  public void PanoActivity(Double lat, Double lng, String license, String vin, String address){
    Intent intent = new Intent(MainActivity.this, PanoActivity.class);
    intent.putExtra("lat",lat);
    intent.putExtra("lng",lng);
    intent.putExtra("license",license);
    intent.putExtra("vin",vin);
    intent.putExtra("address",address);
    startActivity(intent);
  }
}
