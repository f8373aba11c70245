package tv.athena.thirdparty.api

/**
 * Third-party login settings; [apply] makes them take effect.
 */
interface IThirdPartyConfig {
    fun initProducts(products: List<ThirdPartyProduct>): IThirdPartyConfig

    fun setSCode(sCode: Int): IThirdPartyConfig

    fun apply(): Boolean
}
