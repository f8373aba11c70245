/*
 * Gson binding for a video input: the relative video path, an effect, music settings and a list of
 * effects for several videos. Nested beans hold the background music path and volume and the
 * original sound's volume.
 */
package com.ai.marki.videoeditor.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 视频编辑，视频输入的JavaBean对象
 */
public class VideoInputBean implements Serializable {

    /**
     * 视频输入的相对路径
     */
    @SerializedName("video_path")
    public String videoPath;
    /**
     * 视频特效
     */
    @SerializedName("video_effect")
    public String videoEffect;
    /**
     * 视频音乐
     */
    @SerializedName("video_music")
    public VideoMusicBean videoMusic;
    /**
     * 多视频特效
     */
    @SerializedName("multi_video_effect")
    public List<String> multiVideoEffect;


    /**
     * Either part may be missing from the JSON, and then it stays null.
     */
    public static class VideoMusicBean implements Serializable {
        @SerializedName("bg_music")
        public BgMusicBean bgMusic;
        @SerializedName("original_music")
        public OriginalMusicBean originalMusic;

    }

    public static class BgMusicBean implements Serializable {
        @SerializedName("path")
        public String path;
        @SerializedName("vol")
        public int vol;
    }

    public static class OriginalMusicBean implements Serializable {
        @SerializedName("vol")
        public int vol;
    }
}
