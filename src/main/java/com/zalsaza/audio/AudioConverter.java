package com.zalsaza.audio;

public class AudioConverter {
    public long mNativePointer;

    private native long create(int srcSampleRate, int srcChannels, int dstSampleRate, int dstChannels);

    /**
     * dstLen is dst's capacity; the return value is the number of converted bytes written.
     */
    private native int process(long nativePointer, byte[] src, int len, byte[] dst, int dstLen);

    private native void destory(long nativePointer);

    /**
     * 根据参数构建音频转换器
     * @param srcSampleRate 源音频的采样率
     * @param srcChannels 源音频的声道数
     * @param dstSampleRate 转换后音频的采样率
     * @param dstChannels 转换后音频的声道数
     * @return 是否构建成功
     */
    public boolean init(int srcSampleRate, int srcChannels, int dstSampleRate, int dstChannels) {
        mNativePointer = create(srcSampleRate, srcChannels, dstSampleRate, dstChannels);
        // A zero handle means creation failed; process then returns 0 without writing dst.
        return mNativePointer != 0;
    }

    /**
     * 进行音频转换处理
     * @param src  待转换的音频数据
     * @param len  待转换的音频数据的长度
     * @param dst 转换后的音频数据
     * @param dstLen 转换后的音频数据的存储空间
     * @return 返回转换后的数据长度
     */
    public int process(byte[] src, int len, byte[] dst, int dstLen) {
        if (mNativePointer != 0) {
           return process(mNativePointer, src, len, dst, dstLen);
        }

        return 0;
    }

    /**
     * 释放音频转换处理持有的资源
     */
    public void unint() {
        if (mNativePointer != 0) {
            destory(mNativePointer);
            mNativePointer = 0;
        }
    }
}
