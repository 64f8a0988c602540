/*
 * Plain data holder for one device's identity, status, position, timing, battery and address,
 * tagged with the HOME type value 0. It has the same fields and accessors as ClusterItemBean
 * except the selection flag. Nothing in these classes converts one into the other, so any change
 * to the shared fields has to be made in both classes by hand.
 */
package com.map.baidu.domain;

/**
 * Every field is boxed and starts null except infoType, so getters other than getInfoType can
 * return null until set.
 */
public class DeviceBean {
    /*当前类型*/
    private Integer infoType = InfoTypeEnum.HOME.getValue();
    //设备唯一码
    private String imei;
    //名称
    private String name;
    //是否无线
    private Integer isWireless;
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
    private Integer accStatus;
    //acc时间
    private Long accTime;
    //电池百分比
    private Integer chargePercentage;
    //位置
    private String address;
    //车牌号
    private String licenseNumber;


    public Integer getInfoType() {
        return infoType;
    }

    /**
     * Replaces the HOME tag of 0; after a call, infoType no longer reflects this class.
     */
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

    /**
     * Holds the same status codes that MyItem compares against StatusEnum for ClusterItemBean, but
     * no code in this class reads or checks them.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    /**
     * Latitude and longitude stay as unparsed strings; a caller building a map position must parse
     * both and handle null.
     */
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

    public Integer getAccStatus() {
        return accStatus;
    }

    public void setAccStatus(Integer accStatus) {
        this.accStatus = accStatus;
    }

    public Long getAccTime() {
        return accTime;
    }

    public void setAccTime(Long accTime) {
        this.accTime = accTime;
    }

    public Integer getChargePercentage() {
        return chargePercentage;
    }

    public void setChargePercentage(Integer chargePercentage) {
        this.chargePercentage = chargePercentage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The status, GPS, heartbeat and acc times are boxed Long values with no unit fixed in this
     * class.
     */
    public Long getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(Long statusTime) {
        this.statusTime = statusTime;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }
}
