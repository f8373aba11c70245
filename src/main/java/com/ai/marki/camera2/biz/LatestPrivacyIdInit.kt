/*
 * Supplies a new Long LiveData with no initial value on each call.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData

internal object LatestPrivacyIdInit : () -> MutableLiveData<Long> {
    override fun invoke(): MutableLiveData<Long> = MutableLiveData<Long>()
}
