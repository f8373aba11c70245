// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): a track's final box on the canvas.
package com.yy.velvonia;

public class SkyTrackBox {
}
