package com.ai.marki.videoeditor.entity.uinfo;

import java.io.Serializable;

/** The effect a template uses for a given count of picked images and videos. */
public class MultiMappingModel implements Serializable {
    public int imageCount;
    public int videoCount;
    public String effectPath;
}
