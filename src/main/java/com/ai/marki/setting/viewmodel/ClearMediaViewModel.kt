package com.ai.marki.setting.viewmodel

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.setting.R
import com.ai.marki.team.api.TeamMomentService
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.common.FileUtils

/**
 * @Description : 负责扫描图片，和图片删除
 */
class ClearMediaViewModel(application : Application) : AndroidViewModel(application) {

    private var mediaList = mutableListOf<MediaInfo>()
    private val deleteStatus = MutableLiveData<LoadStatus>()
    private val loadStatus = MutableLiveData<LoadStatus>()
    private var loading = false

    companion object {
        private const val TAG = "ClearMediaViewModel"
    }

    suspend fun dealDeleteMediaRequest(activity: Activity): List<MediaInfo> {
        var dialog: CommonLoadingDialog? = null
        try {
            if(mediaList.isEmpty()){
                deleteStatus.postValue(LoadStatus.newFailed(RuntimeContext.getContext().getString(R.string.setting_album_delete_finish)))
                return listOf()
            }
            val deleteList = getDeleteList(mediaList)
            if (deleteList.size == 0) {
                if (mediaList.size > 0) {
                    val wait = String.format(
                        Locale.ENGLISH,
                        RuntimeContext.getContext()
                            .getString(R.string.setting_album_delete_wait_toast), mediaList.size
                    )
                    deleteStatus.postValue(LoadStatus.newFailed(wait))
                } else {
                    deleteStatus.postValue(
                        LoadStatus.newFailed(
                            RuntimeContext.getContext()
                                .getString(R.string.setting_album_delete_finish)
                        )
                    )
                }
                return listOf()
            }
            withContext(Dispatchers.Main) {
                dialog = CommonLoadingDialog()
                dialog?.show(activity as? FragmentActivity)
            }
            val service = Axis.getService(AlbumService::class.java)
            service?.deleteMediaToRecent(deleteList)
            TaggedLog.info(TAG,"PartitionStorage dealDeleteMediaRequest deleteMediaRequest")
            val deleteResult = withContext(Dispatchers.Main){
                return@withContext Axis.getService(AlbumService::class.java)?.deleteMediaRequest(activity, deleteList) == true
            }
            if (!deleteResult) {
                ToastUtil.showToastRes(R.string.common_delete_media_fail)
            }
            withContext(Dispatchers.Main){
                dialog?.dismiss()
            }
            return deleteList
        }catch (e : Exception){
            TaggedLog.error(TAG,"PartitionStorage dealDeleteMediaRequest Exception=${e.message}")
        }
        withContext(Dispatchers.Main){
            dialog?.dismiss()
        }
        return listOf()
    }

    suspend fun getDeleteList(mediaList: MutableList<MediaInfo>): MutableList<MediaInfo> {
        val momentService = Axis.getService(TeamMomentService::class.java)
        val publishList = momentService?.getPublishingFiles()?.map { FileUtils.getRealPath(it) } ?: mutableListOf()
        return mediaList.filter { !publishList.contains(FileUtils.getRealPath(it.path)) }.toMutableList()
    }

    fun dealDeleteMediaImmediate() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                if (mediaList.isEmpty()) {
                    getDeleteStatus().postValue(
                        LoadStatus.newFailed(
                            RuntimeContext.getContext()
                                .getString(R.string.setting_album_delete_finish)
                        )
                    )
                    return@launch
                }
                val deleteList = getDeleteList(mediaList)
                if (deleteList.size == 0) {
                    if (mediaList.size > 0) {
                        val wait = String.format(
                            Locale.ENGLISH,
                            RuntimeContext.getContext()
                                .getString(R.string.setting_album_delete_wait_toast), mediaList.size
                        )
                        getDeleteStatus().postValue(LoadStatus.newFailed(wait))
                    } else {
                        getDeleteStatus().postValue(
                            LoadStatus.newFailed(
                                RuntimeContext.getContext()
                                    .getString(R.string.setting_album_delete_finish)
                            )
                        )
                    }
                    return@launch
                }
                getDeleteStatus().postValue(LoadStatus.START)
                var size = 0
                val successDelList = mutableListOf<MediaInfo>()
                val waitingSize = mediaList.size - deleteList.size
                withContext(Dispatchers.IO) {
                    val service = Axis.getService(AlbumService::class.java)
                    service?.deleteMediaToRecent(deleteList)
                    for (media in deleteList) {
                        size++
                        val deleteResult = Axis.getService(AlbumService::class.java)?.deleteMedia(RuntimeContext.getContext(), media)
                        if(deleteResult == true){
                            getDeleteStatus().postValue(
                                LoadStatus.newLoading(
                                    (size.toFloat() / deleteList.size)
                                )
                            )
                            successDelList.add(media)
                            mediaList.remove(media)
                        }
                    }
                }
                val failCount = deleteList.size - successDelList.size
                Axis.getService(AlbumService::class.java)?.getMarkiMediaListByQuery(
                    2,
                    true
                )
                TaggedLog.info(
                    TAG,
                    "startDeleteTask waitingSize = ${waitingSize},failCount = ${failCount},deleteList.size = ${deleteList.size}"
                )
                if (waitingSize > 0) {
                    getDeleteStatus().postValue(
                        LoadStatus.newSuccess(
                            String.format(
                                Locale.ENGLISH,
                                RuntimeContext.getContext()
                                    .getString(R.string.setting_album_delete_wait_toast),
                                waitingSize
                            )
                        )
                    )
                    return@launch
                }
                if (failCount != deleteList.size) {
                    if (failCount > 0) {
                        getDeleteStatus().postValue(
                            LoadStatus.newSuccess(
                                String.format(
                                    Locale.ENGLISH,
                                    RuntimeContext.getContext()
                                        .getString(R.string.setting_album_delete_success_count),
                                    deleteList.size - failCount
                                )
                            )
                        )
                    } else {
                        getDeleteStatus().postValue(
                            LoadStatus.newSuccess(
                                RuntimeContext.getContext()
                                    .getString(R.string.setting_album_delete_finish)
                            )
                        )
                    }
                    return@launch
                }
                val mMediaList = Axis.getService(AlbumService::class.java)?.getMarkiMediaListByQuery(
                    2
                ) ?: mutableListOf()
                TaggedLog.info(TAG, "loadMediaList mMediaList.size = ${mMediaList.size}")
                if (mMediaList.isEmpty()) {
                    getDeleteStatus().postValue(
                        LoadStatus.newSuccess(
                            RuntimeContext.getContext()
                                .getString(R.string.setting_album_delete_finish)
                        )
                    )
                    return@launch
                }
                getDeleteStatus().postValue(
                    LoadStatus.newFailed(
                        RuntimeContext.getContext().getString(R.string.setting_album_delete_fail)
                    )
                )
            } catch (e: Exception) {
                getDeleteStatus().postValue(
                    LoadStatus.newFailed(
                        RuntimeContext.getContext().getString(R.string.setting_album_delete_fail)
                    )
                )
                TaggedLog.info(TAG, "startDeleteTask Exception = ${e.message}")
            }
        }
    }

    fun getDeleteStatus(): MutableLiveData<LoadStatus> {
        return deleteStatus
    }

    fun getLoadStatus(): MutableLiveData<LoadStatus> {
        return loadStatus
    }

    fun loadMediaList(){
        viewModelScope.launch(Dispatchers.Main){
            if(loading){
                return@launch
            }
            loading = true
            getLoadStatus().postValue(
                LoadStatus.START
            )
            mediaList = Axis.getService(AlbumService::class.java)?.getMarkiMediaListByQuery(
                2
            )?.toMutableList() ?: mutableListOf()
            if(mediaList.isEmpty()){
                getLoadStatus().postValue(
                    LoadStatus.newFailed(
                        RuntimeContext.getContext().getString(R.string.setting_album_delete_finish)
                    )
                )
                TaggedLog.info(TAG,"loadMediaList mMediaList.size = 0")
                loading = false
                return@launch
            }
            val deleteList = getDeleteList(mediaList)
            if(deleteList.isEmpty()){
                getLoadStatus().postValue(
                    LoadStatus.newFailed(String.format(
                        Locale.ENGLISH,
                        RuntimeContext.getContext()
                            .getString(R.string.setting_album_delete_wait_toast),
                        mediaList.size
                    ))
                )
            }else{
                getLoadStatus().postValue(
                    LoadStatus.newSuccessWithData("", deleteList.size)
                )
            }
            TaggedLog.info(TAG,"loadMediaList mMediaList.size = ${mediaList.size},deleteList.size = ${deleteList.size}")
            loading = false
        }
    }
}
