package session

import android.content.Context
import com.ai.marki.protobuf.UserId
import com.ai.marki.user.api.bean.AuthLoginStatus
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.bean.VipStatus
import com.google.gson.Gson
import tv.athena.util.RuntimeInfo

/**
 * The signed-in account of this process: uid, login token and user info, kept in SharedPreferences
 * so a login survives a restart, and cleared on logout. UserServiceImpl writes it; the rest of the
 * app reads it.
 */
object UserSession {

    private const val PREFS = "user_session"
    private const val KEY_UID = "uid"
    private const val KEY_TOKEN = "token"
    private const val KEY_INFO = "user_info"

    private val gson = Gson()

    @Volatile
    private var loaded = false
    private var uid = 0L
    private var token = ""
    private var info = UserInfo()

    @Volatile
    var authLogin: AuthLoginStatus = AuthLoginStatus.NONE

    val instance: UserSession get() = this

    private fun prefs() = RuntimeInfo.sAppContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @Synchronized
    private fun load() {
        if (loaded) return
        val preferences = prefs()
        uid = preferences.getLong(KEY_UID, 0L)
        token = preferences.getString(KEY_TOKEN, "") ?: ""
        info = preferences.getString(KEY_INFO, null)?.let { gson.fromJson(it, UserInfo::class.java) } ?: UserInfo(uid = uid)
        loaded = true
    }

    /** Records a successful login and keeps it. */
    @Synchronized
    fun login(uid: Long, token: String, userInfo: UserInfo = UserInfo(uid = uid)) {
        this.uid = uid
        this.token = token
        this.info = userInfo
        loaded = true
        prefs().edit().putLong(KEY_UID, uid).putString(KEY_TOKEN, token)
            .putString(KEY_INFO, gson.toJson(userInfo)).apply()
    }

    /** Replaces the info of the signed-in user and keeps it; ignored when nobody is signed in. */
    @Synchronized
    fun setUserInfo(userInfo: UserInfo) {
        if (!isLogin()) return
        info = userInfo
        prefs().edit().putString(KEY_INFO, gson.toJson(userInfo)).apply()
    }

    /** Forgets the login, its token and the user info. */
    @Synchronized
    fun logout() {
        uid = 0L
        token = ""
        info = UserInfo()
        authLogin = AuthLoginStatus.NONE
        loaded = true
        prefs().edit().clear().apply()
    }

    fun isLogin(): Boolean {
        load()
        return uid != 0L && token.isNotEmpty()
    }

    fun isLoggedIn(): Boolean = isLogin()

    fun hasLogin(): Boolean = isLogin()

    fun getUid(): Long {
        load()
        return uid
    }

    fun uid(): Long = getUid()

    fun getUidString(): String = getUid().toString()

    fun getToken(): String {
        load()
        return token
    }

    fun getOtp(): String = getToken()

    fun getUserInfo(): UserInfo {
        load()
        return info
    }

    fun currentUser(): UserInfo = getUserInfo()

    fun getSecdIndustry(): String = getUserInfo().secdIndustry

    fun createUserId(uid: Long): UserId = UserId.newBuilder().setLUid(uid).setSToken(getToken()).build()

    fun currentUserId(): UserId = createUserId(getUid())

    fun getUserId(): UserId = currentUserId()

    fun getUser(): UserId = currentUserId()

    /**
     * VIP holds only for a signed-in user whose account is a VIP and whose expiry time (seconds) is
     * still ahead; a lapsed VIP reads LOGIN_EXPIRETIME.
     */
    fun getVipStatus(nowSeconds: Long = System.currentTimeMillis() / 1000): VipStatus {
        if (!isLogin()) return VipStatus.UNLOGIN
        val user = getUserInfo()
        // The account's own vipStatus is 1 for a VIP, as VipDialogFactory reads it.
        return when (user.vipStatus) {
            1 -> if (user.vipExpireTime > nowSeconds) VipStatus.LOGIN_VIP else VipStatus.LOGIN_EXPIRETIME
            else -> VipStatus.LOGIN_UNVIP
        }
    }
}
