// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): a video frame in RGBA8 memory.
package com.yy.velvonia;

import java.nio.ByteBuffer;

public class SkyVideoFrame extends SkyObject {
    public int width;
    public int height;
    public ByteBuffer rgba8Data;

    public void release() {
        rgba8Data = null;
    }
}
