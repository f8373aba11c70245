/*
 * Defines a step counter read through LiveData, and picks the step-detector sensor version when
 * isSupported() passes, otherwise the accelerometer-based counter.
 */
package com.ai.marki.location.trace.stepcounter

import androidx.lifecycle.LiveData
import tv.athena.util.RuntimeInfo

/**
 * 计步器，通过 observable() 观察当前步数
 *
 */
interface StepCounter {

    fun observable(): LiveData<Long>

    companion object Factory {
        fun createCounter(): StepCounter {
            return if (StepCounterByStepDetector.isSupported()) {
                StepCounterByStepDetector(RuntimeInfo.getAppContext())
            } else {
                StepCounterByAccelerometer(RuntimeInfo.getAppContext())
            }
        }
    }
}
