/*
 * Stand-in for AMap's navigation engine, which routes, draws and reads the GPS device on a phone: a location reading.
 */
package com.amap.api.navi.model;

public class AMapNaviLocation {
    private float speed;

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
