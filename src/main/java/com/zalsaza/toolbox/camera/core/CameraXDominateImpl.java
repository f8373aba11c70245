/*
 * Dominator for the CameraXObjectImpl engine object: it creates that object lazily, forwards
 * camera characteristic, scene, stabilization and preview calls to it, and applies take-picture
 * configs only on the main thread, posting them there when called from another thread. Scene,
 * stabilization and preview calls run the base dominator's version before the camera object's.
 */
package com.zalsaza.toolbox.camera.core;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

import androidx.camera.core.impl.utils.Threads;

import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.toolbox.camera.CameraManagerX;
import com.zalsaza.toolbox.common.ContextUtil;
import com.zalsaza.toolbox.common.MainHandler;
import com.zalsaza.toolbox.log.YYLog;

public class CameraXDominateImpl extends BaseCameraDominate {
    public static final String TAG = "CameraXDominateImpl";

    public CameraXDominateImpl(CameraManagerX cameraManagerX){
        super(cameraManagerX);
    }

    @Override
    public BaseCameraObject getCamera() {
        // Falls back to the application context only when no camera object exists yet, and logs an
        // error with a stack trace to show which caller arrived without a context.
        if (mContext == null &&  cameraObject == null) {
            mContext = ContextUtil.INSTANCE.getAppContext();
            YYLog.error(TAG, "CameraXDominateImpl getCamera mContext == null && cameraObject == null");
            YYLog.error(TAG, Log.getStackTraceString(new Throwable()));
        }

        if (cameraObject == null) {
            synchronized (cameraObj) {
                if (cameraObject == null) {
                    cameraObject = new CameraXObjectImpl(mContext, mCameraFacing,this, cameraManagerX);
                }
            }
        }
        return cameraObject;
    }

    @Override
    public <T> T getCameraConfig(CameraCharacteristics.Key<T> key) {
        return getCamera().getCameraConfig(key);
    }


    @Override
    public void changeSceneMode(int sceneMode) {
        super.changeSceneMode(sceneMode);
        getCamera().changeSceneMode(sceneMode);
    }

    @Override
    public int[] getAvailableScene() {
        return getCamera().getAvailableScene();
    }

    @Override
    public void setStabilizationMode(boolean enable) {
        super.setStabilizationMode(enable);
        getCamera().setStabilizationMode(enable);
    }

    // 在主线程设置拍照参数
    @Override
    @SuppressLint("RestrictedApi")
    public void setTakePictureConfig(TakePictureConfig takePictureConfig) {
        final BaseCameraObject cameraObject = getCamera();
        // On the main thread the config is applied at once; otherwise it is posted to the main
        // handler and applied later, so the caller cannot assume it is in effect on return. The
        // camera object is captured before posting, so the runnable uses the object that existed
        // at call time.
        if (Threads.isMainThread()){
            cameraObject.setTakePictureConfig(takePictureConfig);
        }else {
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    cameraObject.setTakePictureConfig(takePictureConfig);
                }
            });
        }

    }

    @Override
    public void startPreview(SurfaceTexture textureST) {
        super.startPreview(textureST);
        getCamera().startPreview(textureST);
    }
}
