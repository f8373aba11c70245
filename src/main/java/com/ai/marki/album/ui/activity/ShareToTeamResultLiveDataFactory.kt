/*
 * Each call returns a new MutableLiveData for share results, holding no LoadStatus until one is
 * set.
 */
package com.ai.marki.album.ui.activity

import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.util.LoadStatus

class ShareToTeamResultLiveDataFactory : () -> MutableLiveData<LoadStatus> {

    override fun invoke(): MutableLiveData<LoadStatus> {
        return MutableLiveData()
    }

}
