/*
 * Drives a recommend-friends screen. It fetches the user's invite code once and caches it, turns
 * it into share text or a bare code for the UI, loads a WeChat QR bitmap from the server with a
 * local fallback, and saves a QR image into the device album. Results reach the UI only through
 * the three LiveData fields. The invite code is shared by shareText and fetchWeChatQRCode through
 * the inviteCode field. saveQrCodeToDcim prefers the bitmap that fetchWeChatQRCode last posted, so
 * calling the fetch first lets the server QR code be saved.
 */
package com.ai.marki.setting.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.NtpClient
import com.ai.marki.protobuf.InviteQRCodeRsp
import com.ai.marki.setting.R
import com.ai.marki.setting.config.StatisticSettingKey
import com.ai.marki.setting.respository.QRCodeRepository
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.ViewModelCallback
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.sql.Date
import java.text.SimpleDateFormat
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.statistic.statisticSettingKey
import tv.athena.core.axis.Axis
import android.util.Base64 as Base64Utils
import session.UserSession as UserCenter

class RecommendFriendsViewModel : BaseViewModel() {

    /**
     * Gets true when the album copy exists and false on any error path of saveQrCodeToDcim.
     */
    val saveResultLiveData = MutableLiveData<Boolean>()

    /**
     * Filled by shareText: the first element is a mode flag and the second is either the share
     * text or the invite code.
     */
    val shareContentLiveData: MutableLiveData<Pair<Int, String>> by lazy {
        MutableLiveData<Pair<Int, String>>()
    }
    /**
     * The first element is 1 when the bitmap was decoded from the server response and 0 when it
     * came from the cached file or the bundled drawable.
     */
    val weChatQRCodeLiveData: MutableLiveData<Pair<Int, Bitmap>> by lazy {
        MutableLiveData<Pair<Int, Bitmap>>()
    }

    /**
     * Stays null until a server response with a non-negative code arrives.
     */
    var jumpUrl: String? = null
    /**
     * Stored only when non-empty, so a failed lookup is retried on the next share or fetch.
     */
    private var inviteCode: String? = null
    /**
     * Holds only the latest save subscription, which onCleared disposes.
     */
    private var disposable: Disposable? = null

    /**
     * Bridges the Rx invite-code request into a coroutine. It resumes with an empty string when
     * UserService is missing or the request fails, so callers never see an exception.
     */
    private suspend fun getInviteCode(): String {
        return suspendCoroutine {
            val inviteCodeObservable = Axis.getService(UserService::class.java)?.getInviteCode()
            if (inviteCodeObservable == null) it.resume("")
            inviteCodeObservable
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ code ->
                    TaggedLog.info(TAG, "invite code = $code")
                    it.resume(code)
                }, { throwable ->
                    TaggedLog.error(TAG, "get invite code failed = $throwable")
                    it.resume("")
                })
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
    /**
     * Maps the target to a report type; a null target or any id not listed counts as WECHAT. Both
     * a result event and a click event are sent on every share.
     */
    private fun reportShareTarget(targetInfo: ShareTargetInfo?) {
        val targetType = when (targetInfo?.id) {
            ShareTargetId.QQ -> StatisticSettingKey.RecommendShareTargetType.QQ
            ShareTargetId.DingDing -> StatisticSettingKey.RecommendShareTargetType.DINGDING
            ShareTargetId.WeWork -> StatisticSettingKey.RecommendShareTargetType.WEWORK
            ShareTargetId.Other -> StatisticSettingKey.RecommendShareTargetType.OTHER
            else -> StatisticSettingKey.RecommendShareTargetType.WECHAT
        }
        StatisticHolder.statisticSettingKey()
        StatisticManager.reportResult(
            "140397",
            mapOf("key1" to targetType.value)
        )
        StatisticManager.reportClick(
            "shareLinkTracking",
            mapOf("key1" to "recommend", "key2" to "1")
        )
    }

    /**
     * Works on the io scheduler. It picks a bitmap, re-encodes it as PNG into the temp cache file,
     * and passes that path to TeamFlutterService.getQRCodeImage. The path that comes back is
     * copied into DCIM under a timestamped name, and the intermediate file is deleted. The outcome
     * is delivered on the main thread.
     */
    fun saveQrCodeToDcim(externalBitmap: Bitmap?) {
        // Drops repeated taps while a save is running; both subscriber branches clear the flag.
        if (isSaving) {
            TaggedLog.error("RecommendFriendsViewModel", "isSaving true")
            return
        }
        isSaving = true
        disposable = Observable.create<String> {
            try {
                val parentDir = AppCacheFileUtil.getCacheDir("temp")
                if (parentDir != null && parentDir.exists()) {
                    val tempSaveFile = parentDir.absolutePath + File.separator + "shared_qrcode_inland.png"

                    // Fallback order: the bitmap already posted by fetchWeChatQRCode, then a
                    // previously written temp file, then the bundled asset copied into the temp
                    // directory.
                    var bitmap = weChatQRCodeLiveData.value?.second
                    if (bitmap == null) {
                        // Same path as tempSaveFile, so the PNG written by an earlier save is
                        // reused as the source.
                        val imageFile = parentDir.absolutePath + File.separator + "shared_qrcode_inland.png"
                        if (File(imageFile).exists()) {
                            bitmap = BitmapFactory.decodeFile(imageFile)
                        } else {
                            FileHelper.copyAssetToDir(RuntimeContext.getApplicationContext(), "shared_qrcode_inland.png", parentDir.absolutePath)
                            if (File(imageFile).exists()) {
                                bitmap = BitmapFactory.decodeFile(imageFile)
                            }
                        }
                    }
                    // Reached only if neither the LiveData, the cached file nor the asset copy
                    // produced a bitmap.
                    if (bitmap==null) {
                        it.onError(Exception("FileUtil.copyAssets error"))
                        return@create
                    }
                    FileOutputStream(tempSaveFile).use {
                        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it)
                        it.flush()
                        it.close()
                    }

                    val loggingService = Axis.getService(TeamFlutterService::class.java)
                    loggingService?.getQRCodeImage(tempSaveFile) { r ->
                        if (r.isNotEmpty()) {
                            // The name comes from NtpClient time rather than the device clock,
                            // formatted down to milliseconds.
                            val dcimFileName = SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(
                                Date(NtpClient.getTime())
                            ) + ".png"
                            val result = Axis.getService(AlbumService::class.java)?.copyImgToDCIM(
                                RuntimeContext.getApplicationContext(), r, dcimFileName, false, true
                            )
                            // The intermediate file from the callback is removed whether or not
                            // the album copy succeeded.
                            FileHelper.deleteFilePath(r)
                            TaggedLog.info(TAG, "save result = $result")
                            if (result!=null && File(result).exists()){
                                it.onNext(result)
                            }else{
                                it.onError(Exception("save qrcode not exist"))
                            }
                        }else{
                            it.onError(Exception("getQRCodeImage not exist"))
                        }
                    }

                    // Leaves without emitting; the asynchronous callback above later emits onNext
                    // or onError.
                    return@create
                }
                // Reached when the temp cache directory is null or does not exist.
                it.onError(Exception("tempDir no exist"))
            } catch (e: Exception) {
                it.onError(Exception(e.message?:"save qrcode fail"))
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The path is checked again before reporting success; isSaving is reset either
                // way.
                if (File(it).exists()){
                    saveResultLiveData.postValue(true)
                }
                isSaving = false
            }, {
                TaggedLog.error(TAG, it.message?: "throwable error")
                saveResultLiveData.postValue(false)
                isSaving = false
            })
    }
    /**
     * Read and written by saveQrCodeToDcim and its main-thread subscriber.
     */
    var isSaving =  false

    /**
     * Reports the target first, then gets the invite code on the main dispatcher. Logged-in users
     * get text with their nickname and the code filled in; others get fixed text without a code.
     * The code may be empty if the lookup failed.
     */
    fun shareText(ctx: Activity, targetInfo: ShareTargetInfo?) {
        reportShareTarget(targetInfo)
        viewModelScope.launch(Dispatchers.Main) {
            // A cached code is used as is; otherwise a fresh lookup suspends here.
            val code = inviteCode ?: getInviteCode()
            if (inviteCode.isNullOrEmpty() && code.isNotEmpty()) {
                inviteCode = code
            }
            var shareContent = if (UserCenter.isLogin())
                ctx.resources.getString(R.string.setting_share_info_for_login, "${UserCenter.getUserInfo().nickname}", code, code)
             else
                ctx.resources.getString(R.string.setting_share_info_for_unlogin)

            // 1: text shared to the chosen target, 2: invite code only
            targetInfo?.apply {
                // The text is posted before the ShareService call, so the UI sees it even if the
                // service is unavailable.
                shareContentLiveData.postValue(Pair(1,shareContent))
                Axis.getService(ShareService::class.java)
                    ?.share(ctx, id, TextShareContent(shareContent))
            } ?: kotlin.run {
                shareContentLiveData.postValue(Pair(2,code))
            }
        }
    }

    /**
     * Local fallback for the QR code. It looks for a cached PNG in the "Camera" cache directory,
     * not in the "temp" directory used by saveQrCodeToDcim, and uses the bundled drawable when the
     * directory or file is missing. Every branch posts with flag 0.
     */
    private fun loadQrCodeBitmap(context:Context){
        val tempDir = AppCacheFileUtil.getCacheDir("Camera")
        if (tempDir==null){
            val defaultBitmap = BitmapFactory.decodeResource(
                context.resources,R.drawable.setting_recommend_qrcode
            )
            weChatQRCodeLiveData.postValue(Pair(0,defaultBitmap))
            return
        }
        val tempSaveFile = tempDir.absolutePath + File.separator + "shared_qrcode_inland.png"
        if (File(tempSaveFile).exists()){
            val bitmap = BitmapFactory.decodeFile(tempSaveFile)
            weChatQRCodeLiveData.postValue(Pair(0,bitmap))
        }else{
            val defaultBitmap = BitmapFactory.decodeResource(
                context.resources,R.drawable.setting_recommend_qrcode
            )
            weChatQRCodeLiveData.postValue(Pair(0,defaultBitmap))
        }
    }

    /**
     * Gets the invite code the same way shareText does, then requests the QR code from
     * QRCodeRepository through loadObservable. The callback falls back to loadQrCodeBitmap on an
     * error or a bad response.
     */
    fun fetchWeChatQRCode(context: Context) {
        viewModelScope.launch(Dispatchers.Main) {
            val code = inviteCode ?: getInviteCode()
            if (inviteCode.isNullOrEmpty() && code.isNotEmpty()) {
                inviteCode = code
            }
            loadObservable(QRCodeRepository.getInviteQRCode(code), ViewModelCallback {
                it.error?.apply {
                    TaggedLog.error(TAG, "get we chat QRCode exception, ${message}")
                    loadQrCodeBitmap(context)
                }
                val rsp: InviteQRCodeRsp? = it.data
                // A null response or a negative code counts as failure and uses the local bitmap.
                if (rsp != null && rsp.code >= 0) {
                    jumpUrl = rsp.jumpUrl
                    // The response carries the image as a Base64 string, which is decoded to raw
                    // bytes and then to a bitmap.
                    val qrCode = Base64Utils.decode(rsp.pic, Base64Utils.DEFAULT)
                    qrCode?.apply {
                        weChatQRCodeLiveData.postValue(Pair(1,BitmapFactory.decodeByteArray(this, 0, this.size)))
                    }
                    TaggedLog.info(TAG, "get we chat QRCode success")
                } else {
                    loadQrCodeBitmap(context)
                    TaggedLog.error(TAG, "get we chat QRCode failed:,code=${rsp?.code},msg=${rsp?.msg}")
                    TaggedLog.error(TAG, "暂时本地二维码")
                }
            })
        }
    }

    companion object {

        /**
         * Log tag used by most messages here.
         */
        private const val TAG = "RecommendFriends"
    }
}
