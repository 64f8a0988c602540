/*
 * The app's React Native application. Its one ReactNativeHost lists the core package and
 * BaiduMapPackage, and developer support is turned off.
 */
package com.meltavo.sqfk;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.map.baidu.BaiduMapPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      // BaiduMapPackage's constructor initialises the Baidu map SDK with this application, as
      // BaiduMapTest checks.
      return Arrays.<ReactPackage>asList(
          new MainReactPackage(),
          new BaiduMapPackage(MainApplication.this)
      );
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
