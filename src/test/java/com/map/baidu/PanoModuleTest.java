/*
 * Robolectric tests of PanoModule and of sendEvent. setPanoData at a place with a panorama starts
 * PanoActivity with the place and the vehicle's text; at a place without one it shows a toast and
 * starts nothing. NavModule and PanoModule both pass the name and payload of sendEvent to the
 * device event emitter they get from the catalyst instance.
 */
package com.map.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import com.meltavo.sqfk.Bridge;
import com.meltavo.sqfk.MainActivity;
import com.meltavo.sqfk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Opening a place's street panorama from JavaScript, and events sent back to JavaScript.
 */
@RunWith(RobolectricTestRunner.class)
public class PanoModuleTest {
    /**
     * Deep stubs make any chain of calls on the mocked catalyst return mocks, so the context works
     * without a running JavaScript bridge.
     */
    private final CatalystInstance catalyst = mock(CatalystInstance.class, RETURNS_DEEP_STUBS);
    private final ReactApplicationContext reactContext = Bridge.reactContext(catalyst);

    @Test
    public void opensThePanoramaWhereThereIsOne() {
        // The activity that setPanoData starts is read from this activity's shadow, so it must
        // exist first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        new PanoModule(reactContext).setPanoData(30.5, 114.3, "鄂A12345", "LSV123", "武汉市");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PanoActivity.class.getName(), intent.getComponent().getClassName());

        // The intent from setPanoData is replayed into a real PanoActivity to check what that
        // activity received.
        PanoActivity activity = Robolectric.buildActivity(PanoActivity.class, intent).setup().get();
        PanoramaView panorama = activity.findViewById(R.id.pano_view);
        // Latitude and longitude land in the right order, though setPanorama takes longitude
        // first.
        assertEquals(30.5, panorama.getPanoramaLatitude(), 0);
        assertEquals(114.3, panorama.getPanoramaLongitude(), 0);
        assertEquals("鄂A12345", ((TextView) activity.findViewById(R.id.pano_license)).getText().toString());
        assertEquals("LSV123", ((TextView) activity.findViewById(R.id.pano_vin)).getText().toString());
        assertEquals("武汉市", ((TextView) activity.findViewById(R.id.pano_address)).getText().toString());
    }

    @Test
    public void toastsWhereThereIsNone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        // The test expects 48.85, 2.35 to have no panorama: the toast text is checked and no
        // activity is started.
        new PanoModule(reactContext).setPanoData(48.85, 2.35, "鄂A12345", "LSV123", "Paris");
        assertEquals("该位置没有街景", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void sendEventReachesJavaScriptListeners() {
        RCTDeviceEventEmitter emitter = mock(RCTDeviceEventEmitter.class);
        // doReturn wires the emitter into the deep-stubbed catalyst, so getJSModule hands it to
        // both modules.
        doReturn(emitter).when(catalyst).getJSModule(RCTDeviceEventEmitter.class);
        new NavModule(reactContext).sendEvent("navEvent", 1);
        new PanoModule(reactContext).sendEvent("panoEvent", 2);
        // Each module emitted its own name and value exactly once.
        verify(emitter).emit("navEvent", 1);
        verify(emitter).emit("panoEvent", 2);
    }
}
