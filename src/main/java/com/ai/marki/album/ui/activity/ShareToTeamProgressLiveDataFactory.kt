/*
 * Each call returns a new, empty MutableLiveData for share progress values.
 */
package com.ai.marki.album.ui.activity

import androidx.lifecycle.MutableLiveData

class ShareToTeamProgressLiveDataFactory : () -> MutableLiveData<Float> {

    override fun invoke(): MutableLiveData<Float> {
        return MutableLiveData()
    }

}
