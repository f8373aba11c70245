package com.ai.marki.webview

import com.dralavo.log.TaggedLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class CompressVideoErrorObserver(
    private val isResume: Ref.BooleanRef,
    private val con: Continuation<String>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        TaggedLog.debug("UtAdWebView", "compressVideo error=$e")
        if (isResume.element) return
        isResume.element = true
        // Errors resume with an empty path instead of an exception, unless success already
        // resumed.
        con.resume("")
    }
}
