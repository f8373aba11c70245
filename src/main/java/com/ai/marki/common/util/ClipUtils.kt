/*
 * Reads, clears and writes the system clipboard's primary clip through the app-wide context.
 * getClipData obtains the clipboard service and reads the first item's text: on Android 10 and
 * later it queues the read on the given view, and on older versions it reads at once. In both
 * cases the result goes to a callback, which getClipDataSuspend turns into a suspending call.
 * readClipText yields null when there is no clip, when the first item has no text, or when the
 * read throws. clearClipData calls clearPrimaryClip on Android 9 and later, and on older versions
 * replaces the clip with a new plain-text one.
 */
package com.ai.marki.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View

import com.dralavo.log.TaggedLog

import tv.athena.util.RuntimeInfo

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

fun getClipText(clipboardManager: ClipboardManager): String? {
    return readClipText(clipboardManager)
}

/**
 * Only item 0 of the primary clip is read; any Throwable raised while reading is logged and
 * swallowed, so the caller just gets null.
 */
fun readClipText(clipboardManager: ClipboardManager): String? {
    var text: String? = null
    if (clipboardManager.hasPrimaryClip()) {
        try {
            val currentClipData = clipboardManager.primaryClip
            val clipData = currentClipData?.getItemAt(0)
            TaggedLog.info("ClipUtils", "getClipDataItemList find clipData $clipData")
            clipData?.let { clipItem ->
                text = clipItem.text?.toString()
            }
        } catch (error: Throwable) {
            TaggedLog.info("ClipUtils", "getClipDataItemList error -> ${Log.getStackTraceString(error)}")
        }
    } else {
        TaggedLog.info("ClipUtils", "not found ClipData")
    }

    return text
}

/**
 * Suspends until getClipData reports back; each branch there invokes the callback exactly once, so
 * the continuation is resumed once.
 */
suspend fun View.getClipDataSuspend(): String? = suspendCoroutine {
    getClipData(this) { text ->
        it.resume(text)
    }
}

fun getClipData(decorView: View, callback: (text: String?) -> Unit) {
        val clipboardManager = RuntimeInfo.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        //Android 10 及以上通过 View 的消息队列延后读取剪贴板
        decorView.post {
            val text = getClipText(clipboardManager)
            callback.invoke(text)
        }
    } else {
        // Below Android 10 the callback runs synchronously, on the caller's thread, before
        // getClipData returns.
        val text = readClipText(clipboardManager)
        callback.invoke(text)
    }
}

fun clearClipData() {
    val clipboardManager = RuntimeInfo.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        try {
                clipboardManager.clearPrimaryClip()
        } catch (error: NullPointerException) {
            error.printStackTrace()
            TaggedLog.error("ClipUtils", "clearClipData clipboardManager ${Unit}")
        }
    } else {
        // clearPrimaryClip only exists from Android 9, so older versions clear by overwriting the
        // clip instead.
        val clipData = ClipData.newPlainText("", "")
        try {
                clipboardManager.setPrimaryClip(clipData)
        } catch (error: RuntimeException) {
            error.printStackTrace()
            TaggedLog.error("ClipUtils", "clearClipData setPrimaryClip ${Unit}")
        }
    }
}

/** *
 * 复制到系统剪贴板
 * @param clipData ClipData
 */
fun setClipData(clipData: ClipData) {
        val clipboardManager = RuntimeInfo.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager?.setPrimaryClip(clipData)
}
