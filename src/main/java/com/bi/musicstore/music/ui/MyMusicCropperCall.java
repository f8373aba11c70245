/*
 * Wraps MyMusicCropper as an AsyncMultiCall that cuts a span of an audio file into a fixed-name
 * wav file. enqueue stores the callback and attaches a listener that forwards progress as
 * incomplete results. On end the listener releases the cropper and emits a complete result
 * carrying the music item before onComplete; on error it releases the cropper and calls onError.
 * The music item's clip path is set before cropping starts, and cancel forwards to the cropper.
 */
package com.bi.musicstore.music.ui;

import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.utils.MusicStoreUtils;
import com.bi.musicstore.music.utils.MyMusicCropper;
import com.dralavo.arch.observable.AsyncMultiCall;
import com.zalsaza.api.process.IMediaListener;

import java.io.File;
import java.io.IOException;

import tv.athena.util.RuntimeInfo;

/**
 * My music cropper call.
 *
 */
public class MyMusicCropperCall implements AsyncMultiCall<MyMusicCropperCall.MusicCropperResult> {
    public AsyncMultiCall.Callback<MusicCropperResult> mCallback;
    public MyMusicCropper mMyMusicCropper;
    public MusicStoreInfoData music;
    public String inputPath;
    public int startTime;
    public int duration;

    public MyMusicCropperCall(MusicStoreInfoData musicStoreInfoData, String inputPath, int startTimeMs, int durationMs) {
        mMyMusicCropper = new MyMusicCropper();
        this.music = musicStoreInfoData;
        this.inputPath = inputPath;
        this.startTime = startTimeMs;
        this.duration = durationMs;
    }

    @Override
    public void enqueue(Callback<MyMusicCropperCall.MusicCropperResult> callback) {
        mCallback = callback;
        mMyMusicCropper.setMediaListener(new IMediaListener() {
            @Override
            public void onError(int i, String s) {
                mMyMusicCropper.release();
                mCallback.onError(new Exception(s));
            }

            @Override
            public void onEnd() {
                mMyMusicCropper.release();
                MusicCropperResult musicCropperResult = new MusicCropperResult(true, music, 1f);
                mCallback.onNext(musicCropperResult);
                mCallback.onComplete();
            }

            @Override
            public void onProgress(float v) {
                MusicCropperResult musicCropperResult = new MusicCropperResult(false, null, v);
                mCallback.onNext(musicCropperResult);
            }

            @Override
            public void onExtraInfo(int i, String s) {

            }
        });

        String outputPath = getCropOutputPath();
        music.musiClipPath = outputPath;
        // The start goes to the cropper in seconds (ms / 1000), while the duration is passed
        // through unchanged.
        mMyMusicCropper.startCrop(inputPath, (float) startTime / 1000f, duration, outputPath);
    }

    @Override
    public void cancel() {
        mMyMusicCropper.cancel();
    }

    /**
     * Every crop uses the name template_clip.wav, so a later crop targets the same path; if the
     * download directory throws IOException, the app cache directory is used instead.
     */
    private String getCropOutputPath() {
        String result;
        try {
            result = MusicStoreUtils.getVideoInfoDownloadDir("musicstore", "template_clip.wav");
        } catch (IOException e) {
            e.printStackTrace();
            result = new File(RuntimeInfo.getAppContext().getCacheDir(), "template_clip.wav").getAbsolutePath();
        }
        return result;
    }

    /**
     * complete is true only for the final result, which alone carries the music item; progress
     * results carry null and the cropper's progress value.
     */
    public static class MusicCropperResult {

        public final boolean complete;
        public final MusicStoreInfoData musicStoreInfoData;
        public final float curProgress;

        public MusicCropperResult(boolean complete, MusicStoreInfoData musicStoreInfoData, float curProgress) {
            this.complete = complete;
            this.musicStoreInfoData = musicStoreInfoData;
            this.curProgress = curProgress;
        }
    }

}
