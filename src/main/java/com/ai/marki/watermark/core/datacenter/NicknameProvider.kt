/*
 * Copies NicknameDataSource's string into the data center as provider type 9 while mIsActive
 * holds.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.datasource.NicknameDataSource
import com.galvolia.prirolia.datacenter.DataCenter

class NicknameProvider(dataCenter: DataCenter) : IProvider(dataCenter) {
    override fun getType(): Int {
        return 9
    }

    /**
     * Public for direct pushes. Nothing is written while inactive.
     */
    fun setNickname(nickname: String) {
        if (mIsActive) {
            updateValue("", nickname)
        }
    }

    /**
     * There is no explicit initial write here. A value already set on the LiveData reaches
     * nicknameObserver when observeForever registers it.
     */
    override fun observer(subType: String) {
        NicknameDataSource.getLiveData().let {
            it.removeObserver(nicknameObserver)
            it.observeForever(nicknameObserver)
        }
    }

    override fun removeObserver(subType: String) {
        NicknameDataSource.getLiveData().removeObserver(nicknameObserver)
    }

    private val nicknameObserver = Observer<String> {
        setNickname(it)
    }

}
