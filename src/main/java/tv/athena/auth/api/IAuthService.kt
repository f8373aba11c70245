/*
 * IAuthConfig's apply() is the only setting call that gives a result of its own, a Boolean. The
 * configured values fall into three kinds: identity (app id, hdid, language, sCode), request
 * routing (URLs, IPs, request type, RPC service), and feature switches.
 */
package tv.athena.auth.api

import com.midato.MidaTo
import com.yy.platform.loginlite.LoginRequestType

/**
 * 登录服务, config() 给出登录配置, apply() 后 Auth 与 AuthModel 可用
 */
interface IAuthService {
    fun config(): IAuthConfig
}

/**
 * 登录配置, 各 set 可链式调用
 */
interface IAuthConfig {
    fun apply(): Boolean
    fun setAppId(appId: String): IAuthConfig
    fun setHdid(hdid: String): IAuthConfig
    fun setLanguage(language: String): IAuthConfig
    fun setSCode(sCode: Int): IAuthConfig
    /**
     * SMS and email code lengths are passed as text, not as numbers.
     */
    fun setSmsLength(length: String): IAuthConfig
    fun setEmailLength(length: String): IAuthConfig
    fun setBizRequestUrls(urls: List<String>, useDefault: Boolean): IAuthConfig
    fun setBizRequestIps(ips: List<String>): IAuthConfig
    /**
     * The extension map may be null.
     */
    fun setExt(extMap: Map<String, String>?): IAuthConfig
    fun enableAntiBiz(antiBizName: String): IAuthConfig
    fun isAutoLogin(flag: Boolean): IAuthConfig
    fun isAutoLogoutWhenKickOut(isAutoLogoutWhenKickOut: Boolean): IAuthConfig
    fun setAutoBindService(flag: Boolean): IAuthConfig
    fun setAutoInitService(flag: Boolean): IAuthConfig
    fun setEnablePcid(enablePcid: Boolean): IAuthConfig
    fun setEnableRisk(flag: Boolean): IAuthConfig
    fun setOverseas(flag: Boolean): IAuthConfig
    fun setRequestType(requestType: LoginRequestType): IAuthConfig
    /**
     * Takes the same MidaTo type whose login-success hook AuthBindLoginSuccessListener implements.
     */
    fun setRpcService(rpcService: MidaTo): IAuthConfig
    fun setSdkAccomplish(flag: Boolean): IAuthConfig
    fun setVerifyViewEnable(flag: Boolean): IAuthConfig
}
