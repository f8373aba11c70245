/*
 * Registers the share service, giving ShareManager its share channels and passing screenshot
 * sharing to ShareScreenshotDialog.
 */
package com.ai.marki.share

import android.content.Context
import com.ai.marki.share.api.ShareService
import tv.athena.annotation.ServiceRegister

@ServiceRegister(serviceInterface = ShareService::class)
class ShareServiceImpl : ShareManager() {

    /**
     * A new list is built on each call, holding the targets in this fixed order with
     * OtherShareTarget last.
     */
    override fun getChannels(): MutableList<ShareTarget> {
        val list = mutableListOf<ShareTarget>()
        list.add(WeChatShare2)
        list.add(WeChatMomentShare)
        list.add(WeWorkShare)
        list.add(DingDingShareTarget)
        list.add(KuaishouShareTarget)
        list.add(DouyinShareTarget)
        list.add(QqShareTarget)
        list.add(OtherShareTarget)
        return list
    }

    override fun shareScreenShotImage(context: Context, path: String) {
        ShareScreenshotDialog.start(context, path)
    }
}
