/*
 * Chooses which camera backend to use and builds it. preDetectCameraSDK walks the configured SDK
 * names in order and keeps the first one that checkCameraSdkEnable accepts, falling back to
 * CameraX when none is accepted. It stores the result in the static sCameraSdk, which createCamera
 * reads whenever the caller passes -1. Detection returns early once sCameraSdk is positive, so
 * later calls keep the first result unless updateCameraSdk changes it.
 */
package com.zalsaza.toolbox.camera;

import android.content.Context;
import android.os.Build;

import androidx.annotation.IntDef;

import com.huawei.camera.camerakit.CameraKit;
import com.zalsaza.common.GlobalConfig;
import com.zalsaza.toolbox.camera.config.CameraSdkConfig;
import com.zalsaza.toolbox.camera.core.BaseCameraDominate;
import com.zalsaza.toolbox.camera.core.Camera1DominateImpl;
import com.zalsaza.toolbox.camera.core.Camera2DominateImpl;
import com.zalsaza.toolbox.camera.core.CameraXDominateImpl;
import com.zalsaza.toolbox.camera.core.HuaweiCameraKitDominateImpl;
import com.zalsaza.toolbox.log.YYLog;

import java.util.List;

public class CameraFactory {
    public static final String TAG = "CameraFactory";

    /**
     * SDK codes; 0 means no usable SDK was found, and every code that detection can accept is
     * positive.
     */
    public static final int CameraIDEL = 0;
    public static final int CameraX = 1;
    public static final int Camera2 = 2;
    public static final int Camera1 = 3;
    public static final int CameraKitForHuaWei = 4;


    @CameraSDK
    public static int sCameraSdk;

    /**
     * 检测 CameraSDK 是否有效
     */
    @CameraSDK
    public static int checkCameraSdkEnable(String sdk, Context context) {
        // Names match case-insensitively, and an unknown name or an unusable backend gives 0.
        // CameraX and Camera2 need API level 21, CameraKit needs a non-null instance for this
        // context, and Camera1 is always accepted.
        if ("CameraKit".equalsIgnoreCase(sdk)) {
            return (CameraKit.getInstance(context) != null) ? CameraKitForHuaWei : 0;
        } else if ("CameraX".equalsIgnoreCase(sdk)) {
            return (Build.VERSION.SDK_INT >= 21) ? CameraX : 0;
        } else if ("Camera2".equalsIgnoreCase(sdk)) {
            return (Build.VERSION.SDK_INT >= 21) ? Camera2 : 0;
        } else if ("Camera1".equalsIgnoreCase(sdk)) {
            return Camera1;
        } else {
            return 0;
        }
    }

    public static void preDetectCameraSDK(Context context) {
        if (sCameraSdk > 0) {
            return;
        }
        // E.g. options ["CameraKit", "Camera2"] on an API 21+ device where CameraKit.getInstance
        // returns null: the first name gives 0, the second gives 2, so sCameraSdk becomes Camera2.
        int tempSDK = 0;
        List<String> options = CameraSdkConfig.INSTANCE.getConfig().getOptionSdks();
        for (String op : options) {
            tempSDK = checkCameraSdkEnable(op, context);
            if (tempSDK > 0) {
                break;
            }
        }
        // Also reached when the option list is empty.
        if (tempSDK == 0) {
            tempSDK = CameraX;
            YYLog.e(TAG, "No Invalid Option Camera SDK?? " + options);
        }
        sCameraSdk = tempSDK;
    }

    public static @CameraSDK
    int getCameraSdk() {
        return sCameraSdk;
    }



    public static void updateCameraSdk(@CameraSDK int cameraSdk) {
        if (CameraFactory.sCameraSdk != cameraSdk) {
            CameraFactory.sCameraSdk = cameraSdk;
        }
    }

    public static BaseCameraDominate createCamera(CameraManagerX mCamera) {
        return createCamera(mCamera, -1);
    }

    public static BaseCameraDominate createCamera(CameraManagerX mCamera, int type) {
        BaseCameraDominate dominate;
        // -1 selects the detected sCameraSdk, while any explicit type bypasses it. If nothing has
        // been detected, sCameraSdk is 0 and the default branch builds a Camera1 backend, as it
        // does for any other unknown code.
        int cameraType = type == -1 ? sCameraSdk : type;
        switch (cameraType) {
            case CameraX:
                dominate = new CameraXDominateImpl(mCamera);
                YYLog.info(TAG, "choose CameraX..................");
                break;
            case Camera2:
                dominate = new Camera2DominateImpl(GlobalConfig.getInstance().getCamera2RequiredLevel(), mCamera);
                YYLog.info(TAG, "choose camera2..................");
                break;
            case Camera1:
                dominate = new Camera1DominateImpl(mCamera);
                YYLog.info(TAG, "choose camera1..................");
                break;
            case CameraKitForHuaWei:
                dominate = new HuaweiCameraKitDominateImpl(mCamera);
                YYLog.info(TAG, "choose CameraKit..................");
                break;
            default:
                dominate = new Camera1DominateImpl(mCamera);
                break;
        }
        return dominate;
    }

    public static boolean isSupportHuaweiNightMode(Context context) {
        // Night mode needs the config flag, "CameraKit" in the option list and a non-null
        // CameraKit instance. The list match is exact and case-sensitive, unlike
        // checkCameraSdkEnable. After that, one camera id reporting the night mode id is enough.
        if (!CameraSdkConfig.INSTANCE.getConfig().getEnableNightMode()) return false;
        if (!CameraSdkConfig.INSTANCE.getConfig().getOptionSdks().contains("CameraKit")) {
            return false;
        }
        final CameraKit camera = CameraKit.getInstance(context);
        if (camera == null) {
            return false;
        }
        final String[] cameraIds = camera.getCameraIdList();
        for (String str : cameraIds) {
            int[] modes = camera.getSupportedModes(str);
            for (int value : modes) {
                // CameraKit mode id 6 is taken as the night mode
                if (value == 6) {
                    return true;
                }
            }
        }
        return false;
    }


    @IntDef(value = {CameraIDEL, CameraX, Camera2, Camera1, CameraKitForHuaWei})
    public @interface CameraSDK {

    }
}
