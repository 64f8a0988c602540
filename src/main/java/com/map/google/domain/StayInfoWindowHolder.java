package com.map.google.domain;

import android.widget.TextView;

/**
 * Three text rows of a stay-point info window, filled from StayTextViewUtil.
 */
public class StayInfoWindowHolder {
    // <editor-fold defaultstate="collapsed" desc=" . 变量 . ">
    public TextView tv_item1; // 序号、停留时间
    public TextView tv_item2; // 停留开始时间和结束时间
    public TextView tv_item3; // 地址
    // </editor-fold>
}
