/*
 * Passes CaptureStandardProvider results to LiveData. It listens to the provider only while it has
 * active observers, and it sends each result with postValue so observers get it on the main
 * thread.
 */
package com.ai.marki.common.realtime_ai.capture_standard

import androidx.lifecycle.MutableLiveData

class CaptureStandardLiveData : MutableLiveData<CapStdDetResult>(), CaptureStandardProvider.OnCaptureStandardListener {

    override fun onActive() {
        super.onActive()
        CaptureStandardProvider.instance.addListener(this)
    }

    override fun onInactive() {
        super.onInactive()
        CaptureStandardProvider.instance.removeListener(this)
    }

    override fun onData(value: CapStdDetResult?) {
        postValue(value)
    }

    /**
     * Errors are ignored, so observers keep the last posted value.
     */
    override fun onError() {

    }
}
