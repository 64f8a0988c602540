/*
 * Stand-in for AMap's navigation engine, which routes, draws and reads the GPS device on a phone: it keeps the route asked for and whether it navigates, and tells its listeners on the main
 * thread, posted, that it is ready and that a route is calculated.
 */
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.NaviLatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
    private static AMapNavi instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private volatile NaviLatLng destination;
    private volatile boolean walking;
    private volatile boolean navigating;
    private volatile int routeCount;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        listeners.add(listener);
        mainHandler.post(listener::onInitNaviSuccess);
    }

    /** Returns the strategy number for the given preferences: one bit each. */
    public int strategyConvert(boolean congestion, boolean avoidSpeed, boolean avoidCost,
                               boolean avoidHighway, boolean prioritiseHighway) {
        return (congestion ? 1 : 0) | (avoidSpeed ? 2 : 0) | (avoidCost ? 4 : 0)
                | (avoidHighway ? 8 : 0) | (prioritiseHighway ? 16 : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return calculate(to.get(to.size() - 1), false);
    }

    public boolean calculateWalkRoute(NaviLatLng to) {
        return calculate(to, true);
    }

    private boolean calculate(NaviLatLng to, boolean walk) {
        destination = to;
        walking = walk;
        final int[] routeIds = {++routeCount};
        for (final AMapNaviListener listener : listeners) {
            mainHandler.post(() -> listener.onCalculateRouteSuccess(routeIds));
        }
        return true;
    }

    public boolean startNavi(int naviType) {
        navigating = destination != null;
        return navigating;
    }

    public void stopNavi() {
        navigating = false;
    }

    public void destroy() {
        listeners.clear();
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public NaviLatLng getDestination() {
        return destination;
    }

    public boolean isWalking() {
        return walking;
    }

    public boolean isNavigating() {
        return navigating;
    }

    public int getRouteCount() {
        return routeCount;
    }
}
