/*
 * Static entry points that forward to the single Downloader instance. init should be called first,
 * because error translation reads its context to check connectivity.
 */
package com.dralavo.storage.downloader;

import android.content.Context;

import io.reactivex.Observable;

public class Downloads {

    /**
     * 必须优先初始化
     */
    public static void init(Context context) {
        Downloader.getInstance().attachContext(context);
    }

    /**
     * Progress and outcome reach the callback under tag, which cancel accepts later; callback may
     * be null.
     */
    public static void download(Object tag, String url, String filePath, FileCallback<RequestResult> callback) {
        Downloader.getInstance().download(tag, url, filePath, callback);
    }

    /**
     * 下载取消接口
     * @param tag 唯一标识
     */
    public static void cancel(Object tag) {
        Downloader.getInstance().cancel(tag);
    }

    /**
     * Returns a cold Observable that is not registered under any tag, so cancel cannot stop it;
     * the subscriber must dispose it.
     */
    public static Observable<RequestResult> downloadObservable(String url, String filePath) {
        return Downloader.getInstance().buildDownloadObservable(url, filePath);
    }

    /**
     * 对于完成的事件只返回最后一个
     */
    public static Observable<RequestResult> downloadLast(String url, String filePath) {
        return Downloader.getInstance().downloadLast(url, filePath);
    }
}
