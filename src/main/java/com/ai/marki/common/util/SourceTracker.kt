package com.ai.marki.common.util

import com.dralavo.log.TaggedLog

/** Notes which screen a flow was entered from (in the log). */
object SourceTracker {
    fun record(source: String) = TaggedLog.info("SourceTracker", "enter from $source")
}
