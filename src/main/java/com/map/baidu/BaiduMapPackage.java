/*
 * Registers the native map code with React Native. The constructor builds one BaiduMapViewManager
 * and initialises the map SDK through it. createViewManagers later hands out that same instance.
 * createNativeModules builds new map, geolocation, navigation, panorama and Google map modules on
 * each call, and no JavaScript modules are exported.
 */
package com.map.baidu;

import android.content.Context;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.map.google.GoogleMapModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BaiduMapPackage implements ReactPackage {
    private Context mContext;//定义了一个上下文的变量
    BaiduMapViewManager baiduMapViewManager;
    //定义了一个百度地图view管理类
    public BaiduMapPackage(Context context) {//在构造器里面初始化
        // Kept so the package holds on to the context it was built with.
        this.mContext = context;
        this.baiduMapViewManager = new BaiduMapViewManager();
        // Runs when the package is constructed, ahead of any createViewManagers call, so the SDK
        // is set up on the manager that React receives.
        baiduMapViewManager.initSDK(context);
    }

    //创建本地模块
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each module gets the React context, which the modules use to reach JavaScript, for
        // example through sendEvent.
        return Arrays.<NativeModule>asList(
                new BaiduMapModule(reactContext),
                new GeolocationModule(reactContext),
                new NavModule(reactContext),
                new PanoModule(reactContext),
                new GoogleMapModule(reactContext)
        );
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {

        // Returns the constructor's manager rather than a new one, so the SDK initialisation done
        // above belongs to the manager React actually uses.
        return Arrays.<ViewManager>asList(
                this.baiduMapViewManager
        );
    }

    @Override
    public List<Class<? extends JavaScriptModule>> createJSModules() {
        // No JavaScript-side modules are declared, so an empty immutable list is enough.
        return Collections.emptyList();
    }
}
