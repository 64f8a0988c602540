/*
 * Checks the text builders behind the map info windows of both map packages by filling domain
 * beans, calling each builder with a themed React context and comparing the SpannableString it
 * returns. Every text goes through assertStyled, which checks the string and that exactly one
 * TextAppearanceSpan covers it with the title or content size, colour and weight. Time texts
 * depend on the default Joda zone, so setUp pins it and tearDown restores it. Duration texts
 * depend on the clock, so instants are built by ago just before each call. Bean fields are changed
 * in place between assertions, so later checks inherit earlier settings.
 */
package com.map.baidu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;

import com.facebook.react.uimanager.ThemedReactContext;
import com.map.baidu.domain.AlarmDetailBean;
import com.map.baidu.domain.AlarmTypeBean;
import com.map.baidu.domain.DeviceBean;
import com.map.baidu.domain.StayBean;
import com.map.baidu.domain.TrackingBean;
import com.map.baidu.domain.TrackingDeviceBean;
import com.meltavo.sqfk.Bridge;
import com.meltavo.sqfk.R;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The info-window text builders of both map packages: each text, its rules and fallbacks, the one
 * style span over the whole text (title or content style) and the icon's image span.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoTextViewUtilTest {

    /** 2017-07-14 10:40:00 and 11:42:05 in Asia/Shanghai, the zone set for each test. */
    private static final long T1 = 1500000000000L, T2 = 1500003725000L;
    /**
     * TEXT1 and TEXT2 are T1 and T2 printed as yyyy-MM-dd HH:mm:ss; T2 is 3725 s after T1, the
     * same gap as the 3725 entry of SECONDS.
     */
    private static final String TEXT1 = "2017-07-14 10:40:00", TEXT2 = "2017-07-14 11:42:05";
    /** Durations in seconds and their texts (a null stay time reads "0秒", a zero one "NaN"). */
    private static final Integer[] SECONDS = {null, 0, 42, 125, 3725, 90061};
    /**
     * Each entry matches SECONDS by index and keeps at most the two largest units: 125 s reads 2
     * min 5 s, 3725 s (1 h 2 min 5 s) drops its seconds, and 90061 s (1 day 1 h 1 min 1 s) reads 1
     * day 1 h; the empty first entry is what status lines show when no time is set.
     */
    private static final String[] DURATIONS = {"", "0秒", "42秒", "2分5秒", "1小时2分", "1天1小时"};
    /** Location types 0, 1, 2 and another. */
    private static final String[] TYPES = {"基站定位", "GPS定位", "WIFI定位", ""};
    private static final String NAME = "Car 7", PLATE = "粤B12345", ADDRESS = "深南大道1号";

    /**
     * Rebuilt in setUp for each test; assertStyled reads its display metrics to turn sp sizes into
     * pixels.
     */
    private ThemedReactContext ctx;
    /**
     * The default zone found before the test, put back in tearDown.
     */
    private DateTimeZone zone;

    @Before
    public void setUp() {
        // A ThemedReactContext over the Robolectric application whose CatalystInstance is a
        // deep-stub mock, so the builders can reach resources without a running bridge.
        ctx = Bridge.themedContext();
        zone = DateTimeZone.getDefault();
        // Pins formatting to Shanghai time, which has no daylight saving, so T1 prints as TEXT1
        // whatever zone the machine uses.
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        // Joda's default zone is process-wide, so leaving Shanghai set would leak into tests that
        // run later in the same JVM.
        DateTimeZone.setDefault(zone);
    }

    /** An instant N seconds (and half a second) ago, so elapsed whole seconds come out as N. */
    private static Long ago(Integer seconds) {
        // ago(125) gives now minus 125500 ms; the extra half second keeps the whole-second count
        // at 125 as long as the builder runs less than 500 ms later, and null passes through for
        // the unset-time cases.
        return seconds == null ? null : System.currentTimeMillis() - seconds * 1000L - 500;
    }

    /** The text, and one TextAppearanceSpan of the title or content style over all of it. */
    private void assertStyled(String expected, boolean title, SpannableString text) {
        assertEquals(expected, text.toString());
        // Fetching every span type, not just TextAppearanceSpan, makes any stray extra span fail
        // the count.
        Object[] spans = text.getSpans(0, text.length(), Object.class);
        // The expected text doubles as the failure message, so a failure inside a loop names its
        // case.
        assertEquals(expected, 1, spans.length);
        TextAppearanceSpan span = (TextAppearanceSpan) spans[0];
        assertEquals(0, text.getSpanStart(span));
        // Start 0 and end at the length mean the style covers every character, leading and
        // trailing spaces included.
        assertEquals(text.length(), text.getSpanEnd(span));
        float sp = ctx.getResources().getDisplayMetrics().scaledDensity;
        // Titles are 16 sp and content 13 sp; the span holds whole pixels, so the sp size is
        // scaled by scaledDensity and rounded, e.g. 13 sp at density 2.0 gives 26 px.
        assertEquals(expected, Math.round((title ? 16 : 13) * sp), span.getTextSize());
        // Opaque ARGB colours: the darker grey for titles, the lighter one for content; only
        // titles are bold.
        assertEquals(title ? 0xFF222222 : 0xFF555555, span.getTextColor().getDefaultColor());
        assertEquals(title ? Typeface.BOLD : Typeface.NORMAL, span.getTextStyle());
    }

    private void assertText(String expected, SpannableString text) {
        // Every non-title text uses the content style.
        assertStyled(expected, false, text);
    }

    @Test
    public void deviceTexts() {
        // One bean is reused: the first block sets every field, the second clears or flips fields
        // to reach the fallbacks.
        DeviceBean d = new DeviceBean();
        d.setName(NAME);
        d.setLicenseNumber(PLATE);
        d.setGpsTime(T1);
        d.setAddress(ADDRESS);
        d.setChargePercentage(80);
        d.setIsWireless(0);
        d.setAccStatus(1);
        assertStyled(NAME, true, TextViewUtil.getTitleSpannableString(ctx, d));
        assertText(PLATE, TextViewUtil.getLicensePlateNumberSpannableString(ctx, d));
        assertText(TEXT1, TextViewUtil.getGpsTimeSpannableString(ctx, d));
        // The device address builder prefixes a space, so clearing the address below still leaves
        // a single space.
        assertText(" " + ADDRESS, TextViewUtil.getAddressSpannableString(ctx, d));
        assertText(" 80%", TextViewUtil.getChargeSpannableString(ctx, d));
        // isWireless 0 reads wired and 1 wireless; accStatus 1 reads on with no duration.
        assertText("有线", TextViewUtil.getIsWirelessSpannableString(ctx, d));
        assertText("ACC:开启", TextViewUtil.getAccStatusSpannableString(ctx, d));
        d.setName(null);
        d.setLicenseNumber(null);
        d.setAddress(null);
        d.setIsWireless(1);
        d.setAccStatus(0);
        // With ACC off the text appends the time since accTime, here 125 s traced as 2 min 5 s.
        d.setAccTime(ago(125));
        // A null name falls back to a fixed title, while a null plate gives an empty text.
        assertStyled("设备名未设置", true, TextViewUtil.getTitleSpannableString(ctx, d));
        assertText("", TextViewUtil.getLicensePlateNumberSpannableString(ctx, d));
        assertText(" ", TextViewUtil.getAddressSpannableString(ctx, d));
        assertText("无线", TextViewUtil.getIsWirelessSpannableString(ctx, d));
        assertText("ACC:熄火2分5秒", TextViewUtil.getAccStatusSpannableString(ctx, d));
        // Types 0 to 2 each have their own location text; type 3 stands for any other value and
        // gives an empty text.
        for (int type = 0; type < TYPES.length; type++) {
            d.setLocationType(type);
            assertText(TYPES[type], TextViewUtil.getLocationTypeSpannableString(ctx, d));
        }
        d.setStatus(1);
        d.setSpeed(60);
        // Moving status prints the speed between two-space gaps; a null speed prints three dashes
        // with no trailing gap.
        assertText("行驶  60km/h  ", TextViewUtil.getStatusSpannableString(ctx, d));
        d.setSpeed(null);
        assertText("行驶  ---", TextViewUtil.getStatusSpannableString(ctx, d));
        d.setStatus(0);
        // Stopped status appends the time since statusTime; the first case has no statusTime and
        // leaves the duration empty.
        for (int i = 0; i < SECONDS.length; i++) {
            d.setStatusTime(ago(SECONDS[i]));
            assertText("静止  " + DURATIONS[i] + "  ", TextViewUtil.getStatusSpannableString(ctx, d));
        }
        d.setStatusTime(ago(42));
        d.setStatus(10);
        // Status 10 has its own label but keeps the same gaps as the stopped text.
        assertText("离线  42秒  ", TextViewUtil.getStatusSpannableString(ctx, d));
        d.setStatus(5);
        // Status 5, outside the labelled ones, reads unknown with no gap before the duration.
        assertText("未知42秒  ", TextViewUtil.getStatusSpannableString(ctx, d));
    }

    @Test
    public void trackingTexts() {
        // Tracking data sits in two beans: name, plate, address, wireless flag and user location
        // on TrackingBean; time, charge, ACC, position and status on the nested
        // TrackingDeviceBean.
        TrackingBean t = new TrackingBean();
        TrackingDeviceBean s = new TrackingDeviceBean();
        t.setDeviceStatusBean(s);
        t.setName(NAME);
        t.setLicenseNumber(PLATE);
        t.setGpsAddress(ADDRESS);
        t.setIsWireless(0);
        s.setGpsTime(T1);
        s.setChargePercentage(80);
        // ACC is a boolean here, unlike the integer on DeviceBean.
        s.setAccStatus(true);
        assertStyled(NAME, true, TrackingTextViewUtil.getTitleSpannableString(ctx, t));
        assertText(PLATE, TrackingTextViewUtil.getLicensePlateNumberSpannableString(ctx, t));
        // Unlike the device builder there is no leading space, and a null address below gives a
        // fixed placeholder text instead.
        assertText(ADDRESS, TrackingTextViewUtil.getAddressSpannableString(ctx, t));
        assertText("有线", TrackingTextViewUtil.getIsWirelessSpannableString(ctx, t));
        assertText(TEXT1, TrackingTextViewUtil.getGpsTimeSpannableString(ctx, t));
        assertText(" 80%", TrackingTextViewUtil.getChargeSpannableString(ctx, t));
        assertText("ACC:开启", TrackingTextViewUtil.getAccStatusSpannableString(ctx, t));
        t.setName(null);
        t.setLicenseNumber(null);
        t.setGpsAddress(null);
        t.setIsWireless(1);
        s.setAccStatus(false);
        s.setAccTime(ago(125));
        assertStyled("设备名未设置", true, TrackingTextViewUtil.getTitleSpannableString(ctx, t));
        assertText("", TrackingTextViewUtil.getLicensePlateNumberSpannableString(ctx, t));
        assertText("暂无地址", TrackingTextViewUtil.getAddressSpannableString(ctx, t));
        assertText("无线", TrackingTextViewUtil.getIsWirelessSpannableString(ctx, t));
        assertText("ACC:熄火2分5秒", TrackingTextViewUtil.getAccStatusSpannableString(ctx, t));
        for (int type = 0; type < TYPES.length; type++) {
            s.setLocationType(type);
            assertText(TYPES[type], TrackingTextViewUtil.getLocationTypeSpannableString(ctx, t));
        }
        // North along a meridian: metres = earth radius (6371008.8 m) x radians.
        t.setUserLocationLat("0");
        t.setUserLocationLng("0");
        // User at 0,0 and device on meridian 0, so only the device latitude sets the distance.
        s.setLng("0");
        // 123.45 / 6371008.8 radians, turned into degrees, puts the device 123.45 m north; that
        // distance prints in metres with two decimals.
        s.setLat(String.valueOf(Math.toDegrees(123.45 / 6371008.8)));
        assertText("距离：123.45M", TrackingTextViewUtil.getDistanceSpannableString(ctx, t));
        s.setLat(String.valueOf(Math.toDegrees(12345.6 / 6371008.8)));
        // 12345.6 m prints in kilometres: 12.3456 rounded to two decimals is 12.35.
        assertText("距离：12.35KM", TrackingTextViewUtil.getDistanceSpannableString(ctx, t));
        s.setStatus(1);
        s.setSpeed(60);
        // Tracking status texts drop the two-space gap after the label that device texts have; the
        // rest matches.
        assertText("行驶60km/h  ", TrackingTextViewUtil.getStatusSpannableString(ctx, t));
        s.setSpeed(null);
        assertText("行驶---", TrackingTextViewUtil.getStatusSpannableString(ctx, t));
        s.setStatus(0);
        for (int i = 0; i < SECONDS.length; i++) {
            s.setStatusTime(ago(SECONDS[i]));
            assertText("静止" + DURATIONS[i] + "  ", TrackingTextViewUtil.getStatusSpannableString(ctx, t));
        }
        s.setStatusTime(ago(42));
        s.setStatus(10);
        assertText("离线42秒  ", TrackingTextViewUtil.getStatusSpannableString(ctx, t));
        s.setStatus(5);
        assertText("未知42秒  ", TrackingTextViewUtil.getStatusSpannableString(ctx, t));
    }

    /** Title, type, speed, location type, time and address of an alarm, by either package. */
    private SpannableString[] alarm(boolean google, AlarmDetailBean a) {
        // Builds the six texts with either package's builder so one test can hold both to the same
        // expectations.
        return google ? new SpannableString[] {
            com.map.google.domain.AlarmTextViewUtil.getTitleSpannableString(ctx, a),
            com.map.google.domain.AlarmTextViewUtil.getAlarmTypeNameSpannableString(ctx, a),
            com.map.google.domain.AlarmTextViewUtil.getSpeedSpannableString(ctx, a),
            com.map.google.domain.AlarmTextViewUtil.getLocationTypeSpannableString(ctx, a),
            com.map.google.domain.AlarmTextViewUtil.getAlarmTimeSpannableString(ctx, a),
            com.map.google.domain.AlarmTextViewUtil.getAddressSpannableString(ctx, a)}
            : new SpannableString[] {
            AlarmTextViewUtil.getTitleSpannableString(ctx, a),
            AlarmTextViewUtil.getAlarmTypeNameSpannableString(ctx, a),
            AlarmTextViewUtil.getSpeedSpannableString(ctx, a),
            AlarmTextViewUtil.getLocationTypeSpannableString(ctx, a),
            AlarmTextViewUtil.getAlarmTimeSpannableString(ctx, a),
            AlarmTextViewUtil.getAddressSpannableString(ctx, a)};
    }

    @Test
    public void alarmTextsOfBothPackages() {
        // The inner loop runs each location type for both packages, eight beans in all.
        for (boolean google : new boolean[] {false, true}) {
            for (int type = 0; type < TYPES.length; type++) {
                AlarmDetailBean a = new AlarmDetailBean();
                // Only the type-0 bean has no device name, so the fallback title is checked once
                // per package.
                a.setDeviceName(type == 0 ? null : NAME);
                a.setAlarmTypeBean(new AlarmTypeBean());
                a.getAlarmTypeBean().setName("超速报警");
                // Speed 60 plus type makes each case's speed text differ; the text ends with one
                // space.
                a.setSpeed(60 + type);
                a.setLocationType(type);
                a.setAlarmTime(T1);
                a.setAddress(ADDRESS);
                SpannableString[] texts = alarm(google, a);
                assertStyled(type == 0 ? "设备名未设置" : NAME, true, texts[0]);
                assertText("超速报警", texts[1]);
                assertText("速度：" + (60 + type) + "km/h ", texts[2]);
                assertText(TYPES[type], texts[3]);
                assertText(TEXT1, texts[4]);
                assertText(ADDRESS, texts[5]);
            }
        }
    }

    /** The three lines of a stay, by either package. */
    private SpannableString[] stay(boolean google, StayBean s) {
        return google ? new SpannableString[] {
            com.map.google.domain.StayTextViewUtil.getItem1SpannableString(ctx, s),
            com.map.google.domain.StayTextViewUtil.getItem2SpannableString(ctx, s),
            com.map.google.domain.StayTextViewUtil.getItem3SpannableString(ctx, s)}
            : new SpannableString[] {
            StayTextViewUtil.getItem1SpannableString(ctx, s),
            StayTextViewUtil.getItem2SpannableString(ctx, s),
            StayTextViewUtil.getItem3SpannableString(ctx, s)};
    }

    @Test
    public void stayTextsOfBothPackages() {
        for (boolean google : new boolean[] {false, true}) {
            for (int i = 0; i < SECONDS.length; i++) {
                StayBean s = new StayBean();
                // Index i+3 checks that the index is printed as given, 3 to 8.
                s.setIndex(i + 3);
                s.setStayTime(SECONDS[i]);
                s.setStayFirstTime(T1);
                s.setStayEndTime(T2);
                s.setAddress(ADDRESS);
                SpannableString[] texts = stay(google, s);
                // The first two cases use stay wording that differs from DURATIONS; from 42 s on
                // the two agree.
                String time = i == 0 ? "0秒" : i == 1 ? "NaN" : DURATIONS[i];
                assertText("第 " + (i + 3) + " 次停留 " + time, texts[0]);
                // Item 2 joins start and end time with a spaced dash, whatever the stay time.
                assertText(TEXT1 + " - " + TEXT2, texts[1]);
                // Only Baidu's appends the stay time to the address.
                assertText(google ? ADDRESS : ADDRESS + time, texts[2]);
            }
        }
    }

    @Test
    public void iconsAreImageSpansOverThePlaceholder() {
        // Four different mipmaps, one per builder, so each icon's bitmap can only match its own
        // id.
        int[] ids = {R.mipmap.ic_car_blue, R.mipmap.ic_car_green, R.mipmap.ic_alarm_position,
            R.mipmap.ic_replay_stay};
        SpannableString[] icons = {
            TextViewUtil.getIconSpannableString(ctx, ids[0]),
            TrackingTextViewUtil.getIconSpannableString(ctx, ids[1]),
            AlarmTextViewUtil.getIconSpannableString(ctx, ids[2]),
            com.map.google.domain.AlarmTextViewUtil.getIconSpannableString(ctx, ids[3])};
        for (int k = 0; k < ids.length; k++) {
            SpannableString icon = icons[k];
            // The icon is a one-character placeholder so the ImageSpan has a character to replace.
            assertEquals(" ", icon.toString());
            Object[] spans = icon.getSpans(0, 1, Object.class);
            assertEquals(1, spans.length);
            ImageSpan span = (ImageSpan) spans[0];
            assertEquals(0, icon.getSpanStart(span));
            assertEquals(1, icon.getSpanEnd(span));
            // Bottom alignment lines the image up with the bottom of the line rather than the text
            // baseline.
            assertEquals(ImageSpan.ALIGN_BOTTOM, span.getVerticalAlignment());
            BitmapDrawable d = (BitmapDrawable) span.getDrawable();
            // Loads the same resource directly; sameAs compares size, config and pixels, so a
            // match shows the builder used the id it was given.
            BitmapDrawable own = (BitmapDrawable) ctx.getResources().getDrawable(ids[k]);
            assertTrue(d.getBitmap().sameAs(own.getBitmap()));
            // Bounds equal the intrinsic size; a drawable with empty bounds would draw nothing
            // inside the span.
            assertEquals(new Rect(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()), d.getBounds());
        }
    }
}
