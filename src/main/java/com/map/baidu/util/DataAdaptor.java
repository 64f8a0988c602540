/*
 * Converts data passed over the React Native bridge as ReadableMap or ReadableArray into the app's
 * bean classes. It also flattens a TrackingBean into a DeviceBean or ClusterItemBean. Every bridge
 * conversion turns the input into text with toString(), reparses that text with fastjson and binds
 * it to the target class with JSON.toJavaObject, so bean properties are filled by matching JSON
 * key names. Single-map methods expect the payload nested under a "NativeMap" key, while list
 * methods read the text as a top-level array. All methods are static and share no state.
 */
package com.map.baidu.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.map.baidu.domain.AlarmDetailBean;
import com.map.baidu.domain.ClusterItemBean;
import com.map.baidu.domain.DeviceBean;
import com.map.baidu.domain.DeviceStatusBean;
import com.map.baidu.domain.EditFence;
import com.map.baidu.domain.FenceBean;
import com.map.baidu.domain.LocalTion;
import com.map.baidu.domain.PolygonBean;
import com.map.baidu.domain.ReplayDeviceBean;
import com.map.baidu.domain.StayBean;
import com.map.baidu.domain.TrackAarrayBean;
import com.map.baidu.domain.TrackingBean;
import com.map.google.TrackRoute;
import com.map.google.domain.Routes;

import java.util.ArrayList;
import java.util.List;

public class DataAdaptor {

    /**
     * Pattern for every single-map conversion below. A null map gives null; otherwise the map's
     * text is parsed and the object under "NativeMap" is bound to the target class, DeviceBean
     * here.
     */
    public static DeviceBean convertToDeviceBean(ReadableMap deviceBeanInfos) {
        DeviceBean deviceBean = null;
        if(deviceBeanInfos != null){
            // The cast assumes the text parses to a JSON object. Text that parses to any other
            // JSON value throws ClassCastException.
            JSONObject jsonData = (JSONObject) JSON.parse(deviceBeanInfos.toString());
            // The bean's fields sit one level down under "NativeMap". When that key is absent, the
            // method returns null instead of an empty bean.
            JSONObject jsonObject = (JSONObject) jsonData.get("NativeMap");
            if (jsonObject != null) {
                // fastjson fills bean properties whose names match the JSON keys. By default, keys
                // with no matching property are skipped.
                deviceBean = JSON.toJavaObject(jsonObject,DeviceBean.class);
            }
        }
        return deviceBean;
    }


    /**
     * Pattern for every list conversion below. A null array gives null, while an empty array gives
     * an empty list, so callers can tell the two cases apart.
     */
    public static List<DeviceBean> convertToDeviceBeans(ReadableArray deviceBeanMapsInfos) {
        List<DeviceBean> deviceBeans = null;
        if(deviceBeanMapsInfos == null){
            return deviceBeans;
        }
        deviceBeans = new ArrayList<>();
        // Unlike the single-map methods, the text is read as a top-level JSON array with no
        // "NativeMap" wrapper around it.
        JSONArray deviceBeanArray = (JSONArray) JSON.parse(deviceBeanMapsInfos.toString());
        for (Object deviceBeanMap : deviceBeanArray) {
            // Each element must be a JSON object. A non-object element throws ClassCastException
            // and ends the whole conversion, so no partial list is returned. The result keeps the
            // input's element order.
            final JSONObject jsonObject = (JSONObject) deviceBeanMap;
            DeviceBean deviceBean = JSON.toJavaObject(jsonObject,DeviceBean.class);
            deviceBeans.add(deviceBean);
        }
        return deviceBeans;
    }

    /**
     * Same list pattern, binding each element to ClusterItemBean.
     */
    public static List<ClusterItemBean> convertToClusterBeans(ReadableArray clusterItemBeanMapsInfos) {
        List<ClusterItemBean> clusterItemBeans = null;
        if(clusterItemBeanMapsInfos == null){
            return clusterItemBeans;
        }
        clusterItemBeans = new ArrayList<>();
        JSONArray clusterItemBeanArray = (JSONArray) JSON.parse(clusterItemBeanMapsInfos.toString());
        for (Object clusterItemBeanMap : clusterItemBeanArray) {
            final JSONObject jsonObject = (JSONObject) clusterItemBeanMap;
            ClusterItemBean clusterItemBean = JSON.toJavaObject(jsonObject,ClusterItemBean.class);
            clusterItemBeans.add(clusterItemBean);
        }
        return clusterItemBeans;
    }

    /**
     * Same list pattern, binding each element to DeviceStatusBean.
     */
    public static List<DeviceStatusBean> convertToDeviceStatusBeans(ReadableArray deviceStatusBeanMapsInfos) {
        List<DeviceStatusBean> deviceStatusBeans = null;
        if(deviceStatusBeanMapsInfos == null){
            return deviceStatusBeans;
        }
        deviceStatusBeans = new ArrayList<>();
        JSONArray deviceStatusBeanArray = (JSONArray) JSON.parse(deviceStatusBeanMapsInfos.toString());
        for (Object deviceStatusBeanMap : deviceStatusBeanArray) {
            final JSONObject jsonObject = (JSONObject) deviceStatusBeanMap;
            DeviceStatusBean deviceStatusBean = JSON.toJavaObject(jsonObject,DeviceStatusBean.class);
            deviceStatusBeans.add(deviceStatusBean);
        }
        return deviceStatusBeans;
    }


    /**
     * Same list pattern, binding each element to ReplayDeviceBean.
     */
    public static List<ReplayDeviceBean> convertToReplayDeviceBeans(ReadableArray replayDeviceBeanMapsInfos) {
        List<ReplayDeviceBean> replayDeviceBeans = null;
        if(replayDeviceBeanMapsInfos == null){
            return replayDeviceBeans;
        }
        replayDeviceBeans = new ArrayList<>();
        JSONArray replayDeviceBeanArray = (JSONArray) JSON.parse(replayDeviceBeanMapsInfos.toString());
        for (Object replayDeviceBeanMap : replayDeviceBeanArray) {
            final JSONObject jsonObject = (JSONObject) replayDeviceBeanMap;
            ReplayDeviceBean replayDeviceBean = JSON.toJavaObject(jsonObject,ReplayDeviceBean.class);
            replayDeviceBeans.add(replayDeviceBean);
        }
        return replayDeviceBeans;
    }


    /**
     * Single-map pattern for one ReplayDeviceBean. A null input or a missing "NativeMap" key gives
     * null.
     */
    public static ReplayDeviceBean convertToReplayDeviceBean(ReadableMap replayDeviceBeanInfos) {
        ReplayDeviceBean replayDeviceBean = null;
        if(replayDeviceBeanInfos != null){
            JSONObject jsonData = (JSONObject) JSON.parse(replayDeviceBeanInfos.toString());
            JSONObject jsonObject = (JSONObject) jsonData.get("NativeMap");
            if (jsonObject != null) {
                replayDeviceBean = JSON.toJavaObject(jsonObject,ReplayDeviceBean.class);
            }
        }
        return replayDeviceBean;
    }


    /**
     * Single-map pattern for one DeviceStatusBean. A null input or a missing "NativeMap" key gives
     * null.
     */
    public static DeviceStatusBean convertToDeviceStatusBean(ReadableMap deviceStatusBeanInfos) {
        DeviceStatusBean deviceStatusBean = null;
        if(deviceStatusBeanInfos != null){
            JSONObject jsonData = (JSONObject) JSON.parse(deviceStatusBeanInfos.toString());
            JSONObject jsonObject = (JSONObject) jsonData.get("NativeMap");
            if (jsonObject != null) {
                deviceStatusBean = JSON.toJavaObject(jsonObject,DeviceStatusBean.class);
            }
        }
        return deviceStatusBean;
    }

    /**
     * Single-map pattern for one FenceBean. A null input or a missing "NativeMap" key gives null.
     */
    public static FenceBean convertToFenceBean(ReadableMap fenceBeanInfos) {
        FenceBean fenceBean = null;
        if(fenceBeanInfos != null){
            JSONObject jsonData = (JSONObject) JSON.parse(fenceBeanInfos.toString());
            JSONObject jsonObject = (JSONObject) jsonData.get("NativeMap");
            if (jsonObject != null) {
                fenceBean = JSON.toJavaObject(jsonObject,FenceBean.class);
            }
        }
        return fenceBean;
    }

    /**
     * Single-map pattern for one EditFence. A null input or a missing "NativeMap" key gives null.
     */
    public static EditFence convertToEditFence(ReadableMap editFenceInfos) {
        EditFence editFence = null;
        if(editFenceInfos != null){
            JSONObject jsonData = (JSONObject) JSON.parse(editFenceInfos.toString());
            JSONObject jsonObject = (JSONObject) jsonData.get("NativeMap");
            if (jsonObject != null) {
                editFence = JSON.toJavaObject(jsonObject,EditFence.class);
            }
        }
        return editFence;
    }

    /**
     * Single-map pattern for one LocalTion. A null input or a missing "NativeMap" key gives null.
     */
    public static LocalTion convertTolocalTion(ReadableMap localTionInfos) {
        LocalTion localTion = null;
        if(localTionInfos != null){
            JSONObject jsonData = (JSONObject) JSON.parse(localTionInfos.toString());
            JSONObject jsonObject = (JSONObject) jsonData.get("NativeMap");
            if (jsonObject != null) {
                localTion = JSON.toJavaObject(jsonObject,LocalTion.class);
            }
        }
        return localTion;
    }

    /**
     * List pattern for FenceBean elements. This pairs with convertToFenceBean, which reads one
     * fence from a "NativeMap"-wrapped map instead of an array.
     */
    public static List<FenceBean> convertToFenceBeans(ReadableArray fenceBeanMapsInfos) {
        List<FenceBean> fenceBeans = null;
        if(fenceBeanMapsInfos == null){
            return fenceBeans;
        }
        fenceBeans = new ArrayList<>();
        JSONArray fenceBeanArray = (JSONArray) JSON.parse(fenceBeanMapsInfos.toString());
        for (Object fenceBeanMap : fenceBeanArray) {
            final JSONObject jsonObject = (JSONObject) fenceBeanMap;
            FenceBean fenceBean = JSON.toJavaObject(jsonObject,FenceBean.class);
            fenceBeans.add(fenceBean);
        }
        return fenceBeans;
    }


    /**
     * Builds a PolygonBean list with the same steps as convertToPolygonBean below. Both give the
     * same result for the same array, including null for null input.
     */
    public static List<PolygonBean> convertToPolyonBeans(ReadableArray polygonBeanMapsInfos) {
        List<PolygonBean> polygonBeans = null;
        if(polygonBeanMapsInfos == null){
            return  polygonBeans;
        }
        polygonBeans = new ArrayList<>();
        JSONArray polygonBeanArray = (JSONArray) JSON.parse(polygonBeanMapsInfos.toString());
        for (Object polygonBeanMap : polygonBeanArray) {
            final JSONObject jsonObject = (JSONObject) polygonBeanMap;
            PolygonBean polygonBean = JSON.toJavaObject(jsonObject,PolygonBean.class);
            polygonBeans.add(polygonBean);
        }
        return polygonBeans;
    }

    /**
     * Array counterpart for PolygonBean elements. Despite the singular name, it returns a list.
     */
    public static List<PolygonBean> convertToPolygonBean(ReadableArray polygonBeanMapsInfos) {
        List<PolygonBean> polygonBeans = null;
        if(polygonBeanMapsInfos == null){
            return polygonBeans;
        }
        polygonBeans = new ArrayList<>();
        JSONArray polygonBeanArray = (JSONArray) JSON.parse(polygonBeanMapsInfos.toString());
        for (Object polygonBeanMap : polygonBeanArray) {
            final JSONObject jsonObject = (JSONObject) polygonBeanMap;
            PolygonBean polygonBean = JSON.toJavaObject(jsonObject,PolygonBean.class);
            polygonBeans.add(polygonBean);
        }
        return polygonBeans;
    }


    /**
     * Binds each array element to TrackAarrayBean and keeps the element order. Null input gives
     * null, and an empty array gives an empty list.
     */
    public static List<TrackAarrayBean> convertToTracking(ReadableArray trackArrayMapsInfos) {
        List<TrackAarrayBean> trackArrayBeans = null;
        if(trackArrayMapsInfos == null){
            return trackArrayBeans;
        }
        trackArrayBeans = new ArrayList<>();
        JSONArray trackArrayBeanArray = (JSONArray) JSON.parse(trackArrayMapsInfos.toString());
        for (Object trackArrayBeanMap : trackArrayBeanArray) {
            final JSONObject jsonObject = (JSONObject) trackArrayBeanMap;
            TrackAarrayBean trackArrayBean = JSON.toJavaObject(jsonObject,TrackAarrayBean.class);
            trackArrayBeans.add(trackArrayBean);
        }
        return trackArrayBeans;
    }

    /**
     * Single-map pattern for one AlarmDetailBean, whose getters are what AlarmTextViewUtil formats
     * into styled text.
     */
    public static AlarmDetailBean convertToAlarmDetailBean(ReadableMap alarmDetailBeanInfos) {
        AlarmDetailBean alarmDetailBean = null;
        if(alarmDetailBeanInfos != null){
            JSONObject jsonData = (JSONObject) JSON.parse(alarmDetailBeanInfos.toString());
            JSONObject jsonObject = (JSONObject) jsonData.get("NativeMap");
            if (jsonObject != null) {
                alarmDetailBean = JSON.toJavaObject(jsonObject,AlarmDetailBean.class);
            }
        }
        return alarmDetailBean;
    }

    /**
     * Single-map pattern for one TrackingBean. The result can then be flattened with
     * convertToDeviceBean(TrackingBean) or convertToClusterItemBean.
     */
    public static TrackingBean convertToTrackingBean(ReadableMap trackingBeanInfos) {
        TrackingBean trackingBean = null;
        if(trackingBeanInfos != null){
            JSONObject jsonData = (JSONObject) JSON.parse(trackingBeanInfos.toString());
            JSONObject jsonObject = (JSONObject) jsonData.get("NativeMap");
            if (jsonObject != null) {
                trackingBean = JSON.toJavaObject(jsonObject,TrackingBean.class);
            }
        }
        return trackingBean;
    }


    /**
     * Single-map pattern for one StayBean. A null input or a missing "NativeMap" key gives null.
     */
    public static StayBean convertToStayBean(ReadableMap stayBeanInfos) {
        StayBean stayBean = null;
        if(stayBeanInfos != null){
            JSONObject jsonData = (JSONObject) JSON.parse(stayBeanInfos.toString());
            JSONObject jsonObject = (JSONObject) jsonData.get("NativeMap");
            if (jsonObject != null) {
                stayBean = JSON.toJavaObject(jsonObject,StayBean.class);
            }
        }
        return stayBean;
    }

    /**
     * Overload that builds a DeviceBean from a TrackingBean instead of from bridge data. IMEI,
     * name, wireless flag and license number come from the tracking bean itself; position, timing,
     * speed and battery fields come from its nested DeviceStatusBean, which must therefore be
     * non-null.
     */
    public static DeviceBean convertToDeviceBean(TrackingBean trackingBean){
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.setImei(trackingBean.getImei());
        deviceBean.setName(trackingBean.getName());
        deviceBean.setIsWireless(trackingBean.getIsWireless());

        deviceBean.setStatus(trackingBean.getDeviceStatusBean().getStatus());
        deviceBean.setGpsTime(trackingBean.getDeviceStatusBean().getGpsTime());
        deviceBean.setHeartTime(trackingBean.getDeviceStatusBean().getHeartTime());
        deviceBean.setLat(trackingBean.getDeviceStatusBean().getLat());
        deviceBean.setLng(trackingBean.getDeviceStatusBean().getLng());
        deviceBean.setLocationType(trackingBean.getDeviceStatusBean().getLocationType());
        deviceBean.setCourse(trackingBean.getDeviceStatusBean().getCourse());
        deviceBean.setSpeed(trackingBean.getDeviceStatusBean().getSpeed());
        // The Boolean ACC status becomes an int: true gives 1, false gives 0, and null also gives
        // 0. A missing value therefore reads the same as false.
        deviceBean.setAccStatus(trackingBean.getDeviceStatusBean().getAccStatus() != null ? (
                trackingBean.getDeviceStatusBean().getAccStatus() ? 1:0):0);
        deviceBean.setAccTime(trackingBean.getDeviceStatusBean().getAccTime());
        deviceBean.setChargePercentage(trackingBean.getDeviceStatusBean().getChargePercentage());
        // The address is taken from the tracking bean's GPS address, not from the status bean.
        deviceBean.setAddress(trackingBean.getGpsAddress());
        deviceBean.setStatusTime(trackingBean.getDeviceStatusBean().getStatusTime());
        deviceBean.setLicenseNumber(trackingBean.getLicenseNumber());
        return deviceBean;
    }

    /**
     * Copies the same fields as convertToDeviceBean(TrackingBean), in the same way, into a
     * ClusterItemBean, and adds the chosen flag.
     */
    public static ClusterItemBean convertToClusterItemBean(TrackingBean trackingBean){
        ClusterItemBean clusterItemBean = new ClusterItemBean();
        clusterItemBean.setImei(trackingBean.getImei());
        clusterItemBean.setName(trackingBean.getName());
        clusterItemBean.setIsWireless(trackingBean.getIsWireless());
        clusterItemBean.setStatus(trackingBean.getDeviceStatusBean().getStatus());
        clusterItemBean.setGpsTime(trackingBean.getDeviceStatusBean().getGpsTime());
        clusterItemBean.setHeartTime(trackingBean.getDeviceStatusBean().getHeartTime());
        clusterItemBean.setLat(trackingBean.getDeviceStatusBean().getLat());
        clusterItemBean.setLng(trackingBean.getDeviceStatusBean().getLng());
        clusterItemBean.setLocationType(trackingBean.getDeviceStatusBean().getLocationType());
        clusterItemBean.setCourse(trackingBean.getDeviceStatusBean().getCourse());
        clusterItemBean.setSpeed(trackingBean.getDeviceStatusBean().getSpeed());
        // A null ACC status maps to 0 here too, matching the DeviceBean conversion, so both beans
        // agree for the same input.
        clusterItemBean.setAccStatus(trackingBean.getDeviceStatusBean().getAccStatus() != null ?
                (trackingBean.getDeviceStatusBean().getAccStatus() ? 1:0):0);
        clusterItemBean.setAccTime(trackingBean.getDeviceStatusBean().getAccTime());
        clusterItemBean.setChargePercentage(trackingBean.getDeviceStatusBean().getChargePercentage());
        clusterItemBean.setAddress(trackingBean.getGpsAddress());
        clusterItemBean.setStatusTime(trackingBean.getDeviceStatusBean().getStatusTime());
        clusterItemBean.setLicenseNumber(trackingBean.getLicenseNumber());
        // The ternary gives true when getIsChoose() is true and false otherwise, so the stored
        // flag always equals the getter's value.
        clusterItemBean.setIsChoose(trackingBean.getIsChoose() ? trackingBean.getIsChoose():false);
        return clusterItemBean;
    }

    /**
     * List pattern for Routes elements. Null input gives null, and each element must be a JSON
     * object.
     */
    public static List<Routes> convertToRoutes(ReadableArray routesMapInfos) {
        List<Routes> routeses = null;
        if(routesMapInfos == null){
            return routeses;
        }
        routeses = new ArrayList<>();
        JSONArray routesInfosArray = (JSONArray) JSON.parse(routesMapInfos.toString());
        for (Object routesMap : routesInfosArray) {
            final JSONObject jsonObject = (JSONObject) routesMap;
            Routes routes = JSON.toJavaObject(jsonObject,Routes.class);
            routeses.add(routes);
        }
        return routeses;
    }

    /**
     * Single-map pattern for one TrackRoute. A null input or a missing "NativeMap" key gives null.
     */
    public static TrackRoute convertToTrackRoute(ReadableMap trackRouteInfos) {
        TrackRoute trackRoute = null;
        if(trackRouteInfos != null){
            JSONObject jsonData = (JSONObject) JSON.parse(trackRouteInfos.toString());
            JSONObject jsonObject = (JSONObject) jsonData.get("NativeMap");
            if (jsonObject != null) {
                trackRoute = JSON.toJavaObject(jsonObject,TrackRoute.class);
            }
        }
        return trackRoute;
    }
}
