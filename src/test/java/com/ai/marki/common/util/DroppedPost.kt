package com.ai.marki.common.util

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric empties the main looper between tests. A static LiveData whose postValue was still queued there keeps
 * its "post pending" mark, so every later postValue in this JVM is swallowed. Called on the main thread before a test
 * reads such a LiveData: posts queued since then land the ordinary way; a post still pending after that was dropped,
 * and the LiveData's own post runnable delivers it (which clears the mark).
 */
fun deliverDroppedPost(data: LiveData<*>) {
    fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
    shadowOf(Looper.getMainLooper()).idle()
    if (field("mPendingData").get(data) !== field("NOT_SET").get(null)) (field("mPostValueRunnable").get(data) as Runnable).run()
}
