package com.ai.marki.album.ns.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Each call returns a new, empty Float LiveData for share progress.
 */
object ShareToTeamProgressLiveDataFactory : () -> MutableLiveData<Float> {
    override fun invoke() = MutableLiveData<Float>()
}
