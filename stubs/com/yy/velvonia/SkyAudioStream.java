// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): an audio stream of a resource.
package com.yy.velvonia;

public class SkyAudioStream {
    public int streamIndex = -1;
    public double duration;
}
