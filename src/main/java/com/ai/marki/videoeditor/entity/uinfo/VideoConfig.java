package com.ai.marki.videoeditor.entity.uinfo;

import java.io.Serializable;
import java.util.List;

/** The videos of a template: a list played in turn, or one merged video. */
public class VideoConfig implements Serializable {
    public List<VideoEffectConfig> videos;
    public MergedVideo mergedVideo;

    public static class MergedVideo implements Serializable {
        public MergedVideoConfig videoConfig;
    }
}
