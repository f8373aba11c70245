/*
 * Plugs BayeBannerLoader into TakuBaseNativeAd by returning a new instance from every createAd
 * call.
 */
package app.ads.banner

import com.ai.marki.common.gromore.customadn.baye.BayeBannerLoader
import com.ai.marki.common.taku.TakuBaseNativeAd

class BayeBannerLoaderProvider : TakuBaseNativeAd<BayeBannerLoader>() {

    override fun createAd(): BayeBannerLoader {
        return BayeBannerLoader()
    }
}
