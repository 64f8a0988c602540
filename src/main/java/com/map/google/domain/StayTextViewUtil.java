/*
 * Builds three styled lines for a stay-point info window from a StayBean: the stay index with a
 * readable duration, the start-to-end time range, and the address. Each method assembles its text
 * in a StringBuilder and spans the full length with the content text style. The duration comes
 * from getFormattedTime, which turns a count of seconds into its two largest units.
 */
package com.map.google.domain;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import com.facebook.react.uimanager.ThemedReactContext;
import com.meltavo.sqfk.R;
import com.map.baidu.domain.StayBean;

import org.joda.time.DateTime;

/**
 * 用于设置停留点的信息框的文本内容
 *
 */
public class StayTextViewUtil {
    /**
     * 获取停留点item1
     */
    public static SpannableString getItem1SpannableString(ThemedReactContext mReactContext, StayBean stayBean) {
        StringBuilder builder = new StringBuilder();
        // The order is label, stay index, second label, then formatted duration; an index of 3
        // sits between the two label resources.
        builder.append(mReactContext.getString(R.string.rs10073));
        builder.append(stayBean.getIndex());
        builder.append(mReactContext.getString(R.string.rs10074));
        builder.append(getFormattedTime(stayBean.getStayTime(), mReactContext));

        SpannableString staySpannableString = new SpannableString(builder.toString());
        staySpannableString.setSpan(new TextAppearanceSpan(
            mReactContext.getBaseContext(),
            R.style.style_info_content), 0, builder.toString().length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return staySpannableString;
    }

    /**
     * 获取停留点item2
     */
    public static SpannableString getItem2SpannableString(ThemedReactContext mReactContext, StayBean stayBean) {
        // Joda reads both times as epoch milliseconds and prints them in the default time zone,
        // joined by a spaced hyphen.
        DateTime startTime = new DateTime(stayBean.getStayFirstTime());
        DateTime endTime = new DateTime(stayBean.getStayEndTime());

        StringBuilder builder = new StringBuilder();
        builder.append(startTime.toString("yyyy-MM-dd HH:mm:ss"));
        builder.append(" - ");
        builder.append(endTime.toString("yyyy-MM-dd HH:mm:ss"));

        SpannableString staySpannableString = new SpannableString(builder.toString());
        staySpannableString.setSpan(new TextAppearanceSpan(
            mReactContext.getBaseContext(),
            R.style.style_info_content), 0, builder.toString().length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return staySpannableString;
    }

    /**
     * 获取停留点item3
     */
    public static SpannableString getItem3SpannableString(ThemedReactContext mReactContext, StayBean stayBean) {
        StringBuilder builder = new StringBuilder();
        // StringBuilder.append turns a null address into the text "null" instead of throwing.
        builder.append(stayBean.getAddress());
        SpannableString staySpannableString = new SpannableString(builder.toString());
        staySpannableString.setSpan(new TextAppearanceSpan(
            mReactContext.getBaseContext(),
            R.style.style_info_content), 0, builder.toString().length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return staySpannableString;
    }

    /**
     * 返回格式化的时间长度
     *
     * @param second 秒数
     */
    private static String getFormattedTime(Integer second, Context context) {
        String formattedTime = "";
        // A null count prints 0 followed by the same unit resource used for seconds below, instead
        // of throwing.
        if (second == null) {
            return "0" + context.getString(R.string.rs10059);
        }
        // Splits the count into hours, leftover minutes and leftover seconds; 3725 gives 1, 2 and
        // 5.
        long hour = second / 3600;
        long minute = (second - hour * 3600) / 60;
        long seconds = (second - hour * 3600) % 60;
        // Zero and negative counts print NaN rather than a duration.
        if (second > 0) {
            if (hour > 0) {// 小时
                // Only the two largest units are shown. 90061 seconds is 25 hours, so day 1 and 25
                // % 24 = 1 hour, dropping minutes and seconds; 3725 shows 1 hour 2 minutes and
                // drops the 5 seconds.
                long day = hour / 24;// 按照一天24小时算
                if (day > 0) {
                    // 天数存在
                    formattedTime = day + context.getString(R.string.rs10056) + hour % 24 + context.getString(R.string.rs10057);
                } else {
                    formattedTime = hour + context.getString(R.string.rs10057) + minute + context.getString(R.string.rs10058);
                }
            } else {// 分钟
                if (minute > 0) {// 分钟
                    // Under an hour, 125 seconds prints 2 minutes 5 seconds; under a minute, only
                    // the seconds are printed.
                    formattedTime = minute + context.getString(R.string.rs10058) + seconds + context.getString(R.string.rs10059);
                } else {// 秒
                    formattedTime = seconds + context.getString(R.string.rs10059);
                }
            }
        } else {// 无效状态
            formattedTime = "NaN";
        }
        return formattedTime;
    }
}
