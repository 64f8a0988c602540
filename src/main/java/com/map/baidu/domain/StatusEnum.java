/*
 * Named device status codes 0, 2 and 10; getValue, not ordinal, gives the code.
 */
package com.map.baidu.domain;

/**
 * 设备状态枚举
 */
public enum StatusEnum {
    MOTIONLESS(0),
    SLEEP(2),
    OFFLINE(10);

    private int value;

    StatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
