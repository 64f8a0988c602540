package com.map.baidu.domain;

/**
 * The type of an alarm.
 */
public class AlarmTypeBean {
    //报警类型名称
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
