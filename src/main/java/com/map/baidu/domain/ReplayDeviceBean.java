/*
 * One point of a replayed track: index places it in the sequence, gpsTime stamps it, and latitude
 * and longitude are kept as strings. All fields are wrappers that stay null until set.
 */
package com.map.baidu.domain;

/**
 * One point of a replayed track.
 */
public class ReplayDeviceBean {
    //序号
    private Integer index;
    //gps定位时间
    private Long gpsTime;
    //纬度
    private String lat;
    //经度
    private String lng;

    /**
     * Beans.replay sets this together with gpsTime and both coordinates.
     */
    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Long getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(Long gpsTime) {
        this.gpsTime = gpsTime;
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
}
