package shared.base.storage.download;

import com.dralavo.storage.downloader.Downloads;
import com.dralavo.storage.downloader.FileCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Downloads files over HTTP into given paths (through com.dralavo.storage.downloader.Downloads), one at
 * a time or as a batch; callbacks run on the main thread. Downloads started with a tag can be
 * cancelled by it.
 */
public final class Downloader {
    private static final Map<Object, CompositeDisposable> TASKS = new ConcurrentHashMap<>();

    private Downloader() {
    }

    /**
     * Writes url to filePath through Downloads (a ".temp" file, renamed when complete), reporting
     * the bytes done as it goes; emits the result at the end.
     */
    public static Observable<DownloadResult<?>> fetch(String url, String filePath) {
        return Downloads.downloadObservable(url, filePath).map(r -> {
            DownloadResult<?> result = new DownloadResult<>(url, filePath);
            result.current = r.progress;
            result.total = r.status == 1 && r.total <= 0 ? r.progress : r.total;
            return result;
        });
    }

    private static void track(Object tag, Disposable d) {
        if (tag == null) return;
        CompositeDisposable set = TASKS.get(tag);
        if (set == null) {
            set = new CompositeDisposable();
            TASKS.put(tag, set);
        }
        set.add(d);
    }

    /** Downloads one file; the callback hears the subscription, the bytes done, then success or failure (result.error). */
    public static void download(Object tag, String url, String filePath, FileCallback<? super DownloadResult<?>> callback) {
        DownloadResult<?>[] last = {new DownloadResult<>(url, filePath)};
        Disposable d = fetch(url, filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    last[0] = r;
                    callback.onLoading(tag, r);
                }, e -> {
                    last[0].error = e;
                    last[0].message = e.getMessage();
                    callback.onFailure(tag, last[0]);
                }, () -> callback.onSuccess(tag, last[0]));
        track(tag, d);
        callback.onSubscribe(tag, d);
    }

    /**
     * Downloads the files in turn; progressCallback hears the batch's progress and the end,
     * fileCallback each file's success.
     */
    public static void downloadMulti(Object tag, List<String> urls, List<String> paths,
                                     FileCallback<? super DownloadProgress> progressCallback,
                                     FileCallback<? super DownloadResult<?>> fileCallback) {
        DownloadProgress[] last = {new DownloadProgress(urls.size(), 0, 0f, null)};
        Disposable d = downloadMultiObservable(urls, paths, fileCallback)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    last[0] = p;
                    progressCallback.onLoading(tag, p);
                }, e -> progressCallback.onFailure(tag, new DownloadProgress(last[0].count, last[0].finished, last[0].progress, e)),
                        () -> progressCallback.onSuccess(tag, last[0]));
        track(tag, d);
        progressCallback.onSubscribe(tag, d);
    }

    /**
     * The batch as an observable (on the IO scheduler): progress events (share of the files
     * done, 0..1), ending with progress 1; a file that fails ends it with the error, after
     * fileCallback.onFailure. fileCallback (main thread) hears each file's success.
     */
    public static Observable<DownloadProgress> downloadMultiObservable(List<String> urls, List<String> paths,
                                                                      FileCallback<? super DownloadResult<?>> fileCallback) {
        int count = urls.size();
        List<Observable<DownloadProgress>> steps = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            final int index = i;
            steps.add(fetch(urls.get(i), paths.get(i))
                    .doOnError(e -> {
                        DownloadResult<?> failed = new DownloadResult<>(urls.get(index), paths.get(index));
                        failed.error = e;
                        failed.message = e.getMessage();
                        if (fileCallback != null) fileCallback.onFailure(null, failed);
                    })
                    .lastOrError()
                    .toObservable()
                    .doOnNext(r -> {
                        if (fileCallback != null) {
                            AndroidSchedulers.mainThread().scheduleDirect(() -> fileCallback.onSuccess(null, r));
                        }
                    })
                    .map(r -> new DownloadProgress(count, index + 1, (index + 1f) / count, null)));
        }
        return Observable.concat(steps).subscribeOn(Schedulers.io());
    }

    /** Stops the downloads started with the tag. */
    public static void cancel(Object tag) {
        CompositeDisposable set = TASKS.remove(tag);
        if (set != null) set.dispose();
    }
}
