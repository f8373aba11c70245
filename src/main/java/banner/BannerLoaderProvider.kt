/*
 * Supplies a TakuBaseNativeAd whose createAd hook returns a new ZyBannerLoader on each call.
 */
package banner

import com.ai.marki.common.gromore.customadn.zy.ZyBannerLoader
import com.ai.marki.common.taku.TakuBaseNativeAd

class BannerLoaderProvider: TakuBaseNativeAd<ZyBannerLoader>() {
    override fun createAd(): ZyBannerLoader {
        return ZyBannerLoader()
    }
}
