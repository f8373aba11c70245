/*
 * Sends share requests to channel implementations that a subclass supplies through getChannels.
 * Every public entry first calls init, which registers ShareImpl once. share and shareMulti check
 * that the target is available. If it is, they store the request in sessions under a fresh id and
 * start ShareDelegateActivity with only that id. shareInternal later removes the request by id and
 * passes its contents to the matching channel. showShareDialog opens a ShareDialog and returns its
 * LiveData, which carries the chosen target.
 */
package com.ai.marki.share

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.athena.ShareImpl
import com.ai.marki.share.widget.ShareDialog
import com.dralavo.log.TaggedLog
import tv.athena.platform.components.AeFragmentActivity
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 *
 * @Description: The abstract class of share manager, it needs to implement the [getChannels] method.<br>
 * And implements [ShareService] to share with different share target, check [ShareService] for more
 * information
 */
abstract class ShareManager : ShareService {
    companion object {
        private const val TAG = "BaseShare"
    }

    /** The set of share channel implementations. **/
    abstract fun getChannels(): List<ShareTarget>

    /** The opaque share session map which stores the opaque session objects for sharing, retrieved by session id in [shareInternal]. **/
    private val sessions = LinkedHashMap<Int, ShareRequest>()

    /** Share session id generator. **/
    private val sessionIdGenerator = AtomicInteger(0)

    /**
     * Guards init so that ShareImpl.register runs once, even when several threads call init at the
     * same time.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Searches the channel list on each call and returns the first channel with a matching id, or
     * null if none matches.
     */
    fun findChannel(targetId: ShareTargetId) = getChannels().find { it.getTargetId() == targetId }

    override fun init() {
        if (initialized.compareAndSet(false, true)) {
            ShareImpl.register()
        }
    }

    /**
     * init().let runs init and ignores its Unit result; the single content is wrapped in a list so
     * it takes the shareMulti path.
     */
    override fun share(context: Activity, targetId: ShareTargetId, content: ShareContent): Boolean = init().let {
        shareMulti(context, targetId, arrayListOf(content))
    }

    override fun shareMulti(context: Activity, targetId: ShareTargetId, contents: List<ShareContent>): Boolean = init().let {
        if (isAvailable(targetId)) {
            // getAndIncrement hands out 0, 1, 2 and so on, so the first request gets session 0.
            val sessionId = sessionIdGenerator.getAndIncrement()
            sessions[sessionId] = ShareRequest(targetId, contents)
            ShareDelegateActivity.start(context, sessionId)
            true
        } else {
            // For an unavailable target, the tip is shown only when the channel has target info;
            // the result is false either way.
            getTargetInfo(targetId)?.let { name ->
                ToastUtil.showText(
                    context.getString(
                        R.string.share_target_unavailable_tips, context.getText(name.nameResId)
                    )
                )
            }
            false
        }
    }

    fun shareInternal(context: AeFragmentActivity, sessionId: Int) = init().also {
        // An unknown or already used id gives null from remove, so nothing is shared.
        sessions.remove(sessionId)?.let {
            try {
                // One item goes to shareContent and two or more go to shareContents; an empty list
                // only logs.
                when (it.content.size) {
                    0 -> TaggedLog.error(TAG, "shareInternal fail, content size is 0")
                    1 -> findChannel(it.targetId)?.shareContent(context, it.content[0])
                    else -> findChannel(it.targetId)?.shareContents(context, it.content)
                }
            } catch (e: Exception) {
                // Exceptions from the channel are logged and swallowed, so they do not reach the
                // caller.
                TaggedLog.error(TAG, e, "shareInternal fail")
            }
        }
    }

    override fun getTargetInfo(targetId: ShareTargetId) = findChannel(targetId)?.getTargetInfo()

    /**
     * A target id with no channel counts as unavailable.
     */
    override fun isAvailable(targetId: ShareTargetId) = findChannel(targetId)?.isAvailable() ?: false

    override fun showShareDialog(
        owner: androidx.fragment.app.FragmentActivity,
        content: ShareContent,
        internalProcess: Boolean,
        shareTargetIds: List<ShareTargetId>
    ): LiveData<ShareTargetId> {
        // Each call builds a new dialog.
        val dialog = ShareDialog(owner, content, internalProcess, shareTargetIds)
        dialog.show()
        return dialog.getSelectedTarget()
    }

}
