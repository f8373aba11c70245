/*
 * Downloads a list of URLs in parallel and folds their per-file results into aggregate
 * DownloadEvent updates for one callback. enqueue pairs urls and filePaths by index, builds one
 * observable per pair from Downloads.downloadObservable, and merges them with mergeDelayError so
 * that one failing file does not stop the others. Per-file handlers run on the main thread and
 * update the shared successes, failures and progressMap collections. When the merge ends, one
 * final event is sent: status 1 with the results, or status 2 with the error. urls, filePaths,
 * successes, failures and progressMap are dereferenced, so they must be set before enqueue.
 */
package com.dralavo.storage.downloader.net;

import android.util.Pair;

import com.dralavo.arch.observable.AsyncMultiCall;
import com.dralavo.storage.downloader.DownloadEvent;
import com.dralavo.storage.downloader.Downloads;
import com.dralavo.storage.downloader.FileCallback;
import com.dralavo.storage.downloader.RequestException;
import com.dralavo.storage.downloader.RequestResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiDownloadCall implements AsyncMultiCall<DownloadEvent> {

    public Callback<DownloadEvent> callback;
    public List<String> urls;
    public List<String> filePaths;
    public FileCallback fileCallback;
    public Disposable disposable;
    /**
     * Keyed by each item's (url, filePath) pair and holds that item's latest fraction. Access is
     * guarded by the map's own monitor in updateProgress.
     */
    public Map<Object, Float> progressMap;
    public List<RequestResult> successes;
    public List<RequestResult> failures;
    public volatile boolean canceled = false;
    /**
     * Overall fraction reported in events. Taking the max with each new total keeps it from going
     * down.
     */
    public float progress;

    @Override
    public void cancel() {
        canceled = true;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void enqueue(Callback<DownloadEvent> eventCallback) {
        this.callback = eventCallback;

        List<Observable<RequestResult>> observableList = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            // filePaths must be at least as long as urls, since it is read at the same index.
            String filePath = filePaths.get(i);
            Pair pair = new Pair<>(url, filePath);
            // The first observeOn runs the doOnNext and doOnError handlers on the Android main
            // thread, and the later observeOn(io) moves everything downstream back off it.
            observableList.add(Downloads.downloadObservable(url, filePath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<RequestResult>() {
                        @Override
                        public void accept(RequestResult requestResult) throws Exception {
                            // Status 0 counts as loading and status 1 as success. Only status-1
                            // results are added to successes.
                            if (requestResult.status == 0) {
                                if (fileCallback != null) {
                                    fileCallback.onLoading(pair, requestResult);
                                }
                            } else if (requestResult.status == 1) {
                                if (fileCallback != null) {
                                    fileCallback.onSuccess(pair, requestResult);
                                }
                                successes.add(requestResult);
                            }
                            if (!isCanceled()) {
                                // This is the item's fraction done, e.g. 512 of 2048 bytes gives
                                // 0.25. A total of 0 or less counts as 0 until the item
                                // succeeds, then as 1.
                                float itemProgress = requestResult.total > 0
                                        ? requestResult.progress * 1.0F / requestResult.total
                                        : (requestResult.status == 1 ? 1.0F : 0F);
                                // For two URLs, one at 0.5 and one at 0.25 give 0.5 * 0.5 + 0.25 *
                                // 0.5 = 0.375, and this replaces progress only if it is larger.
                                progress = Math.max(progress, updateProgress(pair, itemProgress));
                                DownloadEvent downloadEvent = new DownloadEvent(0, getUrlCount(),
                                        progress, successes, failures);
                                callback.onNext(downloadEvent);
                            }
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed item becomes a status-2 result carrying the converted
                            // exception. It is added to failures before the event is sent.
                            RequestResult requestResult = new RequestResult(filePath, url, 2,
                                    RequestException.transformException(throwable));
                            if (fileCallback != null) {
                                fileCallback.onFailure(pair, requestResult);
                            }
                            failures.add(requestResult);
                            if (!isCanceled()) {
                                DownloadEvent downloadEvent = new DownloadEvent(0, getUrlCount(),
                                        progress, successes, failures);
                                callback.onNext(downloadEvent);
                            }
                        }
                    })
                    .observeOn(Schedulers.io())
                    .takeLast(1));
        }

        // mergeDelayError holds back any error until every item has finished. toList then emits
        // the collected results once, or passes the error on to onError.
        Observable.mergeDelayError(observableList)
                .toList().toObservable()
                .subscribe(new Observer<List<RequestResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that cancel can dispose the whole merged subscription at once.
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<RequestResult> requestResultList) {
                        DownloadEvent downloadEvent = new DownloadEvent(1, getUrlCount(),
                                1.0F, requestResultList, null);
                        callback.onNext(downloadEvent);
                        callback.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        DownloadEvent downloadEvent = new DownloadEvent(2, getUrlCount(),
                                progress, successes, failures, RequestException.transformException(e));
                        callback.onNext(downloadEvent);
                        callback.onComplete();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public int getUrlCount() {
        // Returns 0 when urls is null.
        return urls != null ? urls.size() : 0;
    }

    /**
     * Records one item's fraction under tag, then sums every stored fraction weighted by 1 / URL
     * count. A null tag only recomputes the sum. With three URLs at 1.0, 0.5 and nothing yet, the
     * result is 1.0/3 + 0.5/3 = 0.5.
     */
    public float updateProgress(Object tag, float progress) {
        synchronized (progressMap) {
            if (tag != null) {
                progressMap.put(tag, progress);
            }
            float p = 0;
            Set<Map.Entry<Object, Float>> entries = progressMap.entrySet();
            for (Map.Entry<Object, Float> entry : entries) {
                p += entry.getValue() * (1.0F / getUrlCount());
            }
            return p;
        }
    }

    public boolean isCanceled() {
        return canceled;
    }
}
