/*
 * Holds the list of Routes points of one route; the list is stored and returned as given and may
 * be null.
 */
package com.map.google;

import com.map.google.domain.Routes;

import java.util.List;

/**
 * A route and its points.
 */
public class TrackRoute {
    //路线点
    private List<Routes> routes;

    public List<Routes> getRoutes() {
        return routes;
    }

    public void setRoutes(List<Routes> routes) {
        this.routes = routes;
    }
}
