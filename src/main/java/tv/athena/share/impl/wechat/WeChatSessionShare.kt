/*
 * Sends WeChat shares to the favorite scene by overriding getScene, while message building and
 * result reporting stay in WeChatShare.
 */
package tv.athena.share.impl.wechat

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import tv.athena.share.api.ShareProduct

class WeChatSessionShare(
    private val product: ShareProduct
) : WeChatShare(product) {

    override fun getProduct(): ShareProduct {
        return product
    }

    override fun getScene(): Int {
        return SendMessageToWX.Req.WXSceneFavorite
    }
}
