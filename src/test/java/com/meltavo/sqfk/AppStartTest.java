/*
 * Starts the app as far as Robolectric allows: the runner creates MainApplication, MainActivity is
 * built without being created, and the React Native host's package list is read by reflection. The
 * second package, the Baidu map package, is asked for its view managers and native modules on a
 * plain ReactApplicationContext, and their names must match a fixed list in order. Findings are
 * printed before the last checks, so the output appears even when those fail.
 */
package com.meltavo.sqfk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;
import com.map.baidu.BaiduMapPackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, as far as a JVM can run it: Android makes the Application and MainActivity,
 * then React Native asks for the main component and the packages' native parts. The README's
 * start command runs this and prints what it finds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void startsAndRegistersTheNativeParts() throws Exception {
        // Robolectric creates the Application class named in the manifest, so this cast checks
        // that it is MainApplication.
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        // React Native's own start (ReactActivity.onCreate) needs its native bridge: build only.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        // sInstance is already set even though onCreate never ran.
        assertSame(activity, MainActivity.sInstance);
        System.out.println("main component: " + activity.getMainComponentName());

        ReactNativeHost host = application.getReactNativeHost();
        // getPackages is protected on ReactNativeHost, so it is reached by reflection.
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        List<ReactPackage> packages = (List<ReactPackage>) getPackages.invoke(host);
        // Exactly two packages: React Native's main package first, then the Baidu package cast
        // below.
        assertEquals(2, packages.size());
        assertTrue(packages.get(0) instanceof MainReactPackage);
        for (ReactPackage reactPackage : packages) {
            System.out.println("package: " + reactPackage.getClass().getName());
        }

        // No CatalystInstance is attached; creating these managers and modules needs none.
        ReactApplicationContext reactContext = new ReactApplicationContext(application);
        BaiduMapPackage baiduMapPackage = (BaiduMapPackage) packages.get(1);
        List<String> names = new ArrayList<>();
        for (ViewManager viewManager : baiduMapPackage.createViewManagers(reactContext)) {
            names.add(viewManager.getName());
            System.out.println("view manager: " + viewManager.getName());
        }
        for (NativeModule module : baiduMapPackage.createNativeModules(reactContext)) {
            names.add(module.getName());
            System.out.println("module: " + module.getName());
        }
        assertEquals("ichacheapp", activity.getMainComponentName());
        // Order matters: the one view manager comes first, then the five modules in the order the
        // package creates them.
        assertEquals(List.of("RCTBaiduMapView", "BaiduMapModule", "BaiduGeolocationModule", "NavModule",
                "PanoModule", "GoogleMapModule"), names);
    }
}
