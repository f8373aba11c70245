/*
 * Binds Camera1ObjectImpl to the shared dominator base: getCamera creates that object on first
 * use, passing this dominator itself, and take-picture config and preview start go straight to it.
 */
package com.zalsaza.toolbox.camera.core;

import android.graphics.SurfaceTexture;

import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.toolbox.camera.CameraManagerX;

public class Camera1DominateImpl extends BaseCameraDominate {
    public static final String TAG = "Camera1DominateImpl";

    public Camera1DominateImpl(CameraManagerX cameraManagerX){
        super(cameraManagerX);
    }

    @Override
    public BaseCameraObject getCamera() {
        // Checked again under the cameraObj lock so two racing first calls still create only one
        // object.
        if (cameraObject == null) {
            synchronized (cameraObj) {
                if (cameraObject == null) {
                    cameraObject = new Camera1ObjectImpl(mContext, mCameraFacing,this, cameraManagerX);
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
}
