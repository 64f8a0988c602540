/*
 * Converts coordinates from React option maps and several beans into Google Maps LatLng values,
 * then adds markers to the GoogleMapView's map with an icon, anchor and flat setting chosen per
 * marker kind. Vehicle markers pick a car icon colour from the status value, rotate by the course
 * and store the source bean as a JSON string in the marker tag, so later code can parse it back.
 * Stay markers can derive a StayBean, including the stay length in seconds, from two replay points
 * before tagging. The class holds no state, and each add method returns the new Marker to its
 * caller.
 */
package com.map.google.domain;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.meltavo.sqfk.R;
import com.map.baidu.domain.AlarmDetailBean;
import com.map.baidu.domain.ClusterItemBean;
import com.map.baidu.domain.DeviceBean;
import com.map.baidu.domain.EditFence;
import com.map.baidu.domain.FenceBean;
import com.map.baidu.domain.LocalTion;
import com.map.baidu.domain.PolygonBean;
import com.map.baidu.domain.ReplayDeviceBean;
import com.map.baidu.domain.StatusEnum;
import com.map.baidu.domain.StayBean;
import com.map.baidu.domain.TrackAarrayBean;
import com.map.baidu.domain.TrackingBean;
import com.map.google.GoogleMapView;

public class MarkerUtil {
    /**
     * 通过MarkOptions配置的参数得到地址的位置
     *
     * @param option 含有经纬度的参数
     * @return LatLng
     */
    public static LatLng getLatLngFromOption(ReadableMap option) {

        // Both keys must be present as numbers in the map. LatLng clamps latitude to -90..90 and
        // wraps longitude into -180..180, so a longitude of 190 becomes -170.
        double latitude = option.getDouble("latitude");// 得到对应Key的值，维度
        double longitude = option.getDouble("longitude");// 得到对应的Key的值，经度
        LatLng point = new LatLng(latitude, longitude);// 构造出一个位置
        return point;
    }

    /**
     * 通过新的MarkerOption来更新地图
     *
     * @param marker 要更新的大头针
     * @param option 传入的Option
     */

    public static void updateMaker(Marker marker, ReadableMap option) {
        LatLng point = getLatLngFromOption(option);// 得到newLatLng
        // Moves the existing marker in place instead of removing and re-adding it, and replaces
        // its title from the same map, so the option map needs a title key too.
        marker.setPosition(point);// 更新Marker
        marker.setTitle(option.getString("title"));
    }

    /**
     * 从DeviceBean中返回LatLng
     */
    public static LatLng getLatLngFromDeviceBean(DeviceBean deviceBean) {
        // The coordinates go through Double.valueOf, as for ClusterItemBean, StayBean,
        // ReplayDeviceBean, TrackingBean and AlarmDetailBean. The fence, location, polygon and
        // track getters are assigned directly instead.
        Double latitude = Double.valueOf(deviceBean.getLat());// 维度
        Double longitude = Double.valueOf(deviceBean.getLng());// 经度
        LatLng point = new LatLng(latitude, longitude);// 构造出一个位置
        return point;
    }

    /**
     * 从ClusterItemBean中返回LatLng
     */
    public static LatLng getLatLngFromClusterItemBean(ClusterItemBean clusterItemBean) {
        Double latitude = Double.valueOf(clusterItemBean.getLat());// 维度
        Double longitude = Double.valueOf(clusterItemBean.getLng());// 经度
        LatLng point = new LatLng(latitude, longitude);// 构造出一个位置
        return point;
    }

    /**
     * 从FenceBean中返回LatLng
     */
    public static LatLng getLatLngFromFenceBean(FenceBean fenceBean) {
        // The coordinates are unboxed into LatLng's primitive parameters, so a null value throws
        // NullPointerException.
        Double latitude = fenceBean.getLat();// 维度
        Double longitude = fenceBean.getLng();// 经度
        LatLng point = new LatLng(latitude, longitude);// 构造出一个位置
        return point;
    }

    public static LatLng getLatLngFromLocalTion(LocalTion localTion) {
        Double latitude = localTion.getLat();// 维度
        Double longitude = localTion.getLng();// 经度
        LatLng point = new LatLng(latitude, longitude);// 构造出一个位置
        return point;
    }

    /**
     * 从EditFence中返回LatLng
     */
    public static LatLng getLatLngFromEditFence(EditFence editFence) {
        Double latitude = editFence.getLat();// 维度
        Double longitude = editFence.getLng();// 经度
        LatLng point = new LatLng(latitude, longitude);// 构造出一个位置
        return point;
    }

    /**
     * 从PolygonBean中返回LatLng
     */
    public static LatLng getLatLngFromPolygonBean(PolygonBean polygonBean) {
        Double latitude = polygonBean.getLat();// 维度
        Double longitude = polygonBean.getLng();// 经度
        LatLng point = new LatLng(latitude, longitude);// 构造出一个位置
        return point;
    }

    /**
     * 从StayBean中返回LatLng
     */
    public static LatLng getLatLngFromStayBean(StayBean stayBean) {
        return new LatLng(Double.valueOf(stayBean.getLat()), Double.valueOf(stayBean.getLng()));
    }

    /**
     * 从ReplayDeviceBean中返回LatLng
     */
    public static LatLng getLatLngFromReplayDeviceBean(ReplayDeviceBean firstStayPointData) {
        return new LatLng(Double.valueOf(firstStayPointData.getLat()), Double.valueOf(firstStayPointData.getLng()));
    }

    /**
     * 从trackingBean中返回用户LatLng
     */
    public static LatLng getTrackingUserLatLngFromBean(TrackingBean trackingBean) {
        // Reads the user's own location fields, while getTrackingDeviceLatLngFromBean reads the
        // device status bean of the same TrackingBean.
        return new LatLng(Double.valueOf(trackingBean.getUserLocationLat()), Double.valueOf(trackingBean.getUserLocationLng()));
    }

    /**
     * 从trackingBean中返回设备LatLng
     */
    public static LatLng getTrackingDeviceLatLngFromBean(TrackingBean trackingBean) {
        // The nested device status bean must be set, or reading its coordinates throws
        // NullPointerException.
        return new LatLng(
            Double.valueOf(trackingBean.getDeviceStatusBean().getLat()),
            Double.valueOf(trackingBean.getDeviceStatusBean().getLng()));
    }

    /**
     * 从alarmDetailBean中返回LatLng
     */
    public static LatLng getAlarmLatLngFromBean(AlarmDetailBean alarmDetailBean) {
        return new LatLng(Double.valueOf(alarmDetailBean.getLat()), Double.valueOf(alarmDetailBean.getLng()));
    }


    /***
     * 将历史轨迹Bean格式化
     ***/
    public static LatLng getLatLngFromtTrackArray(TrackAarrayBean trackBean) {
        Double latitude = trackBean.getLat();// 维度
        Double longitude = trackBean.getLng();// 经度
        LatLng point = new LatLng(latitude, longitude);// 构造出一个位置
        return point;
    }

    /**
     * 添加一个Marker并返回
     *
     * @param mapView GoogleMapView
     * @param option  MarkerOptions
     * @return Marker
     */
    public static Marker addUserPositionMarker(GoogleMapView mapView, ReadableMap option) {
        // 1.位图
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_user_position);
        // 2.获取经纬度
        LatLng point = MarkerUtil.getLatLngFromOption(option);
        // 3.地址
        MarkerOptions options = new MarkerOptions().icon(bitmap).position(point).title(option.getString("title"));
        // map is the GoogleMap held by the view. It must already be ready, and like every
        // GoogleMap call this must run on the main thread.
        Marker marker = mapView.map.addMarker(options);
        return marker;
    }

    /**
     * 添加 DeviceBean Marker 并设置参数
     *
     * @param deviceBean DeviceBean
     * @return Marker
     */
    public static Marker addMarker(GoogleMapView mapView, DeviceBean deviceBean) {
        // 图标
        BitmapDescriptor bitmap;
        // Green is the default. Only the motionless, offline and sleep status values switch it to
        // blue, grey or yellow, so any other status keeps green.
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_green);
        if (deviceBean != null) {
            // getStatus is unboxed with intValue, so a null status throws NullPointerException
            // before any icon is chosen.
            if (StatusEnum.MOTIONLESS.getValue() == deviceBean.getStatus().intValue()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_blue);
            } else if (StatusEnum.OFFLINE.getValue() == deviceBean.getStatus().intValue()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_grey);
            } else if (StatusEnum.SLEEP.getValue() == deviceBean.getStatus().intValue()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_yellow);
            }
        }
        // 位置
        LatLng point = MarkerUtil.getLatLngFromDeviceBean(deviceBean);
        // 标记
        MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).flat(true).anchor(0.5f, 0.5f).position(point);
        Marker marker = mapView.map.addMarker(markerOptions);
        // Rotation is in degrees clockwise from north, so a course of 90 points the car east; a
        // null course gives 0.
        marker.setRotation(deviceBean.getCourse() == null ? 0 : deviceBean.getCourse());
        // The tag is a JSON snapshot taken now: later changes to deviceBean do not reach it, and
        // readers must parse the string back.
        marker.setTag(JSON.toJSONString(deviceBean));// 将deviceBean存入Marker中
        return marker;
    }

    /**
     * 添加电子围栏mark
     *
     * @param mapView   GoogleMapView
     * @param fenceBean FenceBean
     * @return Marker 地图上的一个点的mark
     */
    public static Marker addFenceBeanMarker(GoogleMapView mapView, FenceBean fenceBean) {
        // 1.图片引入
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_replay_stay);
        // 2.经纬度获取
        LatLng point = MarkerUtil.getLatLngFromFenceBean(fenceBean);
        // 3.通过位图和经纬度获取MarkerOptions
        MarkerOptions options = new MarkerOptions().icon(bitmap).position(point);
        // 4.在地图上添加一个带有图片的Marker
        Marker marker = mapView.map.addMarker(options);
        // Neither flat nor anchored, so the icon keeps the Google Maps default anchor at its
        // bottom centre and stays upright as the map rotates; no tag is set.
        return marker;
    }


    public static Marker addLocalTionMarker(GoogleMapView mapView, LocalTion localTion) {
        // Always uses the blue car icon, with no rotation and no tag, whatever the LocalTion
        // holds.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_blue);
        LatLng point = MarkerUtil.getLatLngFromLocalTion(localTion);
        MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).flat(true).anchor(0.5f, 0.5f).position(point);
        Marker marker = mapView.map.addMarker(markerOptions);
        return marker;
    }

    /**
     * 添加电子围栏的点的mark
     *
     * @param mapView   GoogleMapView
     * @param editFence EditFence
     * @return Marker 地图上的一个点的mark
     */
    public static Marker addEditFenceMarker(GoogleMapView mapView, EditFence editFence) {
        // 1.图片
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_replay_stay);
        // 2.经纬度
        LatLng point = MarkerUtil.getLatLngFromEditFence(editFence);
        // 3.构造MarkerOptions
        MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).flat(true).anchor(0.5f, 0.5f).position(point);
        // 4.返回
        Marker marker = mapView.map.addMarker(markerOptions);
        // Fence vertices use the stay icon but are centred and flat, unlike addFenceBeanMarker,
        // which keeps the default bottom anchor.
        return marker;
    }

    /**
     * 添加电子围栏的点的mark
     *
     * @param mapView     GoogleMapView
     * @param polygonBean PolygonBean
     * @return Marker 地图上的一个点的mark
     */
    public static Marker addEditPolygonBeanMarker(GoogleMapView mapView, PolygonBean polygonBean) {
        // 1.图片
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_replay_stay);
        // 2.经纬度
        LatLng point = MarkerUtil.getLatLngFromPolygonBean(polygonBean);
        // 3.构造MarkerOptions
        MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).flat(true).anchor(0.5f, 0.5f).position(point);
        // 4.返回
        Marker marker = mapView.map.addMarker(markerOptions);
        // Matches addEditFenceMarker apart from the source bean, so polygon vertices and edited
        // fence vertices look the same on the map.
        return marker;
    }

    /**
     * 添加轨迹回放的mark，并设置图标，有停留点的mark也是用此方法来画的，但是图标必须通过参数传进来。
     *
     * @param mapView      GoogleMapView
     * @param point        LatLng经纬度
     * @param mipMap       int 图标资源
     * @param anchorFloatX float 锚点X
     * @param anchorFloatY float 锚点Y
     * @return Marker 地图上的一个点的mark
     */
    public static Marker addReplayMarker(GoogleMapView mapView, LatLng point, int mipMap,
                                         float anchorFloatX, float anchorFloatY) {

        // 1.获取图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(mipMap);
        // 2.设置标记
        MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).flat(true).anchor(anchorFloatX, anchorFloatY).position(point);
        // 3.添加标记到地图里面
        Marker marker = mapView.map.addMarker(markerOptions);
        // The caller chooses the anchor: (0.5, 1) puts the icon's bottom centre on the point, as
        // the stay markers do, while (0.5, 0.5) centres it.
        return marker;
    }

    /**
     * 添加停留点的Mark
     *
     * @param mapView GoogleMapView
     * @return Marker 地图上的一个点的mark
     */
    public static Marker addStayMarker(GoogleMapView mapView, ReplayDeviceBean replayDeviceBean, ReplayDeviceBean firstStayPointData) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_replay_stay);
        // The position comes from the first point of the stay, not from replayDeviceBean, which
        // only supplies the time the stay ended.
        LatLng stayPoint = MarkerUtil.getLatLngFromReplayDeviceBean(firstStayPointData);
        // Anchor (0.5, 1) puts the bottom centre of the icon on the stay point.
        MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).flat(true).anchor(0.5f, 1).position(stayPoint);
        Marker marker = mapView.map.addMarker(markerOptions);
        // 将停留点信息放入对应的标注中
        StayBean stayBean = new StayBean();
        stayBean.setIndex(firstStayPointData.getIndex());// 当前的停留点属于第"Index"次
        // 得到停留的时间
        Long firstStayPointGpsTime = firstStayPointData.getGpsTime();// 停留时间点
        Long currentPointGpsTime = replayDeviceBean.getGpsTime();// 离开时间点
        // The stay length in whole seconds is the leave time minus the arrival time, divided by
        // 1000; 1,000,000 ms to 1,600,000 ms gives 600. Null times throw when unboxed, and a
        // result outside the int range makes Integer.valueOf throw NumberFormatException. A
        // reversed order gives a negative value, which StayTextViewUtil prints as NaN.
        stayBean.setStayTime(Integer.valueOf(String.valueOf
            ((currentPointGpsTime - firstStayPointGpsTime) / 1000)));// 停留时间
        stayBean.setStayFirstTime(firstStayPointGpsTime);
        stayBean.setStayEndTime(currentPointGpsTime);
        stayBean.setLat(firstStayPointData.getLat());
        stayBean.setLng(firstStayPointData.getLng());
        // The tag holds the whole derived stay record: index, length, both times and position.
        marker.setTag(JSON.toJSONString(stayBean));
        return marker;
    }

    /**
     * 添加停留点的Mark
     *
     * @param mapView GoogleMapView
     * @return Marker 地图上的一个点的mark
     */
    public static Marker addStayMarker(GoogleMapView mapView, StayBean stayBean) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_replay_stay);
        LatLng stayPoint = MarkerUtil.getLatLngFromStayBean(stayBean);
        // Same icon, anchor and tag layout as the other addStayMarker, but the StayBean arrives
        // already built, so its stay time is used as given.
        MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).flat(true).anchor(0.5f, 1).position(stayPoint);
        Marker marker = mapView.map.addMarker(markerOptions);
        marker.setTag(JSON.toJSONString(stayBean));
        return marker;
    }

    /**
     * 添加 ClusterItemBean Marker
     *
     * @param clusterItemBean ClusterItemBean
     * @return Marker
     */
    public static Marker addMarker(GoogleMapView mapView, ClusterItemBean clusterItemBean) {
        // 图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_green);
        if (clusterItemBean != null) {
            // Same status-to-icon mapping as the DeviceBean overload; a null status throws when
            // unboxed.
            if (StatusEnum.MOTIONLESS.getValue() == clusterItemBean.getStatus().intValue()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_blue);
            } else if (StatusEnum.OFFLINE.getValue() == clusterItemBean.getStatus().intValue()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_grey);
            } else if (StatusEnum.SLEEP.getValue() == clusterItemBean.getStatus().intValue()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_yellow);
            }
        }
        // 获取位置
        LatLng point = MarkerUtil.getLatLngFromClusterItemBean(clusterItemBean);
        // 标记
        MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).flat(true).anchor(0.5f, 0.5f).position(point);
        // 添加标记到地图里面
        Marker marker = mapView.map.addMarker(markerOptions);
        // Rotation turns clockwise like the course, as for the DeviceBean marker; a null course
        // gives 0.
        marker.setRotation(clusterItemBean.getCourse() == null ? 0 : clusterItemBean.getCourse());
        // Tags the cluster item's JSON, so a reader of this marker's tag gets ClusterItemBean
        // fields, not DeviceBean ones.
        marker.setTag(JSON.toJSONString(clusterItemBean));// 将clusterItemBean存入Marker中
        return marker;
    }

    /**
     * 返回用户的Marker
     *
     * @param trackingBean TrackingBean
     * @param context      Context
     * @return Marker
     */
    public static Marker addTrackingUserMarker(GoogleMapView mapView, TrackingBean trackingBean, Context context) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_user_position);
        LatLng point = MarkerUtil.getTrackingUserLatLngFromBean(trackingBean);
        // The title comes from a string resource and shows in the default info window. This marker
        // has no tag and keeps the default bottom-centre anchor.
        MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).position(point).title(context.getString(R.string.rs10002));
        Marker marker = mapView.map.addMarker(markerOptions);
        return marker;
    }

    /**
     * 返回设备的Marker
     *
     * @param trackingBean TrackingBean
     * @return Marker
     */
    public static Marker addTrackingDeviceMarker(GoogleMapView mapView, TrackingBean trackingBean) {
        // 图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_green);
        // The bean and its device status must both be non-null for the status colour to apply;
        // otherwise the green default remains.
        if ((trackingBean != null) && (trackingBean.getDeviceStatusBean() != null)) {
            if (StatusEnum.MOTIONLESS.getValue() == trackingBean.getDeviceStatusBean().getStatus().intValue()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_blue);
            } else if (StatusEnum.OFFLINE.getValue() == trackingBean.getDeviceStatusBean().getStatus().intValue()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_grey);
            } else if (StatusEnum.SLEEP.getValue() == trackingBean.getDeviceStatusBean().getStatus().intValue()) {
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_yellow);
            }
        }
        // 位置
        LatLng point = MarkerUtil.getTrackingDeviceLatLngFromBean(trackingBean);

        MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).flat(true).anchor(0.5f, 0.5f).position(point);
        Marker marker = mapView.map.addMarker(markerOptions);
        // Course is unboxed with no null default, so a null course throws.
        marker.setRotation(trackingBean.getDeviceStatusBean().getCourse());
        // Tags the whole TrackingBean, user location included, not only the device status.
        marker.setTag(JSON.toJSONString(trackingBean));// 将Bean存入Marker中
        return marker;
    }

    /**
     * 返回告警的Marker
     *
     * @param alarmDetailBean AlarmDetailBean
     * @return Marker
     */
    public static Marker addAlarmDetailMarker(GoogleMapView mapView, AlarmDetailBean alarmDetailBean) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_alarm_position);
        LatLng point = MarkerUtil.getAlarmLatLngFromBean(alarmDetailBean);
        // No flat or anchor settings, so the alarm icon stays upright with its bottom centre on
        // the point.
        MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).position(point);
        Marker marker = mapView.map.addMarker(markerOptions);
        // The JSON can be parsed back into an AlarmDetailBean, the input type the
        // AlarmTextViewUtil builders take.
        marker.setTag(JSON.toJSONString(alarmDetailBean));// 将Bean存入Marker中
        return marker;
    }
}
