package com.map.google.domain;

import android.widget.TextView;

/**
 * Holds the text views of one alarm info window; each value row has a matching icon view.
 */
public class AlarmInfoWindowHolder {

    // <editor-fold defaultstate="collapsed" desc=" . 变量 . ">
    public TextView tv_deviceName;// 车辆名称
    public TextView tv_alarmTypeName;// 告警类型名称
    public TextView tv_speed;// 速度
    public TextView tv_speedIcon;// 速度图标
    public TextView tv_alarmTime;// 告警时间
    public TextView tv_alarmTimeIcon;// 告警时间图标
    public TextView tv_address;// 地址
    public TextView tv_addressIcon;// 地址图标
    // </editor-fold>
}
