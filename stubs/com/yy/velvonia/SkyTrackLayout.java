// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): how a track is laid out on the canvas.
package com.yy.velvonia;

public class SkyTrackLayout {
}
