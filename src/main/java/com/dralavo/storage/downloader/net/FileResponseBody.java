/*
 * Wraps a ResponseBody so that every read from its source reports the cumulative bytes read, along
 * with the body's declared length, to a listener. Length and media type pass straight through to
 * the wrapped body. source() builds the counting, buffered source once and then reuses it.
 */
package com.dralavo.storage.downloader.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

final class FileResponseBody extends ResponseBody {
    public interface LoadingChangeListener {
        void onLoadingChange(long totalBytes, long loadedBytes);
    }

    public ResponseBody responseBody;
    public BufferedSource bufferedSource;
    public LoadingChangeListener listener;

    public FileResponseBody(ResponseBody responseBody, LoadingChangeListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            // Built lazily and cached, so all readers share one byte counter.
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    public final Source source(Source source) {
        return new ForwardingSource(source) {
            public long bytesRead = 0L;

            @Override public long read(Buffer sink, long byteCount) throws IOException {
                long bytesCurrentRead = super.read(sink, byteCount);
                // End of stream returns -1, which must not lower the running total. For example,
                // reads of 2048, 2048 and then -1 report 2048, 4096 and 4096.
                bytesRead += bytesCurrentRead == -1 ? 0 : bytesCurrentRead;
                if (listener != null) listener.onLoadingChange(responseBody.contentLength(), bytesRead);
                return bytesCurrentRead;
            }
        };
    }
}
