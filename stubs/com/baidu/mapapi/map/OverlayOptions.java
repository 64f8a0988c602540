/*
 * Stand-in for Baidu's map SDK, which no registry here serves: options that describe an overlay.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay build();
}
