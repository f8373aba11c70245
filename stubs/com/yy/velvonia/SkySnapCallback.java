// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): what a snapshot is handed to (null when no frame was made).
package com.yy.velvonia;

public interface SkySnapCallback {
    void onResult(SkyVideoFrame frame);
}
