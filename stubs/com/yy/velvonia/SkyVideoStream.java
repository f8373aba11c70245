// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): a video stream of a resource.
package com.yy.velvonia;

public class SkyVideoStream {
    public int streamIndex = -1;
    public double duration;
}
