/*
 * Keeps the current, last-login and last-logout accounts as separate records, each with its own
 * getter and updater, next to the login state.
 */
package tv.athena.auth.api.hide

import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthState

/**
 * 账户信息的存取,由 AuthModel.authModelImpl 持有
 */
interface IAuthModel {
    fun getUid(): Long
    fun isLogin(): Boolean
    fun getLoginStatus(): AuthState
    fun updateLoginStatus(state: AuthState)
    fun getCurrentAccount(): Account
    fun updateCurrentAccount(account: Account)
    /**
     * Takes single fields for a uid, whereas updateCurrentAccount takes a whole Account.
     */
    fun updateUser(uid: Long, nickName: String, headerUrl: String)
    fun getLastLoginAccount(): Account
    fun updateLastLoginAccount(info: Account)
    fun getLastLogoutAccount(): Account
    fun updateLastLogoutAccount(account: Account)
    fun getLastLoginUid(): Long
}
