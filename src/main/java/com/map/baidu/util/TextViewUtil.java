/*
 * Builds styled SpannableStrings that show a DeviceBean's fields as text for a React Native map
 * view. Each public method reads one field and turns it into display text, with a fallback where
 * the value can be null. It then wraps the whole text in one TextAppearanceSpan built from the
 * context's base context. The name uses the title style and every other field uses the content
 * style. getIconSpannableString instead embeds a drawable in a one-space string, and the status
 * and ACC texts share getFormattedTime for elapsed time, so the class holds no state and its calls
 * may come in any order.
 */
package com.map.baidu.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;

import com.facebook.react.uimanager.ThemedReactContext;
import com.meltavo.sqfk.R;
import com.map.baidu.domain.DeviceBean;
import com.map.baidu.domain.StatusEnum;

import org.joda.time.DateTime;

public class TextViewUtil {

    /**
     * 功能：get DeviceBean titleSpannableString
     */
    public static SpannableString getTitleSpannableString(ThemedReactContext mReactContext, DeviceBean deviceBean) {
        String name;
        // A null name falls back to a fixed Chinese placeholder, so the title span covers real
        // text rather than a zero-length range.
        if (deviceBean.getName() == null) {
            name = "设备名未设置";
        } else {
            name = deviceBean.getName();
        }
        final SpannableString titleSpannableString = new SpannableString(name);
        // The span covers the full text, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge, for example when a caller concatenates pieces, from taking on
        // this style.
        titleSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_title), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return titleSpannableString;
    }

    /**
     * 功能：get DeviceBean licensePlateNumberSpannableString
     */
    public static SpannableString getLicensePlateNumberSpannableString(ThemedReactContext mReactContext,
                                                                       DeviceBean deviceBean) {
        String licenseNumber;
        // A null plate becomes an empty string, so the span below has zero length and nothing is
        // shown.
        if (deviceBean.getLicenseNumber() == null) {
            licenseNumber = "";
        } else {
            licenseNumber = deviceBean.getLicenseNumber();
        }
        final SpannableString licensePlateNumberSpannableString = new SpannableString(licenseNumber);
        licensePlateNumberSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, licenseNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return licensePlateNumberSpannableString;
    }

    /**
     * 功能：get iconSpannableString
     */
    public static SpannableString getIconSpannableString(ThemedReactContext mReactContext, @DrawableRes int id) {
        // The single space is the placeholder character that the ImageSpan draws over, which is
        // why the span runs from 0 to 1.
        SpannableString iconSpannableString = new SpannableString(" ");
        Drawable d = mReactContext.getResources().getDrawable(id);
        // A drawable in a span needs bounds set before it is drawn. Using its intrinsic width and
        // height shows the icon at its natural size.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // ALIGN_BOTTOM aligns the bottom of the image with the bottom of the text line.
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
        iconSpannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return iconSpannableString;
    }

    /**
     * 功能：get DeviceBean StatusSpannableString
     */
    public static SpannableString getStatusSpannableString(ThemedReactContext mReactContext, DeviceBean deviceBean) {
        String statusText;
        // Status 1 is checked as a literal, while the still and offline states come from
        // StatusEnum. For a moving device with speed 42 the text is "行驶  42km/h  ". A null speed
        // gives "---" with no unit and no trailing spaces.
        if (deviceBean.getStatus() == 1) {
            StringBuilder statusTextBuilder = new StringBuilder("");
            statusTextBuilder.append("行驶  ");
            statusTextBuilder.append(deviceBean.getSpeed() == null ? "---" : deviceBean.getSpeed() + "km/h  ");
            statusText = statusTextBuilder.toString();
        } else if (deviceBean.getStatus() == StatusEnum.MOTIONLESS.getValue()) {
            // Still and offline texts append the time since getStatusTime. For a status 90 seconds
            // old the text is "静止  1分30秒  ".
            statusText = "静止  " + getFormattedTime(deviceBean.getStatusTime()) + "  ";
        } else if (deviceBean.getStatus() == StatusEnum.OFFLINE.getValue()) {
            statusText = "离线  " + getFormattedTime(deviceBean.getStatusTime()) + "  ";
        } else {
            // Any status value not matched above lands here, still followed by the elapsed time.
            statusText = "未知" + getFormattedTime(deviceBean.getStatusTime()) + "  ";
        }
        final SpannableString statusSpannableString = new SpannableString(statusText);
        statusSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, statusText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return statusSpannableString;
    }

    /**
     * 功能：get DeviceBean GpsTimeSpannableString
     */
    public static SpannableString getGpsTimeSpannableString(ThemedReactContext mReactContext, DeviceBean deviceBean) {
        // Joda treats a null instant as the current time. The pattern is rendered in Joda's
        // default time zone.
        Long gpsTime = deviceBean.getGpsTime();
        String gpsTimeText;
            gpsTimeText = new DateTime(gpsTime).toString("yyyy-MM-dd HH:mm:ss");
        final SpannableString gpsTimeSpannableString = new SpannableString(gpsTimeText);
        gpsTimeSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, gpsTimeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return gpsTimeSpannableString;
    }

    /**
     * 功能：get DeviceBean AddressSpannableString
     */
    public static SpannableString getAddressSpannableString(ThemedReactContext mReactContext, DeviceBean deviceBean) {
        // The builder starts with one space, so a null address leaves a text of just that space.
        StringBuilder addressBuilder = new StringBuilder(" ");
        if (deviceBean.getAddress() == null) {
            addressBuilder.append("");
        } else {
            addressBuilder.append(deviceBean.getAddress());
        }
        final String address = addressBuilder.toString();
        final SpannableString addressSpannableString = new SpannableString(address);
        addressSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return addressSpannableString;
    }

    /**
     * 功能：get DeviceBean LocationTypeSpannableString
     */
    public static SpannableString getLocationTypeSpannableString(ThemedReactContext mReactContext,
                                                                 DeviceBean deviceBean) {
        String locationTypeText = "";
        // Location types 0, 1 and 2 map to the base-station, GPS and Wi-Fi labels. Any other value
        // keeps the empty string, which gives a zero-length span.
        if (deviceBean.getLocationType() == 0) {
            locationTypeText = "基站定位";
        } else if (deviceBean.getLocationType() == 1) {
            locationTypeText = "GPS定位";
        } else if (deviceBean.getLocationType() == 2) {
            locationTypeText = "WIFI定位";
        }
        final SpannableString locationTypeSpannableString = new SpannableString(locationTypeText);
        locationTypeSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, locationTypeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return locationTypeSpannableString;
    }

    /**
     * 功能：get DeviceBean accStatusSpannableString
     */
    public static SpannableString getAccStatusSpannableString(ThemedReactContext mReactContext, DeviceBean deviceBean) {
        StringBuilder accTextBuilder = new StringBuilder("ACC:");
        // An ACC status of 0 appends the off label plus the time since getAccTime. Any other value
        // shows the on label with no time.
        if (deviceBean.getAccStatus().intValue() == 0) {
            accTextBuilder.append("熄火" + getFormattedTime(deviceBean.getAccTime()));
        } else {
            accTextBuilder.append("开启");
        }
        final String accText = accTextBuilder.toString();
        final SpannableString accStatusSpannableString = new SpannableString(accText);
        accStatusSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, accText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return accStatusSpannableString;
    }

    /**
     * 功能：get DeviceBean ChargeSpannableString
     */
    public static SpannableString getChargeSpannableString(ThemedReactContext mReactContext, DeviceBean deviceBean) {
        // The percentage is concatenated as is, after a leading space; a value of 80 gives " 80%".
        StringBuilder chargePercentageTextBuilder = new StringBuilder(" " + deviceBean.getChargePercentage() + "%");
        final String chargePercentageText = chargePercentageTextBuilder.toString();
        final SpannableString chargePercentageSpannableString = new SpannableString(chargePercentageText);
        chargePercentageSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, chargePercentageText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return chargePercentageSpannableString;
    }

    /**
     * 功能：get DeviceBean IsWirelessSpannableString
     */
    public static SpannableString getIsWirelessSpannableString(ThemedReactContext mReactContext,
                                                               DeviceBean deviceBean) {
        final String wirelessText;
        // Only 0 counts as wired; every other value is shown as wireless.
        if (deviceBean.getIsWireless() == 0) {
            wirelessText = "有线";
        } else {
            wirelessText = "无线";
        }
        final SpannableString isWirelessSpannableString = new SpannableString(wirelessText);
        isWirelessSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, wirelessText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return isWirelessSpannableString;
    }

    /**
     * 功能：get formatted statusTime
     */
    private static String getFormattedTime(Long time) {
        String result;
        // A null timestamp gives an empty string, so callers append nothing after their label.
        if (time == null) {
            result = "";
        } else {
            // Whole seconds elapsed since the timestamp, measured against the phone clock. Integer
            // division truncates the milliseconds.
            Long secondTime = (System.currentTimeMillis() - time) / 1000;
            if (secondTime == null) {
                result = "0秒";
            } else {
                // hh is the total number of hours, mm the minutes left after whole hours, and ss
                // the seconds left after whole minutes.
                long hh = secondTime / 3600;
                long mm = (secondTime - hh * 3600) / 60;
                long ss = (secondTime - hh * 3600) % 60;
                if (secondTime > 0) {
                    // Only the two largest units are shown. For 93784 seconds, hh is 26 and day is
                    // 1, giving "1天2小时". For 3725 seconds the text is "1小时2分", and for 45 seconds
                    // it is "45秒".
                    if (hh > 0) {
                        long day = hh / 24;
                        if (day > 0) {
                            result = day + "天" + hh % 24 + "小时";
                        } else {
                            result = hh + "小时" + mm + "分";
                        }
                    } else if (mm > 0) {
                        result = mm + "分" + ss + "秒";
                    } else {
                        result = ss + "秒";
                    }
                } else {
                    // Under a second old, or slightly ahead of the phone clock.
                    result = "0秒";
                }
            }
        }
        return result;
    }
}
