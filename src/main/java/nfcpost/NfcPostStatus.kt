package nfcpost

/** The NFC record queue: tasks waiting or running, and tasks that failed. */
data class NfcPostStatus(val ingCount: Int, val failedCount: Int)
