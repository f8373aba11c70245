// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): an export's mix of the video's and the music's sound.
package com.zalsaza.mediaprocess;

import android.content.Context;

public class VideoFilter {
    public float musicVolume = 1.0f;
    public float videoVolume = 1.0f;

    public VideoFilter(Context context) {
    }
    public String magicAudioFilePath;
    public String exportBgm;

    public void setMusicVolume(float volume) {
        musicVolume = volume;
    }

    public void setVideoVolume(float volume) {
        videoVolume = volume;
    }

    public void setMagicAudioFilePath(String path) {
        magicAudioFilePath = path;
    }

    public void setExportBgm(String path) {
        exportBgm = path;
    }

    /** The preview's background music: its path, the video's and the music's volumes, and where the music starts (ms). */
    public void setBackgroundMusic(String path, float videoRate, float musicRate, int startMs) {
        exportBgm = path;
        videoVolume = videoRate;
        musicVolume = musicRate;
    }
}
