/*
 * Supplies a new, empty MutableLiveData for LoadStatus share results on each call, never a shared
 * instance.
 */
package com.ai.marki.album.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.util.LoadStatus

internal object ShareToTeamResultLiveDataFactory : () -> MutableLiveData<LoadStatus> {

    override fun invoke(): MutableLiveData<LoadStatus> {
        return MutableLiveData<LoadStatus>()
    }

}
