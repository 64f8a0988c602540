/*
 * Plain JUnit tests of DataAdaptor. Bridge maps and arrays, parsed by Bridge from JSON-like text,
 * become DeviceBean, TrackingBean and AlarmDetailBean, and a TrackingBean is flattened into a
 * DeviceBean or a ClusterItemBean. TRACKING is a template whose accStatus slot takes true, false
 * or null, which shows how the Boolean ACC state becomes the Integer 1 or 0. The last test covers
 * a null input and a map whose toString text has no native map in it.
 */
package com.map.baidu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.map.baidu.domain.AlarmDetailBean;
import com.map.baidu.domain.ClusterItemBean;
import com.map.baidu.domain.DeviceBean;
import com.map.baidu.domain.TrackingBean;
import com.meltavo.sqfk.Bridge;

import java.util.List;

import org.junit.Test;

/**
 * DataAdaptor turns the bridge's maps and arrays into beans, and flattens a TrackingBean into the
 * beans of the home and cluster views.
 */
public class DataAdaptorTest {

    /**
     * String.format puts true, false or null unquoted into %s, so it parses as a JSON boolean or
     * null. statusTime 11, gpsTime 12, heartTime 13 and accTime 14 are distinct, so a swapped
     * field would show.
     */
    private static final String TRACKING = "{imei:'T1',name:'Van',licenseNumber:'A-1',isWireless:1,"
            + "gpsAddress:'Dock 4',isChoose:true,pointArray:[{lat:1.5,lng:2.5},{lat:3.5,lng:4.5}],"
            + "deviceStatusBean:{status:2,statusTime:11,gpsTime:12,heartTime:13,lat:'30.1',lng:'120.2',"
            + "locationType:1,course:90,speed:60,accStatus:%s,accTime:14,chargePercentage:80}}";

    /**
     * Formats and converts anew on each call, so every test gets its own bean that it may change.
     */
    private static TrackingBean tracking(String accStatus) {
        return DataAdaptor.convertToTrackingBean(Bridge.map(String.format(TRACKING, accStatus)));
    }

    @Test
    public void deviceMapAndArrayGiveDeviceBeans() {
        // accStatus 1 is already an Integer here, unlike the Boolean inside the tracking status.
        DeviceBean one = DataAdaptor.convertToDeviceBean(Bridge.map(
                "{imei:'D1',name:'Car',status:10,lat:'30.5',lng:'120.5',gpsTime:1500,accStatus:1}"));
        assertEquals("D1", one.getImei());
        assertEquals("Car", one.getName());
        assertEquals(Integer.valueOf(10), one.getStatus());
        assertEquals("30.5", one.getLat());
        assertEquals("120.5", one.getLng());
        assertEquals(Long.valueOf(1500), one.getGpsTime());
        assertEquals(Integer.valueOf(1), one.getAccStatus());

        // Array order is kept: the first element becomes index 0.
        List<DeviceBean> list = DataAdaptor.convertToDeviceBeans(
                Bridge.array("[{imei:'A',speed:5},{imei:'B',speed:7}]"));
        assertEquals(2, list.size());
        assertEquals("A", list.get(0).getImei());
        assertEquals(Integer.valueOf(5), list.get(0).getSpeed());
        assertEquals("B", list.get(1).getImei());
        assertEquals(Integer.valueOf(7), list.get(1).getSpeed());
    }

    @Test
    public void trackingMapGivesTrackingBeanWithStatusAndPoints() {
        TrackingBean bean = tracking("true");
        assertEquals("T1", bean.getImei());
        assertEquals("Dock 4", bean.getGpsAddress());
        assertEquals(Boolean.TRUE, bean.getIsChoose());
        assertEquals(Integer.valueOf(2), bean.getDeviceStatusBean().getStatus());
        assertEquals("30.1", bean.getDeviceStatusBean().getLat());
        assertEquals(Boolean.TRUE, bean.getDeviceStatusBean().getAccStatus());
        // pointArray keeps both points with their numeric lat and lng in order.
        assertEquals(2, bean.getPointArray().size());
        assertEquals(1.5, bean.getPointArray().get(0).getLat(), 0);
        assertEquals(4.5, bean.getPointArray().get(1).getLng(), 0);
    }

    @Test
    public void alarmMapGivesAlarmDetailBean() {
        AlarmDetailBean alarm = DataAdaptor.convertToAlarmDetailBean(Bridge.map(
                "{deviceName:'Car',alarmTypeBean:{name:'Overspeed'},speed:99,alarmTime:1700}"));
        assertEquals("Overspeed", alarm.getAlarmTypeBean().getName());
        // infoType is missing from the input, yet reads 2, the default the bean sets itself.
        assertEquals(Integer.valueOf(2), alarm.getInfoType());
        assertEquals("Car", alarm.getDeviceName());
        assertEquals(Long.valueOf(1700), alarm.getAlarmTime());
    }

    @Test
    public void trackingBeanFlattensIntoDeviceBean() {
        // imei, name, licenseNumber and isWireless come from the tracking bean, the rest from its
        // status bean, and gpsAddress becomes address.
        DeviceBean device = DataAdaptor.convertToDeviceBean(tracking("true"));
        assertEquals("T1", device.getImei());
        assertEquals("Van", device.getName());
        assertEquals("A-1", device.getLicenseNumber());
        assertEquals(Integer.valueOf(1), device.getIsWireless());
        assertEquals(Integer.valueOf(2), device.getStatus());
        assertEquals(Long.valueOf(11), device.getStatusTime());
        assertEquals(Long.valueOf(12), device.getGpsTime());
        assertEquals(Long.valueOf(13), device.getHeartTime());
        assertEquals("30.1", device.getLat());
        assertEquals("120.2", device.getLng());
        assertEquals(Integer.valueOf(1), device.getLocationType());
        assertEquals(Integer.valueOf(90), device.getCourse());
        assertEquals(Integer.valueOf(60), device.getSpeed());
        assertEquals(Long.valueOf(14), device.getAccTime());
        assertEquals(Integer.valueOf(80), device.getChargePercentage());
        assertEquals("Dock 4", device.getAddress());
        // true gives 1; false and null both give 0, so a missing ACC state reads the same as
        // false.
        assertEquals(Integer.valueOf(1), device.getAccStatus());
        assertEquals(Integer.valueOf(0), DataAdaptor.convertToDeviceBean(tracking("false")).getAccStatus());
        assertEquals(Integer.valueOf(0), DataAdaptor.convertToDeviceBean(tracking("null")).getAccStatus());
    }

    @Test
    public void trackingBeanFlattensIntoClusterItemBean() {
        // The cluster bean takes the same flattened fields and also isChoose.
        ClusterItemBean item = DataAdaptor.convertToClusterItemBean(tracking("true"));
        assertEquals("T1", item.getImei());
        assertEquals("A-1", item.getLicenseNumber());
        assertEquals(Integer.valueOf(2), item.getStatus());
        assertEquals(Long.valueOf(11), item.getStatusTime());
        assertEquals("30.1", item.getLat());
        assertEquals("120.2", item.getLng());
        assertEquals(Integer.valueOf(60), item.getSpeed());
        assertEquals("Dock 4", item.getAddress());
        assertEquals(Boolean.TRUE, item.getIsChoose());
        assertEquals(Integer.valueOf(1), item.getAccStatus());

        TrackingBean off = tracking("false");
        // isChoose is set to false by hand to show the flag is copied, not fixed at true.
        off.setIsChoose(false);
        // Each call converts anew, so these two checks get separate beans from the same source.
        assertEquals(Boolean.FALSE, DataAdaptor.convertToClusterItemBean(off).getIsChoose());
        assertEquals(Integer.valueOf(0), DataAdaptor.convertToClusterItemBean(off).getAccStatus());
        assertEquals(Integer.valueOf(0), DataAdaptor.convertToClusterItemBean(tracking("null")).getAccStatus());
    }

    @Test
    public void nullOrMissingNativeMapGivesNull() {
        // A null map or array gives null rather than an exception.
        assertNull(DataAdaptor.convertToDeviceBean((ReadableMap) null));
        assertNull(DataAdaptor.convertToDeviceBeans((ReadableArray) null));
        // Overrides toString with text that has no native map in it; the next check shows such a
        // map converts to null instead of failing.
        ReadableMap noNativeMap = new JavaOnlyMap() {
            @Override
            public String toString() {
                return "{ Other: {imei:'D1'} }";
            }
        };
        assertNull(DataAdaptor.convertToDeviceBean(noNativeMap));
    }
}
