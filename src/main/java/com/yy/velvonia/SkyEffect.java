/*
 * Wraps a native effect object, reaching it through the mNativeAddress field inherited from
 * SkyObject. Every public method forwards to a private native method, passing that address.
 * Getters marked non-null swap a null native result for a default. Parameters cross to native code
 * as JSON text, encoded and decoded with Gson. After removeFromOwner the address is 0, so any
 * later call hands 0 to native code.
 */
package com.yy.velvonia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class SkyEffect extends SkyObject {

    public int getIndex() {
        return native_getIndex(this.mNativeAddress);
    }

    @Nullable
    public SkyInputList getInputList() {
        return native_getInputList(this.mNativeAddress);
    }

    @Nullable
    public SkyOFWrapper getOFWrapper() {
        return native_getOFWrapper(this.mNativeAddress);
    }

    @NonNull
    public Map<String, Object> getParams() {
        // Parameters come back from native code as one JSON string, or null when there are none.
        String jsonString = native_getParams(this.mNativeAddress);
        if (jsonString != null) {
            // Decoding into a raw HashMap makes Gson pick value types itself, so a number stored
            // as 3 is read back as the Double 3.0 and nested objects become maps.
            return new Gson().fromJson(jsonString, HashMap.class);
        }
        return new HashMap();
    }

    @NonNull
    public SkyTimeRange getTimeRange() {
        SkyTimeRange timeRange = native_getTimeRange(this.mNativeAddress);
        if (timeRange != null) {
            return timeRange;
        }
        // A zero-length range at time 0 stands in when native code reports no range.
        return new SkyTimeRange(0.0d, 0.0d);
    }

    public boolean moveToIndex(int i) {
        return native_moveToIndex(this.mNativeAddress, i);
    }

    public void reload() {
        native_reload(this.mNativeAddress);
    }

    public void removeFromOwner() {
        native_removeFromOwner(this.mNativeAddress);
        // Zeroing the address marks this wrapper as detached once native code has removed the
        // effect from its owner.
        this.mNativeAddress = 0L;
    }

    public void setParamCurve(@NonNull String name, @NonNull SkyCurve curve) {
        native_setParamCurve(this.mNativeAddress, name, curve);
    }

    public void setTimeRange(@NonNull SkyTimeRange timeRange) {
        // The native method's name is spelled natvie_setTimeRange, and the Java declaration and
        // the native symbol must both keep that spelling for the binding to resolve.
        natvie_setTimeRange(this.mNativeAddress, timeRange);
    }

    public void updateParams(@NonNull Map<String, Object> params) {
        // The whole map is serialized to one JSON string, so its values must be types Gson can
        // serialize.
        native_updateParams(this.mNativeAddress, new Gson().toJson(params));
    }

    private native int native_getIndex(long j);

    private native SkyInputList native_getInputList(long j);

    private native SkyOFWrapper native_getOFWrapper(long j);

    private native String native_getParams(long j);

    private native SkyTimeRange native_getTimeRange(long j);

    private native boolean native_moveToIndex(long j, int i);

    private native void native_reload(long j);

    private native void native_removeFromOwner(long j);

    private native void native_setParamCurve(long j, String str, SkyCurve skyCurve);

    private native void native_updateParams(long j, String str);

    private native void natvie_setTimeRange(long j, SkyTimeRange skyTimeRange);
}
