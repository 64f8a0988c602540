/*
 * Plain data holder for live tracking of one device. It holds the device's identity, the user's
 * own coordinates, the device address, a list of track points and a nested device status object,
 * and is tagged with the TRACKING type value 1. It has two selection flags: choose starts null and
 * stores whatever it is given, while isChoose starts false and ignores null.
 */
package com.map.baidu.domain;

import java.util.List;

public class TrackingBean {
    /**
     * Set to 1 from InfoTypeEnum.TRACKING; setInfoType can overwrite it.
     */
    private Integer infoType = InfoTypeEnum.TRACKING.getValue();
    //设备唯一码
    private String imei;
    //名称
    private String name;
    //车牌号
    private String licenseNumber;
    //是否无线
    private Integer isWireless;
    //用户纬度
    private String userLocationLat;
    //用户经度
    private String userLocationLng;
    //设备定位地址
    private String gpsAddress;
    //选中表示当前设备已经被选中
    private Boolean choose;
    //是否选中
    private Boolean isChoose = false;
    //行车轨迹包
    private List<TrackPositionBean> pointArray;
    //设备状态实体类
    private TrackingDeviceBean deviceStatusBean;

    public Integer getInfoType() {
        return infoType;
    }

    public void setInfoType(Integer infoType) {
        this.infoType = infoType;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getIsWireless() {
        return isWireless;
    }

    public void setIsWireless(Integer isWireless) {
        this.isWireless = isWireless;
    }

    public String getUserLocationLat() {
        return userLocationLat;
    }

    public void setUserLocationLat(String userLocationLat) {
        this.userLocationLat = userLocationLat;
    }

    public String getUserLocationLng() {
        return userLocationLng;
    }

    public void setUserLocationLng(String userLocationLng) {
        this.userLocationLng = userLocationLng;
    }

    public String getGpsAddress() {
        return gpsAddress;
    }

    public void setGpsAddress(String gpsAddress) {
        this.gpsAddress = gpsAddress;
    }

    /**
     * Returns the nested object held by this bean, not a copy; it is null until set.
     */
    public TrackingDeviceBean getDeviceStatusBean() {
        return deviceStatusBean;
    }

    public void setDeviceStatusBean(TrackingDeviceBean deviceStatusBean) {
        this.deviceStatusBean = deviceStatusBean;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public Boolean getChoose() {
        return choose;
    }

    public void setChoose(Boolean choose) {
        this.choose = choose;
    }

    public Boolean getIsChoose() {
        return isChoose;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show in this bean; it is
     * null until set.
     */
    public List<TrackPositionBean> getPointArray() {
        return pointArray;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setPointArray(List<TrackPositionBean> pointArray) {
        this.pointArray = pointArray;
    }

    /**
     * A null argument is ignored, so isChoose keeps its old value and getIsChoose never returns
     * null. For example, after setIsChoose(true) and then setIsChoose(null), it still returns
     * true.
     */
    public void setIsChoose(Boolean isChoose) {
        if (isChoose != null) {
            this.isChoose = isChoose;
        }
    }
}
