// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): what an export reports to.
package com.zalsaza.api.process;

public interface IMediaListener {
    void onProgress(float progress);

    void onError(int code, String msg);

    void onEnd();

    void onExtraInfo(int code, String msg);
}
