package com.ai.marki.videoeditor.entity;

import java.io.Serializable;

/** How the picker crops one picked image for a template input: the aspect, the output size and an optional mask. */
public class MediaCropOption implements Serializable {
    public int aspectX;
    public int aspectY;
    public int outputX;
    public int outputY;
    public String maskFilePath;
}
