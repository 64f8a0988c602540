/*
 * A React Native native module with no methods of its own; JavaScript finds it under the name
 * getName returns.
 */
package com.map.baidu;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class GeolocationModule extends ReactContextBaseJavaModule {
    public GeolocationModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    //RN中调用的模块名
    @Override
    public String getName() {
        return "BaiduGeolocationModule";
    }
}
