/*
 * Runs the screen for recommending the app to friends. It shows a QR code fetched by the view
 * model, lets the user save a capture of the QR card, and offers a row of share targets plus a
 * banner driven by remote config. Save and share requests go to RecommendFriendsViewModel, and the
 * results come back through three LiveData streams that are observed in initToolbarExtras. A share
 * result either copies text to the clipboard or builds a link share. The clipboard listener
 * registered in initClipboard is removed in onDestroy.
 */
package com.ai.marki.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.viewmodel.RecommendFriendsViewModel
import com.ai.marki.share.api.LinkShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.gson.reflect.TypeToken
import com.dralavo.log.TaggedLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.jessyan.autosize.utils.AutoSizeUtils

import tv.athena.core.axis.Axis

@Route(path = "/setting/recommend_friends")
class RecommendFriendsActivity : BaseActivity(), View.OnClickListener,
    ClipboardManager.OnPrimaryClipChangedListener {

    private val viewModel by viewModels<RecommendFriendsViewModel>()
    /**
     * Falls back to "2" when the intent or its extra is missing. Because it is lazy, the value is
     * read once and then reused by every show report.
     */
    private val from by lazy {
        intent?.getStringExtra(KEY_FROM) ?: "2"
    }
    /**
     * The order matters: the entry at index i drives the views named share{i+1}Tv and
     * share{i+1}Iv, and the share1Iv slot is special-cased in onShareClick.
     */
    private val shareTargetIds = listOf(
        ShareTargetId.WeChat, ShareTargetId.WeWork,
        ShareTargetId.DingDing, ShareTargetId.Other
    )
    private var clipboardManager: ClipboardManager? = null

    companion object {
        private const val TAG = "RecommendFriendsActivity"
        private const val KEY_FROM = "from"
        /**
         * The default matches the fallback used by the from property, so both entry paths report
         * the same value.
         */
        fun start(context: Context, from: String = "2") {
            val intent = Intent(context, RecommendFriendsActivity::class.java)
            intent.putExtra(KEY_FROM, from)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation, so coming back from another app
        // reports the screen again.
        StatisticManager.instance.reportShow(
            "90466", hashMapOf("key1" to from)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.setting_recommend_friends_activity
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        // The activity is the listener, and onClick filters by view id.
        findViewById<MaterialButton>(R.id.saveQrcode).setOnClickListener(this)
        viewModel.saveResultLiveData.observe(this) {
            showSaveResult(it)
        }
        viewModel.shareContentLiveData.observe(this) {
            handleShareAction(it)
        }
        viewModel.weChatQRCodeLiveData.observe(this) {
            showQrCodeResult(it)
        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(R.string.setting_recommend_friend)

        findViewById<MaterialButton>(R.id.saveQrcode)?.apply {
            paint.isFakeBoldText = true
        }

        initShareTargets()
        initClipboard()
        initRecommendBanner()
    }

    private fun initRecommendBanner() {
        lifecycleScope.launch {
            // Because the default is empty, a missing key produces an empty list and the bundled
            // banner is used.
            val json = AppConfigCenter.getStringAsync("recommend_config", "");
            // Expected config: [banner image url, banner click url]
            val list: List<String> = if (json.isEmpty()) {
                emptyList()
            } else {
                GsonUtils.fromJsonType(json, object : TypeToken<ArrayList<String>>() {}.type)
            }

            // Only a list of exactly two entries is used, with index 0 as the image URL and index
            // 1 as the click target. A list of one or three entries falls to the bundled banner.
            if (list.size == 2) {
                val imageBanner = findViewById<ImageView>(R.id.image_share_banner)
                Glide.with(this@RecommendFriendsActivity)
                    .load(list[0])
                    .into(imageBanner)

                imageBanner.setOnClickListener {
                    Router.navigate(this@RecommendFriendsActivity, list[1])
                }

            } else {
                // The fallback shows a packaged drawable and navigates to a fixed link.
                findViewById<ImageView>(R.id.image_share_banner).apply {
                    setImageResource(R.drawable.setting_recommend_share_banner)
                    setOnClickListener {
                        Router.navigate(this@RecommendFriendsActivity, "https://f.kdocs.cn/w/tvS7XL7f/")
                    }
                }
            }

        }


    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.fetchWeChatQRCode(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.saveQrcode) {
            // The work runs on the main thread because drawing a view must happen there. The
            // capture and the click report happen only when the permission check returns true.
            lifecycleScope.launch(Dispatchers.Main) {
                if (checkStoragePermissions()) {
                    val qrCode = captureView(findViewById<ConstraintLayout>(R.id.share_qrcode))
                    // The outcome comes back through saveResultLiveData and is shown by
                    // showSaveResult.
                    viewModel.saveQrCodeToDcim(qrCode)
                    StatisticManager.instance.reportClick("30505")
                }
            }
        }
    }

    private fun showSaveResult(saved: Boolean) {
        if (saved) {
            ToastUtil.showToastRes(R.string.common_save_success)
        } else {
            ToastUtil.showToastRes(R.string.common_save_fail)
        }
    }

    private fun showQrCodeResult(res: Pair<Int, Bitmap>?) {
        // The progress bar is hidden for both success and failure.
        findViewById<ProgressBar>(R.id.v_progress)?.isGone = true
        if (res == null) {
            ToastUtil.showText(resources.getString(R.string.setting_wechat_qr_code_failed))
        } else {
            findViewById<ImageView>(R.id.recommend_qrcode)?.isVisible = true
            // When first is 1, the image gets 2dp of padding on every side, converted to pixels
            // for the current screen.
            if (res.first == 1) {
                val padding = AutoSizeUtils.dp2px(this, 2f)
                findViewById<ImageView>(R.id.recommend_qrcode)?.setPadding(
                    padding,
                    padding,
                    padding,
                    padding
                )
            }
            findViewById<ImageView>(R.id.recommend_qrcode)?.setImageBitmap(res.second)
        }
    }

    private fun onShareClick(v: View) {
        // The first icon shares with a null target. Every other view, including share1Tv, passes
        // the ShareTargetInfo stored in its tag by initShareTargets.
        if (v.id == R.id.share1Iv) {
            viewModel.shareText(this, null)
        } else {
            val target = v.tag as ShareTargetInfo
            viewModel.shareText(this, target)
        }
    }

    private fun handleShareAction(action: Pair<Int, String>?) {
        // A null emission from the LiveData is ignored.
        action ?: return
        // 1 means copy the text, which also triggers onPrimaryClipChanged. Any other value starts
        // a link share built from the view model's jumpUrl.
        if (action.first == 1) {
            clipboardManager?.setPrimaryClip(ClipData.newPlainText("share", action.second))
        } else {
            shareToWechat(viewModel.jumpUrl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops clipboard callbacks from reaching a destroyed activity.
        clipboardManager?.removePrimaryClipChangedListener(this)
    }

    override fun onPrimaryClipChanged() {
        // This fires for any clipboard change, including ones made by other apps, and logs only
        // the clip label.
        clipboardManager?.also { cm ->
            cm.primaryClipDescription?.also {
                TaggedLog.info(TAG, "clip success, login state: ${it.label}")
            }
        }
    }

    private fun initClipboard() {
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager?.addPrimaryClipChangedListener(this)
    }

    private fun initShareTargets() {
        // The view ids are resolved by name at runtime, so each layout id must follow the
        // share{n}Tv / share{n}Iv pattern.
        shareTargetIds.forEachIndexed { index, targetId ->
            val shareService = Axis.getService(ShareService::class.java)
            val itemInfo = shareService?.getTargetInfo(targetId)
            val shareTextView = findViewById<TextView>(
                resources.getIdentifier("share${index + 1}Tv", "id", packageName)
            )
            val shareIconView = findViewById<ImageView>(
                resources.getIdentifier("share${index + 1}Iv", "id", packageName)
            )
            // Only indices 0–2 get their label and icon set from the target info. The fourth slot
            // keeps whatever the layout defines.
            if (itemInfo != null && index < 3) {
                shareTextView.setText(itemInfo.shortNameResId)
                if (itemInfo.id != ShareTargetId.Other) {
                    shareIconView.setImageResource(itemInfo.iconResId)
                }
            }
            // Both views of a slot are hidden when the share service or the target info is
            // unavailable.
            if (itemInfo == null) {
                shareTextView.isGone = true
                shareIconView.isGone = true
            }

            // These tags are what onShareClick reads back to choose the target.
            shareIconView.tag = itemInfo
            shareTextView.tag = itemInfo
            shareIconView.setOnClickListener { onShareClick(it) }
            shareTextView.setOnClickListener { onShareClick(it) }
        }
    }

    private fun shareToWechat(shortLink: String?) {
        TaggedLog.info(TAG, "shareToWechat link = $shortLink")
        // With no link, the user sees a wait message and nothing is shared.
        if (shortLink.isNullOrEmpty()) {
            ToastUtil.showToastRes(R.string.common_progress_wait)
            TaggedLog.error(TAG, "shareToWechat link is null or empty")
            return
        }
        // The content, including the bitmap decode, is built off the main thread. The code then
        // switches back to the main thread to call share with the activity.
        lifecycleScope.launch(Dispatchers.Default) {
            val user = session.UserSession.getUserInfo()
            val link = shortLink

            // The user's nickname is formatted into the title string resource.
            val title = getString(R.string.setting_share_wechat_title, user.nickname)
            val desc = getString(R.string.setting_share_wechat_content)
            val icon = BitmapFactory.decodeResource(
                resources,
                R.drawable.setting_share_link_default_cover
            )
            val content = LinkShareContent(Uri.parse(link), icon, title, desc)
            withContext(Dispatchers.Main) {
                val shareService = Axis.getService(ShareService::class.java)
                shareService?.share(this@RecommendFriendsActivity, ShareTargetId.WeChat, content)
            }
        }
    }

    private fun captureView(v: View): Bitmap {
        // The bitmap uses the view's current size. A view not yet laid out has a width of 0, and
        // createBitmap rejects it with an IllegalArgumentException.
        val bitmap: Bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Re-laying out the view with its own bounds keeps it in place. draw then renders it into
        // the bitmap starting at its origin.
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(canvas)
        return bitmap
    }

}
