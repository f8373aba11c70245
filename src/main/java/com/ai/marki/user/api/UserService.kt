package com.ai.marki.user.api

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ai.marki.protobuf.QueryImportHisRsp
import com.ai.marki.protobuf.UserId
import com.ai.marki.user.api.bean.AuthLoginStatus
import com.ai.marki.user.api.bean.BindPhoneResult
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.LoginSource
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.api.bean.LogoutType
import com.ai.marki.user.api.bean.OperateResult
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.bean.VipStatus
import com.ai.marki.user.api.event.LoginStatusChangeEvent

import io.reactivex.Observable

import java.io.File
import java.util.HashMap

/**
 * Account entry point for login state, profile, VIP checks, phone and WeChat binding, and login
 * cookies. Optional parameters default as declared, so callers may omit them.
 */
interface UserService {
    /**
     * 初始化
     */
    fun init(udbAppId:String)

    /**
     * 当前用户是否已登陆
     */
    fun isLogin(): Boolean

    /**
     * 前往登陆页
     *
     * @param context FragmentActivity
     * @param jumpUri String 登陆后跳转的uri
     * @param loginFrom LoginFrom 登陆来源
     * @param isFromMainEngine Boolean 是否主引擎
     * @param loginSource LoginSource 点击登陆来源
     * @return Boolean
     */
    fun toLoginOrFillUserInfo(
            context: FragmentActivity,
            jumpUri: String? = null,
            loginFrom: LoginFrom = LoginFrom.OTHER,
            isFromMainEngine: Boolean = true,
            loginSource: LoginSource = LoginSource.OTHER
    ): Boolean

    /**
     * Stores the click origin of a login. Read it back through getAndResetLoginSource.
     */
    fun setLoginSource(source: LoginSource)

    /**
     * Pairs with setLoginSource and returns a LoginSource value.
     */
    fun getAndResetLoginSource(): LoginSource

    /**
     * @param context Context
     * @param configMap 参数集合
     * @return Unit
     */
    fun toHookLogin(context:Context,configMap: HashMap<String,*>) : Unit

    /**
     * 请求token 回调
     * @param result 返回结果
     */
    fun canProcessTokenExpiredEvent(result:Boolean):Unit

    /**
     * 显示 token 过期弹窗
     * @param activity Activity
     * @return Unit
     */
    fun showTokenExpiredDialog(activity:Activity):Unit

    /**
     * 用于退出登陆
     * @param type LogoutType 登出原因
     */
    fun logout(type:LogoutType = LogoutType.MANUALLY)

    /**
     * token 过期处理
     *
     * @param code Int
     * @param focus Boolean 是否强制提示
     */
    fun onTokenExpired(code:Int,focus:Boolean = false)

    /**
     * 按需显示提示弹窗
     */
    fun showTipsDialogIfNeed(activity: Activity,from : String): Int

    /**
     * 跳转个人资料页
     * @param context Context
     * @return Unit
     */
    fun toMyProfileActivity(context: Context)

    /**
     * 获取用户ID
     * @return Long uid
     */
    fun getUid() : Long

    /**
     * 获取当前用户信息
     * @return UserInfo
     */
    fun getUserInfo(): UserInfo

    /**
     * 获取当前用户会员信息
     * @return VipStatus
     */
    fun getVipStatus(): VipStatus

    /**
     * 异步获取用户信息
     */
    suspend fun refreshUserInfoAsync(): UserInfo?
    fun refreshUserInfo(): Observable<UserInfo>
    /**
     * Nullable result, so callers must treat null apart from false.
     */
    suspend fun hasVipInfo(): Boolean?

    /**
     * 检测team属性或者VIP属性
     * @return Boolean 是否是VIP或者Team
     */
    fun isVipOrTeamVip():Boolean

    /**
     * Unlike isVipOrTeamVip, this returns Boolean?, so null must be handled separately.
     */
    fun checkIfTeamOrUserVip():Boolean?

    suspend fun refreshVipOrTeamVip():Boolean?

    /**
     * 激活VIP会员
     * @param vipUid Long
     * @param status Int 激活类型
     * @param expireTime Int 过期时间
     */
    fun activeVip(vipUid : Long,status: Int,expireTime:Int)

    /**
     * 获取 service token
     * @return String
     */
    fun getServiceToken() : String

    /**
     * 获取手机号码验证码
     * @param countryCode 区号
     * @param phoneNum 手机号码
     */
    fun getLoginSmsCode(countryCode:Int, phoneNum:String)

    /**
     * 记录用户推荐行业
     * @param value 推荐行业
     * @return String
     */
    fun recordRecommendedIndustry(value: String? = null):String

    /**
     * 设置昵称
     */
    fun setNickname(nickname: String): Observable<Int>

    /**
     * 批量设置昵称和行业
     */
    fun setNicknameAndIndustryType(nickname: String, inviteCode: String?,firstIndustryType: String?,secondIndustryType: String?): Observable<Int>

    /**
     * 设置头像
     */
    fun setAvatar(avatarFile: File): Observable<Int>
    /**
     * Unlike setAvatar, this suspends and returns a nullable Observable of String instead of Int.
     */
    suspend fun setAvatarForFlutter(avatarFile: File): Observable<String>?

    /**
     * 绑定手机号码
     */
    fun bindPhoneNum(areaCode: Int, phoneNum: String, smsCode: String): Observable<OperateResult>

    /**
     * mJumpUri may be null.
     */
    fun toBindPhoneNumActivity(context: Context, mJumpUri: String?)
    /**
     * Takes only a Context, with no jump uri, unlike toBindPhoneNumActivity.
     */
    fun toChangeBindPhoneNum(context: Context)

    /**
     * 获取上次登陆渠道
     * @return LoginFrom
     */
    fun getLastLoginFrom(): LoginFrom

    /**
     * 邀请码
     */
    fun getInviteCode(): Observable<String>

    /**
     * 获取一次性密码
     */
    fun getOTP(): String

    /**
     * 获取默认区域码
     */
    fun getDefaultAreaCode(): Observable<String>

    /**
     * 启动区域码选择页面
     */
    fun startPhoneAreaCodeActForResult(fragment: Fragment, requestCode: Int, areaCode: String)

    /**
     * 获取授权登录状态
     */
    fun getAuthLoginStatus(): AuthLoginStatus
    /**
     * Takes no arguments and returns nothing, so any result arrives through other members.
     */
    fun initUserAreaService()

    /**
     * 查询导入历史
     */
    fun queryImportHistory(): Observable<QueryImportHisRsp>

    /**
     * Returns a LoginType, while getLastLoginFrom returns the LoginFrom channel.
     */
    fun getLastLoginType(): LoginType

    /**
     * 更新启动页 logo
     */
    fun updateAppStartUpLogo(event: LoginStatusChangeEvent? = null)

    /**
     * Null when no bitmap is available, so callers must fall back.
     */
    fun getAppStartUpLogoBitmap():Bitmap?

    fun banAccount(context: Context)

    /**
     * 通知服务端手机号已更新
     */
    fun notifyServerUpdatePhone(uid: Long)

    /**
     * Returns a String, and init receives the udbAppId as a String.
     */
    fun getUdbAppId(): String

    /**
     * Returns the protobuf UserId, while getUid returns a Long.
     */
    fun getUserIdFromLocal(): UserId


    /**
     * 是否显示封禁提示框
     */
    fun isShowBannedDialog(): Boolean

    /**
     * Setter paired with isShowBannedDialog.
     */
    fun setShowBannedDialog(show:Boolean)

    /**
     * Takes no arguments and returns nothing.
     */
    fun refreshUserConfigStatus()


    /**
     * onDialogClickListener takes no arguments and returns Unit.
     */
    fun showUserBannedAlertDialog(activity: Activity,onDialogClickListener:() -> Unit )

    /**
     * Takes a non-null url, while getCookiesForUrl accepts null.
     */
    fun writeLoginCookieToWebView(url:String)
    /**
     * Both the url and the result are nullable.
     */
    fun getCookiesForUrl(url: String?): String?

    fun getMyOwnerIpCountry()

    /**
     * 行业单选确认
     *
     * @param firstType 一级行业
     * @param secondType 二级行业，可空
     */
    fun confirmIndustryTypeSelected(firstType: String?, secondType: String?)

    /**
     * 设置一级行业和二级行业
     */
    fun setIndustry(firstIndustry: String, secondIndustry: String): Observable<Int>

    /**
     * 使用极光 token 绑定
     */
    fun bindWithJiGuang(token: String)

    /**
     * 使用极光 token 登录
     */
    fun loginWithJiGuang(token: String)

    /**
     * Token-only overload of bindPhoneToken.
     */
    fun bindPhoneToken(token: String): Observable<BindPhoneResult>

    /**
     * Same as the one-argument overload, plus an stoken.
     */
    fun bindPhoneToken(token: String, stoken: String): Observable<BindPhoneResult>

    /**
     * Needs a Context, like unbindWeChat.
     */
    fun bindWeChat(context: Context)

    /**
     * Counterpart of bindWeChat.
     */
    fun unbindWeChat(context: Context)
}
