/*
 * Robolectric tests of the Baidu map as React Native sees it. Building BaiduMapPackage initialises
 * the map SDK with the application. The package gives one view manager, cached between calls, that
 * builds a MapView in the themed context. BaiduInfoWindow returns the view, position and offset it
 * was built with.
 */
package com.map.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.touch.JSResponderHandler;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.meltavo.sqfk.Bridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The Baidu map as React Native gets it: the package's one view manager makes the map view, and
 * an info window keeps what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduMapTest {

    @Test
    public void packageShowsABaiduMap() {
        Application application = RuntimeEnvironment.getApplication();
        BaiduMapPackage baiduMapPackage = new BaiduMapPackage(application);
        // Constructing the package is enough to initialise the SDK; no separate init call comes
        // before this check.
        assertSame(application, SDKInitializer.getContext());

        ReactApplicationContext reactContext = new ReactApplicationContext(application);
        List<ViewManager> managers = baiduMapPackage.createViewManagers(reactContext);
        assertEquals(1, managers.size());
        // A second createViewManagers call returns the same manager instance, so the package
        // reuses it and does not build a new one per call.
        assertSame(managers.get(0), baiduMapPackage.createViewManagers(reactContext).get(0));

        ThemedReactContext themedContext = Bridge.themedContext();
        View view = managers.get(0).createView(themedContext, new JSResponderHandler());
        assertTrue(view instanceof MapView);
        // The map view is built in the themed context passed to createView, not in the
        // application.
        assertSame(themedContext, view.getContext());
    }

    @Test
    public void infoWindowShowsItsViewAtItsPosition() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        LatLng position = new LatLng(30.5, 120.25);
        // The offset of -47 comes back unchanged, and an empty callback is enough to build the
        // window.
        BaiduInfoWindow window = new BaiduInfoWindow(view, position, -47, () -> { });
        assertSame(view, window.getView());
        assertSame(position, window.getPosition());
        assertEquals(-47, window.getYOffset());
    }
}
