package com.map.baidu;

import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.MapView;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

/**
 * Gives React Native the Baidu map view.
 */
public class BaiduMapViewManager extends SimpleViewManager<MapView> {
    private static final String REACT_CLASS = "RCTBaiduMapView";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    /**
     * The map SDK must be initialised before any MapView is made.
     */
    public void initSDK(Context context) {
        SDKInitializer.initialize(context);
    }

    @Override
    protected MapView createViewInstance(ThemedReactContext reactContext) {
        return new MapView(reactContext);
    }
}
