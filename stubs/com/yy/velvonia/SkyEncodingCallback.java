// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): what an export reports to.
package com.yy.velvonia;

public interface SkyEncodingCallback {
    void onError(int errorCode);

    void onFinish();

    void onProgress(double progress, double total);

    boolean shouldBeCancelled();
}
