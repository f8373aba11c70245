package tv.athena.share.api

/**
 * Share settings; [apply] makes them take effect.
 */
interface IShareConfig {
    fun apply(): Boolean
}
