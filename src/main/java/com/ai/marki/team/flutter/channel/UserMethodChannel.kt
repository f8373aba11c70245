/*
 * Bridges the Flutter method channel "com.ai.marki/user" to native user services. Incoming calls
 * are dispatched by method name to handlers that read the logged-in UserSession, call UserService
 * through Axis, or open screens on the current top activity. Data handlers answer through
 * MethodChannel.Result, either directly or from an Rx subscription observed on the main thread,
 * and send user records as JSON built from the nested Dart-facing data classes. The two suspend
 * functions go the other way and ask Dart for a text-avatar colour. setBinaryMessenger must run
 * first, because it creates the channel those functions use.
 */
package com.ai.marki.team.flutter.channel

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.markihiido.api.IHiidoService
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.event.UpdateIndustryEvent
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

class UserMethodChannel : IFlutterChannel {
    /**
     * Assigned only in setBinaryMessenger; reading it earlier, for example from
     * getTextAvatarColor, throws UninitializedPropertyAccessException.
     */
    lateinit var channel:MethodChannel

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, "com.ai.marki/user")
        // Method names are matched exactly; a name with no branch gets no reply. The bind, unbind
        // and logout actions also send no reply.
        channel.setMethodCallHandler { call, result ->
            when (call.method) {
                "getUserInfo" -> replyUserInfo(result)
                "refreshUserInfo" -> refreshUserInfo(result)
                "getUdbAppId" -> getUdbAppId(result)
                "getUdbOpt" -> getOtp(result)
                "getHdid" -> getHdid(result)
                "getUserId" -> getUserId(result)
                "getInviteCode" -> getInviteCode(result)
                "loginType" -> getLoginType(result)
                "updateAvatar" -> updateAvatar(call.arguments, result)
                "updateNickname" -> {
                    val nickname = call.arguments
                    // Only a String argument reaches updateNickname; any other type, including
                    // null, falls through without a result.
                    if (nickname is String){
                        updateNickname(nickname, result)
                    }
                }
                "updateIndustry" -> updateIndustry(call.arguments, result)
                "getUserHonorInfo" -> getUserHonorInfo(result)
                "openHonorUserDialog" -> openHonorUserDialog(result)
                "bindPhone" -> bindPhone()
                "bindWeChat" -> bindWeChat()
                "changeBindPhone" -> changeBindPhone()
                "unbindWeChat" -> unbindWeChat()
                "logout" -> logout()
            }
        }
    }

    /**
     * Copies the shown UserInfo fields into the Dart shape. Properties not passed here, such as
     * userNum, ext or accesstoken, keep their constructor defaults, so Dart sees them as "" or 0.
     */
    private fun toUserInfoDart(userInfo: UserInfo): UserInfoDart {
        return UserInfoDart(
            userInfo.uid,
            phoneNumber = userInfo.phoneNumber,
            avatarUrl = userInfo.avatar,
            userName = userInfo.nickname,
            vipUid = userInfo.vipUid,
            vipStatus = userInfo.vipStatus,
            vipExpireTime = userInfo.vipExpireTime,
            firtIndustry = userInfo.firtIndustry,
            secdIndustry = userInfo.secdIndustry,
            isBindWeChat = userInfo.isBindWeChat,
            isBindWeChatMp = userInfo.isBindWeChatMp,
            isHonorUser = userInfo.isHonorUser,
            honorLevelName = userInfo.honorLevelName,
            honorScore = userInfo.honorScore,
            honorLevel = userInfo.honorLevel
        )
    }

    /**
     * 获取登录userinfo
     */
    private fun replyUserInfo(result: MethodChannel.Result) {
        val userInfoDart = toUserInfoDart(UserSession.getUserInfo())
        // Gson uses the Kotlin property names as JSON keys, so Dart reads "avatarUrl", "userName"
        // and "firtIndustry" spelled exactly as declared.
        val userInfoStr = Gson().toJson(userInfoDart, UserInfoDart::class.java)
        KLog.d("UserMethodChannel", "receiveUserInfo: $userInfoStr")
        result.success(userInfoStr)
    }

    @SuppressLint("CheckResult")
    private fun refreshUserInfo(result: MethodChannel.Result) {
        try {
            // The refresh runs on the io scheduler and the reply is observed on the main thread,
            // where Flutter expects results to be delivered.
            Axis.getService(UserService::class.java)?.refreshUserInfo()
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe ({
                    val userInfoDart = toUserInfoDart(it)
                    val userInfoStr = Gson().toJson(userInfoDart, UserInfoDart::class.java)
                    KLog.d("UserMethodChannel", "refreshUserInfo: $userInfoStr")
                    result.success(userInfoStr)
                }, {
                    // A failure inside the stream replies with code "-1". The catch below, with
                    // code "-2", only covers exceptions thrown while the chain is being built.
                    KLog.e("UserMethodChannel", "refreshUserInfo error: ${it.message}")
                    result.error("-1", it.message, null)
                })
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    private fun getUdbAppId(result: MethodChannel.Result) {
        result.success(AppConstant.appId)
    }

    /**
     * 获取otp相关
     */
    private fun getOtp(result: MethodChannel.Result) {
        // When UserService is not registered, the reply is success(null), not an error.
        result.success(Axis.getService(UserService::class.java)?.getOTP())
    }

    private fun getHdid(result: MethodChannel.Result) {
        // Falls back to an empty string when the Hiido service is absent, so Dart always receives
        // a String.
        val hdid = Axis.getService(IHiidoService::class.java)?.hdid ?: ""
        result.success(hdid)
    }

    private fun getUserId(result: MethodChannel.Result) {
        // The session's id fields are copied in order; itzSec becomes the JSON key "iTZSec"
        // because Gson follows UserIdDart's property name.
        val userInfo = UserSession.getUserId()
        val userIdDart = UserIdDart(
            userInfo.lUid,
            userInfo.sVersion,
            userInfo.sGuid,
            userInfo.sCountry,
            userInfo.sToken,
            userInfo.itzSec
        )
        val userInfoStr = Gson().toJson(userIdDart, UserIdDart::class.java)
        // Only the uid is logged, although the JSON sent back also carries sToken.
        TaggedLog.info("UserMethodChannel", "receiveUserId: uid=${userInfo.lUid}")
        result.success(userInfoStr)
    }

    @SuppressLint("CheckResult")
    private fun updateAvatar(data: Any?, result: MethodChannel.Result) {
        // Runs on Dispatchers.IO because File.exists touches the disk. Both error replies switch
        // back to Main with withContext before answering.
        AppCoroutineScope.launch(Dispatchers.IO) {
            try {
                // The argument must be a path to an existing file. A missing file or a non-String
                // argument replies with error "-1".
                if (data is String && File(data).exists()) {
                    val avatarPath = data
                    TaggedLog.info("UserMethodChannel", "updateAvatar avatarPath=$avatarPath")
                    val userService = Axis.getService(UserService::class.java) ?: return@launch
                    userService.setAvatarForFlutter(File(avatarPath))?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe({
                            // The upload result is passed through as is. A failed upload is
                            // reported as success with "", so Dart has to check for an empty value
                            // instead of an error.
                            result.success(it)
                        }, {
                            result.success("")
                        })
                } else {
                    withContext(Dispatchers.Main) { result.error("-1", "参数解析失败", null) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { result.error("-2", "参数解析失败", null) }
            }
        }

    }

    @SuppressLint("CheckResult")
    private fun updateIndustry(data: Any?, result: MethodChannel.Result) {
        try {
            // Expects a map such as {"firstIndustry":"A","secondIndustry":"B"}. A non-map
            // argument, or a missing or non-String value, throws on the cast and is answered with
            // error "-2".
            val industry = data as Map<*, *>
            KLog.i(
                "UserMethodChannel",
                "updateIndustry : ${industry["firstIndustry"]}, ${industry["secondIndustry"]}"
            )
            val firstIndustry = industry["firstIndustry"] as String
            val secondIndustry = industry["secondIndustry"] as String
            Axis.getService(UserService::class.java)?.setIndustry(firstIndustry, secondIndustry)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe ({
                    // Posts UpdateIndustryEvent(false) before replying, so native listeners learn
                    // of the change on a success only. A failure replies false and posts nothing.
                    Sly.postMessage(UpdateIndustryEvent(false))
                    result.success(true)
                }, {
                    result.success(false)
                })
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }

    }

    @SuppressLint("CheckResult")
    private fun getInviteCode(result: MethodChannel.Result) {
        // Both outcomes reply with success: the invite code, or "" on failure.
        Axis.getService(UserService::class.java)?.getInviteCode()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                result.success(it)
            }, {
                result.success("")
            })
    }

    @SuppressLint("CheckResult")
    private fun updateNickname(nickName: String, result: MethodChannel.Result) {
        try {
            // Replies true or false instead of an error, so Dart sees a failed rename only as
            // false.
            Axis.getService(UserService::class.java)?.setNickname(nickName)
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    result.success(true)
                }, {
                    result.success(false)
                })
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    private fun getUserHonorInfo(result: MethodChannel.Result) {
        val userInfo = UserSession.getUserInfo()
        // Sent as a Map through the standard codec, so Dart receives a map here rather than the
        // JSON string used for the full user info.
        val map = mapOf("honorLevelName" to userInfo.honorLevelName, "honorScore" to userInfo.honorScore, "honorLevel" to userInfo.honorLevel)
        KLog.d("UserMethodChannel", "getUserHonorInfo: $map")
        result.success(map)
    }

    private fun openHonorUserDialog(result: MethodChannel.Result) {
        // The dialog opens only when a top activity exists, but the reply is true either way.
        TopActivityManager.topActivity?.let {
            Axis.getService(Camera2Service::class.java)?.openHonorUserDialog(it)
        }
        result.success(true)
    }

    private fun changeBindPhone() {
        // The following actions are fire-and-forget. Each needs a top activity to start its flow
        // and does nothing without one.
        TopActivityManager.topActivity?.let {
            Axis.getService(UserService::class.java)?.toChangeBindPhoneNum(it)
        }
    }

    private fun unbindWeChat() {
        TopActivityManager.topActivity?.let {
            Axis.getService(UserService::class.java)?.unbindWeChat(it)
        }
    }

    private fun logout() {
        Axis.getService(UserService::class.java)?.logout()
    }

    private fun bindPhone() {
        TopActivityManager.topActivity?.let {
            Axis.getService(UserService::class.java)?.toBindPhoneNumActivity(it, null)
        }
    }

    fun bindWeChat() {
        TopActivityManager.topActivity?.let {
            Axis.getService(UserService::class.java)?.bindWeChat(it)
        }
    }

    private fun getLoginType(result: MethodChannel.Result) {
        // 99 stands in when the service or last login type is missing. The value is then mapped to
        // a Dart code, e.g. WECHAT_PHONE gives 3 and PHONE gives 2.
        val type = Axis.getService(UserService::class.java)?.getLastLoginType()?.value ?: 99
        val code = when(type) {
            LoginType.JIGUANG.value -> {
                1
            }
            LoginType.PHONE.value -> {
                2
            }
            // Every WeChat-based login type collapses to the same code 3.
            LoginType.WECHAT_JIGUANG.value, LoginType.WECHAT_PHONE.value, LoginType.WECHAT.value -> {
                3
            }
            else -> 99
        }
        result.success(code)
    }

    /**
     * Suspends until Dart answers. Each of the three callbacks resumes exactly once, and every
     * path except a String success returns the same built-in JSON colour string, so callers always
     * get a parseable value.
     */
    suspend fun getTextAvatarColor(): String = suspendCoroutine { cont ->
        channel.invokeMethod(
            "getTextAvatarColor",
            null,
            object : MethodChannel.Result {
                override fun success(result: Any?) {
                    // A null or non-String result from Dart falls back to the default JSON string
                    // instead of failing.
                    val colorValue = result as? String ?: "{\"red\":33,\"green\":150,\"blue\":243}"
                    TaggedLog.info("UserMethodChannel", "getTextAvatarColor $colorValue")
                    cont.resume(colorValue)
                }

                override fun error(
                    errorCode: String,
                    errorMessage: String?,
                    errorDetails: Any?
                ) {
                    TaggedLog.error("UserMethodChannel", "getTextAvatarColor onError: $errorDetails")
                    cont.resume("{\"red\":33,\"green\":150,\"blue\":243}")
                }

                override fun notImplemented() {
                    TaggedLog.error("UserMethodChannel", "getTextAvatarColor notImplemented")
                    cont.resume("{\"red\":33,\"green\":150,\"blue\":243}")
                }
            })
    }

    /**
     * Works like getTextAvatarColor, but sends the uid as its decimal text, e.g. 12345L becomes
     * "12345", so Dart receives a String argument.
     */
    suspend fun getTextAvatarColorByUid(uid: Long): String = suspendCoroutine { cont ->
        channel.invokeMethod(
            "getTextAvatarColorByUid",
            "$uid",
            object : MethodChannel.Result {
                override fun success(result: Any?) {
                    val colorValue = result as? String ?: "{\"red\":33,\"green\":150,\"blue\":243}"
                    TaggedLog.info("UserMethodChannel", "getTextAvatarColorByUid $colorValue")
                    cont.resume(colorValue)
                }

                override fun error(
                    errorCode: String,
                    errorMessage: String?,
                    errorDetails: Any?
                ) {
                    TaggedLog.error("UserMethodChannel", "getTextAvatarColorByUid onError: $errorDetails")
                    cont.resume("{\"red\":33,\"green\":150,\"blue\":243}")
                }

                override fun notImplemented() {
                    TaggedLog.error("UserMethodChannel", "getTextAvatarColorByUid notImplemented")
                    cont.resume("{\"red\":33,\"green\":150,\"blue\":243}")
                }
            })
    }

    companion object

    @Keep
    data class UserInfoDart(
        var uid: Long = 0,
        var userNum: String = "",
        var loginTimestamp: Int = 0,
        var ext: String = "",
        var credit: String = "",
        var signapotp: String = "",
        var accesstoken: String = "",
        var mobilemask: String = "",
        var channel: String = "",
        var isThirdLogin: Boolean = false,
        var phoneNumber: String = "",
        var thirdSex: String = "",
        var avatarUrl: String = "",
        var userName: String = "",
        val vipUid: Long = 0,
        val vipStatus: Int = 0,
        val vipExpireTime: Int = 0,
        val firtIndustry: String = "",
        val secdIndustry: String = "",
        val isBindWeChat: Boolean = false,
        val isBindWeChatMp: Boolean = false,
        val isHonorUser: Boolean = false,
        val honorLevelName: String = "",
        val honorScore: Int = 0,
        val honorLevel: Int = 0,
    )

    /**
     * Has no defaults, so getUserId must supply all six fields in declaration order.
     */
    @Keep
    data class UserIdDart(
        var lUid: Long,
        var sVersion: String,
        var sGuid: String,
        var sCountry: String,
        var sToken: String,
        var iTZSec: Int
    )

}
