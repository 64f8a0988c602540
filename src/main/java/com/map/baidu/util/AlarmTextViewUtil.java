/*
 * Turns fields of an AlarmDetailBean into styled SpannableString pieces, with one static method
 * per piece. Each text method builds a plain string, wraps it in a SpannableString and lays one
 * TextAppearanceSpan over its whole length. The device name uses the title style and every other
 * field uses the content style. The icon method instead puts an image span over a single space. No
 * state is kept between calls, so the pieces can be built in any order, and each keeps its own
 * style when they are joined.
 */
package com.map.baidu.util;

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

public class AlarmTextViewUtil {

    //获取报警标题
    public static SpannableString getTitleSpannableString(ThemedReactContext mReactContext, AlarmDetailBean alarmDetailBean) {
        // The rs10075 string resource is used only when the device name is null. An empty name is
        // kept as it is and gives an empty title.
        String title;
        if(alarmDetailBean.getDeviceName() == null) {
            title = mReactContext.getString(R.string.rs10075);
        }else {
            title = alarmDetailBean.getDeviceName();
        }
        SpannableString titleSpannableString = new SpannableString(title);
        // SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted at either end of the span does not
        // take on the title style. The same flag is used for every piece in this class.
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(mReactContext.getBaseContext(), R.style.style_info_title);
        titleSpannableString.setSpan(textAppearanceSpan, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return titleSpannableString;
    }
    //获取报警类型
    public static SpannableString getAlarmTypeNameSpannableString(ThemedReactContext mReactContext,AlarmDetailBean alarmDetailBean) {
        // The name is read through getAlarmTypeBean(), so the alarm type bean must be set on the
        // input before this is called.
        String alarmTypeName = alarmDetailBean.getAlarmTypeBean().getName();
        SpannableString alarmTypeNameSpannableString = new SpannableString(alarmTypeName);
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(mReactContext.getBaseContext(), R.style.style_info_content);
        alarmTypeNameSpannableString.setSpan(textAppearanceSpan, 0, alarmTypeName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return alarmTypeNameSpannableString;
    }

    //获取报警时车速
    public static SpannableString getSpeedSpannableString(ThemedReactContext mReactContext,AlarmDetailBean alarmDetailBean) {
        // The string is the rs10071 resource text, then the speed value's string form, then "km/h
        // " with a trailing space. For example, a speed of 60 gives that prefix followed by
        // "60km/h ".
        String speed = mReactContext.getString(R.string.rs10071)+alarmDetailBean.getSpeed()+"km/h ";
        SpannableString speedSpannableString = new SpannableString(speed);
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(mReactContext.getBaseContext(), R.style.style_info_content);
        speedSpannableString.setSpan(textAppearanceSpan, 0, speed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return speedSpannableString;
    }

    //获取定位类型，其他类型为空
    public static SpannableString getLocationTypeSpannableString(ThemedReactContext mReactContext,AlarmDetailBean alarmDetailBean) {
        // Codes 0, 1 and 2 each pick one of three string resources. Any other code leaves the
        // empty string, so the span covers 0 to 0 and the result is empty text.
        String locationType = "";
        if(alarmDetailBean.getLocationType() == 0) {
            locationType = mReactContext.getString(R.string.rs10004);
        }else if(alarmDetailBean.getLocationType() == 1) {
            locationType = mReactContext.getString(R.string.rs10003);
        }else if(alarmDetailBean.getLocationType() == 2) {
            locationType = mReactContext.getString(R.string.rs10005);
        }

        SpannableString locationTypeSpannableString = new SpannableString(locationType);
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(mReactContext.getBaseContext(), R.style.style_info_content);
        locationTypeSpannableString.setSpan(textAppearanceSpan, 0, locationType.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return locationTypeSpannableString;
    }

    //获取报警时间
    public static SpannableString getAlarmTimeSpannableString(ThemedReactContext mReactContext,AlarmDetailBean alarmDetailBean) {
        // The Long is handed to Joda-Time's DateTime as an instant and formatted with a 24-hour
        // clock, to the second, in the default time zone.
        Long alarmTime = alarmDetailBean.getAlarmTime();
        String alarmTimeStr = new DateTime(alarmTime).toString("yyyy-MM-dd HH:mm:ss");
        SpannableString alarmTimeSpannableString = new SpannableString(alarmTimeStr);
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(mReactContext.getBaseContext(), R.style.style_info_content);
        alarmTimeSpannableString.setSpan(textAppearanceSpan, 0, alarmTimeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return alarmTimeSpannableString;
    }

    //获取报警地址
    public static SpannableString getAddressSpannableString(ThemedReactContext mReactContext,AlarmDetailBean alarmDetailBean) {
        // The address is styled exactly as stored in the bean. There is no fallback text here,
        // unlike the title.
        String address = alarmDetailBean.getAddress();
        SpannableString addressSpannableString = new SpannableString(address);
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(mReactContext.getBaseContext(), R.style.style_info_content);
        addressSpannableString.setSpan(textAppearanceSpan, 0, address.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return addressSpannableString;
    }

    //获取Icon
    public static SpannableString getIconSpannableString(ThemedReactContext mReactContext,@DrawableRes int resourceId) {
        // The single space is the placeholder character that the ImageSpan replaces when drawn,
        // which is why the span runs from index 0 to 1.
        SpannableString iconStr = new SpannableString(" ");
        Drawable d = mReactContext.getResources().getDrawable(resourceId);
        // ImageSpan measures and draws the drawable using its bounds. Setting them to the
        // intrinsic width and height gives the icon its natural size instead of a zero-sized area.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // ALIGN_BOTTOM lines the image up with the bottom of the text line rather than with the
        // text baseline.
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
        iconStr.setSpan(span, 0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return iconStr;
    }
}
