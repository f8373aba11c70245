/*
 * Loads the DeviceIdentifier native library, either through LibraryLoader or through System, and
 * declares two native string queries that take a Context.
 */
package com.yy.secure.deviceidentifiertest;

import android.content.Context;

import nativelib.LibraryLoader;

public class VirtualDevice {

    public VirtualDevice(Context ctx) {
        LibraryLoader.loadLibrary(ctx, "DeviceIdentifier");
    }

    public VirtualDevice() {
        // A load failure is ignored here.
        try {
            System.loadLibrary("DeviceIdentifier");
        } catch(UnsatisfiedLinkError ignored) {

        }
    }

    public native String getDeviceID(Context ctx);
    public native String getDeviceInfo(Context ctx);
}
