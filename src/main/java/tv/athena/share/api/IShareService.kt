package tv.athena.share.api

/**
 * The share service found through Axis.
 */
interface IShareService {
    fun config(): IShareConfig
}
