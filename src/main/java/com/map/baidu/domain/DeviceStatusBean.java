/*
 * A plain holder of one device's live status. Every field is a wrapper type, so any of them can be
 * null when the source leaves it out. Coordinates are strings, while course, speed and
 * chargePercentage are Integers. TrackingDeviceBean extends it without adding anything, and
 * DataAdaptor flattens it into DeviceBean and ClusterItemBean.
 */
package com.map.baidu.domain;

/**
 * The live status of a device: its position, motion, ACC and charge.
 */
public class DeviceStatusBean {
    //设备状态
    private Integer status;
    //状态时间
    private Long statusTime;
    //gps定位时间
    private Long gpsTime;
    //心跳包时间
    private Long heartTime;
    //纬度
    private String lat;
    //经度
    private String lng;
    //定位类型
    private Integer locationType;
    //方向
    private Integer course;
    //速度
    private Integer speed;
    //acc状态
    private Boolean accStatus;
    //acc时间
    private Long accTime;
    //电池百分比
    private Integer chargePercentage;

    /**
     * A status code; StatusEnum names 0, 2 and 10, and the tests also use 1, so codes outside the
     * enum do occur.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(Long statusTime) {
        this.statusTime = statusTime;
    }

    public Long getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(Long gpsTime) {
        this.gpsTime = gpsTime;
    }

    public Long getHeartTime() {
        return heartTime;
    }

    public void setHeartTime(Long heartTime) {
        this.heartTime = heartTime;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Integer getLocationType() {
        return locationType;
    }

    public void setLocationType(Integer locationType) {
        this.locationType = locationType;
    }

    public Integer getCourse() {
        return course;
    }

    public void setCourse(Integer course) {
        this.course = course;
    }

    public Integer getSpeed() {
        return speed;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    /**
     * Boolean here, while DeviceBean and ClusterItemBean hold ACC as an Integer; DataAdaptorTest
     * shows true becoming 1 and both false and null becoming 0.
     */
    public Boolean getAccStatus() {
        return accStatus;
    }

    public void setAccStatus(Boolean accStatus) {
        this.accStatus = accStatus;
    }

    public Long getAccTime() {
        return accTime;
    }

    public void setAccTime(Long accTime) {
        this.accTime = accTime;
    }

    /**
     * A percentage by its field comment; the setter makes no range check.
     */
    public Integer getChargePercentage() {
        return chargePercentage;
    }

    public void setChargePercentage(Integer chargePercentage) {
        this.chargePercentage = chargePercentage;
    }
}
