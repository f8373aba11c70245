/*
 * Shares a list of image or video URIs to several teams through the AlbumService obtained from
 * Axis, and turns the progress stream into LiveData for the UI. shareToTeam cancels any earlier
 * run, then subscribes on the main thread. Each progress value goes to shareTeamProgressLiveData.
 * The first value of 1f sets SUCCESS, and an error sets a failed status; both outcomes also send a
 * statistic. If the service lookup returns null, no request starts and neither LiveData changes.
 */
package com.ai.marki.album.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.LoadStatus
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import tv.athena.core.axis.Axis

class ShareToTeamDirectlyViewModel(application: Application) : AndroidViewModel(application) {

    private var progress: Float = 0F
    private var disposable: Disposable? = null

    val shareTeamProgressLiveData: MutableLiveData<Float> by lazy { MutableLiveData<Float>() }
    val shareTeamResultLiveData: MutableLiveData<LoadStatus> by lazy { MutableLiveData<LoadStatus>() }

    fun shareToTeam(teamList: List<Long>, imageUriList: List<Uri>, isPhoto: Boolean) {
        TaggedLog.i("ShareToTeamDirectlyViewModel", "shareMultiToTeamDirectly: imageUriList = $imageUriList")

        // Disposing the previous subscription stops its callbacks from writing into the LiveData
        // of this new run. Resetting progress lets the one-shot success check fire again.
        cancelShare()
        progress = 0F
        disposable = Axis.getService(AlbumService::class.java)
            ?.shareMultiToTeamDirectly(teamList, isPhoto, imageUriList, null)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                TaggedLog.i("ShareToTeamDirectlyViewModel", "shareToTeam progress $it")
                shareTeamProgressLiveData.value = it
                // Report success only once, when progress first reaches 100%
                if (progress != 1f && it == 1f) {
                    shareTeamResultLiveData.value = LoadStatus.SUCCESS
                    TaggedLog.i("ShareToTeamDirectlyViewModel", "shareToTeam result ${shareTeamResultLiveData.value}")
                    reportShareResult(true, imageUriList)
                }
                // Remembering the last value makes the check above fire only once. For emissions
                // 0.5, 1, 1, only the second emission reports success.
                progress = it
            }, {
                // On error, shareTeamProgressLiveData keeps the last value it received.
                shareTeamResultLiveData.value = LoadStatus.newFailedFromError(it)
                reportShareResult(false, imageUriList)
            })
    }

    override fun onCleared() {
        // Disposes the running share so it doesn't keep posting to LiveData after the ViewModel is
        // gone.
        cancelShare()
        super.onCleared()
    }

    fun cancelShare() {
        disposable?.dispose()
    }

    /**
     * key1 is "1" on success and "2" on failure. key2 is the number of URIs, so sharing 3 images
     * that succeed sends key1 "1" and key2 "3".
     */
    fun reportShareResult(isSuccess: Boolean, imageUriList: List<Uri>) {
        val map = mapOf(
            "key1" to when (isSuccess) {
                true -> "1"
                false -> "2"
            },
            "key2" to "${imageUriList.size}"
        )

        StatisticManager.instance.reportResult("50123", map)
    }

    companion object
}
