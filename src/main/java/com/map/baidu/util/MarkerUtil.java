/*
 * Places Baidu map overlays for the app's domain beans and React Native option maps, and supplies
 * the coordinate and heading math those overlays need. Each add method follows one pattern: load
 * an icon from a mipmap resource, turn the input into a LatLng through the matching getLatLngFrom
 * helper, add options to the MapView's BaiduMap, and cast the returned overlay back to its
 * concrete type. Several markers also get a Bundle whose "info" entry holds the source bean
 * serialized by fastjson, so the bean travels with the marker. Vehicle markers pick their icon
 * from a status value and are turned by the negated course. The class has no fields, so every
 * method works only on its arguments and the map it is given.
 */
package com.map.baidu.util;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Text;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.facebook.react.bridge.ReadableMap;
import com.meltavo.sqfk.R;
import com.map.baidu.domain.AlarmDetailBean;
import com.map.baidu.domain.ClusterItemBean;
import com.map.baidu.domain.DeviceBean;
import com.map.baidu.domain.DeviceStatusBean;
import com.map.baidu.domain.EditFence;
import com.map.baidu.domain.FenceBean;
import com.map.baidu.domain.LocalTion;
import com.map.baidu.domain.PolygonBean;
import com.map.baidu.domain.ReplayDeviceBean;
import com.map.baidu.domain.StatusEnum;
import com.map.baidu.domain.StayBean;
import com.map.baidu.domain.TrackingBean;

/**
 * @ClassName: MarkerUtil
 * @Description: 地图工具类
 */
public class MarkerUtil {
    /**
     * @param [marker, options]
     * @return void
     * @Title: updateMaker
     */
    public static void updateMaker(Marker marker, ReadableMap options) {
        // 更新经纬度
        LatLng point = getLatLngFromOption(options);
        // The marker is moved in place rather than removed and re-added; options must hold numeric
        // "latitude" and "longitude" entries and a "title" string.
        marker.setPosition(point);
        // 更新标题
        marker.setTitle(options.getString("title"));
    }

    /**
     * @param [option]
     * @return com.baidu.mapapi.map.Marker
     * @Title: addMarker
     */
    public static Marker addMarker(MapView mapView, ReadableMap option) {
        // Uses the launcher icon; the marker is positioned from the option map and titled from its
        // "title" key, with no extra info attached.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher);
        // 1.获取经纬度
        LatLng point = getLatLngFromOption(option);
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap).position(point).title(option.getString("title"));
        // addOverlay returns a general overlay; the cast holds because MarkerOptions were passed
        // in, and every add method below relies on the same pairing.
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);
        return marker;
    }

    /**
     * Same as addMarker(MapView, ReadableMap) except for the ic_user_position icon.
     */
    public static Marker addUserPositionMarker(MapView mapView, ReadableMap option) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_user_position);
        // 1.获取经纬度
        LatLng point = getLatLngFromOption(option);
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap).position(point)
                .title(option.getString("title"));
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);
        return marker;
    }

    /**
     * Places the user's own position from the tracking bean's user-location coordinates, titled
     * with string resource rs10002 from the given context.
     */
    public static Marker addTrackingUserMarker(MapView mapView, TrackingBean result, Context context) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_user_position);
        // 1.获取经纬度
        LatLng point = getTrackingUserLatLngFromBean(result);
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap).position(point)
                .title(context.getString(R.string.rs10002));
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);
        return marker;
    }

    /**
     * Puts an ic_replay_stay marker at the edit fence's coordinates; no title, anchor or extra
     * info is set.
     */
    public static Marker addEditFenceMarker(MapView mapView, EditFence editFence) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_replay_stay);
        // 1.获取经纬度
        LatLng point = getLatLngFromEditFence(editFence);
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap).position(point);
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);
        return marker;
    }

    /**
     * Marks a LocalTion with the ic_car_blue icon, unrotated and without extra info.
     */
    public static Marker addLocalTionMarker(MapView mapView, LocalTion localTion) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_blue);
        // 1.获取经纬度
        LatLng point = getLatLngFromLocalTion(localTion);
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap).position(point);
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);
        return marker;
    }

    /**
     * Same shape as addEditFenceMarker, positioned from a FenceBean.
     */
    public static Marker addFenceBeanMarker(MapView mapView, FenceBean fenceBean) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_replay_stay);
        // 1.获取经纬度
        LatLng point = getLatLngFromFenceBean(fenceBean);
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap).position(point);
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);
        return marker;
    }

    /**
     * Same shape as addEditFenceMarker, positioned from a PolygonBean.
     */
    public static Marker addEditPolygonBeanMarker(MapView mapView, PolygonBean polygonBean) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_replay_stay);
        // 1.获取经纬度
        LatLng point = getLatLngFromPolygonBean(polygonBean);
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap).position(point);
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);
        return marker;
    }

    public static Marker addTrackingDeviceMarker(MapView mapView, TrackingBean datas) {
        // Defaults to ic_car_green; a status equal to MOTIONLESS selects ic_car_blue, OFFLINE
        // selects ic_car_grey, SLEEP selects ic_car_yellow, and any other status keeps green.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_green);
        if (datas != null && datas.getDeviceStatusBean() != null) {
            if (StatusEnum.MOTIONLESS.getValue() == datas.getDeviceStatusBean().getStatus()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_blue);
            } else if (StatusEnum.OFFLINE.getValue() == datas.getDeviceStatusBean().getStatus()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_grey);
            } else if (StatusEnum.SLEEP.getValue() == datas.getDeviceStatusBean().getStatus()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_yellow);
            }
        }
        // 1.获取经纬度
        LatLng point = getTrackingDeviceLatLngFromBean(datas);
        // Anchor (0.5, 0.5) keeps the icon's centre on the point, and the marker is flat.
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap).flat(true)
                .anchor(0.5f, 0.5f).position(point);
        // After adding, the marker is turned by the negated integer part of the course: a course
        // of 90.7 gives intValue 90 and a rotation of -90.
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);
        // 设置反向旋转角度
        marker.setRotate(-datas.getDeviceStatusBean().getCourse().intValue());
        Bundle bundle = new Bundle();
        // The whole TrackingBean is stored as a JSON string under "info"; a String satisfies
        // putSerializable.
        bundle.putSerializable("info", JSON.toJSONString(datas));
        marker.setExtraInfo(bundle);
        return marker;
    }

    /**
     * Alarm markers use ic_alarm_position and carry the AlarmDetailBean as JSON under "info", with
     * no rotation or anchor.
     */
    public static Marker addAlarmDetailMarker(MapView mapView, AlarmDetailBean alarmDetailBean) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_alarm_position);
        // 1.获取经纬度
        LatLng point = getAlarmLatLngFromBean(alarmDetailBean);
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap).position(point);
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", JSON.toJSONString(alarmDetailBean));
        marker.setExtraInfo(bundle);
        return marker;
    }

    /**
     * Lets the caller choose the icon resource; unlike the status-based overload it applies no
     * rotation, but it still centres the icon, makes it flat and attaches the DeviceBean JSON.
     */
    public static Marker addMarker(MapView mapView, DeviceBean datas, int mipMap) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(mipMap);
        // 1.获取经纬度
        LatLng point = getLatLngFromDeviceBean(datas);
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap)
                .flat(true)
                .anchor(0.5f, 0.5f)
                .position(point);
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", JSON.toJSONString(datas));
        marker.setExtraInfo(bundle);
        return marker;
    }
    /**
     * Status-coloured DeviceBean marker with the same icon mapping as addTrackingDeviceMarker,
     * read from the bean's own status.
     */
    public static Marker addMarker(MapView mapView, DeviceBean datas) {

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_green);
        if (datas != null) {
            if (StatusEnum.MOTIONLESS.getValue() == datas.getStatus()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_blue);
            } else if (StatusEnum.OFFLINE.getValue() == datas.getStatus()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_grey);
            } else if (StatusEnum.SLEEP.getValue() == datas.getStatus()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_yellow);
            }
        }
        // 1.获取经纬度
        LatLng point = getLatLngFromDeviceBean(datas);
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap)
                .flat(true)
                .anchor(0.5f, 0.5f)
                .position(point);
        // A null course falls back to a rotation of 0, so a bean with no course still gets an
        // unturned icon.
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);
        // 设置反向旋转角度
        marker.setRotate(datas.getCourse() == null ? 0 : -datas.getCourse().intValue());
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", JSON.toJSONString(datas));
        marker.setExtraInfo(bundle);
        return marker;
    }

    /**
     * Same as the DeviceBean overload but for a ClusterItemBean, including the fallback to a
     * rotation of 0 when the course is null.
     */
    public static Marker addMarker(MapView mapView, ClusterItemBean datas) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_green);
        if (datas != null) {
            if (StatusEnum.MOTIONLESS.getValue() == datas.getStatus()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_blue);
            } else if (StatusEnum.OFFLINE.getValue() == datas.getStatus()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_grey);
            } else if (StatusEnum.SLEEP.getValue() == datas.getStatus()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_yellow);
            }
        }
        // 1.获取经纬度
        LatLng point = getLatLngFromClusterItemBean(datas);
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap)
                .flat(true)
                .anchor(0.5f, 0.5f)
                .position(point);
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);
        // 设置反向旋转角度
        marker.setRotate(datas.getCourse() == null ? 0 : -datas.getCourse().intValue());
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", JSON.toJSONString(datas));
        marker.setExtraInfo(bundle);
        return marker;
    }


    /**
     * Generic replay marker where the caller picks the icon and the anchor fractions; for example,
     * (0.5, 1) sets the icon's bottom centre on the point and (0.5, 0.5) its centre.
     */
    public static Marker addReplayMarker(MapView mapView, LatLng point, int mipMap, float x, float y) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(mipMap);
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap)
                .flat(true)
                .anchor(x, y)
                .position(point);
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);
        return marker;
    }

    /**
     * @param [mapView, datas]
     * @return com.baidu.mapapi.map.Text
     * @Title: addInfoWindow
     */

    public static Text addInfoWindow(MapView mapView, DeviceBean datas) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher);
        // 1.获取经纬度
        LatLng point = getLatLngFromDeviceBean(datas);
        // Adds a Text overlay rather than a Marker, with the fixed text "123" at font size 100 on
        // the device's position.
        OverlayOptions textOptions = new TextOptions().text("123").fontSize(100).position(point);
        Text txt = (Text) mapView.getMap().addOverlay(textOptions);
        return txt;

    }

    /**
     * data is the current replay point and newStayData is the first point of the stay; the marker
     * sits at the first point, and its info holds the span between the two.
     */
    public static Marker addStayMarker(MapView mapView, ReplayDeviceBean data, ReplayDeviceBean newStayData) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_replay_stay);
        LatLng point = getLatLngFromReplayDeviceBean(newStayData);
        // Anchor (0.5, 1) stands the pin on the point, and zIndex 100 lifts it above overlays that
        // have a lower z-index.
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap)
                .anchor(0.5f, 1f)
                .zIndex(100)
                .position(point);
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);

        Bundle bundle = new Bundle();
        StayBean stayBean = new StayBean();
        // The stay keeps the index of its first point, not the current one.
        stayBean.setIndex(newStayData.getIndex());

        // Both getGpsTime values are unboxed for the subtraction, so neither may be null.
        Long firstStayPointGpsTime = newStayData.getGpsTime();
        // Stay time is the millisecond gap divided by 1000, with truncation: for example,
        // 1,125,500 - 1,000,000 = 125,500 ms gives 125 s. The result passes through a String into
        // Integer, so a gap above Integer.MAX_VALUE seconds throws NumberFormatException.
        Long currentPointGpsTime = data.getGpsTime();
        // 停留时长（秒）
        stayBean.setStayTime(Integer.valueOf(String.valueOf((currentPointGpsTime - firstStayPointGpsTime) / 1000)));
        stayBean.setStayFirstTime(firstStayPointGpsTime);
        stayBean.setStayEndTime(currentPointGpsTime);
        stayBean.setLat(newStayData.getLat());
        stayBean.setLng(newStayData.getLng());
        // Only the StayBean built here is serialized into "info", not either ReplayDeviceBean.
        bundle.putSerializable("info", JSON.toJSONString(stayBean));
        marker.setExtraInfo(bundle);

        return marker;
    }

    /**
     * Rebuilds a stay marker from an existing StayBean and stores that bean unchanged as JSON;
     * unlike the other overload, it is flat and sets no zIndex.
     */
    public static Marker addStayMarker(MapView mapView, StayBean data) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_replay_stay);
        LatLng point = getLatLngFromStayBean(data);
        OverlayOptions markerOptions = new MarkerOptions().icon(bitmap)
                .flat(true)
                .anchor(0.5f, 1f)
                .position(point);
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);

        Bundle bundle = new Bundle();
        bundle.putSerializable("info", JSON.toJSONString(data));
        marker.setExtraInfo(bundle);
        return marker;
    }

    /**
     * 根据option封装获取经纬度
     *
     * @param [option]
     * @return com.baidu.mapapi.model.LatLng
     * @Title: getLatLngFromOption
     */
    public static LatLng getLatLngFromOption(ReadableMap option) {

        // 1.获取经纬度
        double latitude = option.getDouble("latitude");
        // Both keys are read with getDouble, so the map must carry them as numbers.
        double longitude = option.getDouble("longitude");

        LatLng latLng = new LatLng(latitude, longitude);
        return latLng;
    }

    /**
     * Double.valueOf turns whatever getLat and getLng return into the doubles that LatLng takes,
     * latitude first.
     */
    public static LatLng getAlarmLatLngFromBean(AlarmDetailBean data) {
        LatLng latLng = new LatLng(Double.valueOf(data.getLat()), Double.valueOf(data.getLng()));
        return latLng;
    }

    /**
     * Reads the user-location fields of the tracking bean, not the device's.
     */
    public static LatLng getTrackingUserLatLngFromBean(TrackingBean data) {
        LatLng latLng = new LatLng(Double.valueOf(data.getUserLocationLat()), Double.valueOf(data.getUserLocationLng()));
        return latLng;
    }

    /**
     * Reads through getDeviceStatusBean, so that nested bean must be present.
     */
    public static LatLng getTrackingDeviceLatLngFromBean(TrackingBean data) {
        LatLng latLng = new LatLng(Double.valueOf(data.getDeviceStatusBean().getLat()),
                Double.valueOf(data.getDeviceStatusBean().getLng()));
        return latLng;
    }

    /**
     * The same Double.valueOf conversion, applied to a DeviceBean; it feeds both the status marker
     * and the text overlay.
     */
    public static LatLng getLatLngFromDeviceBean(DeviceBean data) {

        // 1.获取经纬度
        Double latitude = Double.valueOf(data.getLat());
        Double longitude = Double.valueOf(data.getLng());

        LatLng latLng = new LatLng(latitude, longitude);
        return latLng;
    }

    /**
     * The same Double.valueOf conversion, applied to a ClusterItemBean.
     */
    public static LatLng getLatLngFromClusterItemBean(ClusterItemBean data) {

        // 1.获取经纬度
        Double latitude = Double.valueOf(data.getLat());
        Double longitude = Double.valueOf(data.getLng());

        LatLng latLng = new LatLng(latitude, longitude);
        return latLng;
    }

    /**
     * The same Double.valueOf conversion, applied to a DeviceStatusBean.
     */
    public static LatLng getLatLngFromDeviceStatusBean(DeviceStatusBean data) {

        // 1.获取经纬度
        Double latitude = Double.valueOf(data.getLat());
        Double longitude = Double.valueOf(data.getLng());

        LatLng latLng = new LatLng(latitude, longitude);
        return latLng;
    }


    /**
     * Here getLat and getLng are assigned straight to Double, and passing them to LatLng unboxes
     * them, so a null coordinate throws NullPointerException.
     */
    public static LatLng getLatLngFromFenceBean(FenceBean data) {

        // 1.获取经纬度
        Double latitude = data.getLat();
        Double longitude = data.getLng();

        LatLng latLng = new LatLng(latitude, longitude);
        return latLng;
    }

    /**
     * The same unboxing rule as getLatLngFromFenceBean applies.
     */
    public static LatLng getLatLngFromPolygonBean(PolygonBean data) {

        // 1.获取经纬度
        Double latitude = data.getLat();
        Double longitude = data.getLng();

        LatLng latLng = new LatLng(latitude, longitude);
        return latLng;
    }

    /**
     * The same unboxing rule as getLatLngFromFenceBean applies.
     */
    public static LatLng getLatLngFromEditFence(EditFence editFence) {

        // 1.获取经纬度
        Double latitude = editFence.getLat();
        Double longitude = editFence.getLng();

        LatLng latLng = new LatLng(latitude, longitude);
        return latLng;
    }

    /**
     * The same unboxing rule as getLatLngFromFenceBean applies.
     */
    public static LatLng getLatLngFromLocalTion(LocalTion data) {

        // 1.获取经纬度
        Double latitude = data.getLat();
        Double longitude = data.getLng();

        LatLng latLng = new LatLng(latitude, longitude);
        return latLng;
    }

    /**
     * @param [fromPoint, toPoint ]
     * @return double
     * @Title: getAngle
     * @Description: LatLng第一个参数 lat
     */
    public static double getAngle(LatLng fromPoint, LatLng toPoint) {
        // Returns the heading from fromPoint to toPoint in degrees counterclockwise from north,
        // treating raw degree differences as flat x and y. North is 0, west is 90, south is 180
        // and east is -90, so results fall in (-180, 180].
        double slope = getSlope(fromPoint, toPoint);
        // A MAX_VALUE slope means the longitudes are equal; the heading is 0 when moving north and
        // 180 otherwise, which includes two identical points.
        if (slope == Double.MAX_VALUE) {
            if (toPoint.latitude > fromPoint.latitude) {
                return 0;
            } else {
                return 180;
            }
        }
        float deltaAngle = 0;
        // A westward move, due west included: adding 180 shifts the atan result from (-90, 90)
        // into the western half.
        if (toPoint.longitude < fromPoint.longitude) {
            deltaAngle = 180;
        }
        // Worked case: from (0,0) to (1,1) the slope is 1, atan gives 45 degrees, and the result
        // is 45 + 0 - 90 = -45. To (1,-1) the slope is -1, and the result is -45 + 180 - 90 = 45.
        double radian = Math.atan(slope);
        double angle = 180 * (radian / Math.PI) + deltaAngle - 90;
        return angle;
    }

    /**
     * @param [fromPoint, toPoint]
     * @return double
     * @Title: getSlope
     */
    public static double getSlope(LatLng fromPoint, LatLng toPoint) {
        // Longitude acts as x and latitude as y; equal longitudes would divide by zero, so
        // Double.MAX_VALUE is returned as the vertical signal that getAngle checks for.
        if (toPoint.longitude == fromPoint.longitude) {
            return Double.MAX_VALUE;
        }
        double slope = ((toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude));
        return slope;
    }

    /**
     * @param [start, end]
     * @return double
     * @Title: getDistance
     */
    public static double getDistance(LatLng start, LatLng end) {
        // Delegates to Baidu's DistanceUtil and returns its value without conversion.
        return DistanceUtil.getDistance(start, end);
    }


    /**
     * @param [userLocationCircle, options]
     * @return void
     * @Title: updateUserLocationCircle
     */
    @NonNull
    public static void updateUserLocationCircle(Circle userLocationCircle, ReadableMap options) {
        // 1.更新圆中心点
        LatLng point = getLatLngFromOption(options);
        // The existing circle is updated in place; options need "latitude", "longitude" and an
        // integer "radius".
        userLocationCircle.setCenter(point);
        // 2.更新半径
        userLocationCircle.setRadius(options.getInt("radius"));
    }

    /**
     * Converts the replay bean's coordinates with Double.valueOf; addStayMarker uses this for the
     * first point of a stay.
     */
    public static LatLng getLatLngFromReplayDeviceBean(ReplayDeviceBean data) {

        // 1.获取经纬度
        Double latitude = Double.valueOf(data.getLat());
        Double longitude = Double.valueOf(data.getLng());

        LatLng latLng = new LatLng(latitude, longitude);
        return latLng;
    }

    /**
     * Converts the stay bean's coordinates the same way for rebuilt stay markers.
     */
    public static LatLng getLatLngFromStayBean(StayBean data) {

        // 1.获取经纬度
        Double latitude = Double.valueOf(data.getLat());
        Double longitude = Double.valueOf(data.getLng());

        LatLng latLng = new LatLng(latitude, longitude);
        return latLng;
    }
}
