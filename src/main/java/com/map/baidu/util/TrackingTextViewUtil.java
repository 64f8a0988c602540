/*
 * Builds styled SpannableStrings that describe a TrackingBean for a React Native map view. Most
 * fields come from the bean's getDeviceStatusBean(), and labels come from string resources looked
 * up through the context. Each public method formats one field with a fallback and wraps the full
 * text in one TextAppearanceSpan. The name uses the title style and the rest use the content
 * style, while getIconSpannableString embeds a drawable in a one-space string.
 * getDistanceSpannableString relies on MarkerUtil for the user and device positions and the
 * distance between them, and elapsed times come from getFormattedTime, which needs the context for
 * its unit labels; no state is kept between calls.
 */
package com.map.baidu.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;

import com.facebook.react.uimanager.ThemedReactContext;
import com.meltavo.sqfk.R;
import com.map.baidu.domain.StatusEnum;
import com.map.baidu.domain.TrackingBean;

import java.text.DecimalFormat;

import org.joda.time.DateTime;

public class TrackingTextViewUtil {

    /**
     * 功能：get TrackingBean titleSpannableString
     */
    public static SpannableString getTitleSpannableString(ThemedReactContext mReactContext, TrackingBean trackingBean) {
        String name;
        if (trackingBean.getName() == null) {
            // A null name falls back to a string resource, so the title still shows text when the
            // bean has no name.
            name = mReactContext.getString(R.string.rs10075);
        } else {
            name = trackingBean.getName();
        }
        final SpannableString titleSpannableString = new SpannableString(name);
        // The title style spans the whole name. EXCLUSIVE_EXCLUSIVE stops the style from spreading
        // onto text a caller adds at either end.
        titleSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_title), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return titleSpannableString;
    }

    /**
     * 功能：get TrackingBean licensePlateNumberSpannableString
     */
    public static SpannableString getLicensePlateNumberSpannableString(ThemedReactContext mReactContext,
                                                                       TrackingBean trackingBean) {
        String licenseNumber;
        if (trackingBean.getLicenseNumber() == null) {
            // A null plate becomes an empty string, which yields a zero-length span and no visible
            // text.
            licenseNumber = "";
        } else {
            licenseNumber = trackingBean.getLicenseNumber();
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
        // One space acts as the placeholder character the ImageSpan replaces, matching the span
        // range of 0 to 1.
        SpannableString iconSpannableString = new SpannableString(" ");
        Drawable d = mReactContext.getResources().getDrawable(id);
        // Bounds must be set before the drawable is drawn; the intrinsic size keeps the icon
        // unscaled.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
        iconSpannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return iconSpannableString;
    }

    /**
     * 功能：get TrackingBean StatusSpannableString
     */
    public static SpannableString getStatusSpannableString(ThemedReactContext mReactContext, TrackingBean trackingBean) {
        String statusText;
        // Status 1 shows a resource label followed by the speed. A speed of 42 appends "42km/h  ",
        // while a null speed appends "---" with no unit.
        if (trackingBean.getDeviceStatusBean().getStatus() == 1) {
            StringBuilder statusTextBuilder = new StringBuilder("");
            statusTextBuilder.append(mReactContext.getString(R.string.rs10006));
            statusTextBuilder.append(trackingBean.getDeviceStatusBean().getSpeed() == null ? "---" : trackingBean.getDeviceStatusBean().getSpeed() + "km/h  ");
            statusText = statusTextBuilder.toString();
        } else if (trackingBean.getDeviceStatusBean().getStatus() == StatusEnum.MOTIONLESS.getValue()) {
            // Still and offline show their resource label followed by the time since
            // getStatusTime. The context is passed through so the unit labels can be looked up.
            statusText = mReactContext.getString(R.string.rs10007) + getFormattedTime(trackingBean.getDeviceStatusBean().getStatusTime(),mReactContext) + "  ";
        } else if (trackingBean.getDeviceStatusBean().getStatus() == StatusEnum.OFFLINE.getValue()) {
            statusText = mReactContext.getString(R.string.rs10008) + getFormattedTime(trackingBean.getDeviceStatusBean().getStatusTime(),mReactContext) + "  ";
        } else {
            // Any status value not matched above falls through to this branch, still with elapsed
            // time appended.
            statusText = "未知" + getFormattedTime(trackingBean.getDeviceStatusBean().getStatusTime(),mReactContext) + "  ";
        }
        final SpannableString statusSpannableString = new SpannableString(statusText);
        statusSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, statusText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return statusSpannableString;
    }

    /**
     * 功能：get TrackingBean LocationTypeSpannableString
     */
    public static SpannableString getLocationTypeSpannableString(ThemedReactContext mReactContext,
                                                                 TrackingBean trackingBean) {
        String locationTypeText = "";
        // Location types 0, 1 and 2 each map to their own resource label. Any other value leaves
        // the empty string and a zero-length span.
        if (trackingBean.getDeviceStatusBean().getLocationType() == 0) {
            locationTypeText = mReactContext.getString(R.string.rs10004);
        } else if (trackingBean.getDeviceStatusBean().getLocationType() == 1) {
            locationTypeText = mReactContext.getString(R.string.rs10003);
        } else if (trackingBean.getDeviceStatusBean().getLocationType() == 2) {
            locationTypeText = mReactContext.getString(R.string.rs10005);
        }
        final SpannableString locationTypeSpannableString = new SpannableString(locationTypeText);
        locationTypeSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, locationTypeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return locationTypeSpannableString;
    }

    /**
     * 功能：get TrackingBean GpsTimeSpannableString
     */
    public static SpannableString getGpsTimeSpannableString(ThemedReactContext mReactContext, TrackingBean trackingBean) {
        // The GPS time is read from the status bean. Joda reads a null instant as the current time
        // and formats the pattern in its default time zone.
        Long gpsTime = trackingBean.getDeviceStatusBean().getGpsTime();
        String gpsTimeText;
        gpsTimeText = new DateTime(gpsTime).toString("yyyy-MM-dd HH:mm:ss");
        final SpannableString gpsTimeSpannableString = new SpannableString(gpsTimeText);
        gpsTimeSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, gpsTimeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return gpsTimeSpannableString;
    }

    /**
     * 功能：get TrackingBean AddressSpannableString
     */
    public static SpannableString getAddressSpannableString(ThemedReactContext mReactContext, TrackingBean trackingBean) {
        String address;
        // The address is read from the TrackingBean itself, not from the status bean. A null
        // address falls back to a resource string.
        if (trackingBean.getGpsAddress() == null) {
            address = mReactContext.getString(R.string.rs10076);
        } else {
            address = trackingBean.getGpsAddress();
        }
        final SpannableString addressSpannableString = new SpannableString(address);
        addressSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return addressSpannableString;
    }

    /**
     * 功能：get TrackingBean accStatusSpannableString
     */
    public static SpannableString getAccStatusSpannableString(ThemedReactContext mReactContext, TrackingBean trackingBean) {
        StringBuilder accTextBuilder = new StringBuilder("ACC:");
        // Here the ACC status is a boolean. True shows one label alone, and false shows the other
        // label followed by the time since getAccTime.
        if (trackingBean.getDeviceStatusBean().getAccStatus()) {
            accTextBuilder.append(mReactContext.getString(R.string.rs10010));
        } else {
            accTextBuilder.append(mReactContext.getString(R.string.rs10009) + getFormattedTime(trackingBean.getDeviceStatusBean().getAccTime(),mReactContext));
        }
        final String accText = accTextBuilder.toString();
        final SpannableString accStatusSpannableString = new SpannableString(accText);
        accStatusSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, accText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return accStatusSpannableString;
    }

    /**
     * 功能：get TrackingBean ChargeSpannableString
     */
    public static SpannableString getChargeSpannableString(ThemedReactContext mReactContext, TrackingBean trackingBean) {
        // The percentage from the status bean is concatenated after a leading space; a value of 80
        // gives " 80%".
        StringBuilder chargePercentageTextBuilder = new StringBuilder(" " + trackingBean.getDeviceStatusBean().getChargePercentage() + "%");
        final String chargePercentageText = chargePercentageTextBuilder.toString();
        final SpannableString chargePercentageSpannableString = new SpannableString(chargePercentageText);
        chargePercentageSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, chargePercentageText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return chargePercentageSpannableString;
    }

    /**
     * 功能：get TrackingBean IsWirelessSpannableString
     */
    public static SpannableString getIsWirelessSpannableString(ThemedReactContext mReactContext,
                                                               TrackingBean trackingBean) {
        final String wirelessText;
        // Only 0 selects the first label; every other value selects the second.
        if (trackingBean.getIsWireless() == 0) {
            wirelessText = mReactContext.getString(R.string.rs10012);
        } else {
            wirelessText = mReactContext.getString(R.string.rs10013);
        }
        final SpannableString isWirelessSpannableString = new SpannableString(wirelessText);
        isWirelessSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, wirelessText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return isWirelessSpannableString;
    }

    /**
     * 功能：get TrackingBean Distance
     */
    public static SpannableString getDistanceSpannableString(ThemedReactContext mReactContext,
                                                             TrackingBean trackingBean) {
        // MarkerUtil supplies the user and device coordinates and the distance between them. The
        // branch below treats this value as metres.
        double distance = MarkerUtil.getDistance(MarkerUtil.getTrackingUserLatLngFromBean(trackingBean), MarkerUtil.getTrackingDeviceLatLngFromBean(trackingBean));
        // The pattern ".##" keeps at most two fraction digits and requires no integer digit. So
        // 850.456 prints as "850.46", 0.5 as ".5", and a whole 850.0 as "850".
        DecimalFormat df = new DecimalFormat(".##");
        String distanceFormatText;
        // 不足 1000 米按米显示，否则按公里显示
        if (distance < 1000) {
            distanceFormatText = df.format(distance) + "M";
        } else {
            // Kilometres reuse the same format after dividing by 1000; 1234 metres becomes
            // "1.23KM".
            distanceFormatText = df.format(distance / 1000.0D) + "KM";
        }
        // The resource label is placed before the formatted distance, and the single content style
        // then covers both.
        StringBuilder distanceTextBuilder = new StringBuilder(mReactContext.getString(R.string.rs10060) + distanceFormatText);
        final String distanceText = distanceTextBuilder.toString();
        final SpannableString distanceSpannableString = new SpannableString(distanceText);
        distanceSpannableString.setSpan(new TextAppearanceSpan(mReactContext.getBaseContext(),
                R.style.style_info_content), 0, distanceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return distanceSpannableString;
    }

    /**
     * 功能：get formatted statusTime
     */
    private static String getFormattedTime(Long time, Context context) {
        String result;
        // A null timestamp gives an empty string, so the caller's label appears with no time after
        // it.
        if (time == null) {
            result = "";
        } else {
            // Whole seconds elapsed since the timestamp, measured against the phone clock, with
            // the milliseconds truncated.
            Long secondTime = (System.currentTimeMillis() - time) / 1000;
            if (secondTime == null) {
                result = "0" + context.getString(R.string.rs10059);
            } else {
                // hh is the total hours, mm the minutes left after whole hours, and ss the seconds
                // left after whole minutes.
                long hh = secondTime / 3600;
                long mm = (secondTime - hh * 3600) / 60;
                long ss = (secondTime - hh * 3600) % 60;
                if (secondTime > 0) {
                    // Only the two largest units are shown, each number followed by its unit
                    // resource. For 3725 seconds, hh is 1 and mm is 2, so the text is "1", the
                    // hour label, "2", then the minute label.
                    if (hh > 0) {
                        long day = hh / 24;
                        if (day > 0) {
                            // From 24 hours on, the text switches to days and leftover hours. For
                            // 93784 seconds, hh is 26, so it shows "1", the day label, "2", then
                            // the hour label.
                            result = day + context.getString(R.string.rs10056) + hh % 24 + context.getString(R.string.rs10057);
                        } else {
                            result = hh + context.getString(R.string.rs10057) + mm + context.getString(R.string.rs10058);
                        }
                    } else if (mm > 0) {
                        result = mm + context.getString(R.string.rs10058) + ss + context.getString(R.string.rs10059);
                    } else {
                        result = ss + context.getString(R.string.rs10059);
                    }
                } else {
                    // Under a second old, or slightly ahead of the phone clock.
                    result = "0" + context.getString(R.string.rs10059);
                }
            }
        }
        return result;
    }
}
