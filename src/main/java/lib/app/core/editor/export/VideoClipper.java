package lib.app.core.editor.export;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.zalsaza.api.process.IMediaListener;

import java.nio.ByteBuffer;

/**
 * Cuts the first part of a video into a new file, track by track, without re-encoding (Android's
 * extractor and muxer). The listener hears the end or the error.
 */
public class VideoClipper {
    private IMediaListener listener;

    public void setMediaListener(IMediaListener listener) {
        this.listener = listener;
    }

    /** Copies the samples of srcPath between startMs and endMs to dstPath (mp4). */
    @SuppressLint("WrongConstant")
    public void clip(String srcPath, int startMs, int endMs, String dstPath) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] map = new int[trackCount];
            int maxSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                map[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    maxSize = Math.max(maxSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(maxSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long startUs = startMs * 1000L;
            long endUs = endMs * 1000L;
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) break;
                long time = extractor.getSampleTime();
                if (time > endUs) break;
                info.offset = 0;
                info.size = size;
                info.presentationTimeUs = Math.max(0, time - startUs);
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(map[extractor.getSampleTrackIndex()], buffer, info);
                if (listener != null && endUs > startUs) listener.onProgress((float) (time - startUs) / (endUs - startUs));
                extractor.advance();
            }
            muxer.stop();
            if (listener != null) listener.onEnd();
        } catch (Exception e) {
            if (listener != null) listener.onError(-1, String.valueOf(e.getMessage()));
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public void release() {
        listener = null;
    }
}
