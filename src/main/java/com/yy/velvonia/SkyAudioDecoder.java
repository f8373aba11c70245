package com.yy.velvonia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * Audio decoder for retrieving audio data.
 */
final public class SkyAudioDecoder {
    /**
     * The body is empty, so garbage collection never frees the native decoder. Only close()
     * releases it.
     */
    @Override
    public void finalize() {
    }

    /**
     * 0 means there is no native object, either because none was given or because close() has run.
     */
    private long mNativeAddress = 0; // The address of SkyAudioDecoder object in native code.

    /**
     * The initialize API.
     *
     * @param nativeAddress The address of SkyAudioDecoder object in native code.
     */
    public SkyAudioDecoder(long nativeAddress) {
        mNativeAddress = nativeAddress;
    }

    /**
     * Return The address of SkyAudioDecoder object in native code.
     */
    public long getNativeAddress() {
        return mNativeAddress;
    }

    /**
     * Retrieve audio data for play.
     *
     * @return A ByteBuffer object contains the audio data.
     */
    @Nullable
    public ByteBuffer retrieveAudio(int encodingID, int sampleRate, @NonNull SkyAudioParams params) {

        return native_retrieveAudio(mNativeAddress, encodingID, sampleRate, params);
    }

    @NonNull
    public SkyAudioStream getAudioStream() {
        // A null from native code is replaced by a new SkyAudioStream, so callers always get an
        // object.
        SkyAudioStream result = native_getAudioStream(mNativeAddress);
        if (result != null) {
            return result;
        } else {
            return new SkyAudioStream();
        }
    }

    /**
     * Close the audio decoder and release resources, call it when the decoder is not used.
     */
    public void close() {
        // A second close() is a no-op.
        if (mNativeAddress == 0) {
            return;
        }

        native_close(mNativeAddress);
        // Clearing the address stops a later close() from passing the same native object to
        // native_close twice.
        mNativeAddress = 0;
    }

    private native ByteBuffer native_retrieveAudio(long address, int encodingID, int sampleRate, @NonNull SkyAudioParams params);

    private native SkyAudioStream native_getAudioStream(long address);

    private native void native_close(long address);
}
