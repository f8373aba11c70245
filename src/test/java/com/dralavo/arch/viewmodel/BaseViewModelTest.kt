/*
 * Before each test the io scheduler is replaced with trampoline, so loads run on the calling
 * thread. Only the hop to main stays deferred, and idling the main looper releases it. Each
 * loadObservable takes a stream and a callback given the result's data or error. It returns a
 * handle that clearing cancels.
 */
package com.dralavo.arch.viewmodel

import android.os.Looper
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The view-model base the screens' loads rest on: results and failures come back on the main
// thread, and nothing comes back once the screen's view model is cleared.
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    @Before
    fun syncIo() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Restores all RxJava hooks so the trampoline io scheduler does not carry into other tests.
     */
    @After
    fun reset() {
        RxJavaPlugins.reset()
    }

    @Test
    fun deliversValueAndErrorOnMainAndNothingAfterClear() {
        val vm = object : BaseViewModel() {
            // onCleared is protected, so the anonymous subclass exposes it for the test.
            fun clear() = onCleared()
        }
        val seen = mutableListOf<String>()
        // The entry records whether the callback ran on the main looper; a@true proves the hop to
        // main.
        vm.loadObservable(Observable.just("a")) { seen += "${it.data}@${Looper.myLooper() == Looper.getMainLooper()}" }
        vm.loadObservable(Observable.error<String>(IllegalStateException("x"))) { seen += "err:${it.error?.message}" }
        // Emits nothing before the clear, like a load still running when the screen goes away.
        val late = PublishSubject.create<String>()
        val call = vm.loadObservable(late) { seen += "late:${it.data}" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a@true", "err:x"), seen)

        vm.clear()
        late.onNext("b")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, seen.size)
        // The handle returned for the pending load reports cancelled once the view model is
        // cleared.
        assertTrue(call.isCanceled)
    }
}
