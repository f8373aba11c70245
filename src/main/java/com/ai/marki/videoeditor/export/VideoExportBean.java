/*
 * Serializable holder of one export's settings: the edit to render, filter JSON, destination path,
 * bitrate, watermark effects and magic audio path. ExportVideoHandler reads it, writes filter into
 * it, and empties watermarkEffectIds during an export.
 */
package com.ai.marki.videoeditor.export;

import androidx.annotation.NonNull;

import com.ai.marki.videoeditor.entity.VideoEditBean;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * 导出视频的JavaBean
 */
public class VideoExportBean implements Serializable {

    /**
     * 渲染主体
     */
    public VideoEditBean videoEditBean;
    public int videoDuration;//视频最终时长

    /**
     * 滤镜配置
     */
    public String filter = "";

    public int videoBitrate;//视频最终码率

    /**
     * 目标路径
     */
    public String dstPath = "";

    // 水印logo
    public int watermark = 0;
    public long userId = 0;
    // 添加的水印logo 效果ID
    public @NonNull
    List<Integer> watermarkEffectIds = Collections.emptyList();

    // magicAudio--------------------------------------------
    // magicAudio音效文件
    public String magicAudioFilePath = "";

    private String genExportPath(String srcPath) {
        int extSeparatorIndex = srcPath.lastIndexOf(".");
        String ext = srcPath.substring(extSeparatorIndex);
        return srcPath.replace(ext, "_export" + ext);
    }

    /**
     * Falls back to 1200 when the stored bitrate is zero or negative.
     */
    public int getVideoBitrate() {
        return videoBitrate > 0 ? videoBitrate : 1200;
    }

    public void setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    /**
     * Lists only the filter, the destination path and the raw stored bitrate, not the fallback
     * value.
     */
    @Override
    public String toString() {
        return "VideoExportBean{" +
                "filter=" + filter +
                ", dstPath=" + dstPath +
                ", videoBitrate=" + videoBitrate +
                '}';
    }
}
