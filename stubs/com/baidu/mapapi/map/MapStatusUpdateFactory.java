// A stand-in for the Baidu map SDK's MapStatusUpdateFactory: moves the centre, sets the zoom or fits a box.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng, null);
    }

    public static MapStatusUpdate newLatLngBounds(com.baidu.mapapi.model.LatLngBounds bounds) {
        return new MapStatusUpdate(null, null, bounds, 0, 0, 0, 0);
    }

    /** Fits the box into the map less the given padding (pixels). */
    public static MapStatusUpdate newLatLngBounds(com.baidu.mapapi.model.LatLngBounds bounds, int left, int top, int right, int bottom) {
        return new MapStatusUpdate(null, null, bounds, left, top, right, bottom);
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom);
    }
}
