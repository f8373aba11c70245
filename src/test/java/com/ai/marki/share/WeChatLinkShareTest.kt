/*
 * Builds a WeChat friends request from WeChatShareInternal without sending it, and checks how the
 * ShareMediaContent fields map onto the message: the first string becomes the title, the second
 * the description, and the link the webpage URL.
 */
package com.ai.marki.share

import android.net.Uri
import com.ai.marki.share.athena.WeChatShareInternal
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent

// A link shared to WeChat goes out as a web-page message with the link, its title and text.
@RunWith(RobolectricTestRunner::class)
class WeChatLinkShareTest {

    @Test
    fun linkBecomesWebPageMessage() {
        val link = Uri.parse("https://share-landing.example/invite?code=42")
        // The result is cast to SendMessageToWX.Req, so a different request type would throw
        // ClassCastException before any assertion runs.
        val req = WeChatShareInternal(ShareProduct.WECHAT_FRIENDS)
            .buildRequest(ShareMediaContent("Join my team", "Marki invite", ShareLinkContent(link))) as SendMessageToWX.Req

        assertEquals("Join my team", req.message.title)
        assertEquals("Marki invite", req.message.description)
        assertEquals(link.toString(), (req.message.mediaObject as WXWebpageObject).webpageUrl)
    }
}
