// A stand-in for the Baidu map SDK's BaiduMap (not served): keeps the map type, status, layers and overlays; no tiles here, so a snapshot is the plain map background (light for normal, dark for satellite) with the markers drawn where they stand relative to the centre.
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
        if (update != null) mapStatus = update.applyTo(mapStatus);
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
        return overlay;
    }

    synchronized void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public synchronized void clear() {
        overlays.clear();
    }

    /** Draws the map at its laid-out (or requested) size and hands the bitmap over on the main thread. */
    public void snapshot(SnapshotReadyCallback callback) {
        int w = view.getWidth() > 0 ? view.getWidth() : Math.max(1, view.getLayoutParams() != null ? view.getLayoutParams().width : 1);
        int h = view.getHeight() > 0 ? view.getHeight() : Math.max(1, view.getLayoutParams() != null ? view.getLayoutParams().height : 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(mapType == MAP_TYPE_SATELLITE ? Color.rgb(46, 58, 40) : Color.rgb(242, 239, 233));
        double metresPerPixel = 156543.03392 / Math.pow(2, mapStatus.zoom);
        synchronized (this) {
            for (Overlay overlay : overlays) {
                if (!(overlay.options instanceof MarkerOptions)) continue;
                MarkerOptions marker = (MarkerOptions) overlay.options;
                Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(view.getContext());
                if (icon == null || marker.position == null) continue;
                float x = w / 2f, y = h / 2f;
                if (mapStatus.target != null) {
                    double cosLat = Math.cos(Math.toRadians(mapStatus.target.latitude));
                    x += (float) ((marker.position.longitude - mapStatus.target.longitude) * 111320 * cosLat / metresPerPixel);
                    y -= (float) ((marker.position.latitude - mapStatus.target.latitude) * 110540 / metresPerPixel);
                }
                Matrix m = new Matrix();
                m.postScale(marker.scaleX, marker.scaleY);
                m.postTranslate(x - icon.getWidth() * marker.scaleX / 2f, y - icon.getHeight() * marker.scaleY);
                canvas.drawBitmap(icon, m, null);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onSnapshotReady(bitmap));
    }
}
