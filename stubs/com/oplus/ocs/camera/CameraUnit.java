// A stand-in for the Oppo camera unit SDK (com.oplus.ocs, not served): this device offers no Oppo camera units.
package com.oplus.ocs.camera;

import android.content.Context;

public final class CameraUnit {
    private static CameraUnitClient client;

    private CameraUnit() { }

    public static synchronized CameraUnitClient getCameraClient(Context context) {
        if (client == null) client = new CameraUnitClient(context);
        return client;
    }
}
