/*
 * Exposes navigation to JavaScript as "NavModule". setNavData hands imei, cookie and type to
 * MainActivity, which launches NavActivity with them as intent extras. This only works after
 * MainActivity.sInstance has been set in getMainComponentName.
 */
package com.map.baidu;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.meltavo.sqfk.MainActivity;

public class NavModule extends ReactContextBaseJavaModule {
    public NavModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    //RN中调用的模块名
    @Override
    public String getName() {
        // JavaScript looks the module up by this exact string.
        return "NavModule";
    }

    @ReactMethod
    public void setNavData(String imei, String cookie, String type) {
        // sInstance is static and null until MainActivity renders, so calling this earlier throws.
        MainActivity.sInstance.NavActivity(imei,cookie,type);
    }

    /**
     * Emits an int payload to JavaScript listeners under eventName.
     */
    public void sendEvent(String eventName, int location) {
        this.getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, location);
    }

}
