// A stand-in for the Baidu map SDK's Overlay: one overlay added to a map, removable.
package com.baidu.mapapi.map;

public class Overlay {
    final OverlayOptions options;
    private final BaiduMap map;

    Overlay(BaiduMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
