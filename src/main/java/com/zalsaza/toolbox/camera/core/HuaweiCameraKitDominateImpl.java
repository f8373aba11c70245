/*
 * Dominator for HuaweiCameraKitObjectImpl: it creates that object lazily, with the same
 * application-context fallback as the CameraX dominator, and forwards take-picture config, preview
 * start and scene queries and changes to it. changeSceneMode runs the base dominator's version
 * first.
 */
package com.zalsaza.toolbox.camera.core;

import android.graphics.SurfaceTexture;
import android.util.Log;

import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.toolbox.camera.CameraManagerX;
import com.zalsaza.toolbox.common.ContextUtil;
import com.zalsaza.toolbox.log.YYLog;

public class HuaweiCameraKitDominateImpl extends BaseCameraDominate {
    public static final String TAG = "HuaweiCameraKitDominateImpl";

    public HuaweiCameraKitDominateImpl(CameraManagerX cameraManagerX) {
        super(cameraManagerX);
    }

    @Override
    public BaseCameraObject getCamera() {

        // Borrows the application context only while no object exists, logging the calling stack
        // so a missing context can be traced.
        if (mContext == null &&  cameraObject == null) {
            mContext = ContextUtil.INSTANCE.getAppContext();
            YYLog.error(TAG, "getCamera mContext == null && cameraObject == null");
            YYLog.error(TAG, Log.getStackTraceString(new Throwable()));
        }

        if (cameraObject == null) {
            synchronized (cameraObj) {
                if (cameraObject == null) {
                    cameraObject = new HuaweiCameraKitObjectImpl(mContext, mCameraFacing, this,cameraManagerX);
                }
            }
        }
        return cameraObject;
    }

    @Override
    public void setTakePictureConfig(TakePictureConfig takePictureConfig) {
        getCamera().setTakePictureConfig(takePictureConfig);
    }

    @Override
    public void startPreview(SurfaceTexture textureST) {
        getCamera().startPreview(textureST);
    }

    @Override
    public int[] getAvailableScene() {
        return getCamera().getAvailableScene();
    }

    @Override
    public void changeSceneMode(int sceneMode) {
        super.changeSceneMode(sceneMode);
        getCamera().changeSceneMode(sceneMode);
    }

    @Override
    public int getCurMode() {
        return getCamera().getCurSceneMode();
    }
}
