/*
 * Queues HTTP downloads and runs up to ten at once with OkHttp, saving each response body to the
 * caller's file or to a new temp file in the app cache directory. The public entry points
 * (download, addTask, requestCancel) only post messages. All queue changes and listener callbacks
 * run one at a time in DownloadHandler on the TaskExecutor work looper. OkHttp callback threads
 * report back by posting progress, complete, finish and error messages, so each running task ends
 * with a complete message followed by a finish message, or with an error message. Tasks are keyed
 * by URL in activeTasks, and a matching request tag lets a callback find its task.
 */
package com.ai.marki.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.ai.marki.common.net.MetricsEventListener;
import com.ai.marki.common.net.MetricsMonitor;
import com.dralavo.commonutil.thread.TaskExecutor;
import com.dralavo.log.TaggedLog;

import app.dns.HttpDnsResolver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Downloader {
    public Context context;
    public DownloadHandler handler;
    public OkHttpClient client;
    /**
     * Minimum milliseconds between two progress messages for one download; the one-argument
     * constructor passes 1000.
     */
    public int progressInterval;
    /**
     * Running tasks keyed by their exact URL string, never more than ten, because
     * promoteQueuedTasks stops at that size; it is synchronized because handleResponse reads it on
     * an OkHttp thread.
     */
    public Map<String, DownloadTask2> activeTasks = Collections.synchronizedMap(new HashMap<>());
    /**
     * Waiting tasks in start order, with urgent ones put at the head; it is changed only inside
     * methods that the handler dispatches.
     */
    public LinkedList<DownloadTask2> pendingTasks = new LinkedList<>();

    /**
     * Message codes are 1 add, 2 start waiting tasks, 3 cancel, 4 detach listener, 5 and 6
     * failure, 7 finish, 8 progress and 9 complete.
     */
    public class DownloadHandler extends Handler {
        public DownloadHandler() {
            super(TaskExecutor.getWorkLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:// 增加新的任务
                    enqueueTask((DownloadTask2) msg.obj);
                    break;
                case 2:// 调度下一个任务执行
                    promoteQueuedTasks();
                    break;
                // Code 5 comes from executeTask and the OkHttp onFailure callback, and code 6
                // comes from handleResponse; both reach onDownloadError the same way.
                case 5://任务执行失败
                case 6://任务下载失败
                    Pair<String, Throwable> errData = (Pair<String, Throwable>) msg.obj;
                    handleDownloadError(errData.first, errData.second);
                    break;
                case 7:
                    finishTask((String) msg.obj);
                    break;
                case 8:
                    handleProgress((DownloadProgress) msg.obj);
                    break;
                case 9:
                    handleDownloadComplete((DownloadComplete) msg.obj);
                    break;
                case 3:
                    cancelTask((String) msg.obj);
                    break;
                case 4:
                    detachListener((String) msg.obj);
                    break;
                default:
                    // An unknown code is only logged with its number.
                    TaggedLog.error("Downloader", String.valueOf(msg.what));
                    break;

            }
        }
    }

    public Downloader(Context context) {
        this(context, 1000);
    }

    public Downloader(Context context, final int progressInterval) {
        // Only the application context is kept, and it is used to locate the cache directory for
        // temp files.
        this.context = context.getApplicationContext();
        this.progressInterval = progressInterval;
        // The connect timeout is 20 s and the read timeout between bytes is 10 s; name lookups go
        // through HttpDnsResolver, and call events go to the metrics reporter.
        this.client = new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS)
                .eventListener(new MetricsEventListener(MetricsMonitor.INSTANCE.getBasicReporter()))
                .readTimeout(10L, TimeUnit.SECONDS).dns(HttpDnsResolver.INSTANCE.getDns())
                .build();
        handler = new DownloadHandler();
    }

    /**
     * Every callback runs on the handler's work looper thread, not on the UI thread. In
     * onNewTaskResult, result 0 means queued, 1 means a task for that URL already exists, and -1
     * means the URL was empty.
     */
    public interface DownloadListener {
        /**
         * 创建action后触发此方法
         */
        void onNewTaskResult(String url, int result, Object tag);

        /**
         * 下载开始时触发此方法
         */
        void onDownloadStart(String url, Object tag);

        /**
         * 下载过程中，回调已下载字节数与总字节数。
         */
        void onDownloadProgressChange(String url, long bytesRead, long totalBytes, Object tag);

        /**
         * 下载成功
         */
        void onDownloadComplete(String url, File file, Object tag);

        /**
         * This fires only for a task that is still in activeTasks; a cancelled task gets no
         * callback.
         */
        void onDownloadError(String url, Throwable throwable, Object tag);

    }

    /**
     * Queues a normal-priority task; it takes its place at the tail of the waiting queue.
     */
    public void download(String url, File file, Object tag, DownloadListener listener) {
        addTask(url, file, tag, false, listener);
    }

    /**
     * Posts code 3, so the cancel happens later on the handler thread and a download already under
     * way may still send messages first.
     */
    public void requestCancel(String url) {
        Message msg = Message.obtain();
        msg.what = 3;
        msg.obj = url;
        handler.sendMessage(msg);

    }

    /**
     * 将file下载保存。如果 file==null 则保存到缓存
     *
     * @param urgent 是否需要将此任务插队到等待队列前面
     */
    public void addTask(final String url, final File file, final Object tag, Boolean urgent, final DownloadListener listener) {
        // Nothing is checked here; enqueueTask does the checks later on the handler thread. urgent
        // must be non-null because enqueueTask unboxes it.
        DownloadTask2 task = new DownloadTask2();
        task.url = url;
        task.file = file;
        task.tag = tag;
        task.listener = listener;
        task.urgent = urgent;

        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = task;

        handler.sendMessage(msg);
    }

    /**
     * Does a linear scan of both collections, comparing with equals, so the URL must match
     * character for character.
     */
    public final boolean hasTask(String url) {
        for (Map.Entry<String, DownloadTask2> entry : activeTasks.entrySet()) {
            if (entry.getKey().equals(url))
                return true;
        }

        for (DownloadTask2 task : pendingTasks) {
            if (task.url.equals(url))
                return true;
        }

        return false;
    }

    /**
     * Runs on the handler thread and reports one of three results: -1 for an empty URL, 1 for a
     * duplicate, or 0 when the task is queued.
     */
    public final void enqueueTask(DownloadTask2 task) {
        if (TextUtils.isEmpty(task.url)) {
            if (task.listener != null)
                task.listener.onNewTaskResult(task.url, -1, task.tag);
            // The rejected task is dropped, so its listener is cleared to release the reference.
            task.listener = null;
            return;
        }
        if (hasTask(task.url)) {
            // 如果是手动点的且加入过队列中则需要提到最前面优先下载
            if (task.urgent) {
                // An urgent duplicate that is still waiting replaces the old task at the head, so
                // the new file, tag and listener win. The old listener hears nothing more, and the
                // new one gets no onNewTaskResult.
                for (DownloadTask2 task1 : pendingTasks) {
                    if (task1.url.equals(task.url)) {
                        TaggedLog.info("Downloader", "add a new task by hand");
                        // Returning right after the remove keeps the for-each iterator from
                        // advancing over the modified list.
                        pendingTasks.remove(task1);
                        pendingTasks.addFirst(task);//提到最前面
                        return;
                    }
                }
            }
            // This is reached for any duplicate that is already running, and for a non-urgent
            // duplicate that is still waiting.
            if (task.listener != null)
                task.listener.onNewTaskResult(task.url, 1, task.tag);
            task.listener = null;
            return;
        }
        //高优先级任务放前面
        if (task.urgent) {
            TaggedLog.info("Downloader", "add a new task by hand");
            pendingTasks.addFirst(task);
        } else {
            pendingTasks.add(task);
        }
        // Starting is posted as code 2 instead of being done inline, so onNewTaskResult(0) below
        // fires before this task's onDownloadStart.
        scheduleNext();
        if (task.listener != null)
            task.listener.onNewTaskResult(task.url, 0, task.tag);
    }

    public final void scheduleNext() {
        Message msg = Message.obtain();
        msg.what = 2;
        handler.sendMessage(msg);
    }

    /**
     * Checks running tasks first, then waiting ones, and clears only the first match; the download
     * itself goes on.
     */
    public final void detachListener(String s) {
        for (Map.Entry<String, DownloadTask2> entry : activeTasks.entrySet()) {
            if (entry.getKey().equals(s)) {
                entry.getValue().listener = null;
                return;
            }
        }

        for (DownloadTask2 task : pendingTasks) {
            if (task.url.equals(s)) {
                task.listener = null;
                return;
            }
        }
    }

    public final void cancelTask(String s) {
        DownloadTask2 task = null;
        // Breaking right after the remove stops the for-each loop before its iterator would see
        // the change.
        for (DownloadTask2 task2 : pendingTasks) {
            if (task2.url.equals(s)) {
                task = task2;
                pendingTasks.remove(task2);
                break;
            }
        }
        // A running task leaves activeTasks before its call is cancelled. A failure from the
        // cancelled call then only refills the freed slot, and no onDownloadError fires.
        if (task == null) {
            task = activeTasks.remove(s);
        }
        // Nulling the fields makes any later progress message for this task find nothing, and it
        // drops the caller's references.
        if (task != null) {
            if (task.call != null) {
                task.call.cancel();
            }
            task.call = null;
            task.tag = null;
            task.url = null;
            task.listener = null;
        }
    }

    /**
     * Starts waiting tasks from the head until ten are running. For example, with ten running this
     * does nothing; after finishTask frees one slot and posts code 2, exactly one waiting task
     * starts.
     */
    public final void promoteQueuedTasks() {
        while (activeTasks.size() < 10) {
            DownloadTask2 task = pendingTasks.poll();
            if (task == null)
                return;
            // The task is registered before its call starts, so the callback threads can already
            // find it by URL.
            activeTasks.put(task.url, task);
            executeTask(task);
        }
    }

    /**
     * Runs on an OkHttp callback thread. task is null when the URL was cancelled or removed first,
     * and then the body is closed unread but code 7 is still posted to free the slot.
     */
    public final void handleResponse(Call call, Response response) throws IOException {
        // The request tag holds the activeTasks key, task.url exactly as it was given.
        String requestUrl = (String) call.request().tag();
        DownloadTask2 task = activeTasks.get(requestUrl);

        File targetFile = null;
        Message msg = Message.obtain();
        try {
            if (task != null) {
                // A non-2xx reply becomes an error: for example, status 404 throws
                // IOException("HTTP 404"), which is posted as code 6 and reaches onDownloadError.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code());
                }
                // When the caller gave no file, the body goes to a new cache_*.tmp file in the
                // cache directory.
                targetFile = task.file != null ? task.file : createCacheFile(context, ".tmp");
                writeBodyToFile(response.body(), targetFile, task);
            } else {
                // Without creating a File, no point writing to disk or sending progress events.
                response.close();
                // We still want to remove the download tracker and task, even if listeners are no longer present.
            }
            // writeBodyToFile has already posted code 9 from this same thread, so the handler
            // sends onDownloadComplete before code 7 removes the task.
            msg.what = 7;
            msg.obj = requestUrl;
        } catch (Throwable e) {
            // A cancelled call posts only code 2 to refill the freed slot; the handler ignores the
            // Pair for that code.
            msg.what = call.isCanceled() ? 2 : 6;
            msg.obj = new Pair<>(requestUrl, e);
            // Only a temp file created here is deleted; a file given by the caller keeps whatever
            // bytes were written.
            if (task.file == null && targetFile != null)
                targetFile.delete();
        }
        handler.sendMessage(msg);
    }

    /**
     * 将服务器返回的流写入到文件
     */
    public final void writeBodyToFile(ResponseBody body, File file, DownloadTask2 task) throws Throwable {
        InputStream reader = null;
        BufferedInputStream bufferReader = null;
        BufferedOutputStream writer = null;
        Throwable throwable = null;
        try {
            // Any existing file is deleted first, and FileOutputStream then rewrites it from the
            // start.
            if (file.exists()) {
                file.delete();
            }
            reader = body.byteStream();
            // This is -1 when the length is unknown. Then written >= contentLength holds on every
            // read, so a progress message goes out for each chunk.
            long contentLength = body.contentLength();
            bufferReader = new BufferedInputStream(reader);
            writer = new BufferedOutputStream(new FileOutputStream(file));

            byte[] buff = new byte[1024];
            long written = 0;
            // Starting from 0 makes now - lastUpdate huge on the first read, so the first chunk
            // always sends progress.
            long lastUpdate = 0; //only send event if interval has expired
            while (true) {
                int read = bufferReader.read(buff);
                if (read == -1) {
                    break;
                }
                written += read;
                writer.write(buff, 0, read);
                long now = System.currentTimeMillis();
                // For example, with an interval of 1000 and a length of 5000, progress goes out
                // after the first chunk, then at most once a second, and once more for the chunk
                // that reaches 5000.
                if ((now - lastUpdate >= progressInterval) || written >= contentLength) {
                    lastUpdate = now;
                    Message msg = Message.obtain();
                    msg.what = 8;
                    msg.obj = new DownloadProgress(task.url, written, contentLength);
                    handler.sendMessage(msg);
                }
            }

        } catch (Throwable e) {
            // The error is held so that all three streams are closed before it is rethrown to
            // handleResponse.
            throwable = e;
        } finally {
            try {
                // The writer is closed first, which flushes its buffer into the file.
                if (writer != null) {
                    writer.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (bufferReader != null) {
                    bufferReader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (throwable != null) {
            throw throwable;
        }

        // Code 9 is posted only after a full read without error and after the file is closed.
        Message msg = Message.obtain();
        msg.what = 9;
        msg.obj = new DownloadComplete(task.url, file);
        handler.sendMessage(msg);
    }

    /**
     * Runs for code 7. It removes and clears the task, then posts code 2 so the freed slot is
     * refilled.
     */
    public final void finishTask(String s) {
        DownloadTask2 task = activeTasks.remove(s);
        if (task != null) {
            task.url = null;
            task.tag = null;
            task.listener = null;
            task.call = null;
        }
        scheduleNext();
    }

    /**
     * Runs for codes 5 and 6. The listener gets the URL before the fields are nulled, and code 2
     * then refills the slot.
     */
    public final void handleDownloadError(String s, Throwable throwable) {
        DownloadTask2 task = activeTasks.remove(s);
        if (task != null) {
            if (task.listener != null)
                task.listener.onDownloadError(task.url, throwable, task.tag);
            task.url = null;
            task.tag = null;
            task.listener = null;
            task.call = null;
        }
        scheduleNext();
    }

    /**
     * Uses get rather than remove, because the code 7 that follows removes the task.
     */
    public final void handleDownloadComplete(DownloadComplete downloadComplete) {
        DownloadTask2 task = activeTasks.get(downloadComplete.url);
        if (task != null && task.listener != null) {
            task.listener.onDownloadComplete(task.url, downloadComplete.file, task.tag);
        }
    }

    /**
     * Progress is forwarded only while the task is still running and still has a listener.
     */
    public final void handleProgress(DownloadProgress downloadProgress) {
        DownloadTask2 task = activeTasks.get(downloadProgress.url);
        if (task != null && task.listener != null)
            task.listener.onDownloadProgressChange(task.url, downloadProgress.bytesRead, downloadProgress.totalBytes, task.tag);
    }

    /**
     * Calls onDownloadStart before the request is built, so that callback fires even when the URL
     * turns out to be malformed.
     */
    public final void executeTask(final DownloadTask2 task) {
        if (task.listener != null)
            task.listener.onDownloadStart(task.url, task.tag);
        try {
            // The tag is the task URL, the activeTasks key that the callbacks read back.
            Request request = new Request.Builder().url(task.url).tag(task.url).build();
            task.call = client.newCall(request);
            task.call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) { // 不会在UI线程调用
                    String requestUrl = (String) call.request().tag();
                    Message msg = Message.obtain();
                    // A cancelled call only reschedules (code 2); any other failure posts code 5
                    // with the tagged URL.
                    msg.what = call.isCanceled() ? 2 : 5;
                    msg.obj = new Pair<>(requestUrl, e);
                    handler.sendMessage(msg);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException { // 不会在UI线程调用
                    handleResponse(call, response);
                }
            });

        } catch (Exception e) {
            // Building the request throws for a URL OkHttp cannot parse, and that is reported as
            // code 5.
            Message msg = Message.obtain();
            msg.what = 5;
            msg.obj = new Pair<>(task.url, e);
            handler.sendMessage(msg);
        }
    }

    public final File createCacheFile(Context context, String s) throws IOException {
        // Creates a new empty file named cache_ plus a unique part plus the suffix, inside the app
        // cache directory.
        return File.createTempFile("cache_", s, context.getCacheDir());
    }

    /**
     * Holds the mutable state of one download; finishTask, handleDownloadError and cancelTask null
     * its fields once it is done.
     */
    public static class DownloadTask2 {
        public String url;
        public File file;
        public Object tag;
        public DownloadListener listener;
        /**
         * Set in executeTask; cancelTask uses it to cancel the request that is running.
         */
        public Call call;
        public Boolean urgent;
    }

    /**
     * Sent with code 9 from the download thread to the handler.
     */
    public static class DownloadComplete {
        public String url;
        public File file;

        public DownloadComplete(@NonNull String url, @NonNull File file) {
            this.url = url;
            this.file = file;
        }
    }

    /**
     * 显示LOADING进度的数据结构
     */
    public static class DownloadProgress {
        /**
         * Sent with code 8; totalBytes is -1 when the server gave no length.
         */
        public String url;
        public long bytesRead; // 已下载字节数
        public long totalBytes; // 二进制总大小

        public DownloadProgress(String url, long bytesRead, long totalBytes) {
            this.url = url;
            this.bytesRead = bytesRead;
            this.totalBytes = totalBytes;
        }
    }


}
