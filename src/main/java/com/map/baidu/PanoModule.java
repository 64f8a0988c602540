/*
 * Exposes street-view launching to JavaScript as "PanoModule". setPanoData asks the Baidu panorama
 * service whether a street panorama exists at the point. If none exists, it shows a toast and
 * stops; otherwise MainActivity opens PanoActivity with the coordinates, license, vin and address.
 */
package com.map.baidu;

import android.widget.Toast;

import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.meltavo.sqfk.MainActivity;

public class PanoModule extends ReactContextBaseJavaModule {
    public PanoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    //RN中调用的模块名
    @Override
    public String getName() {
        // JavaScript looks the module up by this exact string.
        return "PanoModule";
    }

    @ReactMethod
    public void setPanoData(Double lat,Double lng,String license,String vin,String address) {
        // Uses MainActivity.sInstance as the context, so MainActivity must already have rendered.
        PanoramaRequest request = PanoramaRequest.getInstance(MainActivity.sInstance);
        // The service takes longitude first, the reverse of setPanoData's parameter order.
        BaiduPanoData mBaiduPanoData= request.getPanoramaInfoByLatLon(lng, lat);
        if (!mBaiduPanoData.hasStreetPano()) {
            Toast.makeText(MainActivity.sInstance, "该位置没有街景", Toast.LENGTH_LONG).show();
            return;
        }
        // Reached only when a street panorama exists at the point.
        MainActivity.sInstance.PanoActivity(lat,lng,license,vin,address);
    }

    /**
     * Emits an int payload to JavaScript listeners under eventName.
     */
    public void sendEvent(String eventName, int location) {
        this.getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, location);
    }
}
