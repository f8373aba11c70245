package com.bi.musicstore.music.repo;

import androidx.annotation.Keep;

/** One beat of a track's beat config ("beatList"): its time in the track, in ms. */
@Keep
public class BeatInfo {
    public int time;
}
