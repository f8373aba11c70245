package shared.base.storage.download;

/** One file download's state: bytes done of total while loading; the file's path when done, or the error. */
public class DownloadResult<T> {
    public final String url;
    public final String filePath;
    public long current;
    public long total;
    public Throwable error;
    /** The error's text. */
    public String message;
    public T data;

    public DownloadResult(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }
}
