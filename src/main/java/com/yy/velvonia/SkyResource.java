/*
 * Describes one media resource: its path, a static flag, and its first video and first audio
 * stream. Native code fills these fields, either through native_fillFields in the path constructor
 * or through native factories that return a whole object. The static initializer loads the native
 * library before any native method can run. Durations and availability are all derived from the
 * two stream fields, and a missing stream counts as zero length.
 */
package com.yy.velvonia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SkyResource {
    static {
        // 确保native库已加载
        NativeLibraryLoader.load();
    }

    // 由native填充的字段
    public String mPath;
    /**
     * The public fields are written from native code, and the getters below only read them.
     */
    public boolean mIsStatic = false;
    public SkyVideoStream mFirstVideoStream;
    public SkyAudioStream mFirstAudioStream;

    private static native SkyResource native_makeGap();

    private static native SkyResource native_makeIO(String input, String ouput);

    private static native SkyResource native_makeSolidColor(SkyColor color, int width, int height);

    private native void native_fillFields(String path);

    /**
     * No native call is made here, so both streams stay null, the resource is unavailable and its
     * duration is 0.0.
     */
    public SkyResource() { mPath = ""; }

    public SkyResource(@NonNull String path) {
        mPath = path;
        // mPath is set first, then native code fills the remaining fields of this same object.
        native_fillFields(path);
    }

    @NonNull
    public static SkyResource makeGap() {
        // These factories build the object in native code, not through a Java constructor.
        return native_makeGap();
    }

    @NonNull
    public static SkyResource makeIO(@NonNull String input, @NonNull String output) {
        return native_makeIO(input, output);
    }

    @NonNull
    public static SkyResource makeSolidColor(@NonNull SkyColor color, int width, int height) {
        return native_makeSolidColor(color, width, height);
    }

    public double getAudioDuration() {
        // A missing audio stream counts as length 0.0.
        return (mFirstAudioStream != null) ? mFirstAudioStream.duration : 0.0;
    }

    public double getVideoDuration() {
        return (mFirstVideoStream != null) ? mFirstVideoStream.duration : 0.0;
    }

    @Nullable
    public SkyAudioStream firstAudioStream() {
        return mFirstAudioStream;
    }
    @Nullable
    public SkyVideoStream firstVideoStream() {
        return mFirstVideoStream;
    }
    public double getDuration() {
        // The longer stream decides the duration: video 4.0 and audio 5.5 give 5.5, and no streams
        // give 0.0.
        return Math.max(getVideoDuration(), getAudioDuration());
    }
    @NonNull
    public String getPath() {
        return mPath;
    }

    public boolean hasAudioStream() {
        // A stream object with a negative streamIndex counts as absent.
        return mFirstAudioStream != null && mFirstAudioStream.streamIndex >= 0;
    }
    public boolean hasVideoStream() {
        return mFirstVideoStream != null && mFirstVideoStream.streamIndex >= 0;
    }

    public boolean isAvailable() {
        // A resource is usable when it has either kind of stream.
        return hasVideoStream() || hasAudioStream();
    }

    public boolean isStatic() {
        return mIsStatic;
    }
}
