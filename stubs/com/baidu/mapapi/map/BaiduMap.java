// A stand-in for the Baidu map SDK's BaiduMap (not served): keeps the map type, status, layers and overlays; no tiles here (it counts as loaded at once and tells of each redraw), so a snapshot is the plain map background (light for normal, dark for satellite) with the lines and markers drawn where they stand relative to the centre.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapRenderCallback {
        void onMapRenderFinished();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnMapRenderCallback renderCallback;

    private final TextureMapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private MapStatus mapStatus;
    private boolean poi, indoorPoi, traffic;
    private int fontSizeLevel = 1;

    BaiduMap(TextureMapView view, MapStatus status) {
        this.view = view;
        this.mapStatus = status;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) mapStatus = update.applyTo(mapStatus, width(), height());
        rendered();
    }

    /** No tiles to fetch here: the map counts as loaded once the main thread comes round. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) main.post(callback::onMapLoaded);
    }

    /** The SDK's own spelling. The callback hears of each redraw after a status or overlay change. */
    public void setOnMapRenderCallbadk(OnMapRenderCallback callback) {
        renderCallback = callback;
    }

    private void rendered() {
        main.post(() -> {
            OnMapRenderCallback callback = renderCallback;
            if (callback != null) callback.onMapRenderFinished();
        });
    }

    private int width() {
        return view.getWidth() > 0 ? view.getWidth() : Math.max(1, view.getLayoutParams() != null ? view.getLayoutParams().width : 1);
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : Math.max(1, view.getLayoutParams() != null ? view.getLayoutParams().height : 1);
    }

    public void showMapPoi(boolean show) {
        poi = show;
    }

    public void showMapIndoorPoi(boolean show) {
        indoorPoi = show;
    }

    public boolean isTrafficEnabled() {
        return traffic;
    }

    public void setTrafficEnabled(boolean enabled) {
        traffic = enabled;
    }

    public void setFontSizeLevel(int level) {
        fontSizeLevel = level;
    }

    public synchronized Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(this, options);
        overlays.add(overlay);
        rendered();
        return overlay;
    }

    public synchronized List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) added.add(addOverlay(o));
        return added;
    }

    synchronized void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public synchronized void clear() {
        overlays.clear();
        rendered();
    }

    /** Draws the map at its laid-out (or requested) size and hands the bitmap over on the main thread. */
    public void snapshot(SnapshotReadyCallback callback) {
        int w = width(), h = height();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(mapType == MAP_TYPE_SATELLITE ? Color.rgb(46, 58, 40) : Color.rgb(242, 239, 233));
        double metresPerPixel = 156543.03392 / Math.pow(2, mapStatus.zoom);
        synchronized (this) {
            for (Overlay overlay : overlays) {
                if (overlay.options instanceof PolylineOptions) {
                    PolylineOptions line = (PolylineOptions) overlay.options;
                    android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
                    paint.setColor(line.color);
                    paint.setStrokeWidth(line.width);
                    for (int i = 1; i < line.points.size(); i++) {
                        float[] a = project(line.points.get(i - 1), w, h, metresPerPixel), b = project(line.points.get(i), w, h, metresPerPixel);
                        canvas.drawLine(a[0], a[1], b[0], b[1], paint);
                    }
                }
                if (!(overlay.options instanceof MarkerOptions)) continue;
                MarkerOptions marker = (MarkerOptions) overlay.options;
                Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(view.getContext());
                if (icon == null || marker.position == null) continue;
                float[] p = project(marker.position, w, h, metresPerPixel);
                float x = p[0] + marker.xOffset, y = p[1] + marker.yOffset;
                Matrix m = new Matrix();
                m.postScale(marker.scaleX, marker.scaleY);
                m.postTranslate(x - icon.getWidth() * marker.scaleX / 2f, y - icon.getHeight() * marker.scaleY);
                canvas.drawBitmap(icon, m, null);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onSnapshotReady(bitmap));
    }

    /** Where a point falls on the w x h map, in pixels from its top left. */
    private float[] project(com.baidu.mapapi.model.LatLng point, int w, int h, double metresPerPixel) {
        float x = w / 2f, y = h / 2f;
        if (mapStatus.target != null) {
            double cosLat = Math.cos(Math.toRadians(mapStatus.target.latitude));
            x += (float) ((point.longitude - mapStatus.target.longitude) * 111320 * cosLat / metresPerPixel);
            y -= (float) ((point.latitude - mapStatus.target.latitude) * 110540 / metresPerPixel);
        }
        return new float[]{x, y};
    }
}
