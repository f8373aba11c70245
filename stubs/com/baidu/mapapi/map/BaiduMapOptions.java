// A stand-in for the Baidu map SDK's BaiduMapOptions: the map status a map view starts with.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    MapStatus mapStatus = new MapStatus.Builder().build();

    public BaiduMapOptions mapStatus(MapStatus status) {
        if (status != null) mapStatus = status;
        return this;
    }
}
