/*
 * Fetches the remaining HD enhancement count and runs one HD enhancement of a photo. loadHDTimes
 * publishes the count on hdNumLiveData. requestHD checks the count and then the server's eraser
 * permission, and only then enhances, opening the purchase dialog when either check refuses. Files
 * written by the enhancement go into tempFiles and are deleted in onCleared.
 */
package com.ai.marki.album.ns.common.viewmodel

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.HDNumInfo
import com.ai.marki.album.bean.HDResultInfo
import com.ai.marki.album.repository.HDPhotoRepository
import com.ai.marki.album.util.HDExtend
import com.ai.marki.protobuf.CanEraserWmRsp
import com.dralavo.log.TaggedLog as TagLog
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tv.athena.core.sly.Sly

class HDViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "HDViewModel"
    }

    private var loadJob: Job? = null

    /**
     * Passed to enhanceImageDefinition to collect its output files, and deleted in onCleared.
     */
    private val tempFiles = CopyOnWriteArrayList<File>()

    /** 购买弹窗的返回结果 */
    var hdAllowed: Boolean = false

    /**
     *  超清次数信息
     */
    val hdNumLiveData = MutableLiveData<HDNumInfo?>()

    /**
     * 作用：获取超清次数
     */
    fun loadHDTimes() {
        // A new load cancels one still running, so only the latest result is posted; error results
        // are dropped and leave the previous value in place.
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val hdNumInfo = HDExtend.getHDNumInfo(tag = TAG)
            TagLog.e(TAG, "hdNumInfo: $hdNumInfo")
            if (hdNumInfo.isError) {
                return@launch
            }
            hdNumLiveData.postValue(hdNumInfo)
        }
    }

    /**
     * Returns an HDResultInfo flagged as an error when the count lookup fails. It returns null
     * when no count is left, when the eraser check throws and when the check refuses, and the
     * enhancement result otherwise. hdAllowed is updated only on the two refusal paths, from the
     * purchase dialog.
     */
    suspend fun requestHD(activity: FragmentActivity, mediaInfo: MediaInfo, realPath: String,): HDResultInfo? {
        val hdNumInfo = HDExtend.getHDNumInfo(tag = TAG)

        // 1.获取超清次数失败
        if (hdNumInfo.isError) {
            TagLog.e(TAG, "hdNumInfo is error. $hdNumInfo")
            return HDResultInfo(null, true, -1, "hdNumInfo is error. $hdNumInfo")
        }

        // 2.没可用，拉起购买超清次数，并返回空HD值
        if (hdNumInfo.realNum <= 0L) {
            TagLog.e(TAG, "没有使用资格，code: ${hdNumInfo.errorCode}, msg: ${hdNumInfo.errorMsg}")
            // 无使用资格时拉起购买弹窗
            hdAllowed = HDExtend.showHDPurchaseValidDialog(activity, hdNumInfo)
            return null
        }

        // 3.获取实际有效次数
        val eraserResp: CanEraserWmRsp = try {
            HDPhotoRepository.checkCanEraserWm()
        } catch (e: Exception) {
            TagLog.e(TAG, "canRealHDNum failure.$e")
            return null
        }

        // 4.可以HD
        return if (eraserResp.canEarse) {
            // 重新加载超清次数
            loadHDTimes()
            // loadHDTimes was just called to refresh the shown count in the background; the
            // enhancement does not wait for it.
            HDExtend.enhanceImageDefinition(TAG, mediaInfo, realPath, tempFiles)
        } else {
            TagLog.e(TAG, "isCanRealHDNum failure: [${eraserResp.code}, ${eraserResp.msg}, ${eraserResp.canEarse} ]")
            // 拉起购买弹窗
            hdAllowed = HDExtend.showHDPurchaseValidDialog(activity, hdNumInfo)
            null
        }
    }

    override fun onCleared() {
        super.onCleared()
        Sly.unSubscribe(this)
        loadJob?.cancel()
        tempFiles.forEach {
            if (it?.exists() == true) {
                it.delete()
            }
        }
    }

}
