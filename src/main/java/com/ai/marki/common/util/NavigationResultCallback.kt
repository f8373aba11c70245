/*
 * Turns ARouter route lookup into a result a blocked thread can read. That thread awaits the
 * latch, then reads the shared reference.
 */
package com.ai.marki.common.util

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

class NavigationResultCallback(
    private val result: AtomicReference<Boolean?>,
    private val latch: CountDownLatch,
) : NavigationCallback {

    override fun onFound(postcard: Postcard) {
        // Setting before countDown means a thread released from await sees this value.
        result.set(true)
        latch.countDown()
    }

    override fun onLost(postcard: Postcard) {
        // A missing route stores false, so a reader can tell it apart from the initial null.
        result.set(false)
        latch.countDown()
    }

    /**
     * Arrival and interrupt neither set the result nor count down the latch.
     */
    override fun onArrival(postcard: Postcard) = Unit

    override fun onInterrupt(postcard: Postcard) = Unit
}
