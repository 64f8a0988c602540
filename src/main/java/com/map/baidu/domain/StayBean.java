/*
 * Plain data holder for one stop on a replayed track: its sequence number, duration, start and end
 * times, coordinates and address, tagged with the REPLAY_STAY type value 3.
 */
package com.map.baidu.domain;

/**
 * Every field except infoType starts null. Nothing here checks that the end time comes after the
 * start time, or that stayTime matches the gap between them.
 */
public class StayBean {
    /*当前类型*/
    private Integer infoType = InfoTypeEnum.REPLAY_STAY.getValue();
    //停留次数
    private Integer index;
    //停留时间
    private Integer stayTime;
    //停留开始时间
    private Long stayFirstTime;
    //停留结束时间
    private Long stayEndTime;
    //纬度
    private String lat;
    //经度
    private String lng;
    //地址
    private String address;

    public Integer getInfoType() {
        return infoType;
    }

    public void setInfoType(Integer infoType) {
        this.infoType = infoType;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    /**
     * stayTime is an Integer while the start and end times are Long, so a caller that derives it
     * from their difference has to narrow the result.
     */
    public Integer getStayTime() {
        return stayTime;
    }

    public void setStayTime(Integer stayTime) {
        this.stayTime = stayTime;
    }

    public Long getStayFirstTime() {
        return stayFirstTime;
    }

    public void setStayFirstTime(Long stayFirstTime) {
        this.stayFirstTime = stayFirstTime;
    }

    public Long getStayEndTime() {
        return stayEndTime;
    }

    public void setStayEndTime(Long stayEndTime) {
        this.stayEndTime = stayEndTime;
    }

    /**
     * Coordinates are kept as strings and are not parsed here.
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
