/*
 * Supplies a new, empty MutableLiveData for progress values on each call.
 */
package com.ai.marki.album.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ShareToTeamProgressLiveDataFactory : () -> MutableLiveData<Float> {

    override fun invoke(): MutableLiveData<Float> {
        return MutableLiveData<Float>()
    }

}
