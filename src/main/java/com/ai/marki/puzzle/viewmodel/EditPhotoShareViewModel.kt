/*
 * Backs the photo share screen. shareImage wraps a local image file in an ImageShareContent and
 * passes it to the ShareService obtained from Axis. getShareTargets keeps only the provider
 * targets that the service reports as available. shareToTeamDirectly feeds upload progress from
 * AlbumService into two LiveData fields on the main thread. Its subscriptions are collected in
 * compositeDisposable and disposed in onCleared, so callbacks stop writing LiveData once the
 * ViewModel is cleared.
 */
package com.ai.marki.puzzle.viewmodel

import android.app.Activity
import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.ai.marki.album.api.AlbumService
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.dralavo.arch.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.io.File

import base.app.core.puzzle.ShareTargetProvider
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog

import tv.athena.core.axis.Axis

class EditPhotoShareViewModel : BaseViewModel() {

    /**
     * Receives true once team sharing emits a progress of exactly 1f, and false on the first
     * error; partial progress never sets it.
     */
    val shareMediaResultLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Carries each progress value from the album upload; a value of 1f is treated as completion.
     */
    val shareMediaProgressLiveData: MutableLiveData<Float> by lazy { MutableLiveData<Float>() }

    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * 分享图片
     *
     * @param shareTarget 分享渠道
     * @param shareImageUri 图片
     */
    fun shareImage(activity: Activity, shareTarget: ShareTargetInfo, shareImageUri: Uri?): Boolean {
        val shareTargetId = shareTarget.id
        // 汇报分享渠道
        TaggedLog.info("EditPhotoShareViewModel", "shareTargetId = $shareTargetId, shareImageUri = $shareImageUri")
        // Reporting runs before any validation, so the target is counted even when the share then
        // fails for a missing Uri or file.
        reportShareTarget(shareTarget)
        if (shareImageUri == null) {
            return false
        }
        // Only the Uri's path component is used, so the image must be a local file that exists at
        // that path.
        val shareImageFile = File(shareImageUri.path ?: "")
        if (!shareImageFile.exists()) {
            TaggedLog.info("EditPhotoShareViewModel", "shareImageFile ${shareImageFile.absoluteFile} not exists!")
            return false
        }
        val shareContent = ImageShareContent(shareImageFile)
        val shareService = Axis.getService(ShareService::class.java)
        // Returns false when no ShareService is registered; otherwise it returns the service's own
        // result.
        return shareService?.share(activity, shareTargetId, shareContent) ?: false
    }

    fun getShareTargets(): List<ShareTargetInfo> {
        val targetInfoList = mutableListOf<ShareTargetInfo>()
        val shareTargets = ShareTargetProvider.getShareTargets(this).toList()
        for (shareTargetInfo in shareTargets) {
            val shareService = Axis.getService(ShareService::class.java)
            if (shareService?.isAvailable(shareTargetInfo.id) == true) {
                targetInfoList.add(shareTargetInfo)
            }
        }
        // When exactly four targets are available, the DingDing entry is dropped. Removal uses
        // equals, so nothing changes if getTargetInfo returns null or an object that is not in the
        // list.
        if (targetInfoList.size == 4) {
            val tempList = targetInfoList.toMutableList()
            val removeItem: ShareTargetInfo? = Axis.getService(ShareService::class.java)?.getTargetInfo(ShareTargetId.DingDing)
            removeItem?.let { tempList.remove(it) }
            return tempList.toList()

        }
        return targetInfoList
    }

    /**
     * 直接分享到团队
     */
    fun shareToTeamDirectly(teamIdList: List<Long>, uri: Uri) {
        val albumService = Axis.getService(AlbumService::class.java)
        albumService?.shareToTeamDirectly(teamIdList, true, uri)?.let { flowable ->
            val disposable = flowable.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                            Consumer {
                                TaggedLog.info("EditPhotoShareViewModel", "shareMediaToTeamDirectly progress -> $it")
                                shareMediaProgressLiveData.value = it
                                // This is an exact float comparison, so completion is signalled
                                // only if the stream emits precisely 1f.
                                if (it == 1f) {
                                    shareMediaResultLiveData.value = true
                                }
                            },
                            Consumer {
                                TaggedLog.error("EditPhotoShareViewModel", "shareMediaToTeamDirectly failed -> ${Log.getStackTraceString(it)}")
                                shareMediaResultLiveData.value = false
                            }
                    )
            if (disposable != null) {
                compositeDisposable.add(disposable)
            }
        }
    }

    companion object {

    }

    override fun onCleared() {
        super.onCleared()
        // Stops any in-flight team share so that its callbacks no longer touch the LiveData
        // fields.
        compositeDisposable.dispose()
    }


    fun reportShareTarget(shareTarget: ShareTargetInfo?) {
        // Maps each target to a report position, for example WeChat to 2. A null target reports 1,
        // and any other id returns early without reporting.
        val targetPos = when (shareTarget?.id) {
            ShareTargetId.WeChat -> 2
            ShareTargetId.DingDing -> 4
            ShareTargetId.Other -> 99
            null -> 1
            else -> return
        }
        // 汇报分享渠道
        StatisticManager.instance.reportResult("50122",
                mapOf("key1" to targetPos.toString()))
    }


    /**
     * 汇报保存结果
     */
    fun reportSaveResult(success: Boolean) {
        // Success is reported as 1 and failure as 2.
        val saveResult = if (success) 1 else 2
        StatisticManager.instance.reportResult("50123",
                mapOf("key1" to saveResult.toString()))
    }

}
