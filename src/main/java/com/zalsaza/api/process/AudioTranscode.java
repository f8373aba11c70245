/*
 * Forwards every call to one AudioTranscodeInternal built in the constructor, so the listener,
 * time range and paths set here reach the same object that transcode runs on.
 */
package com.zalsaza.api.process;

import com.zalsaza.mediaprocess.AudioTranscodeInternal;

public class AudioTranscode {
    public AudioTranscode() {
        mAudioTranscode = new AudioTranscodeInternal();
    }

    public void setMediaListener(IMediaListener l) {
        mAudioTranscode.setMediaListener(l);
    }

    // 设置区间时间戳。start， end， 一般 doEnd时间大，doStart时间小。
    public void setMediaTime(double doStart, double doEnd) {
        // Values pass through unchanged, with no check here that doStart is the smaller one.
        mAudioTranscode.setMediaTime(doStart, doEnd);
    }

    public void setPath(String srcPath, String dstPath) {
        mAudioTranscode.setPath(srcPath, dstPath);
    }

    public void transcode() {
        mAudioTranscode.transcode();
    }

    public AudioTranscodeInternal mAudioTranscode;
}
