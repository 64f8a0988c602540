/*
 * A navigation screen base that inflates the navigation layout, passes the saved state to the
 * navigation view and registers itself as a listener on the shared navigation engine got from the
 * application context. onResume forwards to the view. The three listener callbacks are empty here
 * and do nothing unless a subclass overrides them.
 */
package com.map.baidu;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.AMapNaviLocation;
import com.meltavo.sqfk.R;

/**
 * The navigation screen that NavActivity builds on: it shows the navigation view and listens to
 * the navigation engine.
 */
public class BaseActivity extends Activity implements AMapNaviListener {
    protected AMapNavi mAMapNavi;
    protected AMapNaviView mAMapNaviView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav);
        mAMapNaviView = findViewById(R.id.navi_view);
        // The view needs onCreate with the saved state before use; onResume below depends on it
        // having run.
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }
}
