package shared.base.foundation.utils;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public final class UriFileHelper {
    private UriFileHelper() {
    }

    /** Closes the stream, ignoring null and errors. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
