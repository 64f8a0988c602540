/*
 * Checks the Google-map MarkerUtil against a GoogleMapView on the Robolectric application, with
 * the same Beans helpers and icon table as the Baidu tests. Markers keep their bean as a JSON
 * string in the marker tag rather than in an extra-info bundle, and their rotation follows the
 * course directly rather than its negative. Option maps place a user marker and then move it, with
 * the longitude wrapped into range.
 */
package com.map.google.domain;

import static com.map.baidu.domain.Beans.ICON_BY_STATUS;
import static com.map.baidu.domain.Beans.cluster;
import static com.map.baidu.domain.Beans.device;
import static com.map.baidu.domain.Beans.replay;
import static com.map.baidu.domain.Beans.tracking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.JavaOnlyMap;
import com.google.android.gms.maps.model.Marker;
import com.map.baidu.domain.ClusterItemBean;
import com.map.baidu.domain.DeviceBean;
import com.map.baidu.domain.ReplayDeviceBean;
import com.map.baidu.domain.StayBean;
import com.map.baidu.domain.TrackingBean;
import com.map.google.GoogleMapView;
import com.meltavo.sqfk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Google map markers drawn from the app's beans and options.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleMarkerUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A new view per test, since JUnit makes one instance per test method.
     */
    private final GoogleMapView mapView = new GoogleMapView(context);

    @Test
    public void placesADeviceCar() {
        // Status 10 picks the grey car, and course 90 gives rotation 90.
        Marker marker = MarkerUtil.addMarker(mapView, device(10, 90));
        // The view's map records the added marker.
        assertTrue(mapView.map.getMarkers().contains(marker));
        assertEquals(30.5, marker.getPosition().latitude, 0);
        assertEquals(120.25, marker.getPosition().longitude, 0);
        assertEquals(R.mipmap.ic_car_grey, marker.getIcon().getResourceId());
        assertEquals(90, marker.getRotation(), 0);
        // The tag holds the bean's JSON text.
        assertEquals("imei", JSON.parseObject((String) marker.getTag(), DeviceBean.class).getImei());
    }

    @Test
    public void carIconFollowsStatus() {
        for (int[] pair : ICON_BY_STATUS) {
            String at = "status " + pair[0];
            // Same status-to-icon table as on Baidu, checked for device, cluster and tracking
            // markers.
            assertEquals(at, pair[1], MarkerUtil.addMarker(mapView, device(pair[0], 0)).getIcon().getResourceId());
            assertEquals(at, pair[1], MarkerUtil.addMarker(mapView, cluster(pair[0], 0)).getIcon().getResourceId());
            assertEquals(at, pair[1], MarkerUtil.addTrackingDeviceMarker(mapView, tracking(pair[0], 0)).getIcon().getResourceId());
        }
    }

    @Test
    public void carsTurnByCourseAndCarryTheirBean() {
        // A null course gives no rotation.
        assertEquals(0, MarkerUtil.addMarker(mapView, device(1, null)).getRotation(), 0);
        Marker cluster = MarkerUtil.addMarker(mapView, cluster(1, 45));
        assertEquals(45, cluster.getRotation(), 0);
        assertEquals("imei", JSON.parseObject((String) cluster.getTag(), ClusterItemBean.class).getImei());
        assertEquals(0, MarkerUtil.addMarker(mapView, cluster(1, null)).getRotation(), 0);
        Marker tracked = MarkerUtil.addTrackingDeviceMarker(mapView, tracking(1, 30));
        assertEquals(30, tracked.getRotation(), 0);
        assertEquals("imei", JSON.parseObject((String) tracked.getTag(), TrackingBean.class).getImei());
    }

    @Test
    public void stayMarkerSummarisesTheStay() {
        ReplayDeviceBean first = replay(4, 1_000_000L, "31.5", "121.5");
        // As on Baidu: position and index come from the first point, and the 125900 ms gap gives a
        // stay time of 125 whole seconds.
        Marker marker = MarkerUtil.addStayMarker(mapView, replay(9, 1_125_900L, "40", "116"), first);
        assertEquals(31.5, marker.getPosition().latitude, 0);
        assertEquals(121.5, marker.getPosition().longitude, 0);
        StayBean stay = JSON.parseObject((String) marker.getTag(), StayBean.class);
        assertEquals(Integer.valueOf(4), stay.getIndex());
        assertEquals(Integer.valueOf(125), stay.getStayTime());
        assertEquals(Long.valueOf(1_000_000L), stay.getStayFirstTime());
        assertEquals(Long.valueOf(1_125_900L), stay.getStayEndTime());
        assertEquals("31.5", stay.getLat());
        assertEquals("121.5", stay.getLng());
    }

    @Test
    public void userMarkerIsTitledFromResources() {
        TrackingBean bean = tracking(1, 0);
        bean.setUserLocationLat("22.5");
        bean.setUserLocationLng("114.5");
        Marker marker = MarkerUtil.addTrackingUserMarker(mapView, bean, context);
        // The title comes from string resource rs10002.
        assertEquals(context.getString(R.string.rs10002), marker.getTitle());
        assertEquals(22.5, marker.getPosition().latitude, 0);
    }

    @Test
    public void optionsMoveMarkerWithWrappedLongitude() {
        Marker marker = MarkerUtil.addUserPositionMarker(mapView, JavaOnlyMap.of("latitude", 48.85, "longitude", 2.35, "title", "x"));
        assertEquals(48.85, marker.getPosition().latitude, 0);
        assertEquals(2.35, marker.getPosition().longitude, 0);
        MarkerUtil.updateMaker(marker, JavaOnlyMap.of("latitude", 31.0, "longitude", 190.0, "title", "y"));
        assertEquals(31.0, marker.getPosition().latitude, 0);
        // Google's LatLng wraps longitude into -180..180, so 190 becomes 190 - 360 = -170; the
        // small tolerance allows for floating-point error.
        assertEquals(-170.0, marker.getPosition().longitude, 1e-9);
        assertEquals("y", marker.getTitle());
    }
}
