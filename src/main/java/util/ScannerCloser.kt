package util

import com.dralavo.log.TaggedLog
import java.io.Closeable

/** Closes a barcode scanner client; a failure to close is logged, not thrown. */
object ScannerCloser {
    fun closeSafely(scanner: Closeable) {
        try {
            scanner.close()
        } catch (e: Exception) {
            TaggedLog.error("ScannerCloser", e, "close scanner failed")
        }
    }
}
