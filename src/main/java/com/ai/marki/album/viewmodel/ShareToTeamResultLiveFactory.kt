/*
 * Creates a new, empty MutableLiveData for share-to-team LoadStatus results on each invoke.
 */
package com.ai.marki.album.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.util.LoadStatus

/**
 * 分享到圈子 结果 LiveData 工厂
 */
internal object ShareToTeamResultLiveFactory : () -> MutableLiveData<LoadStatus> {

    public override fun invoke(): MutableLiveData<LoadStatus> = MutableLiveData()

}
