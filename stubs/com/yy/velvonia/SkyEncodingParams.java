// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): export encoding parameters.
package com.yy.velvonia;

public class SkyEncodingParams {
    public boolean isVideoEnabled = true;
    public boolean isVideoHardencode = true;
    public long videoBitRate = 4_000_000L;
    public SkyVideoParams videoParams = new SkyVideoParams();
    public boolean isAudioEnabled = true;
    public long audioBitRate = 128_000L;
    public SkyAudioParams audioParams = new SkyAudioParams();
    public int durationMode = 1;
    public int notifyProgressInterval = 1;
}
