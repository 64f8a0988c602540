/*
 * Navigates toward a moving target whose position is polled from a location server. onCreate reads
 * imei, cookie and type from the launching intent and creates the speech synthesizer. Once the
 * navigation engine reports ready, a timer calls getHttpInterface every 10 seconds, which fetches
 * the device's realtime location and passes the JSON to getJson. getJson compares the result with
 * the last coordinates in lat and lng and, on the first fix or any change, recalculates a driving
 * or walking route; a change after the first fix also speaks a rerouting notice. Each successful
 * route starts navigation, and onDestroy releases the engine, timer and synthesizer.
 */
package com.map.baidu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.meltavo.sqfk.R;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.sf.json.JSONObject;

public class NavActivity extends BaseActivity {
    // 语音合成对象
    private SpeechSynthesizer mTts;
    /**
     * Timer tasks run on the Timer's own background thread, so getHttpInterface and getJson run
     * off the main thread.
     */
    private Timer timer;
    /**
     * Voice name that setParam sends to the cloud engine.
     */
    private String voicer = "xiaoyan";
    /**
     * setParam chooses cloud or local synthesis from this value; "cloud" selects the cloud branch.
     */
    private String mEngineType = "cloud";
    /**
     * Last destination coordinates that getJson applied. They stay null until the first successful
     * fetch, which is how getJson tells the first fix from later ones.
     */
    private Double lat;
    private Double lng;
    public static NavActivity navInstance = null;
    /**
     * Base address of the location service that getHttpInterface asks.
     */
    public static String locationServer = "https://gps.example";
    /**
     * Via points passed to calculateDriveRoute together with the single destination.
     */
    protected List<NaviLatLng> mWayPointList;
    /**
     * Device whose reported location becomes the destination; it is placed in the request query
     * string.
     */
    public String imei;
    /**
     * Sent as the Cookie header on every location request.
     */
    public String cookie;
    /**
     * "1" selects driving, which shows the navigation panel and uses a drive route; any other
     * value selects walking. onCreate and getJson call type.equals, so the extra must be present.
     */
    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        this.imei=intent.getStringExtra("imei");
        this.cookie=intent.getStringExtra("cookie");
        this.type=intent.getStringExtra("type");

        // The synthesizer is created with mTtsInitListener, whose onInit ignores the result code.
        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);
        LinearLayout navi_layout = findViewById(R.id.navi_layout);
        // The navigation panel is visible only in driving mode.
        if(type.equals("1")){
            navi_layout.setVisibility(View.VISIBLE);
        }else{
            navi_layout.setVisibility(View.GONE);
        }

    }


    @Override
    public void onLocationChange(AMapNaviLocation location) {
        TextView nav_speed = findViewById(R.id.nav_speed);
        float speed = location.getSpeed();
        // The int cast truncates the speed rather than rounding it, so 12.8 is shown as 12.
        nav_speed.setText(String.valueOf((int) speed));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Only onEvent acts; every other playback callback is empty.
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            //实时音频流输出
            if (21001 == eventType) {
                byte[] buf = obj.getByteArray("buffer");
                Log.e("MscSpeechLog", "buf is =" + buf);
            }
        }
    };

    /**
     * 参数设置
     */
    private void setParam() {
        // 清空参数
        mTts.setParameter("params", null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals("cloud")) {
            // Cloud mode also turns on tts_data_notify together with the engine type and the voice
            // name.
            mTts.setParameter("engine_type", "cloud");
            mTts.setParameter("tts_data_notify", "1");
            // 设置在线合成发音人
            mTts.setParameter("voice_name", voicer);
        } else {
            mTts.setParameter("engine_type", "local");
            mTts.setParameter("voice_name", "");
        }
    }

    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
        }
    };

    /**
     * Speaks a fixed notice that the destination changed and the route was replanned; getJson
     * calls it only after the target moves.
     */
    public void onClick() {
        String text = "终点改变，已为您重新规划路线";
        // 设置参数
        setParam();
        // Parameters are cleared and applied again before every utterance.
        mTts.startSpeaking(text, mTtsListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAMapNaviView.onDestroy();
        // Navigation is stopped before the engine is destroyed, and the view is released first.
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();
        // 导航初始化成功前退出时 timer 尚未创建
        if (timer != null) {
            // Cancelling stops any further location polls after the activity is gone.
            timer.cancel();
        }
        if (null != mTts) {
            mTts.stopSpeaking();
            // 退出时释放连接
            mTts.destroy();
        }
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        // 躲避拥堵
        try {
            // An exception here is printed and swallowed, so the polling timer below is still
            // scheduled.
            mAMapNavi.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 每 10 秒查询一次终点位置
        timer = new Timer();
        // A delay of 0 makes the first poll run at once; later polls follow every 10000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getHttpInterface();
            }
        }, 0, 10000);

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        super.onCalculateRouteSuccess(ints);
        // Every successful calculation starts navigation, including the recalculations that
        // getJson triggers when the target moves.
        mAMapNavi.startNavi(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back stops navigation and finishes the activity, and the event is still passed to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mAMapNavi.stopNavi();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void getHttpInterface() {
        // For example, imei 123 gives locationServer +
        // "/rest/device/realtime/location?imei=123&mapType=0&isNeedAddress=true".
        String path = locationServer + "/rest/device/realtime/location?imei=" + imei + "&mapType=0&isNeedAddress=true";
        HttpURLConnection connection = null;
        try {
            URL url = new URL(path);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("accept", "application/json;charset=utf-8");
            connection.setRequestProperty("content-type", "application/json");
            connection.setRequestProperty("credentials", "include");
            connection.setRequestProperty("Cookie", cookie);
            connection.connect();
            int code = connection.getResponseCode();
            // Only HTTP 200 reaches getJson. Other statuses end the poll quietly, and any
            // exception, including one thrown inside getJson, is printed by the catch below.
            if (code == 200) {
                BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
                StringBuilder stringBuilder = new StringBuilder();
                String buffer = "";

                // Lines are joined without separators, which is enough for JSON parsing.
                while ((buffer = br.readLine()) != null) {
                    stringBuilder.append(buffer);
                }
                br.close();
                getJson(stringBuilder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The connection is closed on every path, including after an exception.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public void getJson(String str) {
        List<NaviLatLng> endList = new ArrayList<>();
        // Expects a top-level deviceStatusBean object holding lat and lng. A missing or
        // non-numeric value makes parseDouble throw, and getHttpInterface catches it.
        JSONObject j = JSONObject.fromObject(str);
        JSONObject deviceStatusBean = JSONObject.fromObject(j.get("deviceStatusBean"));
        Double locationLat = Double.parseDouble(String.valueOf(deviceStatusBean.get("lat")));
        Double locationLng = Double.parseDouble(String.valueOf(deviceStatusBean.get("lng")));
        // Non-null lat and lng mean an earlier fix exists, so the new position is compared with
        // it; otherwise this is the first fix.
        if (lat != null && lng != null) {
            // Compares the Double.toString forms, so a server value of 22.50 parses to 22.5 and
            // matches a stored 22.5. Any difference in either coordinate triggers rerouting.
            if (Double.toString(locationLat).equals(Double.toString(lat)) && Double.toString(locationLng).equals(Double.toString(lng))) {
                Log.e("全部相等", "sdfsdfsdfsdf");
            } else {
                NaviLatLng endLatlng = new NaviLatLng(locationLat, locationLng);
                lat = locationLat;
                lng = locationLng;
                endList.add(endLatlng);
                if (type.equals("1")) {
                    // Drive mode routes to the single destination through mWayPointList using
                    // strategy 0.
                    mAMapNavi.calculateDriveRoute(endList, mWayPointList, 0);
                } else {
                    mAMapNavi.calculateWalkRoute(endLatlng);
                }
                // The voice notice plays only when the target moved, never on the first fix.
                onClick();
            }
        } else {
            // First fix: the destination is stored and routed without a spoken notice.
            NaviLatLng endLatlng = new NaviLatLng(locationLat, locationLng);
            lat = locationLat;
            lng = locationLng;
            endList.add(endLatlng);
            if (type.equals("1")) {
                mAMapNavi.calculateDriveRoute(endList, mWayPointList, 0);
            } else {
                mAMapNavi.calculateWalkRoute(endLatlng);
            }
        }
    }
}
