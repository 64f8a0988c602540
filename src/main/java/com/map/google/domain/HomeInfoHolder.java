package com.map.google.domain;

import android.widget.TextView;

/**
 * Holds the single icon view of the home info window.
 */
public class HomeInfoHolder {
    // <editor-fold defaultstate="collapsed" desc=" . 变量 . ">
    public TextView tv_homeInfoIcon; // 信息Icon
    // </editor-fold>
}
