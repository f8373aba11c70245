/*
 * Runs a video export as an RxJava pipeline and reports progress and the result to a
 * ProgressObserver on the main thread. export wraps the caller's observer in an
 * ExportProgressHandler, runs the optional audio callback on an io thread, then subscribes to
 * buildExportObservable. That observable may trim the source to its edit duration, then captures
 * the filter config from the player session, then configures a VideoExport and blocks until the
 * handler's latch is released. All exports started through one handler share the exporting flag
 * and the disposable set. SpectrumRhythmListener feeds background-music spectrum data into the
 * exported samples when frequency data is requested.
 */
package com.ai.marki.videoeditor.export;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ai.marki.videoeditor.entity.VideoEditBean;
import com.zalsaza.VideoProcessTracer;
import com.zalsaza.api.process.IMediaListener;
import com.zalsaza.api.process.VideoExport;
import com.zalsaza.api.videorecord.IMediaInfoRequireListener;
import com.zalsaza.audio.AudioFilePlayer;
import com.zalsaza.audio.FFTProcessor;
import com.zalsaza.gpuimagefilter.filter.PlayerFilterSessionWrapper;
import com.zalsaza.mediaprocess.VideoFilter;
import tv.athena.util.FP;
import com.zalsaza.ymrmodel.MediaSampleExtraInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;

import lib.app.core.common.file.FileUtils;
import lib.app.core.editor.export.ExportProgressHandler;
import lib.app.core.editor.export.ProgressObserver;
import lib.app.core.editor.export.VideoClipper;
import com.dralavo.log.TaggedLog;
import sdk.core.info.VersionUtils;

public class ExportVideoHandler {

    public final Context context;
    /**
     * Set to true when the pipeline subscribes, and to false on success or failure.
     */
    public boolean exporting = false;
    /**
     * Holds the ExportProgressHandler of each running export, so clearDisposables can dispose all
     * of them at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public ExportVideoHandler(Context context) {
        // Keeps the application context, which VideoFilter, VideoExport and the version lookup use
        // on the io thread.
        this.context = context.getApplicationContext();
    }

    public boolean isExporting() {
        return exporting;
    }

    /**
     * Null-safe removal. CompositeDisposable.remove also disposes the item it removes, so a
     * finished handler is disposed here.
     */
    public final void removeDisposable(Disposable disposable) {
        if (disposable != null && disposables != null) {
            disposables.remove(disposable);
        }
    }

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Disposes every tracked export handler. The composite stays usable for later exports, because
     * clear, unlike dispose, does not terminate it.
     */
    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }


    /**
     * Starts one export. The destination path, progress and errors reach exportObserver through
     * obHandler. processAudioFileCallback may be null; it runs on an io thread before the export,
     * with the same bean object that the export later reads.
     */
    public void export(
            PlayerFilterSessionWrapper playerFilterSessionWrapper,
            VideoExportBean bean,
            ProgressObserver<String> exportObserver,
            ProcessAudioFileCallback processAudioFileCallback
    ) {

        final ExportProgressHandler obHandler = new ExportProgressHandler(exportObserver);

        // Adapter between the Rx chain and obHandler that keeps the exporting flag and the
        // disposable set in step with the subscription's lifecycle.
        ProgressObserver ob = new ProgressObserver() {

            @Override
            public void onSuccess(Object o) {
                exporting = false;
                obHandler.onSuccess(bean.dstPath);
                removeDisposable(obHandler);
            }

            @Override
            public void onSubscribe(Disposable d) {
                exporting = true;
                // obHandler takes the raw subscription and is then passed to the caller as the
                // subscription itself, so the caller holds the handler rather than the Rx
                // disposable.
                obHandler.setDisposable(d);
                addDisposable(obHandler);
                obHandler.onSubscribe(obHandler);
            }

            @Override
            public void onFailure(Throwable e) {
                TaggedLog.error("ExportVideoHandler", "save onFailure", e);
                exporting = false;
                obHandler.onFailure(e);
                removeDisposable(obHandler);
            }

            @Override
            public void onProgress(int percent) {
                super.onProgress(percent);
                obHandler.onProgress(percent);
            }
        };

        // Observation moves to io before the audio callback, so the callback runs off the calling
        // thread. Results switch back to the main thread before ob sees them.
        Observable.just(bean)
                .observeOn(Schedulers.io())
                .doOnNext(videoExportBean -> {
                    if (processAudioFileCallback != null) {
                        processAudioFileCallback.onProcessAudioFile(videoExportBean);
                    }
                })
                .flatMap(videoExportBean -> buildExportObservable(playerFilterSessionWrapper, bean, obHandler))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
    }

    /**
     * Builds the export chain. The first stage emits "export" after the clip ends or fails, or at
     * once when no clip is needed. The doOnNext stages turn that signal into the blocking export,
     * and an exception thrown in any stage ends the chain with onError.
     */
    public final Observable<String> buildExportObservable(PlayerFilterSessionWrapper playerFilterSessionWrapper, VideoExportBean bean, @NonNull ExportProgressHandler obHandler) {

        return Observable.<String>create(emitter -> {
            VideoEditBean videoEditBean = bean.videoEditBean;
            // Trimming applies only with effect mapping and a positive duration. The clip covers 0
            // to videoDuration, cast to int.
            if (videoEditBean.useEffectMapping && videoEditBean.videoDuration > 0) {
                final String srcPath = videoEditBean.srcVideoPath;
                final int extIndex = srcPath.lastIndexOf('.');
                // The suffix goes before the extension only if the last dot is in the file name:
                // /a/b/video.mp4 gives /a/b/video_1.mp4, while /a/b.d/video gives /a/b.d/video_1.
                final String clipPath = extIndex > srcPath.lastIndexOf(File.separatorChar)
                        ? srcPath.substring(0, extIndex) + "_1" + srcPath.substring(extIndex)
                        : srcPath + "_1";
                final VideoClipper videoClipper = new VideoClipper();
                videoClipper.setMediaListener(new IMediaListener() {
                    @Override
                    public void onProgress(float v) {

                    }

                    @Override
                    public void onEnd() {
                        TaggedLog.debug("ExportVideoHandler", "ExportVideoHandler.export.onEnd()");
                        videoClipper.release();
                        // Moves the clipped file over the source path, so the later stages, which
                        // read srcVideoPath, export the trimmed video.
                        FileUtils.moveFile(clipPath, srcPath);
                        emitter.onNext("export");
                    }

                    @Override
                    public void onError(int i, String s) {
                        TaggedLog.debug("ExportVideoHandler", "ExportVideoHandler.export.onError()," + i + "," + s);
                        videoClipper.release();
                        // A clip error is logged, and the untrimmed source is exported instead of
                        // failing the chain.
                        emitter.onNext("export");
                    }

                    @Override
                    public void onExtraInfo(int i, String s) {
                    }
                });
                TaggedLog.debug("ExportVideoHandler", "begin clip video");
                videoClipper.clip(srcPath, 0, (int) bean.videoEditBean.videoDuration, clipPath);
                TaggedLog.debug("ExportVideoHandler", "end clip video");
            } else {
                emitter.onNext("export");
            }
        })
                .observeOn(Schedulers.io())
                .doOnNext(s -> {
                    TaggedLog.info("ExportVideoHandler", "apply export");
                    if (playerFilterSessionWrapper == null) {
                        throw new Exception("playerFilterSessionWrapper is null");
                    }
                    if (bean == null) {
                        throw new Exception("videoExportBean is null");
                    }

                    // The session's current filter config is stored on the bean. The next stage
                    // passes it to the exporter as filter JSON.
                    String filter = playerFilterSessionWrapper.getFilterConfig();
                    TaggedLog.info("ExportVideoHandler", "filterConfig=>" + filter);
                    bean.filter = filter;
                    // With watermark equal to 1, each recorded watermark effect is removed from
                    // the live player session and the ID list is emptied, so a repeated export
                    // does not remove the effects again.
                    if (bean.watermark == 1) {
                        if (!bean.watermarkEffectIds.isEmpty()) {
                            for (Integer effectId : bean.watermarkEffectIds) {
                                playerFilterSessionWrapper.removeFilter(effectId);
                            }
                            bean.watermarkEffectIds = Collections.emptyList();
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .doOnNext(s ->
                {
                    TaggedLog.info("ExportVideoHandler", "start export");
                    if (context == null) {
                        throw new Exception("mContext is null");
                    }
                    if (bean == null || bean.videoEditBean == null) {
                        throw new Exception("videoExportBean or videoEditBean is null");
                    }

                    String dstPath = bean.dstPath;
                    String srcPath = bean.videoEditBean.srcVideoPath;
                    if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(dstPath)) {
                        throw new Exception("srcPath or desPath is empty!");
                    }

                    File srcFile = new File(srcPath);
                    if (!srcFile.exists()) {
                        throw new Exception("bg video is no find");
                    }

                    VideoFilter videoFilter = new VideoFilter(context);
                    String musicPath = bean.videoEditBean.bgMusicPath;
                    float bgVideoVolRate = bean.videoEditBean.bgVideoVolRate;
                    float musicVolRate = bean.videoEditBean.bgMusicVolRate;
                    videoFilter.setMusicVolume(musicVolRate);
                    videoFilter.setVideoVolume(bgVideoVolRate);

                    // Magic audio takes precedence: the background music is set only when there is
                    // no magic audio path.
                    if (!FP.empty(bean.magicAudioFilePath)) {
                        videoFilter.setMagicAudioFilePath(bean.magicAudioFilePath);
                    } else if (!TextUtils.isEmpty(musicPath)) {
                        videoFilter.setExportBgm(musicPath);
                    }

                    int targetBitrate = bean.getVideoBitrate();

                    String liveModelPath = null;
                    File srcFileTmp = new File(bean.videoEditBean.srcVideoPath);
                    // A face model is looked up beside the source video, so /x/y/clip.mp4 gives
                    // /x/y/model/of_face. liveModelPath stays null when that path does not exist.
                    String faceModelPath = srcFileTmp.getParent() + File.separator + "model" + File.separator + "of_face";
                    File facePath = new File(faceModelPath);
                    if (facePath.exists()) {
                        liveModelPath = facePath.getPath();
                    }

                    VideoProcessTracer.getInstace().setYyVersion(VersionUtils.getVersionName(context));
                    VideoExport videoTrimer = new VideoExport(context, srcPath, dstPath,
                            videoFilter, true, false, liveModelPath);
                    videoTrimer.setExportVideoQuality(21);
                    // The bitrate is divided by 1000, so the default of 1200 from getVideoBitrate
                    // becomes a cap of 1.2.
                    videoTrimer.setMaxExportBitrate(targetBitrate / 1000f);
                    SpectrumRhythmListener spectrumRhythmListener = null;
                    // The spectrum listener reads the background music alongside the export. It is
                    // released below, after the wait on the latch.
                    if (bean.videoEditBean.needFrequency) {
                        spectrumRhythmListener = new SpectrumRhythmListener(bean.videoEditBean.bgMusicPath);
                        videoTrimer.setMediaInfoRequireListener(spectrumRhythmListener);
                    }

                    // With an empty filter, the exporter's filter session gets no JSON, and the
                    // output size is not checked.
                    if (!TextUtils.isEmpty(bean.filter)) {
                        videoTrimer.checkOutputSize(bean.filter);
                        videoTrimer.getFFmpegFilterSessionWrapper().setFilterJson(bean.filter);
                    }
                    videoTrimer.setMediaListener(obHandler);
                    obHandler.setVideoExport(videoTrimer);
                    Exception exportStartError = null;
                    try {
                        videoTrimer.export();
                    } catch (Exception e) {
                        exportStartError = e;
                        TaggedLog.error("ExportVideoHandler", "export start error ", e);
                        obHandler.getLatch().countDown();
                    }
                    try {
                        // Blocks this io thread until the handler's latch is released, which ties
                        // the Rx stage to the end of the export. An interrupt also counts down and
                        // falls through to the result check.
                        obHandler.getLatch().await();
                    } catch (InterruptedException e) {
                        obHandler.getLatch().countDown();
                        TaggedLog.error("ExportVideoHandler", "export error ", e);
                    }
                    // Cleanup runs on every path that reaches here, before the outcome is checked.
                    if (null != spectrumRhythmListener) {
                        spectrumRhythmListener.release();
                    }
                    obHandler.release();

                    // A disposed handler is not treated as a failure here; a missing recorded
                    // error becomes the start exception, if any, or a generic exception.
                    if (!obHandler.isSuccess() && !obHandler.isDisposed()) {
                        Exception error = obHandler.getError();
                        if (error == null) {
                            error = exportStartError != null ? exportStartError : new Exception("export end error");
                        }
                        throw error;
                    }
                })
                .map(
                        s -> {
                            // The emitted value becomes the destination path, which reaches ob
                            // and, through obHandler, the caller.
                            TaggedLog.info("ExportVideoHandler", "end export");
                            return bean.dstPath;
                        }
                );
    }


    public interface ProcessAudioFileCallback {

        /**
         * Runs on an io thread before the export starts, with the same bean object that the export
         * reads.
         */
        void onProcessAudioFile(VideoExportBean bean);
    }


    // 构建节奏频率队列
    public class SpectrumRhythmListener implements IMediaInfoRequireListener {
        public FFTProcessor fftProcessor;
        public AudioFilePlayer audioPlayer;
        /**
         * Position in the music, in the units of sampleTimeMS, up to which audio has been fed to
         * the FFT. It only grows.
         */
        public int readPosition = 0;
        public int callCount = 0;

        /**
         * Prepares a 1024-point FFT and starts the music player at 0, so reads begin at the start
         * of the file.
         */
        public SpectrumRhythmListener(String bgmPath) {
            fftProcessor = new FFTProcessor();
            fftProcessor.init(1024);
            fftProcessor.setEnable(true);
            audioPlayer = new AudioFilePlayer(Integer.MAX_VALUE);
            audioPlayer.prepare(bgmPath, 0, -1, false);
            audioPlayer.start(0);
        }

        /**
         * Called by the export stage after the latch is released. The listener must not be used
         * after this.
         */
        public void release() {
            fftProcessor.deinit();
            audioPlayer.release();
        }

        @Override
        public void onRequireMediaInfo(MediaSampleExtraInfo extra, long sampleTimeMS) {
            TaggedLog.info("ExportVideoHandler", "sample deltaMS " + sampleTimeMS);
            // 降低读取频率
            callCount++;
            // Only odd-numbered calls do work: calls 1, 3 and 5 read audio and set spectrum data,
            // while calls 2, 4 and 6 return without touching extra.
            if (callCount % 2 != 1) return;

            // Each full 3528-byte read counts as 20 units of readPosition, and reads continue
            // until readPosition is within 20 of sampleTimeMS or no more audio, or too little
            // to advance readPosition, comes back.
            byte[] buffer = new byte[3528];
            while (true) {
                // For readPosition 0 and sampleTimeMS 50, the loop reads to 20, then to 40, and
                // then stops because 40 + 20 < 50 is false.
                if (readPosition + 20 < sampleTimeMS) {
                    TaggedLog.info("ExportVideoHandler", "read start position " + readPosition);
                    int readLength = audioPlayer.read(buffer, buffer.length, readPosition);
                    if (readLength > 0) {
                        // Only readLength bytes are analysed, so a short read adds no stale bytes
                        // left in the buffer from the previous read.
                        fftProcessor.process(buffer, 0, readLength, 2);
                        // 根据读取的字节数换算出时长
                        int readTimeLength = (int) (20 * readLength / buffer.length);
                        readPosition = readPosition + readTimeLength;
                        if (readTimeLength <= 0) {
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
            // Spectrum data is sent even when no audio was read this call, so extra gets the FFT's
            // latest state.
            sendRhythmFrequencyData(extra);
        }

        @Override
        public void onRequireMediaInfo(MediaSampleExtraInfo extra) {

        }

        // 根据获取的节奏频率队列 放到MediaSampleExtraInfo对象中 用于播放时队列
        public final void sendRhythmFrequencyData(MediaSampleExtraInfo extra) {
            // A null extra is ignored.
            if (extra != null) {
                int spectrumRate = 512;
                // 获得实时FFT数据
                float[] spectrumData = new float[spectrumRate];
                byte[] rhythmFrequencySampledataByteArray = new byte[spectrumRate];
                // Fills spectrumData with the FFT's current 512-bin spectrum.
                fftProcessor.frequencyData(spectrumData, spectrumRate);
                // 转换为队列Byte数组
                for (int i = 0; i < rhythmFrequencySampledataByteArray.length; i++) {
                    // Each bin is scaled by 255 and narrowed to a byte, so 0.5 gives 127 and 0.6
                    // gives 153, which is stored as -103.
                    byte rhythmFrequencySampledata = (byte) (int) (spectrumData[i] * 255f);
                    if (rhythmFrequencySampledata < Byte.MIN_VALUE || rhythmFrequencySampledata > Byte.MAX_VALUE) {
                        continue;
                    }
                    rhythmFrequencySampledataByteArray[i] = rhythmFrequencySampledata;
                }
                TaggedLog.debug("ExportVideoHandler", "spectrum data " + rhythmFrequencySampledataByteArray);
                extra.setRhythmFrequencyData(rhythmFrequencySampledataByteArray);
            }
        }
    }
}
