/*
 * Wraps a native object whose handle is held in mNativeAddress and passed as the first argument of
 * each native call. Each public method forwards straight to one native method, and structured
 * values are turned into JSON strings with Gson before they cross into native code. Parameter
 * reads take the reverse path, parsing the returned JSON back into generic Java objects. Messages
 * can be sent at once or for a given time, queued messages can be cleared, and a callback is
 * registered to receive messages from the native side.
 */
package com.yy.velvonia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.venus.Venus;

public final class SkyOFWrapper {
    private long mNativeAddress;

    /**
     * Each field defaults to an empty string rather than null, because Gson leaves out null fields
     * when it serializes; this way all three keys always reach native code.
     */
    public static class AvatarInfo {
        @NonNull
        public String imagePath = "";

        @NonNull
        public String modelPath = "";

        @NonNull
        public String outputFilePath = "";
    }

    @Nullable
    public Object getOFParam(String key) {
        String json = native_getOFParam(mNativeAddress, key);
        // A null result passes through as null. Otherwise Gson parses into Object.class, which
        // yields maps, lists, strings, booleans or Doubles, so a stored "3" comes back as 3.0.
        return (json != null) ? new Gson().fromJson(json, Object.class) : null;
    }

    public void setAvatarInfo(@NonNull AvatarInfo info) {
        // Gson serializes the public fields of the object by reflection, so native code receives
        // them as a JSON object keyed by field name.
        String json = new Gson().toJson(info);
        native_setAvatarInfo(mNativeAddress, json);
    }

    public void setFaceFrameDataArray(@NonNull Venus.VN_FaceFrameDataArr arr) {
        // The whole frame-data array is serialized by reflection into a single JSON string, so a
        // change to its fields changes the JSON that native code receives.
        String json = new Gson().toJson(arr);
        native_setFaceFrameDataArray(mNativeAddress, json);
    }

    private native String native_getOFParam(long nativeOFWrapper, String key);
    private native void native_setOFParam(long nativeOFWrapper, String key, String value);

    private native void native_removeAllMessages(long nativeOFWrapper);
    private native void native_sendMessage(long nativeOFWrapper, String msg);
    private native void native_sendTimedMessage(long nativeOFWrapper, double time, String msg);
    private native void native_setMessageCallback(long nativeOFWrapper, SkyOFMessageCallback callback);

    private native void native_setAvatarInfo(long nativeOFWrapper, String info);
    private native void native_setFaceFrameDataArray(long nativeOFWrapper, String arr);

    private native void native_setNeedsUpdateDuration(long nativeOFWrapper, boolean needsUpdateDuration);

    public long getNativeAddress() {
        return mNativeAddress;
    }

    public void removeAllMessages() {
        native_removeAllMessages(mNativeAddress);
    }

    public void sendMessage(@NonNull String msg) {
        native_sendMessage(mNativeAddress, msg);
    }

    public void sendTimedMessage(double time, @NonNull String msg) {
        native_sendTimedMessage(mNativeAddress, time, msg);
    }

    public void setMessageCallback(@NonNull SkyOFMessageCallback callback) {
        native_setMessageCallback(mNativeAddress, callback);
    }

    public void setNeedsUpdateDuration(boolean needsUpdateDuration) {
        native_setNeedsUpdateDuration(mNativeAddress, needsUpdateDuration);
    }

    public void setOFParam(String key, @NonNull Object value) {
        // The value is encoded as JSON, so a String abc arrives as the quoted text "abc" and the
        // number 2 arrives as 2.
        native_setOFParam(mNativeAddress, key, new Gson().toJson(value));
    }

}
