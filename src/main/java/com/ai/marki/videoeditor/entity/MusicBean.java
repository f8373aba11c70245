package com.ai.marki.videoeditor.entity;

import java.io.Serializable;

/** A picked music: its name and file, the cut part's file (if cut) and its lyric's address. */
public class MusicBean implements Serializable {
    public String name;
    public String path;
    public String clipPath;
    public String lyricUrl;
}
