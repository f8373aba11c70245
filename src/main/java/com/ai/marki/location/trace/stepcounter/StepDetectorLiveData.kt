/*
 * Links the step-detector counter's sensor registration to observation: it starts at 0 and listens
 * only while it has active observers.
 */
package com.ai.marki.location.trace.stepcounter

import androidx.lifecycle.MutableLiveData

class StepDetectorLiveData(private val detector: StepCounterByStepDetector) :
    MutableLiveData<Long>(0) {

    override fun onActive() {
        detector.start()
    }

    override fun onInactive() {
        detector.stop()
    }
}
