/*
 * Wraps a native input context by its address and exposes the timestamp, the input video frames by
 * index, GPU frame allocation and framebuffer binding through native calls. Loading the class
 * loads the native library first. Only release changes the address: it frees the native side once
 * and then sets the address to 0.
 */
package com.yy.velvonia;

import android.util.Log;

public final class SkyEffectInputContext {
    private static final String TAG = "SkyEffectInputContext";
    private long mNativeAddress;

    private native SkyVideoFrame native_allocGPUFrame(long j, int i, int i2);

    private native void native_bindSharedFramebuffer(long j, long j2);

    private native double native_getTimestamp(long j);

    private native SkyVideoFrame native_getVideoAt(long j, int i);

    private native int native_getVideoCount(long j);

    private native void native_release(long j);

    static {
        // Runs once, when the class is first initialized, so the native methods are bound before
        // any instance can call them.
        NativeLibraryLoader.load();
    }

    public SkyEffectInputContext(long nativeAddress) {
        this.mNativeAddress = 0;
        this.mNativeAddress = nativeAddress;
    }

    public SkyVideoFrame allocGPUFrame(int width, int height) {
        return native_allocGPUFrame(this.mNativeAddress, width, height);
    }

    public void bindSharedFramebuffer(SkyVideoFrame frame) {
        // Only the frame's native address crosses the boundary, so frame must not be null.
        native_bindSharedFramebuffer(this.mNativeAddress, frame.getNativeAddress());
    }

    public double getTimestamp() {
        return native_getTimestamp(this.mNativeAddress);
    }

    public SkyVideoFrame getVideoAt(int index) {
        return native_getVideoAt(this.mNativeAddress, index);
    }

    public int getVideoCount() {
        return native_getVideoCount(this.mNativeAddress);
    }

    public void release() {
        StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append(" release is called.");
        Log.d(TAG, sb.toString());
        long j = this.mNativeAddress;
        // The zero check lets release run more than once: the second call finds 0 and skips
        // native_release.
        if (j != 0) {
            native_release(j);
            this.mNativeAddress = 0;
        }
    }
}
