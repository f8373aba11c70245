/*
 * Extends SkyClip with crop and resize operations on a native video clip, forwarding each one to
 * native with the handle in mNativeAddress. The crop getters return a default SkyRect or
 * SkyTransform2D when native returns null, so callers never see null.
 */
package com.yy.velvonia;

import androidx.annotation.NonNull;

public class SkyVideoClip extends SkyClip {

    static {
        // Runs in the static initializer, so the library loads before any native_ method here is
        // called.
        NativeLibraryLoader.load();
    }

    @NonNull
    public SkyRect getCropRect() {
        SkyRect rc = (SkyRect)native_getCropRect(mNativeAddress);
        return (rc == null ? new SkyRect() : rc);
    }

    @NonNull
    public SkyTransform2D getCropTransform() {
        SkyTransform2D transform = (SkyTransform2D)native_getCropTransform(mNativeAddress);
        return (transform == null ? new SkyTransform2D() : transform);
    }

    public void resize(int width, int height, int transformType) {
        // width, height and transformType reach native unchanged, with no validation here.
        native_resize(mNativeAddress, width, height, transformType);
    }

    public void setCropRect(@NonNull SkyRect cropRect) {
        // The rectangle is handed to native as given; getCropRect reads native's value back.
        native_setCropRect(mNativeAddress, cropRect);
    }

    public void setCropTransform(@NonNull SkyTransform2D cropTransform) {
        native_setCropTransform(mNativeAddress, cropTransform);
    }

    private native SkyRect native_getCropRect(long nativeAddress);

    private native SkyTransform2D native_getCropTransform(long nativeAddress);

    private native void native_resize(long nativeAddress, int width, int height, int transformType);

    private native void native_setCropRect(long nativeAddress, SkyRect cropRect);

    private native void native_setCropTransform(long nativeAddress, SkyTransform2D cropTransform);
}
