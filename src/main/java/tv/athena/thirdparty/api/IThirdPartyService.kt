package tv.athena.thirdparty.api

/**
 * The third-party login service found through Axis.
 */
interface IThirdPartyService {
    fun config(): IThirdPartyConfig
}
