package lib.app.core.editor.export;

import com.zalsaza.api.process.IMediaListener;
import com.zalsaza.api.process.VideoExport;

import java.util.concurrent.CountDownLatch;

import io.reactivex.disposables.Disposable;

/**
 * Joins a running video export to its observer: relays the export's progress (as a percent), keeps
 * whether it ended well or with which error, and opens its latch when it ends. Disposing it cancels
 * the export.
 */
public class ExportProgressHandler implements IMediaListener, Disposable {
    private final ProgressObserver<String> observer;
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile Disposable disposable;
    private volatile VideoExport videoExport;
    private volatile boolean success;
    private volatile boolean disposed;
    private volatile Exception error;

    public ExportProgressHandler(ProgressObserver<String> observer) {
        this.observer = observer;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    public void setVideoExport(VideoExport videoExport) {
        this.videoExport = videoExport;
    }

    public CountDownLatch getLatch() {
        return latch;
    }

    public boolean isSuccess() {
        return success;
    }

    public Exception getError() {
        return error;
    }

    public void onSubscribe(Disposable d) {
        if (observer != null) observer.onSubscribe(d);
    }

    public void onSuccess(String path) {
        if (observer != null) observer.onSuccess(path);
    }

    public void onFailure(Throwable e) {
        if (observer != null) observer.onFailure(e);
    }

    public void onProgress(int percent) {
        if (observer != null) observer.onProgress(percent);
    }

    @Override
    public void onProgress(float progress) {
        onProgress((int) (progress * 100));
    }

    @Override
    public void onError(int code, String msg) {
        error = new Exception("export error " + code + ": " + msg);
        latch.countDown();
    }

    @Override
    public void onEnd() {
        success = true;
        latch.countDown();
    }

    @Override
    public void onExtraInfo(int code, String msg) {
    }

    /** Frees the export once it has ended. */
    public void release() {
        VideoExport export = videoExport;
        videoExport = null;
        if (export != null) export.release();
    }

    @Override
    public void dispose() {
        if (disposed) return;
        disposed = true;
        VideoExport export = videoExport;
        if (export != null) export.cancel();
        Disposable d = disposable;
        if (d != null) d.dispose();
        latch.countDown();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
