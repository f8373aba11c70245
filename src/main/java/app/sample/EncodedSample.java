package app.sample;

import android.media.MediaCodec;
import android.media.MediaFormat;
import com.galvolia.camera.encode.SampleType;
import java.nio.ByteBuffer;

/**
 * One piece of media on its way from capture to the muxer: raw PCM bytes going into an encoder,
 * or an encoder's output buffer with its BufferInfo, or only a new MediaFormat. "type" and
 * "format" are the names the muxer side reads for sampleType and mediaFormat.
 */
public class EncodedSample {
    private SampleType sampleType = SampleType.UNKNOWN;
    private ByteBuffer buffer;
    private MediaCodec.BufferInfo bufferInfo;
    private MediaFormat mediaFormat;
    private byte[] bytes;
    private int size;
    private int offset;
    private int flags;
    private long timestampNanos;
    private long timestampMs = -1;

    public SampleType getSampleType() { return sampleType; }
    public void setSampleType(SampleType sampleType) { this.sampleType = sampleType; }
    public SampleType getType() { return sampleType; }
    public void setType(SampleType type) { this.sampleType = type; }

    public ByteBuffer getBuffer() { return buffer; }
    public void setBuffer(ByteBuffer buffer) { this.buffer = buffer; }

    /** The encoder's BufferInfo; its flags, offset and size are taken over when it is set. */
    public MediaCodec.BufferInfo getBufferInfo() { return bufferInfo; }
    public void setBufferInfo(MediaCodec.BufferInfo bufferInfo) {
        this.bufferInfo = bufferInfo;
        if (bufferInfo != null) {
            flags = bufferInfo.flags;
            offset = bufferInfo.offset;
            size = bufferInfo.size;
        }
    }

    public MediaFormat getMediaFormat() { return mediaFormat; }
    public void setMediaFormat(MediaFormat mediaFormat) { this.mediaFormat = mediaFormat; }
    public MediaFormat getFormat() { return mediaFormat; }

    public byte[] getBytes() { return bytes; }
    public void setBytes(byte[] bytes) { this.bytes = bytes; }

    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }

    public int getOffset() { return offset; }
    public void setOffset(int offset) { this.offset = offset; }

    public int getFlags() { return flags; }
    public void setFlags(int flags) { this.flags = flags; }

    /** Capture time of raw PCM, in nanoseconds from the start of the recording. */
    public long getTimestampNanos() { return timestampNanos; }
    public void setTimestampNanos(long timestampNanos) { this.timestampNanos = timestampNanos; }

    public long getTimestampMs() { return timestampMs; }
    public void setTimestampMs(long timestampMs) { this.timestampMs = timestampMs; }

    /** Decode time in ms: the one the encoder gave, else the buffer's presentation time. */
    public long getDtsMs() {
        if (timestampMs >= 0) return timestampMs;
        return bufferInfo != null ? bufferInfo.presentationTimeUs / 1000 : 0;
    }
}
