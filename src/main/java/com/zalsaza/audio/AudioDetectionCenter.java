/*
 * Keeps one shared switch that says whether the microphone volume is wanted. Any thread can read
 * or set it through the single instance, and the atomic flag makes each change visible to the
 * others.
 */
package com.zalsaza.audio;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 监控推流端麦克风的控制中心
 */
public class AudioDetectionCenter {
    public static final String TAG = "AudioDetectionCenter";
    public static volatile AudioDetectionCenter mInstance = null;
    public AtomicBoolean mNeedMicphoneVolume = new AtomicBoolean(false);

    public static AudioDetectionCenter getInstance(){
        if(mInstance == null){
            // Checks twice, around the class lock, so two threads racing on first use cannot build
            // two instances; the volatile field publishes the finished object.
            synchronized(AudioDetectionCenter.class){
                if(mInstance == null){
                    mInstance = new AudioDetectionCenter();
                }
            }
        }

        return mInstance;
    }

    public boolean getNeedMicphoneVolume(){
        return mNeedMicphoneVolume.get();
    }

    public void setNeedMicphoneVolume(boolean needVolume){
        mNeedMicphoneVolume.set(needVolume);
    }
}
