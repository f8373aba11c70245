/*
 * Gson binding for an output video's type, duration and bps, read from the keys of the same names.
 */
package com.ai.marki.videoeditor.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoOutputBean implements Serializable {
    @SerializedName("type")
    public String type;

    @SerializedName("duration")
    public int duration;

    @SerializedName("bps")
    public int bps;
}
