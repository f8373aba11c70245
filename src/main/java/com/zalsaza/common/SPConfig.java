/*
 * Persists two integer settings, the camera facing and a device level, in one private
 * SharedPreferences file reached through a lazily created shared instance. The static accessors go
 * through getInstance and then the private setInt and getInt, and a key that was never written
 * reads back as -1.
 */
package com.zalsaza.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalsaza.api.videorecord.CameraDataUtils;

public class SPConfig {

    public static final String CSUICONFIG_CAMERA_POSTION = "CSUICONFIG_CAMERA_POSTION";

    public SharedPreferences configPreferences;
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile SPConfig singleton;

    public SPConfig(Context context) {
        configPreferences = context.getSharedPreferences(
                CSUICONFIG_CAMERA_POSTION, Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's context opens the preferences; once the instance exists, later
     * context arguments are ignored.
     */
    public static SPConfig getInstance(Context context) {
        if (singleton == null) {
            synchronized (SPConfig.class) {
                if (singleton == null) {
                    singleton = new SPConfig(context);
                }
            }
        }
        return singleton;
    }

    private void setInt(String key, int value) {
        SharedPreferences.Editor editor = configPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    private int getInt(String key) {
        return configPreferences.getInt(key, -1);
    }

    /**
     * Only a stored 1 maps to FacingFront, so -1 from an unset key, or any other number, gives
     * FacingBack.
     */
    public static CameraDataUtils.CameraFacing camereaPosition(Context context) {
        int value = getInstance(context).getInt(CSUICONFIG_CAMERA_POSTION);
        CameraDataUtils.CameraFacing facing = CameraDataUtils.CameraFacing.FacingBack;
        if (value == 1) {
            facing = CameraDataUtils.CameraFacing.FacingFront;
        }
        return facing;
    }

    public static void setCameraPosition(Context context, CameraDataUtils.CameraFacing facing) {
        getInstance(context).setInt(CSUICONFIG_CAMERA_POSTION, facing.getValue());
    }
    /**
     * Stored in the same preferences file as the camera setting, because both go through
     * configPreferences.
     */
    public static final String CSUICONFIG_DEVICE_LEVEL = "CSUICONFIG_DEVICE_LEVEL";


    public static void setDeviceLevel(Context context, int quality) {
        getInstance(context).setInt(CSUICONFIG_DEVICE_LEVEL, quality);
    }

    /**
     * Returns -1 until setDeviceLevel has been called at least once.
     */
    public static int getDeviceLevel(Context context) {
        return getInstance(context).getInt(CSUICONFIG_DEVICE_LEVEL);
    }

}
