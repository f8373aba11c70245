package share.miniprogram

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.MiniProgramContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.thirdparty.api.IThirdPartyListener

/**
 * Builds a WeChat SDK request that sends a mini program card to a chat session, using the given
 * cover bytes as its thumbnail. The listener field wraps the caller's IShareListener in
 * ShareListenerAdapter for this product, so share results arrive through the third-party
 * callbacks.
 */
class WxMiniProgramShare(product: ShareProduct, mListener: IShareListener?) {

    val listener: IThirdPartyListener = ShareListenerAdapter(mListener, product)

    fun buildRequest(shareMediaContent: ShareMediaContent, coverBuff: ByteArray): BaseReq? {
        var content: MiniProgramContent? = null
        shareMediaContent.let {
            // Media of any other type leaves content null, and the method then returns null.
            if (it.media is MiniProgramContent) {
                content = it.media as MiniProgramContent
            }
        }
        content?.let {
            var req: SendMessageToWX.Req? = null
            val msg = WXMediaMessage().apply {
                title = shareMediaContent.title
                description = shareMediaContent.descprition
                mediaObject = WXMiniProgramObject().apply {
                    // contentUrl is turned into a string for the web page fallback, while
                    // userName, path and type are copied straight from the content.
                    webpageUrl = it.contentUrl.toString()
                    userName = it.userName
                    path = it.path
                    miniprogramType = it.type
                    withShareTicket = true
                }
                // coverBuff is passed as it is; no size limit is checked here.
                thumbData = coverBuff
            }

            req = SendMessageToWX.Req().apply {
                // The session scene targets a single chat.
                scene = SendMessageToWX.Req.WXSceneSession
                message = msg
                // Every request gets the same fixed transaction string.
                transaction = "miniProgram"
            }
            return req
        }
        return null
    }
}
