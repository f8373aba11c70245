/*
 * Creates a new, empty MutableLiveData for share progress on each call.
 */
package com.ai.marki.album.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 分享到圈子 进度条 LiveData 工厂
 */
internal object ShareToTeamProgressLiveFactory : () -> MutableLiveData<Float> {

    public override fun invoke(): MutableLiveData<Float> = MutableLiveData()

}
