/*
 * Stand-in for AMap's navigation engine, which routes, draws and reads the GPS device on a phone: what the engine tells its listeners.
 */
package com.amap.api.navi;

import com.amap.api.navi.model.AMapNaviLocation;

public interface AMapNaviListener {
    void onInitNaviSuccess();

    void onCalculateRouteSuccess(int[] routeIds);

    void onLocationChange(AMapNaviLocation location);
}
