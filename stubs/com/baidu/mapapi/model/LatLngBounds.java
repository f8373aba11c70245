// A stand-in for the Baidu map SDK's LatLngBounds: the smallest latitude/longitude box holding the points given to its builder.
package com.baidu.mapapi.model;

import java.util.List;

public class LatLngBounds {
    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public LatLng getCenter() {
        return new LatLng((northeast.latitude + southwest.latitude) / 2, (northeast.longitude + southwest.longitude) / 2);
    }

    public static final class Builder {
        private double north = -Double.MAX_VALUE, south = Double.MAX_VALUE, east = -Double.MAX_VALUE, west = Double.MAX_VALUE;
        private boolean empty = true;

        public Builder include(LatLng point) {
            if (point == null) return this;
            north = Math.max(north, point.latitude);
            south = Math.min(south, point.latitude);
            east = Math.max(east, point.longitude);
            west = Math.min(west, point.longitude);
            empty = false;
            return this;
        }

        public Builder include(List<LatLng> points) {
            if (points != null) for (LatLng p : points) include(p);
            return this;
        }

        public LatLngBounds build() {
            if (empty) return null;
            return new LatLngBounds(new LatLng(north, east), new LatLng(south, west));
        }
    }
}
