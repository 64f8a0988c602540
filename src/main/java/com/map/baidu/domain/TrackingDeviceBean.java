package com.map.baidu.domain;

/**
 * The status bean of a TrackingBean: the same bean as DeviceStatusBean.
 */
public class TrackingDeviceBean extends DeviceStatusBean {
}
