/*
 * Implements IAppConfig by forwarding every getter except packageType to the IAppConfig stored in
 * the companion's lateinit config. packageType is worked out locally by resolvePackageType
 * instead. The companion also holds a shared instance and several mutable @JvmField settings.
 * config must be assigned before any forwarded getter is called, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package appconfig

import localconfig.LocalConfigManager
import tv.athena.util.RuntimeInfo
import tv.athena.util.kconfig.IAppConfig

/**
 * Description: run package type
 */
class AppConfigProvider : IAppConfig {
    companion object {
        /**
         * Must be assigned before use; a debuggable run with no local packageType entry reads it
         * too.
         */
        lateinit var config: IAppConfig
        @JvmField
        val instance = AppConfigProvider()

        @JvmField
        var useRuntimeConfig: Boolean = true
        @JvmField
        var packageTypeOverride: String = ""
        @JvmField
        var debugLogging: Boolean = true
        @JvmField
        var defaultPackageType: String = "0"
    }

    override fun packageType(): String = resolvePackageType()

    override fun appIdTest() = config.appIdTest()

    override fun appIdPrd() = config.appIdPrd()

    override fun appIdDev() = config.appIdDev()

    override fun crashAppId() = config.crashAppId()

    override fun wechatAppId() = config.wechatAppId()

    override fun wechatSecret() = config.wechatSecret()

    override fun qqAppId() = config.qqAppId()

    override fun qqSecret() = config.qqSecret()

    override fun weiboAppId() = config.weiboAppId()

    override fun weiboSecret() = config.weiboSecret()

    override fun hostTest() = config.hostTest()

    override fun hostPrd() = config.hostPrd()

    override fun hostDev() = config.hostDev()

    // Outside debuggable runs the package type is always "0"; otherwise a local
    // config entry takes precedence over the wrapped app config.
    fun resolvePackageType(): String {
        if (!RuntimeInfo.isDebuggable) return "0"
        var type = "0"
        // current() is called twice and may return null; a missing manager counts as no entry.
        if (LocalConfigManager.current()?.contains("packageType") == true) {
            // If the entry exists but getString returns null, the result falls back to "0".
            type = LocalConfigManager.current()?.getString("packageType") ?: "0"
        } else {
            type = config.packageType()
        }
        return type
    }
}
