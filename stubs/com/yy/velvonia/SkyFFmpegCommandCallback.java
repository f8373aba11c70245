// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): what an FFmpeg command reports to.
package com.yy.velvonia;

public interface SkyFFmpegCommandCallback {
    void onProgress(double progress);
}
