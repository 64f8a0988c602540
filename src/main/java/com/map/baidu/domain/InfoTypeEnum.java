/*
 * Integer tags that the beans store in infoType so that consumers can tell bean kinds apart.
 */
package com.map.baidu.domain;

/**
 * 信息类型枚举
 */
public enum InfoTypeEnum {
    TRACKING(1),
    HOME(0),
    ALARM_DETAIL(2),
    REPLAY_STAY(3),
    CLUSTER_ITEM(4);

    private int value;

    InfoTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
