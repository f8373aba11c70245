package com.bi.musicstore.music.repo;

import androidx.annotation.Keep;

/** One point of a track's energy curve ("pcmList"): its time in ms and its strength in percent of the wave height. */
@Keep
public class PcmInfo {
    public int time;
    public float strengthRatio;
}
