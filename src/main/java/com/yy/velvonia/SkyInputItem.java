/*
 * Wraps a native input item held by address, with getters and setters for its name, crop
 * rectangle, crop transform, resource and trim range. It also has calls that mark the item as
 * background, user or resource input, and one that resizes it. Every getter marked non-null
 * replaces a null native result with a freshly built default. Some native methods are static and
 * some are instance methods, but each one receives the address explicitly.
 */
package com.yy.velvonia;

import androidx.annotation.NonNull;

public final class SkyInputItem {
    /**
     * Starts at 0, and getNativeAddress returns it so other wrappers can pass this item to native
     * code.
     */
    private long mNativeAddress = 0;

    private static native SkyRect native_getCropRect(long j);

    private native SkyTransform2D native_getCropTransform(long j);

    private static native String native_getName(long j);

    private static native SkyResource native_getResource(long j);

    private native SkyTimeRange native_getTrimRange(long j);

    private static native void native_resize(long j, int i, int i2, int i3);

    private static native void native_setAsBackground(long j);

    private static native void native_setAsResource(long j, SkyResource skyResource, SkyTimeRange skyTimeRange);

    private static native void native_setAsUser(long j);

    private static native void native_setCropRect(long j, SkyRect skyRect);

    private native void native_setCropTransform(long j, SkyTransform2D skyTransform2D);

    private static native void native_setName(long j, String str);

    @NonNull
    public SkyRect getCropRect() {
        SkyRect skyRect = native_getCropRect(this.mNativeAddress);
        if (skyRect != null) {
            return skyRect;
        }
        // A default-constructed rectangle is returned when native code reports none.
        return new SkyRect();
    }

    @NonNull
    public SkyTransform2D getCropTransform() {
        SkyTransform2D cropTransform = native_getCropTransform(this.mNativeAddress);
        if (cropTransform != null) {
            return cropTransform;
        }
        return new SkyTransform2D();
    }

    @NonNull
    public String getName() {
        String name = native_getName(this.mNativeAddress);
        if (name != null) {
            return name;
        }
        // An empty string is returned instead of null, so callers can use the name without a null
        // check.
        return "";
    }

    @NonNull
    public SkyResource getResource() {
        SkyResource resource = native_getResource(this.mNativeAddress);
        if (resource != null) {
            return resource;
        }
        return new SkyResource();
    }

    @NonNull
    public SkyTimeRange getTrimRange() {
        SkyTimeRange trimRange = native_getTrimRange(this.mNativeAddress);
        if (trimRange != null) {
            return trimRange;
        }
        // The fallback trim range here is (0.0, -1.0), not the (0.0, 0.0) that
        // SkyEffect.getTimeRange uses, so code that compares against a default must match the
        // right one.
        return new SkyTimeRange(0.0d, -1.0d);
    }

    public long getNativeAddress() {
        return this.mNativeAddress;
    }

    /**
     * Width, height and coreCount go to native code unchanged, with no range check on the Java
     * side.
     */
    public void resize(int width, int height, int coreCount) {
        native_resize(this.mNativeAddress, width, height, coreCount);
    }

    public void setAsBackground() {
        native_setAsBackground(this.mNativeAddress);
    }

    /**
     * The resource and its trim range are set together in a single native call.
     */
    public void setAsResource(@NonNull SkyResource resource, @NonNull SkyTimeRange trimRange) {
        native_setAsResource(this.mNativeAddress, resource, trimRange);
    }

    public void setAsUser() {
        native_setAsUser(this.mNativeAddress);
    }

    public void setCropRect(@NonNull SkyRect cropRect) {
        native_setCropRect(this.mNativeAddress, cropRect);
    }

    public void setCropTransform(@NonNull SkyTransform2D transform) {
        native_setCropTransform(this.mNativeAddress, transform);
    }

    public void setName(@NonNull String name) {
        native_setName(this.mNativeAddress, name);
    }
}
