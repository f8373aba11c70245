// A stand-in for the Baidu map SDK's BaiduMapOptions: the map status a map view starts with, and whether it shows zoom and scale controls.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    MapStatus mapStatus = new MapStatus.Builder().build();

    public BaiduMapOptions mapStatus(MapStatus status) {
        if (status != null) mapStatus = status;
        return this;
    }

    boolean zoomControls = true;
    boolean scaleControl = true;

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
        return this;
    }

    public BaiduMapOptions scaleControlEnabled(boolean enabled) {
        scaleControl = enabled;
        return this;
    }
}
