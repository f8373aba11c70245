/*
 * Call is a hand-driven AsyncMultiCall. enqueue only stores the callback the stream passes in, so
 * the test pushes results and completion through it by hand. cancel only raises the flag that
 * disposal should set.
 */
package com.dralavo.arch.observable

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Downloads and uploads run as calls turned into streams: each result is passed on, and
// disposing the stream cancels the call.
@RunWith(RobolectricTestRunner::class)
class CallObservablesTest {

    private class Call : AsyncMultiCall<Int> {
        var callback: AsyncMultiCall.Callback<Int>? = null
        var canceled = false
        override fun enqueue(callback: AsyncMultiCall.Callback<Int>) {
            this.callback = callback
        }

        override fun cancel() {
            canceled = true
        }
    }

    @Test
    fun passesResultsAndCancelsOnDispose() {
        val call = Call()
        // test() subscribes at once, and subscribing is what hands enqueue its callback; without
        // it, callback would still be null.
        val test = CallObservables.fromMultiCall(call).test()
        call.callback!!.onNext(1)
        call.callback!!.onNext(2)
        test.assertValues(1, 2).assertNotComplete()
        test.dispose()
        assertTrue(call.canceled)

        // A second call checks completion on its own, since the first stream was already disposed.
        val done = Call()
        val finished = CallObservables.fromMultiCall(done).test()
        done.callback!!.onComplete()
        finished.assertComplete()
    }
}
