/*
 * Collects login-core settings in a process-wide singleton through chained setters, each of which
 * stores one value and returns the same object. Nothing takes effect until apply(). apply() starts
 * AuthBindService when the request type is SERVICE, then builds an AuthConfig and initializes
 * AuthCore with the stored values. Finally it wires AuthModel and AuthImpl to the result. The
 * stored values are read at the moment apply() runs, so setters called afterwards affect only a
 * later apply().
 */
package tv.athena.auth.impl

import com.midato.MidaTo
import com.yy.platform.loginlite.AuthConfig
import com.yy.platform.loginlite.AuthCore
import com.yy.platform.loginlite.IAuthCore
import com.yy.platform.loginlite.LoginRequestType
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.IAuthConfig
import tv.athena.auth.impl.service.AuthBindService
import tv.athena.util.RuntimeInfo
import app.log2.AuthStorage

object AuthConfigImpl : IAuthConfig {
    val instance: AuthConfigImpl get() = this
    /**
     * Defaults to SERVICE, so apply() requires setRpcService unless the type is changed first.
     */
    private var requestType = LoginRequestType.SERVICE
    /**
     * Keeps insertion order; setExt replaces its contents rather than merging into them.
     */
    private val ext = LinkedHashMap<String, String>()
    private var appId = ""
    private var language = "en-ww"
    /**
     * Stays null until enableAntiBiz is called; apply() then passes an empty string in its place.
     */
    private var antiBizName: String? = null
    private var autoLogoutWhenKickOut = true
    private var hdid = ""

    private var smsLength = ""
    private var emailLength = ""
    private var sCode = 0
    private var enableRisk = true

    private var verifyViewEnable = false
    private var sdkAccomplish = true
    private var overseas = false
    private var rpcService: MidaTo? = null
    private var autoLogin = true
    private var autoBindService = true

    private var bizRequestUrls = emptyList<String>()
    private var bizRequestIps = emptyList<String>()
    private var useDefaultUrls = true
    private var enablePcid = true


    /**
     * Exposes the same flag that apply() hands to AuthBindService.init.
     */
    fun getAutoBindService():Boolean = autoBindService


    override fun apply(): Boolean {
        if (requestType == LoginRequestType.SERVICE) {
            // In service mode the RPC channel must exist before anything is initialized, so a
            // missing one throws before AuthCore is touched.
            if (rpcService == null) {
                throw NullPointerException("RequestType is Service rpcService not null")
            }
            // appId.toLong() throws NumberFormatException for a non-numeric appId, so in this mode
            // setAppId must supply digits before apply().
            AuthBindService.instance.init(appId.toLong(), rpcService!!, autoBindService)
        }

        val configBuilder = AuthConfig.AuthConfigBuilder()
            .setEnableRisk(enableRisk)
            .setVerifyViewEnable(verifyViewEnable)
            .setSdkAccomplish(sdkAccomplish)
            .setOverseas(overseas)
            .setRequestType(requestType)
            .setBizRequestUrls(bizRequestUrls, useDefaultUrls)
            .setBizRequestIps(bizRequestIps)
            .setRpcService(rpcService)
            .setEnablePcid(enablePcid)

        // The two branches differ only in the fourth argument: antiBizName when set, otherwise an
        // empty string.
        val core: IAuthCore? = if (antiBizName != null) {
            AuthCore.init(
                RuntimeInfo.getAppContext(),
                appId,
                language,
                antiBizName,
                hdid,
                configBuilder.build(),
                AuthStorage(),
                ext
            )
        } else {
            AuthCore.init(
                RuntimeInfo.getAppContext(),
                appId,
                language,
                "",
                hdid,
                configBuilder.build(),
                AuthStorage(),
                ext
            )
        }

        // Both steps run even when AuthCore.init returned null; callers learn of that only from
        // the Boolean result.
        AuthModel.authModelImpl = AuthModelImpl
        AuthImpl.init(
            appId,
            core,
            smsLength,
            emailLength,
            sCode,
            autoLogoutWhenKickOut,
            autoLogin,
            requestType
        )

        // true means a core exists. It says nothing about whether AuthBindService or AuthImpl
        // started correctly.
        return core != null
    }

    override fun setBizRequestUrls(
        urls: List<String>,
        useDefault: Boolean
    ): AuthConfigImpl {
        // useDefault is stored with the URLs, and both reach the builder together in apply().
        bizRequestUrls = urls
        useDefaultUrls = useDefault
        return this
    }

    override fun setExt(extMap: Map<String, String>?): AuthConfigImpl {
        // A null map keeps the current entries, while a non-null map replaces all of them, even
        // when it is empty. For example, {a=1} followed by setExt({b=2}) leaves {b=2}.
        extMap?.let {
            ext.clear()
            ext.putAll(it)
        }

        return this
    }

    override fun enableAntiBiz(antiBizName: String): AuthConfigImpl {
        this.antiBizName = antiBizName
        return this
    }

    override fun isAutoLogin(flag: Boolean): AuthConfigImpl {
        autoLogin = flag
        return this
    }

    override fun setAutoBindService(flag: Boolean): AuthConfigImpl {
        autoBindService = flag
        return this
    }

    override fun setAutoInitService(flag: Boolean): AuthConfigImpl {
        // flag is ignored
        return this
    }

    override fun setBizRequestIps(ips: List<String>): AuthConfigImpl {
        bizRequestIps = ips
        return this
    }

    override fun setEnablePcid(enablePcid: Boolean): AuthConfigImpl {
        this.enablePcid = enablePcid
        return this
    }

    override fun setEnableRisk(flag: Boolean): AuthConfigImpl {
        enableRisk = flag
        return this
    }

    override fun isAutoLogoutWhenKickOut(isAutoLogoutWhenKickOut: Boolean): IAuthConfig {
        autoLogoutWhenKickOut = isAutoLogoutWhenKickOut
        return this
    }

    override fun setOverseas(flag: Boolean): AuthConfigImpl {
        overseas = flag
        return this
    }

    /**
     * Choosing anything other than SERVICE makes apply() skip the rpcService check and the
     * AuthBindService start.
     */
    override fun setRequestType(requestType: LoginRequestType): AuthConfigImpl {
        this.requestType = requestType
        return this
    }

    /**
     * Required before apply() whenever requestType is SERVICE. It is also given to the AuthConfig
     * builder in every mode.
     */
    override fun setRpcService(rpcService: MidaTo): AuthConfigImpl {
        this.rpcService = rpcService
        return this
    }

    override fun setSdkAccomplish(flag: Boolean): AuthConfigImpl {
        sdkAccomplish = flag
        return this
    }

    override fun setVerifyViewEnable(flag: Boolean): AuthConfigImpl {
        verifyViewEnable = flag
        return this
    }

    override fun setAppId(appId: String): IAuthConfig {
        this.appId = appId
        return this
    }

    /**
     * Kept as a string and handed unchanged to AuthImpl.init by apply().
     */
    override fun setEmailLength(length: String): IAuthConfig {
        emailLength = length
        return this
    }

    override fun setHdid(hdid: String): IAuthConfig {
        this.hdid = hdid
        return this
    }

    override fun setLanguage(language: String): IAuthConfig {
        this.language = language
        return this
    }

    override fun setSCode(sCode: Int): IAuthConfig {
        this.sCode = sCode
        return this
    }

    /**
     * Like emailLength, this string is not checked here and goes to AuthImpl.init as it is.
     */
    override fun setSmsLength(length: String): IAuthConfig {
        smsLength = length
        return this
    }
}
