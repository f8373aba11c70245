package com.ai.marki.team.moment.viewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.api.wup.MK.RemoveMomentRsp
import com.ai.marki.common.util.FileDownloader
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.moment.TeamMomentRepository
import com.ai.marki.team.moment.event.MomentDeleteEvent
import com.ai.marki.team.moment.user.UserIdHelper
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.ViewModelCallback
import com.dralavo.arch.viewmodel.ViewModelResult
import com.dralavo.net.wup.converter.WupResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.io.File

/**
 * The preview of one member's photos in the current team (UserIdHelper): who may delete them, their removal and
 * saving one to the album.
 */
class TeamMomentViewModel : BaseViewModel() {
    private var userId = 0L
    private val removeResult = MutableLiveData<RemoveMomentRsp?>()
    private val saveResult = MutableLiveData<Boolean>()

    fun setUserId(userId: Long) {
        this.userId = userId
    }

    /** The photos are the signed-in user's own. */
    fun isOwner(): Boolean = UserSession.isLogin() && userId == UserSession.getUid()

    /** The signed-in user is the admin or a manager of the current team. */
    fun isManager(): Boolean {
        val uid = UserSession.getUid()
        val team = Axis.getService(TeamMainService::class.java)?.getLocalTeamList()?.find { it.lTeamId == UserIdHelper.teamId }
        return team != null && (team.lAdmin == uid || team.vManagersList.contains(uid))
    }

    fun removeMomentResult(): LiveData<RemoveMomentRsp?> = removeResult

    fun savePhotoResult(): LiveData<Boolean> = saveResult

    /** Removes the moment from the team; once removed, the lists showing it hear of it (MomentDeleteEvent). */
    fun removeMoment(momId: Long) {
        newCall(TeamMomentRepository.removeMoment(UserIdHelper.teamId, momId), object : ViewModelCallback<WupResponse<RemoveMomentRsp>> {
            override fun onCallback(result: ViewModelResult<WupResponse<RemoveMomentRsp>>) {
                val rsp = result.data?.takeIf { it.code == 0 }?.data
                if (rsp != null) Sly.postMessage(MomentDeleteEvent(momId))
                removeResult.postValue(rsp)
            }
        })
    }

    /** Downloads the photo and copies it into the album. */
    fun savePhoto(url: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val context = RuntimeInfo.sAppContext
            val file = File(context.cacheDir, "moment_${System.currentTimeMillis()}.jpg")
            val saved = !url.isNullOrEmpty() && FileDownloader.downloadFile(url, file) &&
                Axis.getService(AlbumService::class.java)?.copyImgToDCIM(context, file.absolutePath)?.isNotEmpty() == true
            file.delete()
            saveResult.postValue(saved)
        }
    }
}
