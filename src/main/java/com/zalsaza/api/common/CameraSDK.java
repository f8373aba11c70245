/*
 * Starts camera work early and opens the camera later. init starts layout inflation. With camera
 * permission it also starts record setup on the task executor, and it unpacks face-detection model
 * files on the IO executor. openCamera, on the main thread, opens through the shared
 * CameraManagerX at once if setup is done, or registers a listener that opens it when setup
 * finishes; if setup is neither done nor running, nothing opens. releaseCamera stops the shared
 * manager.
 */
package com.zalsaza.api.common;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.MainThread;
import androidx.camera.core.impl.utils.Threads;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.common.FileUtil;
import com.zalsaza.facedetection.DataDetectionCenter;
import com.zalsaza.toolbox.camera.CameraFactory;
import com.zalsaza.toolbox.camera.CameraManagerX;
import com.zalsaza.toolbox.common.MainHandler;
import com.zalsaza.toolbox.log.YYLog;

import p.c.r.TaskExecutor;

public class CameraSDK {

    public final static String TAG = "CameraSDK";

    public static void init(Context context , boolean asyncInflateLayout, CameraDataUtils.CameraFacing cameraFacing) {
        YYLog.i(TAG, "init asyncInflateLayout = " + asyncInflateLayout+",context = "+context);

        if (context == null) {
            return;
        }
        preInitPreview(context , asyncInflateLayout,cameraFacing);
        // Runs whether or not camera permission is granted.
        initVenusModel(context);
    }

    public static void initVenusModel(final Context context) {
        TaskExecutor.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Unpacks the archive into the app files directory. The paths below assume it
                // yields a venus2_face278_data folder, and they are registered before the
                // detectors are initialised in the same task.
                FileUtil.copyAssetsAndUnZip(context, "venus2_face278_data.zip", context.getFilesDir().getAbsolutePath());
                String fileDir = context.getFilesDir().getAbsolutePath() + "/venus2_face278_data";
                SDKCommonCfg.setVenusFaceModelPaths(new String[]{
                        fileDir + "/dlface_detection_mobile[1.0.1].vnmod",
                        fileDir + "/dlface_detection_mobile[1.0.1].vncfg",
                        fileDir + "/dlface_104pts[1.0.0]_278pts[1.0.8].vnmods",
                        fileDir + "/dlface_104pts[1.0.0]_278pts[1.0.8].vncfgs"
                });
                // 预先初始化人脸检测
                DataDetectionCenter.getPictureInstance(context).initFaceCpuPicture();
                DataDetectionCenter.getInstance(context).initFaceCpuPreview();
            }
        });
    }

    @SuppressLint("RestrictedApi")
    @MainThread
    public static void openCamera(final LifecycleOwner lifecycleOwner, final Context context) {
        YYLog.i(TAG, "openCamera lifecycleOwner = " + lifecycleOwner+",context = "+context);
        if (context == null || lifecycleOwner == null) {
            return;
        }
        // Without permission the call returns silently.
        if (!PreviewView.Companion.hasPermissions(context)) {
            return;
        }
        // Throws if called off the main thread.
        Threads.checkMainThread();
        if (CameraPreLoad.getIns().hasInit()) {
            CameraPreLoad.getIns().getCameraManagerX().realOpenCamera(lifecycleOwner);
        } else if (CameraPreLoad.getIns().isIniting()) {
            CameraPreLoad.getIns().setPreViewNewVideoRecordListener(new CameraPreLoad.PreViewNewVideoRecordListener() {
                @Override
                public void onInitFinish() {
                    // onInitFinish can run on the executor thread that finished setup, so the open
                    // is handed to MainHandler at the front of its queue.
                    MainHandler.getInstance().postAtFrontOfQueue(new Runnable() {
                        @Override
                        public void run() {
                            CameraPreLoad.getIns().getCameraManagerX().realOpenCamera(lifecycleOwner);
                        }
                    });
                }
            });
        }
    }

    public static void preInitPreview(final Context context, final boolean asyncInflateLayout , final CameraDataUtils.CameraFacing cameraFacing) {
        if (asyncInflateLayout) {
            CameraPreLoad.getIns().initLayout(context);
        }

        // Without permission only camera detection runs, so a later openCamera finds setup neither
        // done nor running and opens nothing.
        if (PreviewView.Companion.hasPermissions(context)) {
            TaskExecutor.getTaskExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    CameraManagerX.preDetectCamera2(context);
                    // Detection runs first in the same task, then the record is built with
                    // CameraFactory.getCameraSdk() as the lens value.
                    CameraPreLoad.getIns().initPreViewNewRecord(context, CameraFactory.getCameraSdk(), cameraFacing);
                }
            });
        } else {
            TaskExecutor.getTaskExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    CameraManagerX.preDetectCamera2(context);
                }
            });
        }
    }

    public static void releaseCamera() {
        YYLog.i(TAG, "releaseCamera");
        // If the manager was released, getCameraManagerX creates a new one and stop is called on
        // it.
        CameraPreLoad.getIns().getCameraManagerX().stop();
    }


}
