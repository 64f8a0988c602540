/*
 * Plain data holder for one device shown as an item on a clustered map, carrying its identity,
 * status, position, timing, battery and address. MyItem reads its status to pick the marker icon.
 * Each new instance is tagged with the CLUSTER_ITEM type value 4, so code that checks infoType can
 * tell it apart from the other beans. Latitude and longitude are kept as strings, so they must be
 * parsed into numbers before a map position can be built from them.
 */
package com.map.baidu.domain;

/**
 * Every field is boxed and starts null except infoType, so any getter other than getInfoType can
 * return null until its setter has run.
 */
public class ClusterItemBean {
    /*当前类型*/
    private Integer infoType = InfoTypeEnum.CLUSTER_ITEM.getValue();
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

    /**
     * Selection flag with no default value, so getIsChoose returns null until a caller sets it.
     */
    private Boolean isChoose;

    public Integer getInfoType() {
        return infoType;
    }

    /**
     * Overwrites the CLUSTER_ITEM tag set at construction; after a call the tag no longer tells
     * which kind of bean this is.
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
     * MyItem.getBitmapDescriptor compares this value against the StatusEnum values to choose the
     * icon colour; any value matching none of them keeps the green icon.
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
     * Returned as the raw string with no parsing or range check; the same holds for getLng.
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
     * Like the GPS, heartbeat and acc times, this is a boxed Long with no unit fixed in this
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

    public Boolean getIsChoose() {
        return isChoose;
    }

    /**
     * Stores the argument as given, including null, unlike TrackingBean.setIsChoose, which ignores
     * null.
     */
    public void setIsChoose(Boolean choose) {
        isChoose = choose;
    }
}
