/*
 * Process-wide download manager. A single instance builds a streaming Retrofit service on the
 * shared OkHttp client, turns a URL plus target path into an Observable of RequestResult events,
 * and tracks each running subscription under a caller-chosen tag so it can be cancelled.
 * attachContext should be called first, because error translation reads the context to check
 * connectivity; init runs lazily on the first download. Subscriptions are recorded both in a
 * tag-to-Disposable map and in one CompositeDisposable, and dispose removes a tag from both.
 */
package com.dralavo.storage.downloader;

import android.content.Context;

import com.dralavo.arch.observable.CallObservables;
import com.dralavo.storage.downloader.net.FileDownloadCall;
import com.dralavo.storage.downloader.util.HttpClientHolder;
import com.dralavo.storage.downloader.util.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

class Downloader {

    /**
     * Set by the first attachContext call; later calls do not replace it.
     */
    public Context context;

    /**
     * 每一个任务对应一个 {@link Disposable}.
     * key 为 任务的唯一标识符.
     */
    public Map<Object, Disposable> disposables = new ConcurrentHashMap<>();

    /**
     * Removing a subscription from this container also disposes it, which is how dispose(tag)
     * stops a running download.
     */
    public CompositeDisposable compositeDisposable;

    public interface BaseApiService {
        @Streaming
        @GET
        Observable<ResponseBody> downloadFile(@Url String fileUrl);
    }

    public Retrofit retrofit;

    public BaseApiService apiService;

    public Downloader() {

        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * 必须优先初始化
     */
    public void attachContext(Context context) {
        if (this.context != null) {
            return;
        }
        // The application context is stored so the singleton does not keep a shorter-lived
        // component alive.
        this.context = context.getApplicationContext();
        RxUtils.installGlobalErrorHandler();
    }

    public static Downloader getInstance() {
        return SingletonHolder.getInstance();
    }

    public Downloader init() {
        // Retrofit is built only once, but apiService is recreated on every init call. The
        // holder's client must be non-null, because createApi uses retrofit directly.
        if (retrofit == null) {
            buildRetrofit(HttpClientHolder.getInstance().getClient());
        }
        apiService = createApi(BaseApiService.class);
        return this;
    }

    public void download(final Object tag, final String url, final String filePath, final FileCallback<RequestResult> callback) {

        if (apiService == null) {
            init();
        }
        // Any upstream error is turned into a status-2 RequestResult, so the callback sees
        // onFailure rather than the observer's onError.
        buildDownloadObservable(url, filePath)
            .onErrorReturn(new Function<Throwable, RequestResult>() {
                @Override
                public RequestResult apply(Throwable throwable) throws Exception {
                    // 转换为错误结果中的失败信息，状态2为失败
                    return new RequestResult(filePath, url, 2, RequestException.transformException(throwable));
                }
            })
            .compose(RxUtils.<RequestResult>applySchedulers())
            .subscribe(new Observer<RequestResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // 添加到任务列表
                    bindDisposable(tag, d);
                    if (callback != null) {
                        callback.onSubscribe(tag, d);
                    }
                }

                @Override
                public void onNext(RequestResult result) {
                    // 0: 下载中, 2: 失败, 其他: 成功
                    if (result.status == 0) {
                        if (callback != null) {
                            callback.onLoading(tag, result);
                        }
                    } else if (result.status == 2) {
                        if (callback != null) {
                            callback.onFailure(tag, result);
                        }
                    } else {
                        if (callback != null) {
                            callback.onSuccess(tag, result);
                        }
                    }
                }
                @Override
                public void onError(Throwable e) {
                    dispose(tag);
                }
                @Override
                public void onComplete() {
                    // Terminal events drop the tag so the map does not keep finished downloads.
                    dispose(tag);
                }
            });
    }

    /**
     * 对于完成的事件只返回最后一个
     */
    public Observable<RequestResult> downloadLast(String url, String filePath) {
        // Emits nothing until the stream completes and then only the final result. For example,
        // loading, loading, success yields just the success.
        return buildDownloadObservable(url, filePath).takeLast(1);
    }

    /**
     * 下载文件
     */
    public Observable<RequestResult> buildDownloadObservable(final String url, final String filePath) {
        if (apiService == null) {
            init();
        }
        // subscribeOn(io) keeps the HTTP call off the caller's thread. Each ResponseBody is handed
        // to a FileDownloadCall for the given path, and the Observable that CallObservables builds
        // from it supplies the RequestResult stream.
        return apiService.downloadFile(url)
                .subscribeOn(Schedulers.io())
                // 相当于Map操作符，对stream中的每个值进行变换并转换为另一个Observable。
                .flatMap(new Function<ResponseBody, ObservableSource<RequestResult>>() {
                    @Override
                    public ObservableSource<RequestResult> apply(ResponseBody body)
                            throws Exception {
                        return CallObservables.fromMultiCall(new FileDownloadCall(filePath, url, body));
                    }
                });
    }


    public void cancel(Object tag) {
        // A null or unknown tag is ignored.
        if (tag != null && disposables.containsKey(tag)) {
            dispose(tag);
        }
    }

    public <T> T createApi(Class<T> clazz) {
        // Retrofit must already be built, otherwise create cannot be called.
        if (clazz == null) {
            throw new RuntimeException("Api service is null!");
        }

        return retrofit.create(clazz);
    }

    public void buildRetrofit(OkHttpClient client) {
        // Keeps the first Retrofit instance; a null client leaves retrofit unset.
        if (retrofit != null || client == null) {
            return;
        }
        final Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("http://www.baidu.com")
                // 返回字符串
                .addConverterFactory(ScalarsConverterFactory.create())
                // 解析成JSON
                .addConverterFactory(GsonConverterFactory.create())
                // 支持Observable,Single,Completable,Maybe等返回类型
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        builder.client(client);
        retrofit = builder.build();
    }

    /**
     * 根据Tag ,取消一个任务
     *
     * @param tag 唯一标识
     */
    public void dispose(Object tag) {
        // Shares this lock with bindDisposable, so the check, read and remove cannot interleave
        // with a put for the same tag.
        synchronized (disposables) {
            if (disposables.containsKey(tag)) {
                Disposable disposable = disposables.get(tag);
                disposables.remove(tag);

                removeDisposable(disposable);
            }
        }
    }

    /**
     * 添加一个任务
     */
    public void addDisposable(Disposable disposable) {
        // The constructor already creates the container; this recreates it only if it has been set
        // to null.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 移除一个任务
     */
    public boolean removeDisposable(Disposable disposable) {
        if (disposable != null && compositeDisposable != null) {
            return compositeDisposable.remove(disposable);
        }
        return false;
    }

    /**
     * 把Disposable按Tag加入到{@link #disposables}中统一管理
     */
    public void bindDisposable(Object tag, Disposable disposable) {
        synchronized (disposables) {
            // Only the map update is locked; adding to the container afterwards relies on
            // CompositeDisposable's own thread safety.
            disposables.put(tag, disposable);
        }
        addDisposable(disposable);
    }

    /**
     * 单例
     */
    public static class SingletonHolder {
        /**
         * Created when the holder class is first loaded; JVM class initialisation makes that
         * creation thread-safe.
         */
        public static final Downloader INSTANCE = new Downloader();

        public static Downloader getInstance() {
            return INSTANCE;
        }
    }
}
