/*
 * Checks the Baidu MarkerUtil helpers against a MapView built on the Robolectric application:
 * markers made from device, cluster, tracking and replay beans, and from option maps. Each marker
 * is checked for position, icon resource, rotation and the bean JSON kept under the info key of
 * its extra info. The geometry tests call getAngle, getSlope and getDistance directly with plain
 * LatLng values. Beans and the status-to-icon table come from the shared Beans helpers.
 */
package com.map.baidu.util;

import static com.map.baidu.domain.Beans.ICON_BY_STATUS;
import static com.map.baidu.domain.Beans.cluster;
import static com.map.baidu.domain.Beans.device;
import static com.map.baidu.domain.Beans.replay;
import static com.map.baidu.domain.Beans.tracking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.facebook.react.bridge.JavaOnlyMap;
import com.map.baidu.domain.ClusterItemBean;
import com.map.baidu.domain.DeviceBean;
import com.map.baidu.domain.MyItem;
import com.map.baidu.domain.ReplayDeviceBean;
import com.map.baidu.domain.StayBean;
import com.map.baidu.domain.TrackingBean;
import com.meltavo.sqfk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Baidu map markers drawn from the app's beans and options, and the heading and distance
 * arithmetic of a move.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkerUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so each test draws on its own MapView.
     */
    private final MapView mapView = new MapView(context);

    @Test
    public void placesADeviceCar() {
        Marker marker = MarkerUtil.addMarker(mapView, device(0, 90));
        // addMarker also adds the marker to the map's overlays.
        assertTrue(mapView.getMap().getOverlays().contains(marker));
        assertEquals(30.5, marker.getPosition().latitude, 0);
        assertEquals(120.25, marker.getPosition().longitude, 0);
        assertEquals(R.mipmap.ic_car_blue, marker.getIcon().getResourceId());
        // The Baidu rotation is the negative of the bean's course: 90 in, -90 out.
        assertEquals(-90, marker.getRotate(), 0);
        // The marker keeps its bean as JSON under info; parsing it back gives the same imei.
        assertEquals("imei", JSON.parseObject(info(marker), DeviceBean.class).getImei());
    }

    @Test
    public void carIconFollowsStatus() {
        // Each pair is a status and the icon id it must pick; device, cluster and tracking markers
        // and cluster items are held to the same table.
        for (int[] pair : ICON_BY_STATUS) {
            String at = "status " + pair[0];
            assertEquals(at, pair[1], MarkerUtil.addMarker(mapView, device(pair[0], 0)).getIcon().getResourceId());
            assertEquals(at, pair[1], MarkerUtil.addMarker(mapView, cluster(pair[0], 0)).getIcon().getResourceId());
            assertEquals(at, pair[1], MarkerUtil.addTrackingDeviceMarker(mapView, tracking(pair[0], 0)).getIcon().getResourceId());
            MyItem item = new MyItem(new LatLng(1, 2), cluster(pair[0], 0));
            assertEquals(at, pair[1], item.getBitmapDescriptor().getResourceId());
        }
        LatLng position = new LatLng(1, 2);
        // An item without a bean falls back to the green car icon.
        MyItem bare = new MyItem(position);
        assertEquals(R.mipmap.ic_car_green, bare.getBitmapDescriptor().getResourceId());
        assertEquals(position, bare.getPosition());
    }

    @Test
    public void carsTurnAgainstCourseAndCarryTheirBean() {
        // A null course leaves the car unrotated.
        assertEquals(0, MarkerUtil.addMarker(mapView, device(1, null)).getRotate(), 0);
        Marker cluster = MarkerUtil.addMarker(mapView, cluster(1, 45));
        assertEquals(-45, cluster.getRotate(), 0);
        assertEquals("imei", JSON.parseObject(info(cluster), ClusterItemBean.class).getImei());
        assertEquals(0, MarkerUtil.addMarker(mapView, cluster(1, null)).getRotate(), 0);
        Marker tracked = MarkerUtil.addTrackingDeviceMarker(mapView, tracking(1, 30));
        assertEquals(-30, tracked.getRotate(), 0);
        assertEquals("imei", JSON.parseObject(info(tracked), TrackingBean.class).getImei());
    }

    @Test
    public void stayMarkerSummarisesTheStay() {
        ReplayDeviceBean first = replay(4, 1_000_000L, "31.5", "121.5");
        // The stay marker sits at the first point and takes its index from it; the stay time is
        // (1125900 - 1000000) ms = 125.9 s, kept as 125 whole seconds.
        Marker marker = MarkerUtil.addStayMarker(mapView, replay(9, 1_125_900L, "40", "116"), first);
        assertEquals(31.5, marker.getPosition().latitude, 0);
        assertEquals(121.5, marker.getPosition().longitude, 0);
        StayBean stay = JSON.parseObject(info(marker), StayBean.class);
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
        // The title is read from string resource rs10002, so the test follows the resource text.
        assertEquals(context.getString(R.string.rs10002), marker.getTitle());
        assertEquals(22.5, marker.getPosition().latitude, 0);
    }

    @Test
    public void optionsMoveMarkerAndCircle() {
        Marker marker = MarkerUtil.addMarker(mapView, JavaOnlyMap.of("latitude", 30.0, "longitude", 120.0, "title", "x"));
        // updateMaker takes the same option keys and moves and retitles the existing marker.
        MarkerUtil.updateMaker(marker, JavaOnlyMap.of("latitude", 31.0, "longitude", 121.0, "title", "y"));
        assertEquals(31.0, marker.getPosition().latitude, 0);
        assertEquals(121.0, marker.getPosition().longitude, 0);
        assertEquals("y", marker.getTitle());

        Circle circle = new Circle();
        // The radius option passes through to the circle unchanged.
        MarkerUtil.updateUserLocationCircle(circle, JavaOnlyMap.of("latitude", 32.0, "longitude", 122.0, "radius", 500));
        assertEquals(32.0, circle.getCenter().latitude, 0);
        assertEquals(122.0, circle.getCenter().longitude, 0);
        assertEquals(500, circle.getRadius());
    }

    @Test
    public void headingOfAMove() {
        LatLng from = new LatLng(30, 120);
        // Angles from (30,120) run from north with west positive: north 0, north-east -45, east
        // -90, west 90, south 180.
        assertEquals(0, MarkerUtil.getAngle(from, new LatLng(31, 120)), 1e-9);
        assertEquals(-45, MarkerUtil.getAngle(from, new LatLng(31, 121)), 1e-9);
        assertEquals(45, MarkerUtil.getAngle(from, new LatLng(31, 119)), 1e-9);
        assertEquals(180, MarkerUtil.getAngle(from, new LatLng(29, 120)), 1e-9);
        assertEquals(-90, MarkerUtil.getAngle(from, new LatLng(30, 121)), 1e-9);
        assertEquals(90, MarkerUtil.getAngle(from, new LatLng(30, 119)), 1e-9);
        // Equal longitudes give Double.MAX_VALUE in place of dividing by zero; otherwise the slope
        // is latitude change over longitude change, 2 / -1 = -2.
        assertEquals(Double.MAX_VALUE, MarkerUtil.getSlope(from, new LatLng(35, 120)), 0);
        assertEquals(-2, MarkerUtil.getSlope(from, new LatLng(32, 119)), 1e-9);
    }

    @Test
    public void distanceOfOneDegreeOfLatitude() {
        // One degree of latitude on a sphere of radius about 6371 km is about 111195 m; the 100 m
        // tolerance allows for the exact radius the code uses.
        assertEquals(111_195, MarkerUtil.getDistance(new LatLng(30, 120), new LatLng(31, 120)), 100);
    }

    private static String info(Marker marker) {
        // Reads the bean JSON that the marker helpers store under info.
        return marker.getExtraInfo().getString("info");
    }
}
