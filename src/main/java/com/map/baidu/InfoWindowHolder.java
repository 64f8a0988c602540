/*
 * Groups fifteen public TextView fields for a device info window: name, status, charge, GPS time,
 * address, plate, wireless and index views, plus track, replay and set views. It holds no logic.
 */
package com.map.baidu;

import android.widget.TextView;

public class InfoWindowHolder {
    public TextView tv_deviceName;
    public TextView tv_statusIcon;
    public TextView tv_chargeOrAccStatus;
    public TextView tv_gpsTimeIcon;
    public TextView tv_gpsTime;
    public TextView tv_addressIcon;
    public TextView tv_address;
    public TextView tv_licensePlateNumber;
    public TextView tv_status;
    public TextView tv_isWireless;
    public TextView tv_chargeIcon;
    public TextView tv_track;
    public TextView tv_replay;
    public TextView tv_indexIcon;
    public TextView tv_set;

}
