/*
 * Groups three public TextView fields for a stay info window; it holds no logic.
 */
package com.map.baidu;

import android.widget.TextView;

public class StayInfoWindowHolder {
    public TextView tv_item1;
    public TextView tv_item2;
    public TextView tv_item3;
}
