/*
 * Each test starts a JDK HttpServer on a free local port, points NavActivity.locationServer at it
 * and queues each request's path, query and Cookie header. The status and answer fields decide
 * every reply. start calls NavModule.setNavData, launches the NavActivity it started and waits for
 * the first poll to set a destination. Tests then call getHttpInterface directly to poll again,
 * and read the engine's route count, destination and walking flag, along with the last spoken
 * text.
 */
package com.map.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviLocation;
import com.facebook.react.bridge.CatalystInstance;
import com.iflytek.cloud.SpeechSynthesizer;
import com.meltavo.sqfk.Bridge;
import com.meltavo.sqfk.MainActivity;
import com.meltavo.sqfk.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Following a device: JavaScript calls NavModule.setNavData, NavActivity polls the location
 * service (a server on 127.0.0.1 here) and routes the navigation engine to the device.
 */
@RunWith(RobolectricTestRunner.class)
public class NavActivityTest {
    private HttpServer server;
    /**
     * Filled on the server's thread and read on the test thread, so a blocking thread-safe queue
     * is used; poll with a timeout waits for the first request.
     */
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    /**
     * Volatile because the handler runs on the server's thread and must see the latest value the
     * test sets.
     */
    private volatile int status = 200;
    /**
     * Default reply: the device at 30.5, 114.3, the position start and both tests expect as the
     * first destination.
     */
    private volatile String answer = position("30.5", "114.3");
    private ActivityController<NavActivity> controller;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back from getAddress
        // below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Joins the path with query and the Cookie header by a space, so one string checks
            // both.
            requests.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Cookie"));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The body length goes in the headers before the body is written, so the reply has a
            // fixed length.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Static field set before any activity starts, so every poll in the test reaches this
        // server.
        NavActivity.locationServer = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // controller stays null if start failed before building the activity; otherwise the
        // activity goes through pause, stop and destroy.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Builds a reply for imei 868120 with lat and lng written as bare JSON numbers, not strings.
     */
    private static String position(String lat, String lng) {
        return "{\"imei\":\"868120\",\"deviceStatusBean\":{\"lat\":" + lat + ",\"lng\":" + lng + "}}";
    }

    /** Starts navigation as JavaScript does and waits for the first poll's route. */
    private NavActivity start(String type) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        // The cookie given here must come back on the poll request, and type picks driving or
        // walking, as the two tests show.
        new NavModule(Bridge.reactContext(mock(CatalystInstance.class, RETURNS_DEEP_STUBS)))
                .setNavData("868120", "JSESSIONID=abc", type);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NavActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume with the intent setNavData produced.
        controller = Robolectric.buildActivity(NavActivity.class, intent).setup();
        NavActivity activity = controller.get();
        // The engine tells it is ready; the poll starts on the timer's thread.
        shadowOf(Looper.getMainLooper()).idle();
        // The first request carries the imei and the cookie from setNavData; poll gives null after
        // ten seconds if none arrived, which fails the check.
        assertEquals("/rest/device/realtime/location?imei=868120&mapType=0&isNeedAddress=true JSESSIONID=abc",
                requests.poll(10, TimeUnit.SECONDS));
        AMapNavi navi = AMapNavi.getInstance(activity);
        // Waits at most 100 × 50 ms = 5 seconds for the poll's answer to set a destination,
        // stopping as soon as one exists.
        for (int i = 0; i < 100 && navi.getDestination() == null; i++) {
            Thread.sleep(50);
        }
        // Runs the work the poll posted to the main thread before the test checks its result.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String spoken(NavActivity activity) throws Exception {
        // mTts is private, so reflection reads the synthesizer and its last text; null means
        // nothing was spoken.
        Field tts = NavActivity.class.getDeclaredField("mTts");
        tts.setAccessible(true);
        return ((SpeechSynthesizer) tts.get(activity)).getLastText();
    }

    @Test
    public void drivesToTheDeviceAndReroutesWhenItMoves() throws Exception {
        NavActivity activity = start("1");
        AMapNavi navi = AMapNavi.getInstance(activity);
        // Type "1" shows the panel and drives, not walks, to the default reply's position with one
        // route so far.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navi_layout).getVisibility());
        assertEquals(30.5, navi.getDestination().getLatitude(), 0);
        assertEquals(114.3, navi.getDestination().getLongitude(), 0);
        assertFalse(navi.isWalking());
        assertTrue(navi.isNavigating());
        assertEquals(1, navi.getRouteCount());

        // The same position, an answer that isn't 200, one without deviceStatusBean: nothing changes.
        activity.getHttpInterface();
        status = 500;
        answer = position("31.0", "115.0");
        activity.getHttpInterface();
        status = 200;
        answer = "{\"imei\":\"868120\"}";
        activity.getHttpInterface();
        assertEquals(1, navi.getRouteCount());
        assertNull(spoken(activity));

        // A move of 0.1 degree of latitude is a new position: the route is calculated again, the
        // destination becomes 30.6 and the reroute message is spoken.
        answer = position("30.6", "114.3");
        activity.getHttpInterface();
        // Lets the reroute posted by the poll run on the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, navi.getRouteCount());
        assertEquals(30.6, navi.getDestination().getLatitude(), 0);
        assertEquals("终点改变，已为您重新规划路线", spoken(activity));
        assertTrue(navi.isNavigating());

        AMapNaviLocation location = new AMapNaviLocation();
        // A speed of 12.8 shows as "12": the fraction is cut off, not rounded.
        location.setSpeed(12.8f);
        activity.onLocationChange(location);
        assertEquals("12", ((TextView) activity.findViewById(R.id.nav_speed)).getText().toString());

        // Back ends navigation and finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(navi.isNavigating());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void walksWithoutThePanelForAnotherType() throws Exception {
        NavActivity activity = start("2");
        AMapNavi navi = AMapNavi.getInstance(activity);
        // Type "2" hides the panel and walks to the same first position.
        assertEquals(View.GONE, activity.findViewById(R.id.navi_layout).getVisibility());
        assertTrue(navi.isWalking());
        assertEquals(30.5, navi.getDestination().getLatitude(), 0);
        assertTrue(navi.isNavigating());
    }
}
