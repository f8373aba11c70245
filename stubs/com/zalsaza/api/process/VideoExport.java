// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): a video export. No decoder, encoder or
// filter renderer is here, so the export copies the source file to the destination unchanged, reporting progress as
// it goes; the session's filters (watermark, logo) keep their configuration but are not drawn.
package com.zalsaza.api.process;

import android.content.Context;

import com.zalsaza.api.common.task.SyncTask;
import com.zalsaza.api.videorecord.IMediaInfoRequireListener;
import com.zalsaza.gpuimagefilter.filter.FFmpegFilterSessionWrapper;
import com.zalsaza.mediaprocess.VideoFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoExport {
    public static final int ERROR_CANCELED = -2;
    public static final int ERROR_IO = -1;

    private final String srcPath;
    private final String dstPath;
    private final FFmpegFilterSessionWrapper filterSession = new FFmpegFilterSessionWrapper();
    private IMediaListener mediaListener;
    private volatile boolean canceled;
    public float exportVideoQuality;
    public float maxExportBitrate;
    private int exportWidth;
    private int exportHeight;

    public VideoExport(Context context, String srcPath, String dstPath, VideoFilter videoFilter, boolean hasAudio, boolean useHardEncode) {
        this.srcPath = srcPath;
        this.dstPath = dstPath;
    }

    /** The same export; the face model's path (null without one) is for the effect renderer, which is not here. */
    public VideoExport(Context context, String srcPath, String dstPath, VideoFilter videoFilter, boolean hasAudio, boolean useHardEncode, String faceModelPath) {
        this(context, srcPath, dstPath, videoFilter, hasAudio, useHardEncode);
    }

    public void setExportVideoQuality(int quality) {
        exportVideoQuality = quality;
    }

    public void setMaxExportBitrate(float bitrate) {
        maxExportBitrate = bitrate;
    }

    /** Checks the filter configuration's output size before the export; the copy keeps the source's size. */
    public void checkOutputSize(String filterJson) {
    }

    public void setExportSize(int width, int height) {
        exportWidth = width;
        exportHeight = height;
    }

    public void setMediaInfoRequireListener(IMediaInfoRequireListener listener) {
    }

    public void setMediaListener(IMediaListener listener) {
        mediaListener = listener;
    }

    public FFmpegFilterSessionWrapper getFFmpegFilterSessionWrapper() {
        return filterSession;
    }

    public <T> T executeTask(SyncTask<T> task) {
        return task.execute();
    }

    /** Starts the copy on its own thread; the listener hears progress, then the end or the error, there. */
    public void export() {
        new Thread(this::copy, "VideoExport").start();
    }

    private void copy() {
        IMediaListener listener = mediaListener;
        File src = new File(srcPath);
        File dst = new File(dstPath);
        long total = Math.max(1L, src.length());
        long done = 0L;
        File parent = dst.getParentFile();
        if (parent != null) parent.mkdirs();
        try (FileInputStream in = new FileInputStream(src); FileOutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                if (canceled) break;
                out.write(buffer, 0, n);
                done += n;
                if (listener != null) listener.onProgress((float) done / total);
            }
        } catch (IOException e) {
            dst.delete();
            if (listener != null) listener.onError(ERROR_IO, e.getMessage());
            return;
        }
        if (canceled) {
            dst.delete();
            if (listener != null) listener.onError(ERROR_CANCELED, "canceled");
            return;
        }
        if (listener != null) listener.onEnd();
    }

    public void cancel() {
        canceled = true;
    }

    public void release() {
        mediaListener = null;
    }
}
