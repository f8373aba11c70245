// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): reads an audio file's bytes for analysis. No decoder is here, so it reads the file's raw bytes from the position asked.
package com.zalsaza.audio;

import java.io.IOException;
import java.io.RandomAccessFile;

public class AudioFilePlayer {
    private final int maxLength;
    private RandomAccessFile file;

    public AudioFilePlayer(int maxLength) {
        this.maxLength = maxLength;
    }

    /** Opens the file; false when it can't be read. */
    public boolean prepare(String path, long startMs, long endMs, boolean loop) {
        try {
            file = path == null ? null : new RandomAccessFile(path, "r");
        } catch (IOException e) {
            file = null;
        }
        return file != null;
    }

    public void start(long positionMs) {
    }

    /** Reads up to length bytes at the position (20 ms per 3528 bytes, 44.1 kHz 16-bit stereo); -1 at the end or without a file. */
    public int read(byte[] buffer, int length, int positionMs) {
        if (file == null) return -1;
        try {
            long offset = (long) positionMs * 3528 / 20;
            if (offset >= Math.min(file.length(), maxLength)) return -1;
            file.seek(offset);
            return file.read(buffer, 0, Math.min(length, buffer.length));
        } catch (IOException e) {
            return -1;
        }
    }

    public void release() {
        try {
            if (file != null) file.close();
        } catch (IOException ignored) {
        }
        file = null;
    }
}
