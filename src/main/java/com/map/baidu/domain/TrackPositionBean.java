package com.map.baidu.domain;

/**
 * One point of a TrackingBean's track: the same track point as TrackAarrayBean.
 */
public class TrackPositionBean extends TrackAarrayBean {
}
