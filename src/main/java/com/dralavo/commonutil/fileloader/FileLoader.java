/*
 * Provides a process-wide singleton entry point for HTTP file downloads and uploads. Each request
 * is checked first: it needs a network URL and a non-empty local path, and an upload also needs an
 * existing file. A failed check is reported through the listener without any network work, while a
 * valid request becomes a FileDownloadTask or FileUploadTask submitted to one shared
 * LoadingEngine. callMain chooses whether callbacks run on the caller's thread or are posted
 * through a main-looper Handler. Each task receives whatever OkHttpClient setHttpClient last
 * stored at the moment it is submitted.
 */
package com.dralavo.commonutil.fileloader;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.File;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public enum FileLoader {
    INSTANCE;
    
    /**
     * Bound to the main thread's Looper and shared with the engine and every task, so all
     * main-thread callbacks go through it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LoadingEngine mLoadingEngine = new LoadingEngine(mHandler);
    private OkHttpClient mHttpClient;
    
    /**
     * With callMain, the failure is posted to the main thread and the null check on the listener
     * runs there. Otherwise the listener is called at once on the caller's thread, before the
     * public method returns.
     */
    private void loadFailed (final String source, final String error, boolean callMain, final IDownloadListener listener) {
        if(callMain) {
            mHandler.post(() -> {
                if(listener != null) {
                    listener.onLoadingFailed(source, error);
                }
            });
        } else if(listener != null) {
            listener.onLoadingFailed(source, error);
        }
    }
    
    /**
     * Defaults useExistedFile to false, so an existing file is downloaded again, and defaults
     * callMain to true.
     */
    public void downloadFile(String localPath, String url, final IDownloadListener listener) {
        /** 提供默认的值 */
        this.downloadFile(localPath, url, false, true, listener);
    }
    
    public void uploadFile(final String localPath,
                           final String url,
                           boolean callMain,
                           final IDownloadListener listener) {
        this.uploadFile(localPath, url, null, callMain, listener);
    }
    
    public void downloadFile(final String localPath,
                             String url,
                             boolean useExistedFile,
                             final boolean callMain,
                             final IDownloadListener listener) {
        // URLUtil.isNetworkUrl accepts only http and https URLs. Download failures report the url
        // as the source, whereas upload failures report localPath.
        if (!URLUtil.isNetworkUrl(url) || TextUtils.isEmpty(localPath)) {
            loadFailed(url, "参数有误", callMain, listener);
            return;
        }
        File destFile = new File(localPath);
        // A file that already exists counts as complete with no size or content check; completion
        // reports url and localPath, and no task is submitted.
        if (useExistedFile && destFile.exists()) {
            if (listener != null) {
                if (callMain) {
                    mHandler.post(() -> listener.onLoadingComplete(url, localPath));
                } else {
                    listener.onLoadingComplete(url, localPath);
                }
            }
            return;
        }
        // mHttpClient is read here, so a client set later does not reach a task already submitted.
        mLoadingEngine.submit(new FileDownloadTask(mHttpClient, mLoadingEngine,
                mHandler, localPath, url, callMain, listener));
    }
    
    public void uploadFile(String localPath,
                           String url,
                           final HashMap<String, String> headers,
                           boolean callMain,
                           final IDownloadListener listener) {
        if(!URLUtil.isNetworkUrl(url) || TextUtils.isEmpty(localPath)) {
            loadFailed(localPath, "路径有误！", callMain, listener);
            return;
        }
        File file = new File(localPath);
        // Only the file's existence is checked here, not whether it can be read.
        if(!file.exists()) {
            loadFailed(localPath,"文件不存在",callMain, listener);
            return;
        }
        mLoadingEngine.submit(new FileUploadTask(mHttpClient, mLoadingEngine,
                mHandler, localPath, url, headers, callMain, listener));
    }
    
    /**
     * Cancellation looks a task up by loader id, whereas progress and loading state below look it
     * up by file path.
     */
    public void cancel(String loaderId) {
        mLoadingEngine.cancel(loaderId);
    }
    
    public int getCurrentProg(String filePath) {
        return mLoadingEngine.getProgress(filePath);
    }
    
    public boolean isLoading(String filePath) {
        return mLoadingEngine.isLoading(filePath);
    }
    
    public void setHttpClient(OkHttpClient client) {
        this.mHttpClient = client;
    }
    
}
