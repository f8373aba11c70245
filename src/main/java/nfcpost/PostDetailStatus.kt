package nfcpost

/** The NFC record tasks waiting or running, and those that failed, each as actionId/name/time. */
data class PostDetailStatus(val ingList: List<Map<String, Any?>>, val failedList: List<Map<String, Any?>>)
