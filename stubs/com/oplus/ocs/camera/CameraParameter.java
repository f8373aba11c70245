// A stand-in for the Oppo camera unit SDK (com.oplus.ocs, not served): this device offers no Oppo camera units.
package com.oplus.ocs.camera;

import android.graphics.RectF;
import android.util.Range;

public final class CameraParameter {
    /** A typed parameter key, named as the camera unit names it. */
    public static final class Key<T> {
        private final String name;
        Key(String name) { this.name = name; }
        public String getName() { return name; }
        @Override public String toString() { return name; }
    }

    public static final Key<Integer> FOCUS_MODE = new Key<>("com.oplus.focus.mode");
    public static final Key<String> FLASH_MODE = new Key<>("com.oplus.flash.mode");
    public static final Key<Float> ZOOM_RATIO = new Key<>("com.oplus.zoom.ratio");
    public static final Key<RectF> AF_REGIONS = new Key<>("com.oplus.af.regions");
    public static final Key<RectF> AE_REGIONS = new Key<>("com.oplus.ae.regions");
    public static final Key<String> CAPTURE_HDR_MODE = new Key<>("com.oplus.capture.hdr.mode");
    public static final Key<Boolean> CAPTURE_FLIP_MODE_ENABLE = new Key<>("com.oplus.capture.flip.mode.enable");
    public static final Key<String> VIDEO_3HDR_MODE = new Key<>("com.oplus.video.3hdr.mode");
    public static final Key<String> VIDEO_STABILIZATION_MODE = new Key<>("com.oplus.video.stabilization.mode");
    public static final Key<Integer> VIDEO_FPS = new Key<>("com.oplus.video.fps");
    public static final Key<Range<Integer>> VIDEO_DYNAMIC_FPS = new Key<>("com.oplus.video.dynamic.fps");

    private CameraParameter() { }
}
