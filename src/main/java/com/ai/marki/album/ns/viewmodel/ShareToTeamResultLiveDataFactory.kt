package com.ai.marki.album.ns.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.util.LoadStatus

/**
 * Each invocation creates a new, empty LoadStatus LiveData for holding share results.
 */
object ShareToTeamResultLiveDataFactory : () -> MutableLiveData<LoadStatus> {
    override fun invoke() = MutableLiveData<LoadStatus>()
}
