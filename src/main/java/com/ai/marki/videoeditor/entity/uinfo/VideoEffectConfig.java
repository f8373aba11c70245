package com.ai.marki.videoeditor.entity.uinfo;

import java.io.Serializable;

/** One video of a template, by its path in the template's folder. */
public class VideoEffectConfig implements Serializable {
    public String filePath;
    public String videoPath;
}
