/*
 * Implements the account service on top of tv.athena's Auth, UserSession and UserRepository. init
 * configures Auth and registers authListener, which turns each login result into session state, a
 * LoginStatusChangeEvent and, after a profile refresh, a LoginResultEvent on Sly. refreshUserInfo
 * numbers every fetch, so only the newest answer for the uid still signed in replaces the
 * session's info. Profile edits, VIP checks, phone binding and account deletion return Observables
 * or suspend results built on UserRepository or Auth. The last login type and the recommended
 * industry are stored in the "user_service" preferences. Logout clears Auth, the session, the
 * cached VIP flag and the WebView cookies, then announces the change.
 */
package com.ai.marki.user

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.webkit.CookieManager
import com.ai.marki.services.api.PasserService
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ai.marki.protobuf.BindMobileRsp
import com.ai.marki.protobuf.ESetUserInfo
import com.ai.marki.protobuf.QueryImportHisRsp
import com.ai.marki.protobuf.SetUserInfoRsp
import com.ai.marki.protobuf.UserBase
import com.ai.marki.protobuf.UserId
import com.ai.marki.protobuf.UserInfoRsp
import com.ai.marki.protobuf.UserWxInfoRsp
import com.ai.marki.user.api.UserService
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.upload.Uploader
import com.ai.marki.common.util.AboutApp
import com.ai.marki.imageeditor.api.AddWaterMarkService
import com.ai.marki.user.api.bean.AuthLoginStatus
import com.ai.marki.user.api.bean.LoginResult
import com.ai.marki.user.api.bean.BindPhoneResult
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.LoginSource
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.api.bean.LogoutType
import com.ai.marki.user.api.bean.OperateResult
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.bean.VipStatus
import com.ai.marki.user.api.event.LoginResultEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.ai.marki.user.bean.PhoneAreaCode
import com.ai.marki.user.bean.UdbCookie
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import com.ai.marki.user.event.IndustryTypeSelectedEvent
import com.ai.marki.user.login.BanAccountActivity
import com.ai.marki.user.login.BindPhoneNumActivity
import com.ai.marki.user.login.BindPhoneNumNewActivity
import com.ai.marki.user.login.BindWeChatActivity
import com.ai.marki.user.login.ChangeBindPhoneNumH5Activity
import com.ai.marki.user.login.PhoneAreaCodeActivity
import com.ai.marki.user.login.UnBindThirdLgnH5Activity
import com.ai.marki.user.profile.MyProfileActivity
import com.ai.marki.user.utils.UserTokenReminder
import com.ai.marki.user.vip.HookLoginActivity
import com.ai.marki.user.vip.VipDialogFactory
import com.ai.marki.user.widget.TokenExpiredAlertDialog
import com.ai.marki.user.widget.UserBannedDialog
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import session.UserSession
import tv.athena.annotation.MessageBinding
import com.yy.platform.loginlite.LoginRequestType
import tv.athena.auth.api.Account
import tv.athena.auth.api.Auth
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.IAuthCallBack
import tv.athena.auth.api.IAuthListener
import tv.athena.auth.api.IBindCallback
import tv.athena.auth.api.NextVerify
import tv.athena.auth.api.IAuthService
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.util.RuntimeInfo

/**
 * The account service: login state, profile, VIP and binding. The signed-in account itself lives in
 * UserSession; logins and phone codes go through tv.athena's Auth, profile and VIP through
 * UserRepository.
 */
class UserServiceImpl : UserService {

    /** The three answers read when a new account is registered. */
    data class SetUserInfoBundle(
        val setUserInfoRsp: SetUserInfoRsp,
        val bindMobileRsp: BindMobileRsp,
        val userWxInfoRsp: UserWxInfoRsp
    )

    /**
     * Set by init; getOTP, bindPhoneToken and getUdbAppId all read it.
     */
    private var udbAppId = ""
    /**
     * Set by toLoginOrFillUserInfo or setLoginSource and read once by getAndResetLoginSource,
     * which puts it back to OTHER, so each value set reaches at most one reader.
     */
    private var loginSource = LoginSource.OTHER
    /**
     * When false, onTokenExpired drops expiry reports even for a signed-in user.
     */
    private var canProcessTokenExpired = true
    private var showBannedDialog = true
    /**
     * Cache of the server's team-or-personal VIP check. It is null until refreshVipOrTeamVip gets
     * an answer and null again after logout; isVipOrTeamVip counts null as not VIP.
     */
    private var teamOrUserVip: Boolean? = null
    /**
     * Null until the first LoginResultEvent arrives.
     */
    private var loginResDesc: String? = null

    init {
        // Makes Sly deliver LoginResultEvent messages to onLoginResult through
        // UserServiceImpl$$SlyBinder, which holds this object only weakly.
        Sly.subscribe(this)
    }

    /**
     * Created on first use by writeCookieOf; every cookie write is queued on this handler's
     * looper, not run on the caller's thread.
     */
    private val cookieHandler by lazy { Handler(UserServiceImplWriteCookieHandlerThread2().looper) }

    /**
     * Looked up on each call. It holds the companion's KEY_ entries plus one invite-code entry per
     * uid.
     */
    private fun prefs() = RuntimeInfo.sAppContext.getSharedPreferences("user_service", Context.MODE_PRIVATE)

    /** Keeps the description of the last login result (the H5 page of a phone binding the server asks for). */
    @MessageBinding
    fun onLoginResult(event: LoginResultEvent) {
        loginResDesc = event.result.msg
    }

    /**
     * Null until a LoginResultEvent has arrived; after that it is the message of the most recent
     * result, whatever its code.
     */
    fun getLoginResDesc(): String? = loginResDesc

    /**
     * Sets up tv.athena's Auth for this app: requests go over HTTP to the sign-in service at the app's JSON host (no
     * service channel to bind),
     * and the last account logs in again by itself. Each login result comes back through authListener.
     */
    override fun init(udbAppId: String) {
        // Stored before the Auth lookup, so getOTP and getUdbAppId see the id even when no
        // IAuthService is registered and the setup below is skipped.
        this.udbAppId = udbAppId
        // Without an IAuthService in Axis, Auth is neither configured nor given the listener, so
        // authListener never runs and no login events come from it.
        val config = Axis.getService(IAuthService::class.java)?.config() ?: return
        // listOfNotNull drops a null NetCenter.jsonBaseUrl, in which case setBizRequestUrls gets
        // an empty list.
        config.setAppId(udbAppId).setHdid(AboutApp.getHdid()).setSmsLength(SMS_CODE_LENGTH)
            .setRequestType(LoginRequestType.HTTP).setAutoBindService(false).isAutoLogin(true)
            .setBizRequestUrls(listOfNotNull(NetCenter.jsonBaseUrl), false)
        config.apply()
        // authListener is declared further down but is initialised while the object is built, and
        // init can only be called on a built object, so it is never null here.
        Auth.setEventListener(authListener, false)
    }

    /** Turns Auth's answers into the app's session and its login events. */
    private val authListener = object : IAuthListener {
        override fun onLoginSuccess(account: Account) {
            TaggedLog.info(TAG, "login success uid=${account.userId} auto=${account.autoLogin}")
            // A re-login of the uid already in the session keeps its cached profile. For another
            // account, a bare UserInfo holding only the uid and the account's mobileMask stands in
            // until the refresh below fills it. Example: session uid 42 and account 42 keep the
            // cached info; account 7 gets the bare one.
            val info = if (getUid() == account.userId) getUserInfo() else UserInfo(uid = account.userId, phoneNumber = account.mobileMask)
            // The session must hold the new uid before the refresh below runs, because that fetch
            // asks for getUid() and applyUserInfo drops answers for any other uid.
            UserSession.login(account.userId, Auth.getOTP(udbAppId), info)
            UserSession.authLogin = AuthLoginStatus.SUCCESS
            // Binds the passer service to this login's service token.
            Axis.getService(PasserService::class.java)?.bindAccountPasserService(getServiceToken())
            // Built now but posted only once the profile refresh below has finished, whether it
            // succeeded or failed.
            val result = LoginResultEvent(LoginResult(getLastLoginType(), 0, ""))
            // Sent before the refresh, so its listeners see the session info set above, not yet
            // the server's profile.
            Sly.postMessage(LoginStatusChangeEvent(true, null, account.autoLogin))
            // The login screens read the user's name on the result: it is posted once his info has come back (or failed).
            refreshUserInfo().subscribe({ Sly.postMessage(result) },
                { TaggedLog.error(TAG, it, "refresh user info after login fail"); Sly.postMessage(result) })
            // The start-up fetched the add-watermark free count for whoever was signed in then; this user has his own.
            Axis.getService(AddWaterMarkService::class.java)?.fetchDailyFreeCountFromServer()
        }

        // The failure's code and description go unchanged into the LoginResultEvent; apart from
        // authLogin, the session is not touched here.
        override fun onLoginFailed(result: AuthFailResult) {
            TaggedLog.error(TAG, "login failed $result")
            UserSession.authLogin = AuthLoginStatus.FAIL
            Sly.postMessage(LoginResultEvent(LoginResult(getLastLoginType(), result.resultCode, result.description)))
        }

        // Reported as a LoginResultEvent with code LOGIN_CANCEL_CODE (-1) and message "cancel".
        override fun onLoginCancel() {
            UserSession.authLogin = AuthLoginStatus.CANCEL
            Sly.postMessage(LoginResultEvent(LoginResult(getLastLoginType(), LOGIN_CANCEL_CODE, "cancel")))
        }

        // Only logged; neither the session nor authLogin changes here.
        override fun onLoginInterceptor(account: Account) {
            TaggedLog.info(TAG, "login interceptor uid=${account.userId}")
        }

        // Only logged; the outcome of a getLoginSmsCode request is not posted anywhere from here.
        override fun onRequestVerificationCodeRes(result: AuthFailResult) {
            TaggedLog.info(TAG, "verification code request: $result")
        }
    }

    override fun isLogin(): Boolean = UserSession.isLogin()

    /**
     * The source is recorded even when no UserAreaService is registered; in that case the method
     * returns false.
     */
    override fun toLoginOrFillUserInfo(
        context: FragmentActivity,
        jumpUri: String?,
        loginFrom: LoginFrom,
        isFromMainEngine: Boolean,
        loginSource: LoginSource
    ): Boolean {
        setLoginSource(loginSource)
        return Axis.getService(UserAreaService::class.java)
            ?.toLoginOrFillUserInfo(context, jumpUri, loginFrom, isFromMainEngine) ?: false
    }

    override fun setLoginSource(source: LoginSource) {
        loginSource = source
    }

    /**
     * Read-and-clear: a second call with no setLoginSource in between returns OTHER.
     */
    override fun getAndResetLoginSource(): LoginSource = loginSource.also { loginSource = LoginSource.OTHER }

    override fun toHookLogin(context: Context, configMap: HashMap<String, *>) = HookLoginActivity.start(context, configMap)

    override fun canProcessTokenExpiredEvent(result: Boolean) {
        canProcessTokenExpired = result
    }

    override fun showTokenExpiredDialog(activity: Activity) {
        TokenExpiredAlertDialog(activity).show()
    }

    override fun logout(type: LogoutType) {
        TaggedLog.info(TAG, "logout type=$type")
        // An exception from Auth.logout is logged and swallowed, so the local sign-out below still
        // runs.
        try {
            Auth.logout()
        } catch (e: Throwable) {
            LogoutErrorLogger(e)
        }
        // The logged-out event is posted last, after the passer binding, the session, the VIP
        // cache and the cookies have been cleared.
        Axis.getService(PasserService::class.java)?.unbindAccountPasserService()
        UserSession.logout()
        // Cleared so that the next account's VIP check starts from unknown.
        teamOrUserVip = null
        // Removes every WebView cookie, not only the login cookies that writeCookieOf wrote.
        CookieManager.getInstance().removeAllCookies(null)
        Sly.postMessage(LoginStatusChangeEvent(false, type, false))
    }

    /**
     * Expiry reports are dropped while handling is switched off or nobody is signed in; code and
     * focus are passed on unchanged.
     */
    override fun onTokenExpired(code: Int, focus: Boolean) {
        if (canProcessTokenExpired && isLogin()) UserTokenReminder.onTokenExpired(code, focus)
    }

    override fun showTipsDialogIfNeed(activity: Activity, from: String): Int = VipDialogFactory.showTipsDialogIfNeed(activity, from)

    override fun toMyProfileActivity(context: Context) = MyProfileActivity.start(context)

    override fun getUid(): Long = UserSession.getUid()

    override fun getUserInfo(): UserInfo = UserSession.getUserInfo()

    fun getUserInfoOf(): UserInfo = UserSession.getUserInfo()

    /**
     * setUserInfoOf and saveUserInfoOf both write straight to the session and post no
     * UserInfoChangeEvent here, unlike applyUserInfo.
     */
    fun setUserInfoOf(info: UserInfo) = UserSession.setUserInfo(info)

    fun saveUserInfoOf(info: UserInfo) = UserSession.setUserInfo(info)

    /** The user info of a server UserBase, keeping the binding and honour fields the base lacks. */
    fun coverUserInfoBaseOf(
        base: UserBase, isBindPhone: Boolean, isBindWeChat: Boolean, bindWeChatMp: Boolean,
        levelName: String, honorScore: Int, honorLevel: Int
    ): UserInfo = getUserInfo().copy(
        uid = base.lUid, nickname = base.sNickname, avatar = base.sIcon,
        phoneNumber = base.sPhone.ifEmpty { getUserInfo().phoneNumber },
        firtIndustry = base.firtIndustry, secdIndustry = base.secdIndustry, isHonorUser = base.isHonorUser,
        isBindPhone = isBindPhone, isBindWeChat = isBindWeChat, isBindWeChatMp = bindWeChatMp,
        honorLevelName = levelName, honorScore = honorScore, honorLevel = honorLevel
    )

    override fun getVipStatus(): VipStatus = UserSession.getVipStatus()

    /**
     * Suspends until refreshUserInfo succeeds or fails. Both handlers get the continuation, and
     * the success handler also gets the Ref, which receives the subscription once subscribe
     * returns.
     */
    override suspend fun refreshUserInfoAsync(): UserInfo? = suspendCoroutine { con ->
        val disposable = Ref.ObjectRef<Disposable>()
        disposable.element = refreshUserInfo().subscribe(
            { UserServiceImplRefreshUserInfoAsync21(disposable, con)(it) },
            { UserServiceImplRefreshUserInfoAsync22(con)(it) })
    }

    /** Each user-info fetch's number, taken as it is sent, and the newest one whose answer the session took. */
    private val userInfoFetches = AtomicInteger()
    /**
     * Written only inside synchronized(userInfoFetches) in applyUserInfo. It starts at 0, so fetch
     * number 1 passes the number check.
     */
    private var takenUserInfoFetch = 0

    /**
     * Signed out, there is nobody to ask the server about (it refuses uid 0): callers get the session's empty info.
     * Fetches may be answered out of order; an answer older than the one the session already took is not applied, and
     * its caller gets the info the session holds.
     */
    override fun refreshUserInfo(): Observable<UserInfo> = if (!isLogin()) Observable.just(getUserInfo()) else
        Observable.defer { val fetch = userInfoFetches.incrementAndGet()
            // defer draws the fetch number and reads getUid() when the Observable is subscribed,
            // not when refreshUserInfo is called, so each subscription gets its own number. The
            // sign-in check above, however, runs at call time.
            UserRepository.getUserInfo(getUid()).map { rsp -> applyUserInfo(rsp, fetch) } }.subscribeOn(Schedulers.io())

    private fun applyUserInfo(rsp: UserInfoRsp, fetch: Int): UserInfo {
        val profile = rsp.tProfile
        val vip = profile.vipInfo
        // Starts from the session's current info through coverUserInfoBaseOf, treating a non-empty
        // server phone as bound, then overwrites the three VIP fields from the profile's vipInfo.
        val info = coverUserInfoBaseOf(
            profile.tBase, profile.tBase.sPhone.isNotEmpty(), profile.wxInfo.binding, profile.wxMPInfo.binding,
            rsp.honor.levelName, rsp.honor.score.toInt(), rsp.honor.level.toInt()
        ).copy(vipUid = vip.uid, vipStatus = vip.vipStatus, vipExpireTime = vip.expireTime)
        // An answer is applied only if its iRet is non-negative, its uid is the one still signed
        // in, and its number is newer than the last applied. The check and the write share one
        // lock, so two answers cannot both pass against the same old number. Example: fetches 5
        // and 6 are sent and 6 answers first and is applied; when 5 arrives, 5 > 6 fails and it is
        // dropped.
        val taken = rsp.iRet >= 0 && info.uid == getUid() && synchronized(userInfoFetches) {
            (fetch > takenUserInfoFetch).also { if (it) { takenUserInfoFetch = fetch; setUserInfoOf(info) } }
        }
        // Posted outside the lock, and only when the session was changed.
        if (taken) Sly.postMessage(UserInfoChangeEvent())
        // A negative iRet also ends here, so the caller gets the session's info instead of an
        // error.
        return if (taken) info else getUserInfo()
    }

    /**
     * Signed out, the answer is null rather than false.
     */
    override suspend fun hasVipInfo(): Boolean? = if (isLogin()) UserRepository.hasVipInfo() else null

    /**
     * Either source is enough: the cached team-or-personal flag, where null counts as no, or the
     * session's personal VIP status.
     */
    override fun isVipOrTeamVip(): Boolean = teamOrUserVip == true || getVipStatus() == VipStatus.LOGIN_VIP

    /**
     * Signed in, this is the cached flag, which is null before any refresh; signed out, it is
     * false.
     */
    override fun checkIfTeamOrUserVip(): Boolean? = if (isLogin()) teamOrUserVip else false

    override suspend fun refreshVipOrTeamVip(): Boolean? {
        if (!isLogin()) return false
        // A null repository answer keeps and returns the cached flag instead of clearing it.
        val rsp = UserRepository.checkTeamOrPersonVip() ?: return teamOrUserVip
        // True only for code 0 with data true; any other code stores false. Example: code 0 and
        // data true give true; code 5 gives false.
        teamOrUserVip = rsp.code == 0 && rsp.data
        return teamOrUserVip
    }

    /**
     * A VIP bought for the signed-in account: its VIP state is read again from the server's user info (what the
     * caller sends is not taken); an activation for another account is ignored.
     */
    override fun activeVip(vipUid: Long, status: Int, expireTime: Int) {
        if (!isLogin() || vipUid != getUid()) {
            TaggedLog.error(TAG, "activeVip for $vipUid ignored, uid=${getUid()}")
            return
        }
        // isVipActive is read after the refresh, from the session the refresh may have updated; if
        // the answer was rejected, it reflects the previous status.
        refreshUserInfo().subscribe({ Sly.postMessage(UserInfoChangeEvent(isVipActive = getVipStatus() == VipStatus.LOGIN_VIP)) },
            { TaggedLog.error(TAG, it, "activeVip: user info refresh fail") })
    }

    override fun getServiceToken(): String = Auth.getServiceToken()

    override fun getLoginSmsCode(countryCode: Int, phoneNum: String) = Auth.requestSmsCode(countryCode, phoneNum)

    /** Signs in with a phone number and its SMS code; the result arrives as a LoginResultEvent. */
    fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String) {
        // Stays DOING until authListener records SUCCESS, FAIL or CANCEL.
        UserSession.authLogin = AuthLoginStatus.DOING
        // Saved before the attempt, so the result event built from getLastLoginType reports PHONE
        // even when this login fails.
        prefs().edit().putInt(KEY_LAST_LOGIN_TYPE, LoginType.PHONE.value).apply()
        Auth.loginWithSms(countryCode, phoneNum, smsCode)
    }

    /** Signs in through a third party's app (those in supportedList); the result arrives as a LoginResultEvent. */
    fun loginThirdPartyDefault(activity: AeFragmentActivity, type: LoginType) {
        // The product is matched by name; a type with no match returns before any state changes,
        // so this call posts no result for it.
        val product = supportedList.firstOrNull { it.name == type.name } ?: return
        UserSession.authLogin = AuthLoginStatus.DOING
        prefs().edit().putInt(KEY_LAST_LOGIN_TYPE, type.value).apply()
        Auth.loginThirdParty(activity, product)
    }

    /** The phone binding the server asks for after a third-party login, on its H5 page when it names one. */
    fun toBindPhoneNumNew(context: Context, h5Uri: String?, jumpUri: String?, isFromMainEngine: Boolean) =
        BindPhoneNumNewActivity.start(context, jumpUri, h5Url = h5Uri, fromMainEngine = isFromMainEngine)

    override fun recordRecommendedIndustry(value: String?): String {
        // A null value only reads. The stored industry is returned either way, or an empty string
        // if none was ever saved.
        if (value != null) prefs().edit().putString(KEY_INDUSTRY, value).apply()
        return prefs().getString(KEY_INDUSTRY, "") ?: ""
    }

    override fun setNickname(nickname: String): Observable<Int> =
        setUserInfo(ESetUserInfo.E_USER_NICKNAME, nickname = nickname).map(UserServiceImplSetNickname1)

    override fun setNicknameAndIndustryType(
        nickname: String, inviteCode: String?, firstIndustryType: String?, secondIndustryType: String?
    ): Observable<Int> = setUserInfo(
        ESetUserInfo.E_USER_NICK_INVITECODE, nickname = nickname, inviteCode = inviteCode,
        firstIndustryType = firstIndustryType, secondIndustryType = secondIndustryType
    ).map(UserServiceImplSetNicknameAndIndustryType1)

    override fun setIndustry(firstIndustry: String, secondIndustry: String): Observable<Int> = setUserInfo(
        ESetUserInfo.E_USER_INDUSTRY, firstIndustryType = firstIndustry, secondIndustryType = secondIndustry
    ).map(UserServiceImplSetIndustry1)

    /**
     * Passes the file's absolute path as the avatar value and maps the result to its code.
     */
    override fun setAvatar(avatarFile: File): Observable<Int> =
        setUserInfo(ESetUserInfo.E_USER_ICON, avatar = avatarFile.absolutePath).map { it.code }

    /** The picked picture is uploaded as the app's other files are; the uploaded copy's URL becomes the avatar. */
    override suspend fun setAvatarForFlutter(avatarFile: File): Observable<String>? {
        // A null upload result or an empty URL both become an empty string here.
        val url = Uploader.uploadFile(avatarFile.absolutePath)?.url.orEmpty()
        // Fails before any profile request is sent.
        if (url.isEmpty()) return Observable.error(IllegalStateException("avatar upload returned no url"))
        return setUserInfo(ESetUserInfo.E_USER_ICON, avatar = url).map(UserServiceImplSetAvatarForFlutter2(url))
    }

    /**
     * The shared request for every profile edit of the signed-in uid; model names the kind of
     * change, and the optional fields stay null unless the caller sets them.
     */
    private fun setUserInfo(
        model: ESetUserInfo, nickname: String? = null, avatar: String? = null, inviteCode: String? = null,
        firstIndustryType: String? = null, secondIndustryType: String? = null
    ): Observable<OperateResult> = UserRepository.setUserInfo(
        getUid(), model, nickname, avatar, inviteCode,
        firstIndustryType = firstIndustryType, secondIndustryType = secondIndustryType
    ).map(UserServiceImplSetUserInfo1(this))

    /** Binds a phone number to the signed-in third-party account through Auth; the answer is the bind's result. */
    override fun bindPhoneNum(areaCode: Int, phoneNum: String, smsCode: String): Observable<OperateResult> =
        Observable.create<OperateResult> { emitter ->
            Auth.bindPhone(areaCode, phoneNum, smsCode, object : IBindCallback {
                override fun onBindSuccess() {
                    // Success is reported as code 0 with an empty message.
                    emitter.onNext(OperateResult(0, ""))
                    emitter.onComplete()
                }

                override fun onBindFailed(result: AuthFailResult) {
                    // A failed bind is emitted as a normal item carrying Auth's code, not as an
                    // error, so subscribers must check the code.
                    emitter.onNext(OperateResult(result.resultCode, result.description))
                    emitter.onComplete()
                }
            })
        }.onErrorReturn(BindPhoneNumErrorMapper)

    override fun toBindPhoneNumActivity(context: Context, mJumpUri: String?) = BindPhoneNumActivity.start(context, mJumpUri)

    override fun toChangeBindPhoneNum(context: Context) = ChangeBindPhoneNumH5Activity.start(context)

    /**
     * Falls back to OTHER's value when nothing is stored.
     */
    override fun getLastLoginFrom(): LoginFrom = LoginFrom.toLoginFrom(prefs().getInt(KEY_LAST_LOGIN_FROM, LoginFrom.OTHER.value))

    override fun getInviteCode(): Observable<String> {
        // The key includes the uid, so each account has its own cached code (uid 42 reads
        // "user_invite_code_42"). With no cached code, an empty string is passed on to
        // InviteCodeLookup.
        val cacheKey = "user_invite_code_${getUid()}"
        return Observable.just(prefs().getString(cacheKey, "") ?: "").flatMap { InviteCodeLookup(cacheKey)(it) }
    }

    override fun getOTP(): String = Auth.getOTP(udbAppId)

    override fun getDefaultAreaCode(): Observable<String> = Observable.just(DEFAULT_AREA_CODE)

    /** The phone area codes of every region the phone-number library knows, sorted by the region's name. */
    fun loadPhoneAreaCodes(): List<PhoneAreaCode> = PhoneNumberUtil.getInstance().supportedRegions.map {
        // A Locale with an empty language and the region code gives the region's name in the
        // device's default locale, so the sort order depends on the device's language. Example:
        // region "FR" gets country code "33".
        PhoneAreaCode(Locale("", it).displayCountry, it, PhoneNumberUtil.getInstance().getCountryCodeForRegion(it).toString())
    }.sortedBy { it.country }

    override fun startPhoneAreaCodeActForResult(fragment: Fragment, requestCode: Int, areaCode: String) =
        PhoneAreaCodeActivity.startForResultFromFragment(fragment, requestCode, areaCode)

    override fun getAuthLoginStatus(): AuthLoginStatus = UserSession.authLogin

    override fun initUserAreaService() {
        Axis.getService(UserAreaService::class.java)?.initIfNeed()
    }

    override fun queryImportHistory(): Observable<QueryImportHisRsp> = UserRepository.queryImportHistory()

    /** Account deletion, step 1: true once the user has left every team. */
    fun queryBindStatus(): Observable<Boolean> = UserRepository.checkQuitAllTeam().subscribeOn(Schedulers.io())

    /** Account deletion, step 2: sends the SMS code; the answer is the code's result (below 0 on failure). */
    val remainingCount: Observable<Int> get() = UserRepository.getSmsCode().subscribeOn(Schedulers.io())

    /** Account deletion, step 2: deletes the account with the SMS code; on success the user is logged out. */
    fun destroyAccount2(smsCode: String): Observable<OperateResult> =
        UserRepository.destroyAccount(smsCode).subscribeOn(Schedulers.io()).doOnNext {
            // doOnNext runs before the item reaches the subscriber, so any non-negative code signs
            // the user out with MANUALLY first.
            if (it.code >= 0) logout(LogoutType.MANUALLY)
        }

    override fun getLastLoginType(): LoginType {
        val value = prefs().getInt(KEY_LAST_LOGIN_TYPE, LoginType.NONE.value)
        // A stored value with no matching LoginType, or nothing stored at all, gives NONE.
        return LoginType.values().firstOrNull { it.value == value } ?: LoginType.NONE
    }

    override fun updateAppStartUpLogo(event: LoginStatusChangeEvent?) = StartLogoManger.onLoginStatusChanged(event)

    override fun getAppStartUpLogoBitmap(): Bitmap? = StartLogoManger.loadCachedLogo()

    override fun banAccount(context: Context) {
        // The logout posts a BAN LoginStatusChangeEvent before the ban screen opens.
        logout(LogoutType.BAN)
        BanAccountActivity.start(context)
    }

    override fun notifyServerUpdatePhone(uid: Long) {
        // Fire-and-forget: the subscription is not kept, and both outcomes only go to the loggers.
        UserRepository.getBindMobile(uid).subscribeOn(Schedulers.io())
            .subscribe({ NotifyServerUpdatePhoneLogger(it) }, { NotifyServerUpdatePhoneErrorLogger(it) })
    }

    override fun getUdbAppId(): String = udbAppId

    override fun getUserIdFromLocal(): UserId = UserSession.currentUserId()

    override fun isShowBannedDialog(): Boolean = showBannedDialog

    override fun setShowBannedDialog(show: Boolean) {
        showBannedDialog = show
    }

    override fun refreshUserConfigStatus() {
        GlobalScope.launch { refreshUserConfigStatus() }
    }

    override fun showUserBannedAlertDialog(activity: Activity, onDialogClickListener: () -> Unit) {
        UserBannedDialog(activity).setDismissCallback(onDialogClickListener).show()
    }

    override fun writeLoginCookieToWebView(url: String) {
        // Signed out, nothing is fetched or written.
        if (!isLogin()) return
        GlobalScope.launch {
            // A missing cookie, and on the next line a missing host, end the coroutine without
            // writing anything.
            val cookie = UserRepository.getUdbCookie2()?.data ?: return@launch
            // Keeps the host from its first dot onward: host "a.b.c" gives ".b.c". For a host
            // without a dot, indexOf gives -1, which is coerced to 0, so the whole host is used.
            val domain = android.net.Uri.parse(url).host?.let { host -> host.substring(host.indexOf('.').coerceAtLeast(0)) } ?: return@launch
            writeCookieOf(url, domain, cookie)
        }
    }

    fun writeCookieOf(url: String, domain: String, cookie: UdbCookie) {
        // The four writes and the flush run together, in order, on cookieHandler's looper.
        cookieHandler.post {
            val write = UserServiceImplWriteLoginCookieToWebViewWriteCookieItem1(CookieManager.getInstance(), url, domain)
            write("osudb_uid", cookie.osudb_uid)
            write("osudb_appid", cookie.osudb_appid)
            write("osudb_oar", cookie.osudb_oar)
            write("osudb_c", cookie.osudb_c)
            // Writes the cookie store to persistent storage so the values above outlast the
            // process.
            CookieManager.getInstance().flush()
        }
    }

    /**
     * A null URL gives null without touching CookieManager.
     */
    override fun getCookiesForUrl(url: String?): String? = url?.let { CookieManager.getInstance().getCookie(it) }

    override fun getMyOwnerIpCountry() {
        GlobalScope.launch {
            // Any Exception from the fetch is only logged; the caller gets no result either way.
            try {
                UserRepository.fetchIpAreaCode()
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "getMyOwnerIpCountry fail")
            }
        }
    }

    override fun confirmIndustryTypeSelected(firstType: String?, secondType: String?) {
        Sly.postMessage(IndustryTypeSelectedEvent(firstType, secondType))
    }

    override fun bindWithJiGuang(token: String) {
        // Goes through the two-argument bindPhoneToken with an empty stoken.
        bindPhoneToken(token).subscribe({ BindPhoneTokenLogger(it) }, { BindPhoneTokenErrorFallback(it) })
    }

    override fun loginWithJiGuang(token: String) {
        UserSession.authLogin = AuthLoginStatus.DOING
        // Saved as JIGUANG before the call, so the result event carries that type.
        prefs().edit().putInt(KEY_LAST_LOGIN_TYPE, LoginType.JIGUANG.value).apply()
        Auth.thirdLogin("jiguang", token, 0, "", "", with(UserServiceExt) { bindMobileJson() })
    }

    /**
     * Delegates with an empty stoken.
     */
    override fun bindPhoneToken(token: String): Observable<BindPhoneResult> = bindPhoneToken(token, "")

    /** Binds the phone of a one-tap token to the signed-in account through Auth. */
    override fun bindPhoneToken(token: String, stoken: String): Observable<BindPhoneResult> =
        Observable.create<BindPhoneResult> { emitter ->
            Auth.bindPhoneByToken(udbAppId, getUid(), getOTP(), "jiguang", token, "", "", "", mutableMapOf(), object : IAuthCallBack {
                override fun onSuccess(requestId: Int) {
                    emitter.onNext(BindPhoneResult(0, ""))
                    emitter.onComplete()
                }

                override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
                    // A failure is delivered as a normal item with resCode; a null description
                    // becomes empty.
                    emitter.onNext(BindPhoneResult(resCode, resDesc ?: ""))
                    emitter.onComplete()
                }

                override fun onNext(requestId: Int, authCode: Int, authDesc: String?, verify: NextVerify) {
                    // A request for a further verification step also ends the stream, as one item
                    // carrying authCode and authDesc.
                    emitter.onNext(BindPhoneResult(authCode, authDesc ?: ""))
                    emitter.onComplete()
                }
            })
        }.map(BindPhoneTokenLogger).onErrorReturn(BindPhoneTokenErrorMapper)

    override fun bindWeChat(context: Context) = BindWeChatActivity.start(context)

    override fun unbindWeChat(context: Context) = UnBindThirdLgnH5Activity.start(context)

    companion object {
        private const val TAG = "UserServiceImpl"
        private const val KEY_LAST_LOGIN_TYPE = "last_login_type"
        private const val KEY_LAST_LOGIN_FROM = "last_login_from"
        private const val KEY_INDUSTRY = "recommended_industry"
        // Returned unchanged by getDefaultAreaCode.
        private const val DEFAULT_AREA_CODE = "86"
        // A string, because that is what Auth's setSmsLength takes.
        private const val SMS_CODE_LENGTH = "6"
        // The code that onLoginCancel puts in its LoginResultEvent.
        private const val LOGIN_CANCEL_CODE = -1
    }
}
