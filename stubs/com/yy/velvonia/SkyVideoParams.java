// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): video parameters (size, frame rate, scale mode).
package com.yy.velvonia;

public class SkyVideoParams {
    public int width = 720;
    public int height = 1280;
    public double frameRate = 30.0;
    public int scaleMode = 0;
}
