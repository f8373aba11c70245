// A stand-in for the Baidu map SDK's MapStatusUpdate: a change of centre and/or zoom, or a fit of a latitude/longitude box into the map (less its padding).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    final LatLng target;
    final Float zoom;
    private final LatLngBounds bounds;
    private final int left, top, right, bottom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this(target, zoom, null, 0, 0, 0, 0);
    }

    MapStatusUpdate(LatLng target, Float zoom, LatLngBounds bounds, int left, int top, int right, int bottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    MapStatus applyTo(MapStatus status) {
        return new MapStatus(target != null ? target : status.target, zoom != null ? zoom : status.zoom);
    }

    /** For a box: the largest zoom (3 to 21) at which it fits the width x height map less the padding, centred in the padded area. */
    MapStatus applyTo(MapStatus status, int width, int height) {
        if (bounds == null) return applyTo(status);
        LatLng c = bounds.getCenter();
        double cosLat = Math.cos(Math.toRadians(c.latitude));
        double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) * 111320 * cosLat;
        double spanY = (bounds.northeast.latitude - bounds.southwest.latitude) * 110540;
        int w = Math.max(1, width - left - right), h = Math.max(1, height - top - bottom);
        double mpp = Math.max(spanX / w, spanY / h);
        float z = mpp <= 0 ? 21f : (float) Math.max(3, Math.min(21, Math.log(156543.03392 / mpp) / Math.log(2)));
        double realMpp = 156543.03392 / Math.pow(2, z);
        double lng = c.longitude - (left - right) / 2.0 * realMpp / (111320 * cosLat);
        double lat = c.latitude + (top - bottom) / 2.0 * realMpp / 110540;
        return new MapStatus(new LatLng(lat, lng), z);
    }
}
