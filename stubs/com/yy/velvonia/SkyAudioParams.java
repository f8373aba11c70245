// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): audio parameters (format, channels, sample rate).
package com.yy.velvonia;

public class SkyAudioParams {
    public int format = 1;
    public int channelCount = 2;
    public int sampleRate = 44100;
}
