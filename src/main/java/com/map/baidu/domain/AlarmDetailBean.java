/*
 * A plain holder of one device alarm. infoType starts at InfoTypeEnum.ALARM_DETAIL's value, so a
 * new bean is tagged as an alarm detail unless setInfoType replaces it; DataAdaptorTest reads 2
 * from an input that never sets it. The position is kept as latitude and longitude strings and
 * alarmTime as a Long. Every field is a wrapper type and stays null until set.
 */
package com.map.baidu.domain;

/**
 * One alarm of a device, tagged ALARM_DETAIL (2).
 */
public class AlarmDetailBean {
    //当前类型
    private Integer infoType = InfoTypeEnum.ALARM_DETAIL.getValue();
    //设备名称
    private String deviceName;
    //报警类型
    private AlarmTypeBean alarmTypeBean;
    //报警时速度
    private Integer speed;
    //定位类型
    private Integer locationType;
    //报警时间
    private Long alarmTime;
    //报警地址
    private String address;
    //纬度
    private String lat;
    //经度
    private String lng;

    /**
     * Returns the preset alarm-detail tag unless setInfoType has changed it.
     */
    public Integer getInfoType() {
        return infoType;
    }

    public void setInfoType(Integer infoType) {
        this.infoType = infoType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public AlarmTypeBean getAlarmTypeBean() {
        return alarmTypeBean;
    }

    public void setAlarmTypeBean(AlarmTypeBean alarmTypeBean) {
        this.alarmTypeBean = alarmTypeBean;
    }

    public Integer getSpeed() {
        return speed;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public Integer getLocationType() {
        return locationType;
    }

    public void setLocationType(Integer locationType) {
        this.locationType = locationType;
    }

    public Long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(Long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Latitude is stored as the string given; turning it into a number is left to the caller.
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
}
