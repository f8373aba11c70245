package com.ai.marki.videoeditor.entity.uinfo;

import java.io.Serializable;

/** The template's merged video. */
public class MergedVideoConfig implements Serializable {
    public String videoPath;
}
