/*
 * Groups eight public TextView fields for an alarm info window; it has no logic, so callers find
 * and fill each view themselves.
 */
package com.map.baidu;

import android.widget.TextView;

public class AlarmInfoWindowHolder {
    public TextView tv_deviceName;
    public TextView tv_alarmTimeIcon;
    public TextView tv_alarmTime;
    public TextView tv_addressIcon;
    public TextView tv_address;
    public TextView tv_speedIcon;
    public TextView tv_speed;
    public TextView tv_alarmTypeName;
}
