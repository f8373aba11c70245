/*
 * Offers a static entry point to the current account state that hands every call to authModelImpl.
 * While that field is null, getters return fixed defaults: uid 0, not logged in, NOTLOGIN, and an
 * Account built by an empty Builder. Update calls do nothing in that state.
 */
package tv.athena.auth.api

import tv.athena.auth.api.hide.IAuthModel

/**
 * 全局账户信息
 */
object AuthModel {
    /**
     * Must be assigned before results reflect a real login. It can be replaced at any time, and
     * later calls then go to the new instance.
     */
    var authModelImpl: IAuthModel? = null

    @JvmStatic
    fun getUid(): Long {
        return authModelImpl?.getUid() ?: 0L
    }

    @JvmStatic
    fun isLogin(): Boolean {
        return authModelImpl?.isLogin() ?: false
    }

    @JvmStatic
    fun getLoginStatus(): AuthState {
        return authModelImpl?.getLoginStatus() ?: AuthState.NOTLOGIN
    }

    @JvmStatic
    fun getCurrentAccount(): Account {
        // Builds a new default Account on each call while no implementation is set.
        return authModelImpl?.getCurrentAccount() ?: Account.Builder().build()
    }

    @JvmStatic
    fun updateCurrentAccount(account: Account) {
        authModelImpl?.updateCurrentAccount(account)
    }

    @JvmStatic
    fun getLastLoginAccount(): Account {
        return authModelImpl?.getLastLoginAccount() ?: Account.Builder().build()
    }

    @JvmStatic
    fun updateLastLoginAccount(account: Account) {
        authModelImpl?.updateLastLoginAccount(account)
    }

    @JvmStatic
    fun getLastLogoutAccount(): Account {
        return authModelImpl?.getLastLogoutAccount() ?: Account.Builder().build()
    }

    @JvmStatic
    fun updateLastLogoutAccount(account: Account) {
        authModelImpl?.updateLastLogoutAccount(account)
    }

    @JvmStatic
    fun getLastLoginUid(): Long {
        return authModelImpl?.getLastLoginUid() ?: 0L
    }
}
