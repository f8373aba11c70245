/*
 * Collects the settings for one video edit. These are the music and source video volume rates and
 * the music start time, the duration, and the play info that says whether a list of effect videos
 * or a merged video is produced. It also holds mapping and face-detect inputs, random filter
 * parameters and voice change ids. Its lists and play info are final, so callers fill and clear
 * them in place rather than replacing them.
 */
package com.ai.marki.videoeditor.entity;

import androidx.annotation.Nullable;

import com.ai.marki.videoeditor.entity.uinfo.FaceMeshConfig;
import com.ai.marki.videoeditor.entity.uinfo.MergedVideoConfig;
import com.ai.marki.videoeditor.entity.uinfo.MultiMappingModel;
import com.ai.marki.videoeditor.entity.uinfo.VideoConfig;
import com.ai.marki.videoeditor.entity.uinfo.VideoEffectConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoEditBean implements Serializable {

    public float bgMusicVolRate = 1.0f;
    public float bgVideoVolRate = 1.0f;
    public int bgMusicStartTime = 0;

    public String srcVideoPath;
    public String bgMusicPath;

    /**
     * 视频时长,小于0表示未设置。
     */
    public long videoDuration = -1;

    /**
     * Final, so a reset goes through VideoPlayInfo.clear rather than a new instance.
     */
    public final VideoPlayInfo videoPlayInfo = new VideoPlayInfo();

    public boolean needModeling = false;

    public boolean useEffectMapping = false;

    public final List<MultiMappingModel> multiMapping = new ArrayList<>();

    public final List<String> faceDetectFiles = new ArrayList<>();

    /**
     * 视频配置
     */
    public VideoConfig videoConfig = new VideoConfig();

    public boolean needFrequency = false;

    /**
     * 随机滤镜参数
     */
    public final List<String> randomFilterParams = new ArrayList<>();

    /**
     * 变声资源id
     */
    public ArrayList<Integer> magicAudioIds;

    public static class VideoPlayInfo implements Serializable {
        /**
         * 表示当前要生成的视频类型
         */
        public VideoType type = VideoType.VIDEO_LIST;

        /**
         * 视频列表
         */
        public final List<VideoEffectConfig> videoList = new ArrayList<>();

        /**
         * 合成视频信息
         */
        public MergedVideoConfig mergedVideo = null;

        /**
         * Returns to the initial state: an empty list, no merged video and type VIDEO_LIST.
         */
        public void clear() {
            videoList.clear();
            mergedVideo = null;
            type = VideoType.VIDEO_LIST;
        }
    }

    /**
     * 视频播放类型
     */
    public enum VideoType {
        /**
         * MERGED_VIDEO and TRANSITION_VIDEO share the number 1, so number cannot tell them apart;
         * compare the constants themselves instead.
         */
        VIDEO_LIST(0), MERGED_VIDEO(1), TRANSITION_VIDEO(1), NO_FOUND(99);

        /**
         * Public and not final, so any caller can change a constant's number for the whole
         * process.
         */
        public int number;

        VideoType(int number) {
            this.number = number;
        }

        public int number() {
            return this.number;
        }
    }

    /**
     * FaceMesh配置
     */
    public FaceMeshConfig facemeshConfig;

    /**
     * 用于本地人脸识别的资源文件，已废弃
     */
    @Deprecated
    @Nullable
    public String faceDetectFile;


}
