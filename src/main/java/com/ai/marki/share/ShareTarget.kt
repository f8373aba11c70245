/*
 * Base for each share destination. Subclasses supply an id, display info and availability, and
 * override shareContent or shareContents, whose defaults return false. Each instance holds a
 * listener that only logs share success and failure, and subclasses pass it to the share library.
 * startTargetActivity sends one stream URI to a named activity in a named package.
 */
package com.ai.marki.share

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.dralavo.log.TaggedLog
import java.io.IOException
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.ShareHandler

abstract class ShareTarget {
    abstract fun getTargetId(): ShareTargetId

    @Throws(IOException::class)
    open fun shareContent(context: AeFragmentActivity, content: ShareContent) : Boolean {
        return false
    }
    open fun shareContents(context: AeFragmentActivity, contents : List<ShareContent>): Boolean {
        return false
    }
    open fun getAdapter(): ShareHandler? {
        return null
    }

    /**
     * Created once per instance, so each singleton target reuses one listener across all its
     * shares.
     */
    val listener: IShareListener = ShareTargetListener()

    class ShareTargetListener : IShareListener {
        override fun onShareFail(product: ShareProduct, fail: ShareFailResult) {
            TaggedLog.error("ShareTarget", "onShareFail product=$product fail=${fail.getResultCode()} ${fail.description}")
        }

        override fun onShareSuccess(product: ShareProduct) {
            TaggedLog.error("ShareTarget", "onShareSuccess product=$product")
        }
    }

    abstract fun isAvailable(): Boolean

    abstract fun getTargetInfo(): ShareTargetInfo?

    fun startTargetActivity(context: Context, uri: Uri, mediaMeta: String, packageName: String, targetActivityName: String): Boolean {
        var ret = false
        val intent = Intent()
        // The explicit component routes the intent to exactly this package and activity, with no
        // chooser.
        intent.setComponent(ComponentName(packageName, targetActivityName))
        intent.setAction(Intent.ACTION_SEND)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.type = mediaMeta
        intent.putExtra(Intent.EXTRA_STREAM, uri)

        // The method returns false without starting anything when no activity resolves; a
        // throwable from startActivity is logged and also gives false.
        try {
            //判断该activity是否存在
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                ret = true
            }
        } catch (e: Throwable) {
            TaggedLog.error("ShareTarget", e, "jump to target activity to share video fail, ${packageName} ${targetActivityName}")
        }

        return ret
    }
}
