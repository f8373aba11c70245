/*
 * Sends WeChat shares to the timeline scene by overriding getScene; message building and result
 * reporting are inherited from WeChatShare.
 */
package tv.athena.share.impl.wechat

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import tv.athena.share.api.ShareProduct

class WeChatTimelineShare(
    private val product: ShareProduct
) : WeChatShare(product) {

    override fun getProduct(): ShareProduct {
        return product
    }

    override fun getScene(): Int {
        return SendMessageToWX.Req.WXSceneTimeline
    }
}
