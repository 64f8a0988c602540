/*
 * Turns fields of an AlarmDetailBean into styled SpannableStrings for an alarm info window. Each
 * getter derives one piece of text, then spans its whole length with a TextAppearanceSpan from a
 * style resource: the title style for the device name and the content style for the rest.
 * getIconSpannableString returns a one-character string carrying an image, so icons can sit inline
 * beside those texts. The methods are static and share no state, and each needs a
 * ThemedReactContext for strings, resources and the base context.
 */
package com.map.google.domain;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;

import com.facebook.react.uimanager.ThemedReactContext;
import com.meltavo.sqfk.R;
import com.map.baidu.domain.AlarmDetailBean;

import org.joda.time.DateTime;

/**
 * 用于设置告警的信息框的文本内容
 *
 */
public class AlarmTextViewUtil {

    /**
     * 获取车辆名称
     */
    public static SpannableString getTitleSpannableString(ThemedReactContext mReactContext, AlarmDetailBean alarmDetailBean) {
        String deviceName;
        // A null device name falls back to a localized string resource, so the title is never
        // built from null.
        if (alarmDetailBean.getDeviceName() == null) {
            deviceName = mReactContext.getString(R.string.rs10075);
        } else {
            deviceName = alarmDetailBean.getDeviceName();
        }
        SpannableString deviceNameSpannableString = new SpannableString(deviceName);
        // The span runs from 0 to the full length; SPAN_EXCLUSIVE_EXCLUSIVE leaves text later
        // inserted at either edge unstyled.
        deviceNameSpannableString.setSpan(new TextAppearanceSpan(
            mReactContext.getBaseContext(),
            R.style.style_info_title), 0, deviceName.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return deviceNameSpannableString;
    }

    /**
     * 获取告警类型名称
     */
    public static SpannableString getAlarmTypeNameSpannableString(ThemedReactContext mReactContext, AlarmDetailBean alarmDetailBean) {
        // The name is read through the nested alarm type bean, so that bean must be set or this
        // throws NullPointerException.
        String alarmTypeName = alarmDetailBean.getAlarmTypeBean().getName();
        SpannableString alarmTypeNameSpannableString = new SpannableString(alarmTypeName);
        alarmTypeNameSpannableString.setSpan(new TextAppearanceSpan(
            mReactContext.getBaseContext(),
            R.style.style_info_content), 0, alarmTypeName.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return alarmTypeNameSpannableString;
    }

    /**
     * 设置速度的文本
     */
    public static SpannableString getSpeedSpannableString(ThemedReactContext mReactContext, AlarmDetailBean alarmDetailBean) {
        // The text is the label resource, then the speed value, then the unit with a trailing
        // space; for example, speed 60 gives the label followed by "60km/h ".
        String speed = mReactContext.getString(R.string.rs10071) + alarmDetailBean.getSpeed() + "km/h ";
        SpannableString speedSpannableString = new SpannableString(speed);
        speedSpannableString.setSpan(new TextAppearanceSpan(
            mReactContext.getBaseContext(),
            R.style.style_info_content), 0, speed.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return speedSpannableString;
    }

    /**
     * 返回定位方式的中文名SpannableString
     *
     */
    public static SpannableString getLocationTypeSpannableString(ThemedReactContext mReactContext, AlarmDetailBean alarmDetailBean) {
        String locationType = "";
        // Codes 0, 1 and 2 each pick a different string resource. Any other code leaves the empty
        // string, which yields an empty SpannableString with a zero-length span.
        if (alarmDetailBean.getLocationType() == 0) {
            locationType = mReactContext.getString(R.string.rs10004);
        } else if (alarmDetailBean.getLocationType() == 1) {
            locationType = mReactContext.getString(R.string.rs10003);
        } else if (alarmDetailBean.getLocationType() == 2) {
            locationType = mReactContext.getString(R.string.rs10005);
        }
        SpannableString locationTypeSpannableString = new SpannableString(locationType);
        locationTypeSpannableString.setSpan(new TextAppearanceSpan(
            mReactContext.getBaseContext(),
            R.style.style_info_content), 0, locationType.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return locationTypeSpannableString;
    }

    /**
     * 设置告警时间的文本
     */
    public static SpannableString getAlarmTimeSpannableString(ThemedReactContext mReactContext, AlarmDetailBean alarmDetailBean) {
        Long alarmTime = alarmDetailBean.getAlarmTime();
        // Joda reads the Long as epoch milliseconds and prints it in the default time zone; Joda
        // treats a null value as the current instant.
        String time = new DateTime(alarmTime).toString("yyyy-MM-dd HH:mm:ss");
        SpannableString alarmTimeSpannableString = new SpannableString(time);
        alarmTimeSpannableString.setSpan(
            new TextAppearanceSpan(
                mReactContext.getBaseContext(),
                R.style.style_info_content), 0, time.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return alarmTimeSpannableString;
    }

    /**
     * 设置车辆地址的文本
     */
    public static SpannableString getAddressSpannableString(ThemedReactContext mReactContext, AlarmDetailBean alarmDetailBean) {
        String address = alarmDetailBean.getAddress();
        SpannableString addressSpannableString = new SpannableString(address);
        addressSpannableString.setSpan(new TextAppearanceSpan(
            mReactContext.getBaseContext(),
            R.style.style_info_content), 0, address.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return addressSpannableString;
    }

    public static SpannableString getIconSpannableString(ThemedReactContext mReactContext, @DrawableRes int id) {
        // The single space is the character the ImageSpan replaces, so the span covers exactly
        // index 0 to 1.
        SpannableString spannableString = new SpannableString(" ");
        Drawable d = mReactContext.getResources().getDrawable(id);
        // A drawable fetched from resources has empty bounds, so without setBounds the ImageSpan
        // would draw nothing; the intrinsic size keeps the icon at its natural dimensions.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // ALIGN_BOTTOM lines the image up with the bottom of the line rather than the text
        // baseline.
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
