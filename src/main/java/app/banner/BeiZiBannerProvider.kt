/*
 * Supplies the Taku native ad base with a new BeiZiBannerLoader each time createAd is called.
 */
package app.banner

import com.ai.marki.common.gromore.customadn.beizi.BeiZiBannerLoader
import com.ai.marki.common.taku.TakuBaseNativeAd

class BeiZiBannerProvider : TakuBaseNativeAd<BeiZiBannerLoader>() {

    override fun createAd(): BeiZiBannerLoader {
        return BeiZiBannerLoader()
    }
}
