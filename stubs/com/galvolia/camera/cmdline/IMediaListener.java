// A stand-in for the maker's native FFmpeg command runner (com.galvolia.camera.cmdline, not in the tree): the listener a command reports to.
package com.galvolia.camera.cmdline;

public interface IMediaListener {
    void onEnd();

    void onExtraInfo(int code, String msg);

    void onError(int code, String msg);

    void onProgress(float progress);
}
