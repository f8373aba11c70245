/*
 * Keeps one process-wide holder that prepares camera objects ahead of use: a preview view inflated
 * on a background task, a photo-mode NewVideoRecord built once, and a lazily created
 * CameraManagerX. Atomic flags track whether record setup is running (isIniting) or done
 * (hasInit), and whether layout inflation has been claimed (hasInitView). One pending listener
 * waits for record setup. It fires when it is registered after setup has finished, or at the end
 * of initPreViewNewRecord, and is then cleared. Reset methods drop the built objects.
 */
package com.zalsaza.api.common;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.View;

import com.zalsaza.api.config.AspectRatioType;
import com.zalsaza.api.config.ResolutionType;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.api.videorecord.NewVideoRecord;
import com.zalsaza.mediarecord.R;
import com.zalsaza.toolbox.camera.CameraManagerX;
import com.zalsaza.toolbox.camera.utils.CameraXUtil;
import com.zalsaza.toolbox.common.DeviceUtil;
import com.zalsaza.toolbox.log.YYLog;

import java.util.concurrent.atomic.AtomicBoolean;

import p.c.r.TaskExecutor;

public class CameraPreLoad {

    public final static String TAG = "CameraPreLoad";

    /**
     * Volatile so that the double-checked locking in getIns publishes a fully constructed instance
     * to other threads.
     */
    public volatile static CameraPreLoad cameraPreLoad;

    /**
     * Created lazily by getCameraManagerX under the same class lock as the singleton;
     * releaseCameraManagerX nulls it, so the next get builds a new one.
     */
    public volatile CameraManagerX cameraManagerX;

    public NewVideoRecord newVideoRecord = null;

    public AtomicBoolean isIniting = new AtomicBoolean(false);
    public AtomicBoolean hasInit = new AtomicBoolean(false);
    public AtomicBoolean hasInitView = new AtomicBoolean(false);


    /**
     * Holds a single pending callback; setting a new one replaces any earlier one that has not
     * fired.
     */
    public PreViewNewVideoRecordListener preViewNewVideoRecordListener = null;
    public AtomicBoolean isCameraManagerXInit = new AtomicBoolean(false);


    public View cameraView = null;

    public static CameraPreLoad getIns() {
        if (cameraPreLoad == null) {
            synchronized (CameraPreLoad.class) {
                if (cameraPreLoad == null) {
                    cameraPreLoad = new CameraPreLoad();
                }
            }
        }
        return cameraPreLoad;
    }

    /**
     * Both initPreViewNewRecord and setPreViewNewVideoRecordListener call this, so whichever of
     * the two happens second triggers the callback. It fires only when setup is finished and not
     * in progress and a record exists, then clears the listener so each registration runs at most
     * once.
     */
    private void invokeListener() {
        if(isIniting.get()){
            return;
        }
        if (!hasInit.get()){
            return;
        }
        if(preViewNewVideoRecordListener == null){
            return;
        }
        if(newVideoRecord == null){
            return;
        }
        preViewNewVideoRecordListener.onInitFinish();
        preViewNewVideoRecordListener = null;
    }


    public void cameraManagerXInit() {
            // Only flips false to true; nothing in this class sets it back to false.
            isCameraManagerXInit.compareAndSet(false,true);
    }

    public CameraManagerX getCameraManagerX() {
        if(cameraManagerX == null){
            synchronized (CameraPreLoad.class) {
                if(cameraManagerX == null){
                    cameraManagerX = new CameraManagerX();
                }
            }
        }
        return cameraManagerX;
    }

    public View getLayout() {
        return cameraView;
    }

    public NewVideoRecord getNewVideoRecord() {
        return newVideoRecord;
    }

    public boolean hasInit(){
        return hasInit.get();
    }

    public void initLayout(final Context context){

        TaskExecutor.getTaskExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // getAndSet(true) lets only the first run inflate; later calls, including calls
                // after resetLayout, return at once.
                if(hasInitView.getAndSet(true)){
                    return;
                }
                if(context == null){
                    return;
                }
                Log.i(TAG, "initLayout looper + " + Looper.myLooper() + "，isSurfaceNeedLooperisSurfaceNeedLooper = "+DeviceUtil.isSurfaceNeedLooper());
                // The executor thread may have no Looper, so one is prepared before the inflation
                // runs on it.
                if(Looper.myLooper() == null) {
                    Looper.prepare();
                }
                // On failure the error is logged and cameraView stays null, so getLayout returns
                // null.
                try {
                    AsyncInflater.BasicInflater inflater = new AsyncInflater.BasicInflater(context);
                    final int layoutResourceId = R.layout.fragment_preview_view;
                    cameraView = inflater.inflate(layoutResourceId, null);
                } catch (Exception e) {
                    YYLog.error(TAG, e);
                }
            }
        });
    }

    /**
     * Builds a record for photo capture with audio off, speed 1, 4:3 aspect and the capture size
     * from CameraXUtil. It is stored in the field only after prepareCamera returns, so
     * getNewVideoRecord never returns a half-configured object.
     */
    public void initNewRecord(Context context , int lens , CameraDataUtils.CameraFacing cameraFacing) {
        Size previewSize = CameraXUtil.INSTANCE.getCaptureSize(context);
        NewVideoRecord newVideoRecord = new NewVideoRecord(context, null, null, ResolutionType.R1080x1440);
        newVideoRecord.switchCaptureMode(CaptureMode.Photo);
        newVideoRecord.setEnableAudioRecord(false);
        newVideoRecord.enableAudioFrequencyCalculate(false);
        newVideoRecord.setRecordSpeed(1);
        newVideoRecord.setCameraFacing(cameraFacing);
        newVideoRecord.setAspectRatio(AspectRatioType.ASPECT_RATIO_4_3, 0, 0);
        newVideoRecord.setCaptureSize(previewSize.getWidth(), previewSize.getHeight());
        newVideoRecord.prepareCamera(lens);
        this.newVideoRecord = newVideoRecord;
    }

    public void initPreViewNewRecord(Context context , int lens , CameraDataUtils.CameraFacing cameraFacing) {
        long startTime = SystemClock.elapsedRealtime();
        YYLog.i(TAG, "PreViewNewRecord initPreViewNewRecord");
        // Returns early if setup is already done; getAndSet(true) below lets only one caller run
        // setup, and concurrent callers return without waiting for it.
        if (hasInit.get()) {
            return;
        }
        if(isIniting.getAndSet(true)){
            return;
        }
        YYLog.i(TAG, "PreViewNewRecord initPreViewNewRecord start");
        initNewRecord(context,lens,cameraFacing);
        // hasInit is set before isIniting is cleared, so no caller sees both false as this init
        // finishes. The invokeListener call below fires for a listener registered meanwhile.
        hasInit.set(true);
        isIniting.set(false);
        YYLog.i(TAG, "PreViewNewRecord initPreViewNewRecord end time = "+(SystemClock.elapsedRealtime() - startTime));
        invokeListener();
    }

    public boolean isCameraManagerXInit(){
        return isCameraManagerXInit.get();
    }

    public boolean isIniting() {
        return isIniting.get();
    }

    public void releaseCameraManagerX() {
        cameraManagerX = null;
    }

    public void resetLayout() {
        hasInitView.set(true);
        cameraView = null;
    }

    public void resetNewVideoRecord() {
        // Clearing hasInit lets a later initPreViewNewRecord build a new record.
        hasInit.set(false);
        newVideoRecord = null;
    }

    public void setPreViewNewVideoRecordListener(PreViewNewVideoRecordListener saveListener) {
        this.preViewNewVideoRecordListener = saveListener;
        // The immediate check covers the case where setup had already finished before the listener
        // was set.
        invokeListener();
    }

    public interface PreViewNewVideoRecordListener {
        public void onInitFinish();
    }
}
