/*
 * Records share statistics and uploads edited images to chosen teams. shareMultiToTeamDirectly
 * reads team ids from each image's EXIF on the IO dispatcher. It checks every team's mark
 * permission against those ids. It then either shows a toast or subscribes to the album service's
 * upload stream, which pushes progress and a final status into LiveData that is created lazily.
 * The coroutine job and the Rx subscription are both kept so that disposeShareTask can stop a
 * running share; it is called before each new share and from onCleared.
 */
package com.ai.marki.imageeditor

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.share.api.ShareTargetId
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

class ImageEditorResultViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The getter returns the LiveData itself, creating it on first access, so observers and the
     * upload callbacks share one instance.
     */
    private val shareTeamProgress: Lazy<MutableLiveData<Float>> = lazy { MutableLiveData<Float>() }
    fun getShareTeamProgress() = shareTeamProgress.value
    companion object {
        private const val TAG = "ImageEditorResultViewModel"
    }
    private val shareTeamResult: Lazy<MutableLiveData<LoadStatus>> = lazy { MutableLiveData<LoadStatus>() }
    fun getShareTeamResult() = shareTeamResult.value
    private var disposable: Disposable? = null
    private var shareJob: Job? = null

    fun reportShareTargetResult(shareTarget: ShareTargetId?, imageUriList: List<Uri>) {
        // Maps the target to a report code, for example WeChat gives key1 "2". Any target not
        // listed returns without reporting.
        val code = when (shareTarget) {
            null -> 1
            ShareTargetId.WeChat -> 2
            ShareTargetId.WeWork -> 3
            ShareTargetId.DingDing -> 4
            ShareTargetId.Other -> 99
            else -> return
        }
        StatisticManager.instance.reportResult(
            "50122",
            mapOf("key1" to code.toString(), "key2" to imageUriList.size.toString())
        )
    }

    fun reportShareOutcome(isSuccess: Boolean, imageUriList: List<Uri>) {
        // key1 is 1 for success and 2 for failure, and key2 is the number of images.
        val code = if (isSuccess) 1 else 2
        StatisticManager.instance.reportResult(
            "50123",
            mapOf("key1" to code.toString(), "key2" to imageUriList.size.toString())
        )
    }

    fun shareMultiToTeamDirectly(teamList: List<TeamInfo>, imageUriList: List<Uri>) {
        val teamIdList = ArrayList<Long>()
        TaggedLog.info(TAG, "shareMultiToTeamDirectly: imageUriList = $imageUriList")
        // Stops any earlier share so that its callbacks cannot write into the LiveData for this
        // one.
        disposeShareTask()
        teamList.forEach {
            teamIdList.add(it.lTeamId)
        }
        shareJob = viewModelScope.launch {
            // Only the keys are read, giving the distinct team ids found across all images.
            val teamIdsListExifMap = mutableMapOf<Long, Boolean>()
            withContext(Dispatchers.IO) {
                imageUriList.mapNotNull {
                    // An image is skipped when the service is absent or returns no EXIF.
                    Axis.getService(CameraService::class.java)?.getMediaExifSuspend(it, true)
                }.forEach { exif ->
                    exif.teamIds.forEach { teamIdsListExifMap[it] = false }
                }
            }
            val validTeamIdList = teamIdsListExifMap.keys.toList()
            var allPermit = true
            // A team that restricts marks only accepts images watermarked for that single team
            teamList.forEach {
                // If EXIF ids are {5}, a restricted team 5 passes and a restricted team 7 fails.
                // Ids {5, 7} fail every restricted team. Teams with permission 0 always pass. The
                // trailing "&& allPermit" keeps a single failure sticky.
                allPermit = when {
                    it.teamMarkPermission > 0 && validTeamIdList.contains(it.lTeamId) && validTeamIdList.size == 1 -> true
                    it.teamMarkPermission == 0 -> true
                    else -> false
                } && allPermit
            }
            if (!allPermit) {
                ToastUtil.showToastRes(R.string.common_upload_fail_cause_only_team_watermark)
            } else {
                // If the album service is absent, disposable becomes null and nothing is uploaded.
                disposable = Axis.getService(AlbumService::class.java)
                    ?.shareMultiToTeamDirectly(teamIdList, true, imageUriList, null)
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                        {
                            TaggedLog.info(TAG, "shareToTeam progress $it")
                            shareTeamProgress.value?.value = it
                            // Success is set only when progress reaches exactly 1f.
                            if (it == 1f) {
                                shareTeamResult.value?.value = LoadStatus.SUCCESS
                                TaggedLog.info(TAG, "shareToTeam result ${getShareTeamResult().value}")
                                reportShareOutcome(true, imageUriList)
                            }
                        },
                        {
                            // The stream error is wrapped into a failed status for observers.
                            shareTeamResult.value?.value = LoadStatus.newFailedFromError(it)
                            reportShareOutcome(false, imageUriList)
                        })
            }
        }
    }

    /**
     * Stops an unfinished share once the view model is no longer used.
     */
    override fun onCleared() {
        disposeShareTask()
        super.onCleared()
    }

    /**
     * A reference that is null is skipped, so this can be called when no share has run.
     */
    fun disposeShareTask() {
        shareJob?.cancel()
        disposable?.dispose()
    }
}
