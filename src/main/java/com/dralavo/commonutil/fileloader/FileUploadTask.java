/*
 * Uploads one local file as a multipart POST on the thread that runs the task, reporting start,
 * byte-level progress, completion with the response text, or failure through the listener. run
 * calls upload, which builds the request, stores the OkHttp Call in call so cancelRequest can
 * abort it, and executes it synchronously. Whatever the outcome, upload closes the response body
 * and removes the task from the LoadingEngine. ProgressRequestBody wraps the file body so each
 * chunk written feeds updateProgress. Callbacks are posted to the handler when callbackOnMain is
 * set; otherwise they run on the upload thread.
 */
package com.dralavo.commonutil.fileloader;

import android.os.Handler;

import com.dralavo.commonutil.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class FileUploadTask extends AbstractLoadTask {
    
    public String filePath;
    public String url;
    public HashMap<String, String> headers;
    /**
     * Assigned in upload just before execute; until then cancelRequest has nothing to cancel.
     */
    public Call call;
    
    public FileUploadTask(OkHttpClient httpClient, LoadingEngine loadingEngine, Handler handler,
                   String filePath, String url, HashMap<String, String> headers,
                   boolean callbackOnMain, IDownloadListener listener) {
        super(httpClient, loadingEngine, handler, filePath, callbackOnMain, listener);
        this.filePath = filePath;
        this.url = url;
        this.headers = headers;
    }
    
    @Override
    public void cancelRequest() {
        if(call != null) {
            call.cancel();
        }
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof FileUploadTask) {
            try{
                FileUploadTask task = (FileUploadTask) obj;
                return filePath.equals(task.filePath);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    
    @Override
    public void notifyComplete(final String source, final String result) {
        if(callbackOnMain && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(listener != null) {
                        listener.onLoadingComplete(source, result);
                    }
                }
            });
        } else if(listener != null) {
            listener.onLoadingComplete(source, result);
        }
    }
    
    @Override
    public void notifyFailed(final String source, final String error) {
        if(callbackOnMain && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(listener != null) {
                        listener.onLoadingFailed(source, error);
                    }
                }
            });
        } else if(listener != null) {
            listener.onLoadingFailed(source, error);
        }
    }
    
    @Override
    public void notifyProgress(final String source, final int progress) {
        if(callbackOnMain && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(listener != null) {
                        listener.onLoadingProgressUpdate(source, progress);
                    }
                }
            });
        } else if(listener != null) {
            listener.onLoadingProgressUpdate(source, progress);
        }
    }
    
    @Override
    public void notifyStarted(final String source) {
        if(callbackOnMain && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(listener != null) {
                        listener.onLoadingStarted(source);
                    }
                }
            });
        } else if(listener != null) {
            listener.onLoadingStarted(source);
        }
    }
    
    public void upload(final String filePath, String url) {
        //upload file.
        File file = new File(filePath);
        Response response = null;
        notifyStarted(filePath);
        try {
            // The body streams from the file with a generic binary content type.
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            ProgressRequestBody body = new ProgressRequestBody(fileBody, (bytesWritten, contentLength, done) ->
                    updateProgress(filePath, bytesWritten, contentLength, done));
            // The file goes into a form part named upload, with the file's own name as filename.
            // Only that part is wrapped for progress, so the counted bytes exclude the multipart
            // boundaries and part headers.
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("upload", file.getName(), body)
                    .build();
            Request.Builder requestBuilder = new Request.Builder();
            // Headers with null values are skipped instead of failing the request.
            if(headers != null && headers.size() > 0) {
                Set<String> keys = headers.keySet();
                for(String key : keys) {
                    String value = headers.get(key);
                    if(value != null) {
                        requestBuilder.addHeader(key, value);
                    }
                }
            }
            Request request = requestBuilder.url(url).post(requestBody).build();
            // Stored before execute so that another thread calling cancelRequest can reach this
            // call.
            call = httpClient.newCall(request);
            // Blocks until the response arrives; progress callbacks fire from inside this call
            // while the body is written.
            response = call.execute();
            // Any status outside 200 to 299 is a failure. On success the whole body is read into a
            // String for the completion callback.
            if (response != null && response.isSuccessful()) {
                notifyComplete(filePath, response.body().string());
            } else {
                notifyFailed(filePath,"上传失败");
            }
        } catch (Exception e){
            LogUtil.log(e.toString());
            e.printStackTrace();
            // An interruption or a cancelled call is treated as a cancellation, so no failure
            // callback is sent.
            if(e instanceof InterruptedException || (call != null && call.isCanceled())) {
                //cancel.
            } else {
                // e.getMessage() may be null, and that null is passed to the listener as is.
                notifyFailed(filePath, e.getMessage());
            }
        } finally {
            // Runs after success, failure and cancellation alike, so the body is released and the
            // engine drops this task even when the call threw.
            try {
                if(response != null && response.body() != null) {
                    response.body().close();
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            loadingEngine.removeTask(taskKey);
            loadingEngine.onTaskFinished();
        }
    }
    
    private void updateProgress(final String url, long bytesWrite, long contentLength, boolean done){
        // Scales to a whole percentage with truncation: 512 of 2048 bytes gives 0.25 * 100 = 25.
        // The url parameter receives the file path from upload.
        final int progress = (int) (1.0f * bytesWrite / contentLength * 100);
        notifyProgress(url, progress);
    }

    @Override
    public void run() {
        upload(filePath, url);
    }
    
    /**
     * Forwards length and content type to the wrapped body and intercepts only writing, so the
     * request carries the same content as the plain file body.
     */
    public static class ProgressRequestBody extends RequestBody {

        public final RequestBody delegate;
        /**
         * Holds the buffered counting sink from the latest writeTo call.
         */
        public BufferedSink sink;
        public final ProgressRequestListener listener;

        public ProgressRequestBody(RequestBody responseBody, ProgressRequestListener listener) {
            this.delegate = responseBody;
            this.listener = listener;
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {

            // A new counting wrapper is created on each writeTo call, around the sink it is given.
            this.sink = Okio.buffer(wrapSink(sink));
            // The delegate writes through the counting wrapper into the real sink.
            delegate.writeTo(this.sink);
            // Flushing pushes the buffered tail through the wrapper before returning; without it
            // the last bytes would stay in this buffer, uncounted and unsent.
            this.sink.flush();
        }

        // Counts written bytes and reports upload progress to the listener.
        public final Sink wrapSink(Sink sink) {

            return new ForwardingSink(sink) {
                // These counters belong to one wrapper instance, so they restart at zero whenever
                // writeTo runs again.
                long bytesWritten = 0L;
                long contentLength = 0L;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Bytes are passed on before being counted, so each report follows data
                    // already handed to the underlying sink.
                    super.write(source, byteCount);
                    // The total is fetched on the first write and kept afterwards; a value of 0
                    // means it has not been fetched yet.
                    if (contentLength == 0) {
                        contentLength = ProgressRequestBody.this.contentLength();
                    }
                    bytesWritten += byteCount;
                    // done is true only when the running total equals the length exactly. If a
                    // 20000-byte file is written as 8192, 8192 and 3616 bytes, the reports are
                    // 8192, 16384, then 20000 with done true.
                    ProgressRequestBody.getListener(ProgressRequestBody.this).onRequestProgress(bytesWritten,contentLength,bytesWritten == contentLength);
                }

            };

        }

        public static ProgressRequestListener getListener(ProgressRequestBody requestBody) {

            return requestBody.listener;
        }

    }

    /**
     * Receives the running byte count, the total length and whether the two match, on the thread
     * writing the request.
     */
    public interface ProgressRequestListener {
        void onRequestProgress(long bytesWritten, long contentLength, boolean done);
    }
    
}
