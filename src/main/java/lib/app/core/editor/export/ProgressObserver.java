package lib.app.core.editor.export;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer of one editor task that ends in one result: the value reaches onSuccess, an error
 * onFailure; onProgress carries the percent done in between.
 */
public abstract class ProgressObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);

    public void onProgress(int percent) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }
}
