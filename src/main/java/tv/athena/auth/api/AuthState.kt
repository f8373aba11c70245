/*
 * Login lifecycle values, read and changed through IAuthModel.getLoginStatus and
 * updateLoginStatus.
 */
package tv.athena.auth.api

/**
 * 登录状态
 */
enum class AuthState {
    NOTLOGIN,
    LOGINING,
    SUCCESS,
    FAIL
}
