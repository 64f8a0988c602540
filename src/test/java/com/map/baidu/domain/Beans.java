/*
 * Test data: device builds a DeviceBean with a fixed imei and position and the given status and
 * course. ClusterItemBean and TrackingDeviceBean are made from it by a fastjson round trip, so
 * fields whose names match carry over. ICON_BY_STATUS pairs each status code with the car icon the
 * marker tests expect.
 */
package com.map.baidu.domain;

import com.alibaba.fastjson.JSON;
import com.meltavo.sqfk.R;

/**
 * Beans for the marker tests of both map packages.
 */
public final class Beans {
    /** Each status and the car icon it gives. */
    public static final int[][] ICON_BY_STATUS = {
        {0, R.mipmap.ic_car_blue}, {10, R.mipmap.ic_car_grey}, {2, R.mipmap.ic_car_yellow}, {1, R.mipmap.ic_car_green}};

    /**
     * course is a wrapper, so callers can pass null to test a device with no heading.
     */
    public static DeviceBean device(int status, Integer course) {
        DeviceBean bean = new DeviceBean();
        bean.setImei("imei");
        bean.setStatus(status);
        bean.setCourse(course);
        bean.setLat("30.5");
        bean.setLng("120.25");
        return bean;
    }

    public static ClusterItemBean cluster(int status, Integer course) {
        // Serialising and parsing copies only properties whose names match; ClusterItemBean fields
        // that DeviceBean lacks stay unset.
        return JSON.parseObject(JSON.toJSONString(device(status, course)), ClusterItemBean.class);
    }

    public static TrackingBean tracking(int status, Integer course) {
        // The round trip fills the status bean; the TrackingBean itself gets only imei and this
        // status.
        TrackingDeviceBean device = JSON.parseObject(JSON.toJSONString(device(status, course)), TrackingDeviceBean.class);
        TrackingBean bean = new TrackingBean();
        bean.setImei("imei");
        bean.setDeviceStatusBean(device);
        return bean;
    }

    public static ReplayDeviceBean replay(int index, long gpsTime, String lat, String lng) {
        ReplayDeviceBean bean = new ReplayDeviceBean();
        bean.setIndex(index);
        bean.setGpsTime(gpsTime);
        bean.setLat(lat);
        bean.setLng(lng);
        return bean;
    }
}
