/*
 * Ties the accelerometer counter's listening to observation: it starts at 0, registers when it
 * gains active observers and unregisters when none remain.
 */
package com.ai.marki.location.trace.stepcounter

import androidx.lifecycle.MutableLiveData

class AccelerometerLiveData(private val counter: StepCounterByAccelerometer) :
    MutableLiveData<Long>(0) {

    override fun onActive() {
        counter.start()
    }

    override fun onInactive() {
        counter.stop()
    }
}
