/*
 * Writes an already-received HTTP response body to disk, reporting progress and the final result
 * through a callback. enqueue runs synchronously on the caller's thread. It prepares the parent
 * directory, streams the body into a sibling file with a .temp suffix, then renames that file onto
 * the target path. Progress comes from a FileResponseBody wrapper whose listener copies byte
 * counts into totalBytes and loadedBytes and forwards status-0 results. cancel only sets a
 * volatile flag, which the copy loop checks between 2048-byte reads.
 */
package com.dralavo.storage.downloader.net;

import com.dralavo.arch.observable.AsyncMultiCall;
import com.dralavo.storage.downloader.RequestException;
import com.dralavo.storage.downloader.RequestResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class FileDownloadCall implements AsyncMultiCall<RequestResult> {

    public final String url;
    public final String name;
    public Callback<RequestResult> callback;
    public ResponseBody responseBody;
    /**
     * Volatile so that a cancel from another thread is seen by the copy loop without locking.
     */
    public volatile boolean canceled = false;
    /**
     * Updated by the progress listener, so the final status-1 result reports the last counts seen.
     */
    public long totalBytes = 0;
    public long loadedBytes = 0;

    public FileDownloadCall(String url, String name, ResponseBody responseBody) {
        this.url = url;
        this.name = name;
        this.responseBody = responseBody;
    }

    @Override
    public void enqueue(Callback<RequestResult> resultCallback) {
        this.callback = resultCallback;

        InputStream inputStream = null;
        OutputStream fileOutputStream = null;
        try {
            // The url field is used directly as the destination path. Writing to a .temp name
            // first means the target path only changes once the copy has finished.
            File file = new File(url + ".temp");
            // If the parent path exists but is not a directory, it is deleted so mkdirs can create
            // a directory in its place. A mkdirs failure reports error -10004.
            boolean dirEnsured = file.getParentFile().exists() && file.getParentFile().isDirectory();
            if (!dirEnsured) {
                if (file.getParentFile().exists()) file.getParentFile().delete();
                if (!file.getParentFile().mkdirs()) {
                    callback.onError(new RequestException(-10004, "make dir file fail"));
                    return;
                }
            }
            // A temp file left by an earlier attempt is removed before writing starts.
            if (file.exists()) {
                file.delete();
            }
            inputStream = new FileResponseBody(responseBody, new FileResponseBody.LoadingChangeListener() {
                @Override
                public void onLoadingChange(long totalBytes, long loadedBytes) {
                    FileDownloadCall.this.totalBytes = totalBytes;
                    FileDownloadCall.this.loadedBytes = loadedBytes;
                    // Each read through the wrapper lands here. Once canceled, the progress update
                    // is replaced by a -10006 error.
                    if (!isCanceled()) {
                        callback.onNext(new RequestResult(FileDownloadCall.this.url, FileDownloadCall.this.name, 0, totalBytes, loadedBytes));
                    } else {
                        callback.onError(new RequestException(-10006, "Canceled"));
                    }
                }
            }).byteStream();
            byte[] fileReader = new byte[2048];
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(fileReader);
                // A read of -1 marks end of stream. The cancel check stops copying between chunks
                // and leaves the partial temp file in place.
                if (read == -1 || isCanceled()) {
                    break;
                }
                fileOutputStream.write(fileReader, 0, read);
            }
            fileOutputStream.flush();
            if (isCanceled()) {
                callback.onError(new RequestException(-10006, "Canceled"));
                return;
            }
            // Any existing file at the target path is deleted so the rename onto it can proceed.
            File downloadFile = new File(url);
            if (downloadFile.exists()) {
                downloadFile.delete();
            }
            if (!file.renameTo(downloadFile)) {
                callback.onError(new RequestException(-10004, "rename file fail"));
                return;
            }
            // Status 1 marks the finished download. It is sent once, after the rename and before
            // onComplete.
            callback.onNext(new RequestResult(url, name, 1, totalBytes, loadedBytes));
            callback.onComplete();
        } catch (Exception e) {
            callback.onError(RequestException.transformException(e));
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    callback.onError(RequestException.transformException(e));
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    callback.onError(RequestException.transformException(e));
                }
            }
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void cancel() {
        canceled = true;
    }
}
