package repository;

import com.dralavo.arch.repository.DataFrom;
import com.dralavo.arch.repository.FetchPolicy;
import com.dralavo.arch.repository.RepoResult;

import io.reactivex.Observable;

/**
 * Base of the repositories: reads a request through its cache store as the FetchPolicy says.
 */
public class BaseRepository {

    /**
     * ONLY_NET: the network answer (saved to the store when there is one). ONLY_CACHE: the cached
     * value (null when none). CACHE_NET: the cached value first when there is one, then the
     * network answer. A failed request comes as a NET result carrying the error.
     */
    public <T> Observable<RepoResult<T>> fetch(FetchPolicy policy, final Store<T> store, Observable<T> request) {
        Observable<RepoResult<T>> net = request
                .map(data -> {
                    if (store != null && data != null) store.saveCache(data);
                    return new RepoResult<T>(data, null, DataFrom.NET);
                })
                .onErrorReturn(error -> new RepoResult<T>(null, error, DataFrom.NET));
        if (policy == FetchPolicy.ONLY_NET || store == null) {
            return net;
        }
        Observable<RepoResult<T>> cache = Observable.fromCallable(() -> new RepoResult<T>(store.loadCache(), null, DataFrom.Cache));
        if (policy == FetchPolicy.ONLY_CACHE) {
            return cache;
        }
        return Observable.concat(cache.filter(result -> result.getData() != null), net);
    }
}
