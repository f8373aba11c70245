// A stand-in for the Baidu map SDK's PolylineOptions: a line through points, with its width (px) and colour.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {
    List<LatLng> points = new ArrayList<>();
    int width = 5;
    int color = 0xFF000000;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points != null ? new ArrayList<>(points) : new ArrayList<>();
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }
}
