/*
 * Stand-in for Baidu's panorama service and viewer, which no registry here serves: what the service knows of a place.
 */
package com.baidu.lbsapi.model;

public class BaiduPanoData {
    private final boolean streetPano;

    public BaiduPanoData(boolean streetPano) {
        this.streetPano = streetPano;
    }

    public boolean hasStreetPano() {
        return streetPano;
    }
}
