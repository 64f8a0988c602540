/*
 * Builds the styled text lines for a stay point from a StayBean. Each getItem method assembles a
 * plain string, wraps it in a SpannableString and styles its full length with
 * R.style.style_info_content. getFormattedTime turns the stay's seconds into a short duration,
 * using unit strings from resources.
 */
package com.map.baidu.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;

import com.facebook.react.uimanager.ThemedReactContext;
import com.meltavo.sqfk.R;
import com.map.baidu.domain.StayBean;

import org.joda.time.DateTime;

/**
 * @ClassName: StayTextViewUtil
 */
public class StayTextViewUtil {

    /**
     * Line one is string rs10073, then the stay index, then string rs10074, then the formatted
     * stay time.
     */
    public static SpannableString getItem1SpannableString(ThemedReactContext mReactContext, StayBean stayBean) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(mReactContext.getString(R.string.rs10073));
        stringBuilder.append(stayBean.getIndex());
        stringBuilder.append(mReactContext.getString(R.string.rs10074));
        stringBuilder.append(StayTextViewUtil.getFormattedTime(stayBean.getStayTime(), mReactContext));
        SpannableString spannableString = new SpannableString(stringBuilder.toString());
        TextAppearanceSpan contentAppearance = new TextAppearanceSpan(mReactContext.getBaseContext(), R.style.style_info_content);
        // SPAN_EXCLUSIVE_EXCLUSIVE from 0 to the length covers the whole text but does not grow
        // over text inserted later at either end.
        spannableString.setSpan(contentAppearance, 0, stringBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString getItem2SpannableString(ThemedReactContext mReactContext, StayBean stayBean) {
        // Start and end are epoch-millisecond values, each rendered by Joda in the default time
        // zone as yyyy-MM-dd HH:mm:ss and joined by " - ".
        DateTime dt1 = new DateTime(stayBean.getStayFirstTime());
        DateTime dt2 = new DateTime(stayBean.getStayEndTime());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(dt1.toString("yyyy-MM-dd HH:mm:ss"));
        stringBuilder.append(" - ");
        stringBuilder.append(dt2.toString("yyyy-MM-dd HH:mm:ss"));
        SpannableString spannableString = new SpannableString(stringBuilder.toString());
        TextAppearanceSpan contentAppearance = new TextAppearanceSpan(mReactContext.getBaseContext(), R.style.style_info_content);
        spannableString.setSpan(contentAppearance, 0, stringBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString getItem3SpannableString(ThemedReactContext mReactContext, StayBean stayBean) {
        StringBuilder stringBuilder = new StringBuilder();
        // Address and duration are appended with no separator between them.
        stringBuilder.append(stayBean.getAddress());
        stringBuilder.append(StayTextViewUtil.getFormattedTime(stayBean.getStayTime(), mReactContext));
        SpannableString spannableString = new SpannableString(stringBuilder.toString());
        TextAppearanceSpan contentAppearance = new TextAppearanceSpan(mReactContext.getBaseContext(), R.style.style_info_content);
        spannableString.setSpan(contentAppearance, 0, stringBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Keeps only the two largest units: days and hours, hours and minutes, minutes and seconds, or
     * seconds alone. For example, 3725 s gives h=1, m=2, s=5 and shows hours and minutes; 90061 s
     * gives h=25, d=1 and h%24=1, so minutes are dropped.
     */
    private static String getFormattedTime(Integer second, Context context) {
        String timeStr;

        // A missing stay time prints 0 followed by the rs10059 unit, while zero or a negative
        // value falls to the "NaN" branch.
        if (second == null) {
            timeStr = "0" + context.getString(R.string.rs10059);
        } else {
            // Integer division on the unboxed value, widened to long; m and s come from the
            // seconds left after whole hours are removed.
            long h = second / 60 / 60;
            long m = (second - h * 60 * 60) / 60;
            long s = (second - h * 60 * 60) % 60;

            if (second > 0) {
                if (h > 0) {
                    long d = h / 24;
                    if (d > 0) {
                        timeStr = d + context.getString(R.string.rs10056) + h % 24 + context.getString(R.string.rs10057);
                    } else {
                        timeStr = h + context.getString(R.string.rs10057) + m + context.getString(R.string.rs10058);
                    }
                } else {
                    if (m > 0) {
                        timeStr = m + context.getString(R.string.rs10058) + s + context.getString(R.string.rs10059);
                    } else {
                        timeStr = s + context.getString(R.string.rs10059);
                    }
                }
            } else {
                timeStr = "NaN";
            }
        }
        return timeStr;
    }
}
