/*
 * Supplies a new Boolean LiveData that already holds false, on each call.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData

internal object IsAdFreeModeEnabledShowInit : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
