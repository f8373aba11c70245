/*
 * Forwards audio clipping, track extraction and listener setup to one AudioProcessInternal created
 * in the constructor.
 */
package com.zalsaza.api.process;

import com.zalsaza.mediaprocess.AudioProcessInternal;

public class AudioProcess {
    public AudioProcess() {
        mAudioProcessInternal = new AudioProcessInternal();
    }

    // 截取音频
    // 传入 开始，结束的时间戳，单位是 ms
    public boolean clipAudio(String inPath, String outPath, int startMs, int endMs) {
        // Milliseconds become seconds by dividing by 1000.0, so 1500 ms is passed as 1.5; the
        // double cast keeps the fraction.
        return mAudioProcessInternal.clipAudio(inPath, outPath, (double) startMs / 1000.0, (double) endMs / 1000.0);
    }

    // 抽取音频
    public void extractAudioTrack(String inPath, String outPath) {
        mAudioProcessInternal.extractAudioTrack(inPath, outPath);
    }

    public void setMediaListener(IMediaListener l) {
        mAudioProcessInternal.setMediaListener(l);
    }

    public AudioProcessInternal mAudioProcessInternal;
}
