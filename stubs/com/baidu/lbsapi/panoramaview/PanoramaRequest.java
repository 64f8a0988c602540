/*
 * Stand-in for Baidu's panorama service and viewer, which no registry here serves: it has street panoramas inside mainland China's bounding box only.
 */
package com.baidu.lbsapi.panoramaview;

import android.content.Context;

import com.baidu.lbsapi.model.BaiduPanoData;

public class PanoramaRequest {
    private static PanoramaRequest instance;

    public static synchronized PanoramaRequest getInstance(Context context) {
        if (instance == null) {
            instance = new PanoramaRequest();
        }
        return instance;
    }

    /** Longitude first, latitude second. */
    public BaiduPanoData getPanoramaInfoByLatLon(double longitude, double latitude) {
        return new BaiduPanoData(longitude >= 73.5 && longitude <= 135.1 && latitude >= 18.1 && latitude <= 53.6);
    }
}
