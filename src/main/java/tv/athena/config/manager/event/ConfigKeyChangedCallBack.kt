package tv.athena.config.manager.event

/**
 * Told the new value of a config key after it changed.
 */
interface ConfigKeyChangedCallBack {
    fun keyChanged(valuse: String)
}
