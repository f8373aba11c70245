/*
 * Holds the process-wide login state: the current session's account and AuthState, plus a
 * last-login account mirrored in the private SharedPreferences file "auth_AccountInfo". That
 * account is read from preferences lazily, cached, and rewritten field by field by
 * updateLastLoginAccount. updateUser keeps the current and last-login copies in step when the
 * nickname or avatar changes. The last-logout account is kept in memory only and falls back to the
 * last-login account until a valid one is recorded.
 */
package tv.athena.auth.impl

import android.content.Context
import android.net.Uri
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.hide.IAuthModel
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.util.RuntimeInfo

internal object AuthModelImpl : IAuthModel {
    // 登录成功的account
    private var currentAccount: Account = Account.Builder().build()
    /**
     * Captured from preferences when the object is first used; updateLastLoginAccount never
     * changes it.
     */
    private val lastLoginUid: Long
    private var loginStatus = AuthState.NOTLOGIN
    private var lastLogoutAccount: Account = Account.Builder().build()
    private var lastLoginAccount: Account = Account.Builder().build()
    /**
     * Set after the first preferences read so that an empty stored account is not read again on
     * every call.
     */
    private var lastLoginLoaded: Boolean = false

    init {
        lastLoginUid = getLastLoginAccount().userId
    }

    override fun getCurrentAccount(): Account {
        return currentAccount
    }

    override fun updateCurrentAccount(account: Account) {
        currentAccount = account
    }

    override fun getUid(): Long {
        return currentAccount.userId
    }

    override fun isLogin(): Boolean {
        // Zero means no session; any other uid, even a negative one, counts as logged in.
        return getUid() != 0L
    }

    override fun getLoginStatus(): AuthState {
        return loginStatus
    }

    override fun updateLoginStatus(state: AuthState) {
        loginStatus = state
    }

    override fun updateUser(uid: Long, nickName: String, headerUrl: String) {
        // Only the signed-in user's own profile is updated; calls for other uids, or while logged
        // out, are ignored.
        if (isLogin() && uid == currentAccount.userId) {
            if (currentAccount.name != nickName || currentAccount.headUrl.toString() != headerUrl) {
                currentAccount =
                    Account.Builder(currentAccount).setName(nickName).setHeadUrl(Uri.parse(headerUrl)).build()
            }
            // The last-login copy is compared on its own and persisted only when its name or
            // headUrl string differs, so an unchanged profile causes no preferences write.
            getLastLoginAccount().let {
                // 如果昵称或者头像有变换
                if (it.name != nickName || it.headUrl.toString() != headerUrl) {
                    val newAccount = Account.Builder(it).setName(nickName).setHeadUrl(Uri.parse(headerUrl)).build()
                    updateLastLoginAccount(newAccount)
                }
            }
        }
    }

    override fun getLastLoginAccount(): Account {
        // Preferences are read at most once per process; after that, lastLoginLoaded keeps this
        // branch closed even if the stored uid was 0.
        if (lastLoginAccount.userId == 0L && !lastLoginLoaded) {
            val prefs = RuntimeInfo.getAppContext().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
            val uid = prefs.getLong("userId", 0L)
            val builder = Account.Builder()
            // A missing or non-positive stored uid leaves every other field unset, even if those
            // keys exist.
            if (uid > 0) {
                builder.setUserId(uid)
                builder.setName(prefs.getString("name", ""))
                builder.setNewUser(prefs.getBoolean("new_user", false))
                builder.setHeadUrl(Uri.parse(prefs.getString("headUrl", "")))
                // valueOf needs the stored text to match a ThirdPartyProduct constant name; a
                // missing key falls back to NONE.
                builder.setThirdPartyProduct(ThirdPartyProduct.valueOf(prefs.getString("third_party_product", ThirdPartyProduct.NONE.name)))
                builder.setAutoLogin(prefs.getBoolean("auto_login", false))
                builder.setThirdPartyAccessToken(prefs.getString("third_party_request_token", ""))
                builder.setGender(prefs.getInt("gender", 0))
                builder.setThirdInfo(prefs.getString("third_info", ""))
                builder.setChannel(prefs.getString("channel", ""))
                builder.setBizParam(prefs.getString("bizparam", ""))
                builder.setExt(prefs.getString("ext", ""))
            }
            lastLoginAccount = builder.build()
            lastLoginLoaded = true
        }
        return lastLoginAccount
    }

    override fun getLastLogoutAccount(): Account {
        if (!lastLogoutAccount.isValid) {
            lastLogoutAccount = getLastLoginAccount()
        }
        return lastLogoutAccount
    }

    private fun getPrefsName(): String {
        return "auth_AccountInfo"
    }

    override fun updateLastLoginAccount(info: Account) {
        // The cache changes first and apply() commits asynchronously, so readers in this process
        // see the new account at once.
        lastLoginAccount = info
        RuntimeInfo.getAppContext().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
            .edit()
            .putLong("userId", info.userId)
            .putString("name", info.name)
            .putBoolean("new_user", false)
            .putString("headUrl", info.headUrl.toString())
            .putString("third_party_product", info.thirdPartyProduct.name)
            .putBoolean("auto_login", info.autoLogin)
            .putString("third_party_request_token", info.thirdPartyAccessToken)
            .putInt("gender", info.gender)
            .putString("third_info", info.thirdInfo)
            .putString("channel", info.channel)
            .putString("bizparam", info.bizParam)
            .putString("ext", info.ext)
            .apply()
    }

    override fun updateLastLogoutAccount(account: Account) {
        // Invalid accounts are ignored, which keeps the previously recorded one.
        if (account.isValid) {
            lastLogoutAccount = account
        }
    }

    override fun getLastLoginUid(): Long {
        return lastLoginUid
    }
}
