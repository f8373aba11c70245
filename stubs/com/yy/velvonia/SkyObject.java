// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): an object of the native timeline, known by its native address.
package com.yy.velvonia;

public class SkyObject {
    protected long mNativeAddress = 0L;

    public long getNativeAddress() {
        return mNativeAddress;
    }
}
