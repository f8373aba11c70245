/*
 * A chained builder: the stats code goes to ThirdPartyImpl at once, while products are held until
 * apply hands them over.
 */
package tv.athena.thirdparty.impl

import tv.athena.thirdparty.api.IThirdPartyConfig
import tv.athena.thirdparty.api.ThirdPartyProduct

internal object ThirdPartyConfigImpl :
    IThirdPartyConfig {

    private val products = mutableListOf<ThirdPartyProduct>()

    override fun initProducts(products: List<ThirdPartyProduct>): IThirdPartyConfig {
        // Products add up across calls and duplicates are kept. The list is never cleared, so a
        // later apply passes earlier products again.
        this.products.addAll(products)
        return this
    }

    override fun setSCode(sCode: Int): IThirdPartyConfig {
        ThirdPartyImpl.setStatsCode(sCode)
        return this
    }

    override fun apply(): Boolean {
        ThirdPartyImpl.initProducts(products)
        return true
    }
}
