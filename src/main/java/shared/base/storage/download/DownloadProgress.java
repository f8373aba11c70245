package shared.base.storage.download;

/** A batch download's state: how many files it has, how many are done, the share done (0..1) and the error that ended it. */
public class DownloadProgress {
    public final int count;
    public final int finished;
    public final float progress;
    public final Throwable error;

    public DownloadProgress(int count, int finished, float progress, Throwable error) {
        this.count = count;
        this.finished = finished;
        this.progress = progress;
        this.error = error;
    }
}
