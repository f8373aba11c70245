/*
 * Acts as an invisible relay between a caller that wants one watermark unlocked and the unlock
 * flows, then reports whether the unlock happened. The companion's launch creates a shared static
 * MutableLiveData, starts the activity and returns that LiveData. onCreate routes by lock type:
 * login and VIP locks are settled from the account, while share and comment locks first show the
 * WatermarkService dialog. The share path suspends until a share result arrives; the comment path
 * is settled by the time spent away between onPause and onResume. A successful unlock marks the
 * watermark unlocked and posts WatermarkUnlockEvent, and finishWithResult posts the outcome once
 * and clears the LiveData.
 */
package com.ai.marki.watermark.ui.unlock

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.util.GoToMarketUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.LinkShareContent
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.VipStatus
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCellLockType
import com.ai.marki.watermark.api.event.WatermarkUnlockEvent
import com.ai.marki.watermark.config.StatisticsWatermarkKey
import com.bumptech.glide.Glide
import com.dralavo.log.TaggedLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * 黑盒页，负责承接触发解锁面板的逻辑，以及处理解锁回调后的后续工作，包括上报
 */
internal class WatermarkUnlockActivity : AppCompatActivity() {

    //评论检测延迟
    private val commentDelayMillis = 3000L

    //水印 id
    private var watermarkId = -1L

    /**
     * 采取哪种解锁的方式
     */
    private var lockType: WatermarkCellLockType? = null

    /**
     * Treated as an image URL when it contains "http" and no link is set; otherwise it becomes the
     * text of a link share.
     */
    private var shareContent: String? = null

    /**
     * When non-empty, a link share is chosen even if shareContent also holds an image URL.
     */
    private var shareLink: String? = null

    /**
     * URL of the link share's thumbnail; it is downloaded and decoded, and a failure leaves the
     * bitmap null.
     */
    private var shareLinkThumb: String? = null

    /**
     * onCreate replaces this default with the extra, which may be null.
     */
    private var shareTitle: String? = "Marki"

    /**
     * 是否需要在解锁后自动选中该模板
     */
    private var needSelectAfterUnlock = false

    /**
     * 暂停时间，解析评论，点击评论按钮到回到 App 的时间差
     */
    private var pausedAt = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra reads as 0, but launch never starts the activity for index 0.
        val unlockTypeIndex = intent.getIntExtra(EXTRA_UNLOCK_TYPE, 0)
        watermarkId = intent.getLongExtra(EXTRA_WATERMARK_ID, -1)
        shareContent = intent.getStringExtra(EXTRA_SHARE_CONTENT)

        shareLink = intent.getStringExtra(EXTRA_SHARE_LINK)
        shareTitle = intent.getStringExtra(EXTRA_SHARE_LINK_TITLE)
        shareLinkThumb = intent.getStringExtra(EXTRA_SHARE_LINK_THUMB)

        needSelectAfterUnlock = intent.getBooleanExtra(EXTRA_NEED_SELECT_AFTER_UNLOCK, false)
        // An index at or beyond the enum's size falls back to NONE, which finishes with false
        // below.
        lockType = if (unlockTypeIndex < WatermarkCellLockType.values().size) {
            WatermarkCellLockType.values()[unlockTypeIndex]
        } else {
            WatermarkCellLockType.NONE
        }
        TaggedLog.info(TAG, "进入水印解锁通道")
        TaggedLog.info(TAG, "当前水印 id 是否正常: ${watermarkId != -1L}")
        TaggedLog.info(TAG, "当前采取解锁方式: $lockType-$unlockTypeIndex")
        TaggedLog.info(TAG, "图片链接是否为空？ ${shareContent.isNullOrEmpty()}")
        TaggedLog.info(TAG, "链接是否为空？ ${shareLink.isNullOrEmpty()}")

        if(lockType == null) {
            finishWithResult()
            return
        }

        // Goes on only with a real lock and a valid id; NONE or an id of -1 finishes with false.
        if (lockType != WatermarkCellLockType.NONE && watermarkId != -1L) {
            val lock = lockType ?: return
            // The login and VIP locks have no dialog: the account itself decides.
            if (lock == WatermarkCellLockType.LOGIN || lock == WatermarkCellLockType.VIP) {
                // Runs in lifecycleScope because unlockByAccount suspends while refreshing user
                // info; the activity finishes with the account's verdict.
                lifecycleScope.launch {
                    finishWithResult(unlockByAccount(lock))
                }
                return
            }

            val watermarkService: WatermarkService? = Axis.getService(WatermarkService::class.java)

            val dialogResultLiveData: LiveData<WatermarkCellLockType?>? =
                watermarkService?.showWatermarkUnlockDialog(this, lock)

            // Bound to this activity's lifecycle; the dialog emits the option the user picked, or
            // another value when it is closed.
            dialogResultLiveData?.observe(
                this,
                object : Observer<WatermarkCellLockType?> {
                    // The parameter shadows the field: this is the dialog's answer, while the
                    // field keeps the requested lock.
                    override fun onChanged(lockType: WatermarkCellLockType?) {
                        when (lockType) {
                            WatermarkCellLockType.SHARE -> {
                                lifecycleScope.launch {
                                    // If no content can be built, unlockByShare has already
                                    // finished and cleared the LiveData, so this second
                                    // finishWithResult posts nothing.
                                    finishWithResult(unlockByShare())
                                }
                                // Removed so that a later emission cannot start a second share.
                                dialogResultLiveData.removeObserver(this)
                            }
                            WatermarkCellLockType.COMMENT -> {
                                // The observer stays attached and the activity stays open; the
                                // result is decided in onResume when the user comes back from the
                                // store page.
                                unlockByComment()
                            }
                            else -> {
                                // Any other value, null included, counts as closing the panel:
                                // report it hidden and finish with false.
                                WatermarkUnlockReporter.reportUnlockPanelVisibility(
                                    false,
                                    getUnlockType()
                                )
                                dialogResultLiveData.removeObserver(this)
                                finishWithResult()
                            }

                        }
                    }
                })
        } else {
            finishWithResult()
        }
    }


    override fun onPause() {
        super.onPause()
        // Leaving for the store page pauses this activity; checkCommentUnlock measures time away
        // from this timestamp.
        pausedAt = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, but pausedAt is still 0 then, so nothing happens.
        checkCommentUnlock()
    }

    fun checkCommentUnlock() {
        if (lockType == WatermarkCellLockType.COMMENT && pausedAt > 0) {
            TaggedLog.info(TAG, "是评论解锁，检测是否符合解锁条件")
            // Success depends only on time away: paused at 10000 and resumed at 13500 gives 3500 >
            // 3000 and unlocks, while exactly 3000 does not. A failure leaves the activity open
            // for another pause and resume.
            val isUnlockSuccess = System.currentTimeMillis() - pausedAt > commentDelayMillis
            WatermarkUnlockReporter.reportUnlockResult(isUnlockSuccess, getUnlockType())
            if (isUnlockSuccess) {
                TaggedLog.info(TAG, "超过 ${commentDelayMillis} 时间，解锁对应水印")
                unlockWatermark()
                finishWithResult(true)
            } else {
                TaggedLog.info(TAG, "未达到 ${commentDelayMillis} 时间，不解锁水印")
            }
        }
    }

    /**
     * 包含上报处理，分享情况处理
     *
     * @return 分享结果，true 成功解锁，fail 失败
     */
    private suspend fun unlockByShare(): Boolean {
        TaggedLog.info(TAG, "通过分享方式解锁")
        // Neither value gives null; an http image with no link gives an image share; any link
        // gives a link share; shareContent without "http" and no link falls to null.
        val content: ShareContent? = when {
            shareContent.isNullOrEmpty() && shareLink.isNullOrEmpty() -> {
                TaggedLog.info(TAG, "无法分享，没有对应图片或链接")
                null
            }
            !shareContent.isNullOrEmpty() && shareContent?.contains("http") == true && shareLink.isNullOrEmpty() -> {
                TaggedLog.info(TAG, "图片方式")
                // downloadBitmap returns null when offline or on failure, which leaves content
                // null.
                val shareFile = downloadBitmap(shareContent)
                shareFile?.run {
                    ImageShareContent(shareFile)
                }
            }
            !shareLink.isNullOrEmpty() -> {
                TaggedLog.info(TAG, "链接方式")
                val shareFile = downloadBitmap(shareLinkThumb)
                val thumbBitmap = shareFile?.run {
                    // Decoded on the IO dispatcher; the LinkShareContent bitmap is nullable, so a
                    // missing thumbnail still allows the share.
                    withContext(Dispatchers.IO) { BitmapFactory.decodeFile(absolutePath) }
                }
                LinkShareContent(
                    contentUrl = Uri.parse(shareLink),
                    bitmap = thumbBitmap,
                    title = shareTitle,
                    text = shareContent
                )
            }
            else -> {
                TaggedLog.info(TAG, "其他异常，未能分享")
                null
            }
        }

        // finishWithResult here already posts false and clears the shared LiveData.
        if (content == null) {
            finishWithResult()
            return false
        }

        // When WeChat is available it is shared to directly, and a true result from share counts
        // as the WeChat channel; false gives null.
        val shareTargetId = if (Axis.getService(ShareService::class.java)?.isAvailable(ShareTargetId.WeChat) == true) {
            TaggedLog.info(TAG, "检测到有微信客户端，直接分享到微信")
            if (Axis.getService(ShareService::class.java)?.share(
                    this,
                    ShareTargetId.WeChat,
                    content
                ) == true
            )
                ShareTargetId.WeChat
            else
                null
        } else {
            TaggedLog.info(TAG, "未检测到微信客户端，弹出分享面板")
            WatermarkUnlockReporter.reportUnlockExposure()
            // Otherwise suspends until the share dialog's LiveData emits the chosen target; the
            // dialog is given QQ, WeWork and DingDing as targets.
            waitForLiveDataResult(
                Axis.getService(ShareService::class.java)?.showShareDialog(
                    this,
                    content,
                    false,
                    listOf(
                        ShareTargetId.QQ,
                        ShareTargetId.WeWork,
                        ShareTargetId.DingDing
                    )
                )
            )
        }
        // Any non-null target counts as success; nothing here waits for the target app to confirm.
        val result = shareTargetId != null
        TaggedLog.info(TAG, "分享渠道结果: $shareTargetId")
        WatermarkUnlockReporter.reportUnlockShareChannel(shareTargetId)
        WatermarkUnlockReporter.reportUnlockResult(result, getUnlockType())
        if (result) {
            TaggedLog.info(TAG, "分享正常，准备开始解锁")
            unlockWatermark()
        } else {
            TaggedLog.error(TAG, "分享失败！")
        }
        return result
    }


    /**
     * A login lock opens for a signed-in user; a VIP lock for a VIP, as the server's user info says (the status
     * known before stands when the server can't be asked). Anyone else stays locked.
     */
    private suspend fun unlockByAccount(lock: WatermarkCellLockType): Boolean {
        val userService = Axis.getService(UserService::class.java)
        // Not being logged in, or having no UserService, fails both the login and the VIP lock.
        val isUnlockSuccess = if (userService?.isLogin() != true) {
            false
        } else if (lock == WatermarkCellLockType.LOGIN) {
            true
        } else {
            // runCatching swallows refresh failures, so the VIP status already held decides.
            runCatching { userService.refreshUserInfoAsync() }
            userService.getVipStatus() == VipStatus.LOGIN_VIP
        }
        TaggedLog.info(TAG, "账号解锁 $lock: $isUnlockSuccess")
        WatermarkUnlockReporter.reportUnlockResult(isUnlockSuccess, getUnlockType())
        if (isUnlockSuccess) {
            unlockWatermark()
        }
        return isUnlockSuccess
    }

    private fun unlockByComment(): Boolean {
        TaggedLog.info(TAG, "通过评论方式解锁")
        // Opens the store's detail page; the pause this causes records pausedAt.
        GoToMarketUtils.launchAppDetail(this)
        return true
    }


    private fun unlockWatermark() {
        // The event carries the id and the select flag, so listeners can refresh the lock state
        // and, if asked, select the watermark.
        lifecycleScope.launch {
            TaggedLog.info(TAG, "处理结束，开始解锁水印: $watermarkId")
            WatermarkManager.unlockWatermarkById(watermarkId)
            TaggedLog.info(TAG, "解锁完成，通知页面刷新锁状态，以及是否需要选中该水印: $needSelectAfterUnlock")
            Sly.postMessage(WatermarkUnlockEvent(watermarkId, needSelectAfterUnlock))
        }

    }

    /**
     * 回调给观察者处理结果，同时调用 finish，请务必所有结束操做都调用 finish 的这个方法
     */
    private fun finishWithResult(isComplete: Boolean = false) {
        // postValue hands the value to the main thread; clearing afterwards limits each launch to
        // one result, and later calls post nothing.
        unlockResult?.postValue(isComplete)
        unlockResult = null
        finish()

        //关闭动画
        overridePendingTransition(0, 0)
    }

    /**
     * Login and VIP locks are reported as OTHER.
     */
    private fun getUnlockType(): StatisticsWatermarkKey.WatermarkUnlockType =
        when (lockType) {
            WatermarkCellLockType.SHARE -> StatisticsWatermarkKey.WatermarkUnlockType.SHARE
            WatermarkCellLockType.COMMENT -> StatisticsWatermarkKey.WatermarkUnlockType.COMMENT
            else -> StatisticsWatermarkKey.WatermarkUnlockType.OTHER
        }


    /**
     * Returns null for a null URL or one without "http"; Glide's download yields a local file, and
     * any exception becomes null.
     */
    private suspend fun downloadBitmap(url: String?): File? {
        if (url == null) {
            return null
        }
        if (!url.contains("http")) {
            return null
        }
        return withContext(Dispatchers.IO) {
            if (NetworkUtils.isNetworkAvailable(this@WatermarkUnlockActivity)) {
                return@withContext runCatching {
                    Glide.with(this@WatermarkUnlockActivity)
                        .download(url)
                        .submit().get()
                }.getOrNull()
            } else {
                // The toast is shown on the main dispatcher; the caller gets null.
                withContext(Dispatchers.Main) {
                    ToastUtil.showText(getString(R.string.common_network_error_try_again))
                }
                return@withContext null
            }
        }
    }

    /**
     * 挂起函数，执行完后再当前页面进行结果回调
     */
    private suspend fun <T> waitForLiveDataResult(
        block: LiveData<T>?
    ) = suspendCoroutine<T> { continuation ->
        var resumed = false
        // observeForever is not bound to a lifecycle, so it is removed by hand after the first
        // value; the resumed flag keeps a second emission from resuming the continuation twice,
        // which would throw.
        block?.observeForever(object : Observer<T> {
            override fun onChanged(it: T) {
                if (resumed) return
                resumed = true
                continuation.resume(it)
                block.removeObserver(this)
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Covers destruction without finishWithResult, such as leaving during the comment flow;
        // the caller then receives no value.
        unlockResult = null
    }

    companion object {

        //水印 id
        private const val EXTRA_WATERMARK_ID = "watermark_id"

        /**
         * 解锁类型，0 不解锁
         */
        private const val EXTRA_UNLOCK_TYPE = "unlock_type_index"

        /**
         * 分享图片
         */
        private const val EXTRA_SHARE_CONTENT = "share_content"

        /**
         * 分享链接
         */
        private const val EXTRA_SHARE_LINK = "share_link"


        private const val EXTRA_SHARE_LINK_TITLE = "share_link_title"


        private const val EXTRA_SHARE_LINK_THUMB = "share_link_thumb"

        private const val EXTRA_NEED_SELECT_AFTER_UNLOCK = "need_select_after_unlock"

        private const val TAG = "WatermarkUnlockActivity"

        /**
         * Static and shared across launches: a new launch replaces it, and an earlier caller's
         * LiveData no longer receives a result.
         */
        private var unlockResult: MutableLiveData<Boolean>? = null

        fun launch(
            watermarkId: Long, unlockTypeIndex: Int,
            shareContent: String?,
            shareLink: String?,
            shareLinkTitle: String?,
            shareLinkThumb: String?,
            needSelectAfterUnlock: Boolean

        ): LiveData<Boolean> {
            unlockResult = MutableLiveData<Boolean>()

            // Index 0 means no unlock; false is posted and the activity is not started.
            if (unlockTypeIndex == 0) {
                unlockResult?.postValue(false)
                return unlockResult!!
            }

            val intent = Intent(RuntimeInfo.getAppContext(), WatermarkUnlockActivity::class.java).apply {
                putExtra(EXTRA_WATERMARK_ID, watermarkId)
                putExtra(EXTRA_UNLOCK_TYPE, unlockTypeIndex)
                putExtra(EXTRA_SHARE_CONTENT, shareContent)
                putExtra(EXTRA_SHARE_LINK, shareLink)
                putExtra(EXTRA_SHARE_LINK_TITLE, shareLinkTitle)
                putExtra(EXTRA_SHARE_LINK_THUMB, shareLinkThumb)
                putExtra(EXTRA_NEED_SELECT_AFTER_UNLOCK, needSelectAfterUnlock)
                // Needed because the activity is started from the application context rather than
                // from an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            RuntimeInfo.getAppContext().startActivity(intent)
            return unlockResult!!
        }
    }

}
