/*
 * Same lazy-creation dominator as the other engines, building a Camera2ObjectImpl and handing it
 * the level given at construction; take-picture config, preview start and takePicture are
 * forwarded to that object.
 */
package com.zalsaza.toolbox.camera.core;

import android.graphics.SurfaceTexture;

import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.toolbox.camera.CameraManagerX;

public class Camera2DominateImpl extends BaseCameraDominate {
    public static final String TAG = "Camera2DominateImpl";

    /**
     * Passed unchanged to the Camera2ObjectImpl when it is created; it is read only at creation,
     * so changing it later does not affect an existing object.
     */
    public int mRequiredLevel;

    public Camera2DominateImpl(int requiredLevel, CameraManagerX cameraManagerX) {
        super(cameraManagerX);
        mRequiredLevel = requiredLevel;
    }

    @Override
    public BaseCameraObject getCamera() {
        if (cameraObject == null) {
            // Double-checked under cameraObj so concurrent first calls create one object.
            synchronized (cameraObj) {
                if (cameraObject == null) {
                    cameraObject = new Camera2ObjectImpl(mContext, mCameraFacing, this,  mRequiredLevel,cameraManagerX);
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
    public void takePicture(TakePictureParam takePictureParam) {
        getCamera().takePicture(takePictureParam);
    }
}
