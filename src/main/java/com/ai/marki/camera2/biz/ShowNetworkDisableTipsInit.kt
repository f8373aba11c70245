/*
 * Supplies a new Boolean LiveData with no initial value on each call.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData

internal object ShowNetworkDisableTipsInit : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
