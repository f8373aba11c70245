/*
 * Collects a user feedback report (type, free text, up to four screenshots, contact info and, for
 * location problems, a corrected location with a scene and behaviour tags) and hands it to
 * FeedbackViewModel for upload or for zipping and sharing to WeChat. The launch extras set an
 * initial feedback type. Later choices in bottom-list dialogs change the type and show or hide the
 * location and ad sections. Screenshot paths live only as String tags on the screenshotLayout
 * children, and both submit paths read them back from there. Location results arrive through the
 * Sly-bound OnSetFeedbackSelectLocationEvent, so subscribing in initView and unsubscribing in
 * onDestroy must stay paired.
 */
package com.ai.marki.feedback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresPermission
import androidx.appcompat.view.menu.MenuBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.isSnapshotVersion
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.NetworkErrorToastUtil
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.permission.PermissionRequestType
import com.ai.marki.common.widget.BottomListDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageloader.ImageLoaders
import com.ai.marki.location.api.LocationService
import com.ai.marki.setting.api.OpenServerService
import com.ai.marki.share.api.FileShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.SetFeedbackSelectLocationEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import org.json.JSONObject
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.filetransfer.api.IFileTransferService
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.FileUtils
import java.io.File

class FeedbackActivity : BaseActivity() {

    companion object {

        /** 反馈入口 */
        const val REQUEST_KEY_SOURCE = "from"

        /** 广告反馈：广告联盟名称 */
        const val REQUEST_KEY_AD_ADN_NAME = "adAdnName"

        /** 广告反馈：广告类型 */
        const val REQUEST_KEY_AD_TYPE = "adType"

        /** 反馈类型标签 */
        const val REQUEST_KEY_FEEDBACK_TAG = "feedback_tag"

        /**
         * Extra key for image paths that are added as screenshots as soon as the view is built.
         */
        const val REQUEST_FEEDBACK_IMG_LIST = "feedback_img_list"

        /**
         * Request code matched in onActivityResult to tell the image-chooser result apart from
         * other results.
         */
        const val RESULT_OPEN_IMAGE_REQUEST_CODE = 1024

        /**
         * Launches the screen with all five extras set. The lazy getters below read them back with
         * defaults of 1 for from and 0 for adType when a key is missing.
         */
        fun start(
            activity: Activity,
            from: Int,
            adAdnName: String,
            adType: Int,
            feedbackTag: String,
            feedbackImgList: List<String>
        ) {
            val starter = Intent(activity, FeedbackActivity::class.java)
            starter.putExtra(REQUEST_KEY_SOURCE, from)
            starter.putExtra(REQUEST_KEY_AD_ADN_NAME, adAdnName)
            starter.putExtra(REQUEST_KEY_AD_TYPE, adType)
            starter.putExtra(REQUEST_KEY_FEEDBACK_TAG, feedbackTag)
            // putStringArrayListExtra needs an ArrayList, so the incoming List is copied into one.
            starter.putStringArrayListExtra(REQUEST_FEEDBACK_IMG_LIST, ArrayList(feedbackImgList))
            activity.startActivity(starter)
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(FeedbackViewModel::class.java)
    }

    /**
     * Display text of the chosen type. submitFeedback compares it with string resources, so it
     * must hold the exact localized text for the location and ad checks to fire.
     */
    private var feedbackType: String = ""

    /**
     * Either the launch code set in initView (2, 5 or 8) or the list position picked in the type
     * dialog. The checks for 2 and 5 therefore rely on the order of the type array.
     */
    private var feedbackTypeCode: Int = 0

    /**
     * Scene text picked in the scene dialog. If it is still empty, submitting a location-problem
     * feedback is refused.
     */
    private var locationScene: String = ""

    /**
     * Read each time onPrepareOptionsMenu runs, so a change shows up the next time the overflow
     * menu is prepared.
     */
    private var createBugVisible = false

    /**
     * True only after a location event carried both a POI name and an address.
     * onFeedbackTypeChosen uses it to restore the selected-location styling.
     */
    private var locationSelected = false

    private val locationAdapter by lazy {
        LocationBehaviorAdapter()
    }

    /**
     * Built once from the string array. Selection flags are changed in place on these same bean
     * objects, and the adapter is then told to refresh.
     */
    private val locationItems by lazy {
        resources.getStringArray(R.array.feedback_location_not_correct_list)
            .map { LocationBehaviorBean(it, false) }.toMutableList()
    }

    /**
     * Side length in pixels of each square screenshot tile and of the add button, for example 72 ×
     * 3.0 density = 216 px.
     */
    private val screenshotWidth by lazy {
        (Resources.getSystem().displayMetrics.density * 72).toInt()
    }

    private val screenshotMarginEnd by lazy {
        (Resources.getSystem().displayMetrics.density * 8).toInt()
    }

    private val from by lazy {
        intent.getIntExtra(
            REQUEST_KEY_SOURCE,
            1
        )
    }

    private val adAdnName by lazy {
        intent.getStringExtra(REQUEST_KEY_AD_ADN_NAME)
    }

    private val adType by lazy {
        intent.getIntExtra(REQUEST_KEY_AD_TYPE, 0)
    }

    private val feedbackTag by lazy {
        intent.getStringExtra(REQUEST_KEY_FEEDBACK_TAG)
    }

    private val feedbackImgList by lazy {
        intent.getStringArrayListExtra(REQUEST_FEEDBACK_IMG_LIST)
    }

    // 360 表示未选择位置
    private var longitude = 360.0

    /**
     * Together with longitude, the 360 sentinel means nothing was picked. submitFeedback blocks
     * location feedback only while both still equal 360.
     */
    private var latitude = 360.0

    override fun getLayoutId(): Int {
        return R.layout.feedback_main_activity
    }

    @SuppressLint("SetTextI18n")
    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        // Subscribing first means location events can be delivered for as long as the activity
        // lives.
        Sly.subscribe(this)

        actionBar?.setTitle(R.string.feedback_actionbar_title)

        // 更多按钮
        actionBar?.overflowIcon = ResourcesCompat.getDrawable(
            resources,
            R.drawable.feedback_menu_more,
            null
        )

        // Sets createBugVisible before the menu is first prepared.
        initCreateBugEntry(actionBar)

        // 初始化，添加图片的按钮宽高
        findViewById<FrameLayout>(R.id.addScreenshotLayout).layoutParams.apply {
            width = screenshotWidth
            height = screenshotWidth
            // Assigning the changed params back makes the add button take the square size.
            findViewById<FrameLayout>(R.id.addScreenshotLayout).layoutParams = this
        }

        // 0/200
        findViewById<TextView>(R.id.contentLengthTv).setText("0/200")

        TaggedLog.info("Feedback", "from=$from")
        // 定位不准确反馈
        if (from == 2) {
            // A launch code of 2 preselects the location-problem type and shows the location
            // picker and scene row right away, without opening the type dialog.
            feedbackType = resources.getString(R.string.feedback_location_problem)
            feedbackTypeCode = 2
            findViewById<TextView>(R.id.feedbackTypeTv).text = feedbackType
            findViewById<TextView>(R.id.feedbackTypeTv).setTextColor(0xFF232325.toInt())

            // 位置反馈值和状态设置
            findViewById<ConstraintLayout>(R.id.feedbackLocation).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.locationFeedbackSceneLayout).visibility = View.VISIBLE
        } else if (from == 8) {
            feedbackType = resources.getString(R.string.feedback_complain_or_report)
            feedbackTypeCode = 8
            findViewById<TextView>(R.id.feedbackTypeTv).text = feedbackType
            findViewById<TextView>(R.id.feedbackTypeTv).setTextColor(0xFF232325.toInt())
        } else if (from == 5) {
            feedbackType = resources.getString(R.string.feedback_complain_ad)
            feedbackTypeCode = 5
            findViewById<TextView>(R.id.feedbackTypeTv).text = feedbackType
            findViewById<TextView>(R.id.feedbackTypeTv).setTextColor(0xFF232325.toInt())
            // The ad launch code also shows the ad solution section; code 8 only presets the type
            // text.
            findViewById<LinearLayout>(R.id.adLayout).visibility = View.VISIBLE
        }

        initLocationList()

        initContentEditor()

        // 增加截图
        addInitialScreenshots()

        initFileTransferService()

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.feedback_menu_more, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each handled item returns true below; unknown ids go to the superclass.
        when (item.itemId) {
            R.id.feedback_share_wechat -> {
                shareLogToWechat()
            }

            R.id.feedback_auto_create_bug -> {
                val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
                teamFlutterService?.toBugCreatePage(this)
            }

            R.id.restart_btn -> {
                // Starts the app's launcher activity and then kills the current process, which
                // restarts the app with fresh process state.
                val intent = packageManager.getLaunchIntentForPackage(RuntimeInfo.packageName)
                startActivity(intent)
                Process.killProcess(Process.myPid())
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    @SuppressLint("RestrictedApi")
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // setOptionalIconsVisible is a restricted API, hence the SuppressLint, and it only exists
        // on MenuBuilder.
        if (menu is MenuBuilder) {
            // Set the icons to be visible.
            menu.setOptionalIconsVisible(true)
        }
        menu?.findItem(R.id.feedback_auto_create_bug)?.apply {
            isVisible = createBugVisible
            icon
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Builds a log zip from the current form through the view model and shares it to WeChat. Zips
     * that are too large are saved to a cache folder, and the user is told the path. Unlike
     * submitFeedback, this sends the raw text without the tag prefixes and skips the form checks.
     */
    private fun shareLogToWechat() {
        val share = Axis.getService(ShareService::class.java)
        // Stops before any work if the share service is missing or WeChat is not available.
        if (share == null || !share.isAvailable(ShareTargetId.WeChat)) {
            // 请安装微信客户端
            ToastUtil.showToastRes(R.string.common_wechat_not_installed)
            return
        }

        val feedbackContent = findViewById<EditText>(R.id.contentEt).text.toString()
        lifecycleScope.launch {
            showLoading()
            val imagePathList = mutableListOf<String>()
            // Every child of screenshotLayout must carry a String tag (set in addScreenshot), or
            // this cast throws.
            for (i in 0 until findViewById<LinearLayout>(R.id.screenshotLayout).childCount) {
                imagePathList.add(findViewById<LinearLayout>(R.id.screenshotLayout).getChildAt(i).tag as String)
            }
            val feedbackContactInfo = findViewById<EditText>(R.id.contactsEt).text.toString()
            // Disabled while the zip is built. Each exit branch below enables the button again and
            // hides the loading indicator.
            findViewById<TextView>(R.id.submitBtn).isEnabled = false
            val zipFileName =
                viewModel.submitFeedbackData(
                    feedbackType,
                    feedbackContent,
                    imagePathList,
                    feedbackContactInfo,
                    from
                )

            // A null or empty name means no zip was produced, so the UI is restored and nothing is
            // shared.
            if (zipFileName.isNullOrEmpty()) {
                TaggedLog.error("FeedbackActivity", "无法创建反馈日志压缩包")
                ToastUtil.showToastRes(R.string.feedback_share_fail)
                findViewById<TextView>(R.id.submitBtn).isEnabled = true
                hideLoading()
                return@launch
            }

            val fileSize = FileUtils.getFileSize(zipFileName)
            // Zips of up to 10485760 bytes are shared directly; anything larger takes the
            // copy-to-folder branch.
            if (fileSize <= 10485760L) {
                Axis.getService(ShareService::class.java)?.share(
                    this@FeedbackActivity,
                    ShareTargetId.WeChat,
                    FileShareContent(File(zipFileName))
                )
                findViewById<TextView>(R.id.submitBtn).isEnabled = true
                hideLoading()
            } else {
                // 文件过大，保存到外部存储
                val logDir = File(AppCacheFileUtil.getCacheDir("Download"), "MarkiLog")
                if (!logDir.exists()) {
                    logDir.mkdirs()
                }
                // Storage permission is only requested if the folder still does not exist after
                // mkdirs. If permission is refused, the flow ends with a toast.
                if (!logDir.exists()) {
                    // 去获取权限
                    if (requestPermissions(arrayOf<PermissionRequestType>(PermissionRequestType.STORAGE)) != true) {
                        // 没有获取到权限
                        ToastUtil.showToastRes(R.string.rs_no_permission_to_access_external_storage)
                        findViewById<TextView>(R.id.submitBtn).isEnabled = true
                        hideLoading()
                        return@launch
                    }
                }


                // The millisecond timestamp in the name keeps repeated exports from overwriting
                // each other.
                val outputFile = File(
                    logDir,
                    "Marki_Log_${System.currentTimeMillis()}.zip"
                )

                FileUtils.copyFile(File(zipFileName), outputFile)

                // The temporary zip is deleted only after it has been copied, so the saved copy is
                // the only one left.
                FileUtils.delete(zipFileName)

                TaggedLog.error("FeedbackActivity", "日志文件过大: $fileSize")

                val tips =
                    getString(R.string.feedback_log_over_size, outputFile.absolutePath)

                ToastUtil.showToastAt(tips, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG)
                findViewById<TextView>(R.id.submitBtn).isEnabled = true
                hideLoading()
            }
        }
    }

    private fun onAddScreenshotClick(view: View) {
        // 打开系统相册
        openImageChooser()
    }

    /**
     * 打开系统相册选择
     */
    private fun openImageChooser() {
        val picChooseIntent = Intent()
        picChooseIntent.type = "image/*"
        picChooseIntent.action = Intent.ACTION_GET_CONTENT
        try {
            // check if there is an activity that can handle the intent
            if (picChooseIntent.resolveActivity(packageManager) != null) {
                val chooserIntent = Intent.createChooser(
                    picChooseIntent, getString(R.string.feedback_image_chooser_title)
                )
                startActivityForResult(
                    chooserIntent,
                    RESULT_OPEN_IMAGE_REQUEST_CODE
                )
                return
            }
        } catch (e: Throwable) {
            TaggedLog.error("FeedbackActivity", e, "open image chooser fail")
        }
        ToastUtil.showToastRes(R.string.feedback_open_image_chooser_fail)
    }

    // 系统相册，选择后回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RESULT_OPEN_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A cancelled or empty result returns silently. A chosen image is handed to the view
            // model, and screenshots are only added when its resultMessage emits a path.
            val imgUri = data?.data ?: return
            viewModel.saveChooseImage(this, imgUri)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initFileTransferService() {
        Axis.getService(IFileTransferService::class.java)
    }

    /**
     * Adds one screenshot tile whose path is stored as the tile's tag and as the tag of its delete
     * button. The add button is hidden once four tiles exist.
     */
    private fun addScreenshot(imagePath: String?) {
        if (imagePath.isNullOrBlank()) {
            ToastUtil.showToastRes(R.string.feedback_choose_image_fail)
            return
        }
        // At the cap of four, nothing is added, which also covers initial image lists longer than
        // four.
        if (findViewById<LinearLayout>(R.id.screenshotLayout).childCount >= 4) {
            findViewById<FrameLayout>(R.id.addScreenshotLayout).visibility = View.GONE
            return
        }

        val shotView =
            layoutInflater.inflate(R.layout.feedback_screenshot_item, null) as ViewGroup
        shotView.tag = imagePath
        // Child 1 of the inflated item is the delete button. removeScreenshot removes its parent,
        // so the button must stay a direct child of the item root.
        shotView.getChildAt(1).let {
            it.tag = imagePath
            it.setOnClickListener { view -> onRemoveScreenshotClick(view) }
        }

        val layoutParams = LinearLayout.LayoutParams(
            screenshotWidth,
            screenshotWidth
        )
        layoutParams.marginEnd = screenshotMarginEnd
        findViewById<LinearLayout>(R.id.screenshotLayout).apply {
            addView(shotView, layoutParams)
            ImageLoaders.forActivity(this@FeedbackActivity)
                .load(shotView.getChildAt(0) as ImageView, imagePath)
        }

        // Checked again after adding, so the add button disappears as soon as the fourth tile goes
        // in.
        if (findViewById<LinearLayout>(R.id.screenshotLayout).childCount >= 4) {
            findViewById<FrameLayout>(R.id.addScreenshotLayout).visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with Sly.subscribe in initView so events are no longer delivered to a destroyed
        // activity.
        Sly.unSubscribe(this)
    }

    override fun initListener(actionBar: Toolbar?) {
        // region 点击事件
        // 反馈类型
        findViewById<RelativeLayout>(R.id.feedbackTypeLayout).setOnClickListener { view ->
            onFeedbackTypeClick(
                view
            )
        }

        // 位置反馈场景
        findViewById<RelativeLayout>(R.id.locationFeedbackSceneLayout).setOnClickListener { view ->
            onLocationSceneClick(
                view
            )
        }

        // Only updates the counter, for example "37/200". No length limit is enforced here.
        findViewById<EditText>(R.id.contentEt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                findViewById<TextView>(R.id.contentLengthTv).text = "$length/200"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // 增加截图，点击
        findViewById<ImageView>(R.id.addScreenshotIv).apply {
            setOnClickListener { view -> onAddScreenshotClick(view) }
        }

        // 提交
        findViewById<TextView>(R.id.submitBtn).setOnClickListener { view ->
            onSubmitClick(
                view
            )
        }

        // Each path the view model emits becomes a screenshot tile. A null path ends in the
        // choose-image-fail toast inside addScreenshot.
        viewModel.resultMessage.observe(this) { url: String? -> onImageSelected(url) }

        // A null value counts as failure.
        viewModel.submitSuccess.observe(this) { success: Boolean? -> onSubmitResult(success == true) }

        // 位置反馈值和状态设置
        findViewById<ConstraintLayout>(R.id.feedbackLocation).setOnClickListener { view ->
            onLocationSelectClick(
                view
            )
        }

        findViewById<ImageView>(R.id.deleteLocation).setOnClickListener { view -> onDeleteLocationClick(view) }

        // Both ad rows are looked up as nullable and only wired if they exist in the layout.
        findViewById<LinearLayout?>(R.id.buyAdVipLayout)?.apply {
            setOnClickListener { view ->
                onBuyAdVipClick(view)
            }
        }
        findViewById<LinearLayout?>(R.id.inviteForRemoveAdLayout)?.apply {
            setOnClickListener { view ->
                onInviteColleaguesClick(view)
            }
        }

    }

    /** 提交反馈 */
    @RequiresPermission(android.Manifest.permission.ACCESS_NETWORK_STATE)
    private fun onSubmitClick(view: View) {
        submitFeedback()
    }

    /** 图片添加结果 */
    private fun onImageSelected(imagePath: String?) {
        addScreenshot(imagePath)
    }

    /** 提交结果 */
    private fun onSubmitResult(success: Boolean) {
        // Any result enables the submit button again and hides the loading shown by
        // submitFeedback. Only success shows a dialog; failure shows the no-network toast.
        if (success) {
            when {
                (feedbackTypeCode == 5) -> {
                    val contactServiceTipDialog = CommonAlertDialog(this, false, 0.8f)
                    val feedback_ad_success_tips = getString(R.string.feedback_ad_success_tips)
                    contactServiceTipDialog.setContent(feedback_ad_success_tips)
                    contactServiceTipDialog.setLeftTextRes(R.string.common_close)
                    contactServiceTipDialog.setRightText("联系客服")
                    contactServiceTipDialog.setClickListener { _: DialogInterface, which: Int ->
                        // 跳转到在线客服
                        if (which == 1) {
                            Axis.getService(OpenServerService::class.java)?.toOnlineServer(this, 4)
                        }
                    }
                    contactServiceTipDialog.show()

                }

                else -> {
                    showSubmitSuccessDialog()
                }
            }
        } else {
            ToastUtil.showToastRes(R.string.feedback_no_network_tip)
        }
        findViewById<TextView>(R.id.submitBtn).isEnabled = true
        hideLoading()
    }

    /** 广告会员咨询 */
    private fun onBuyAdVipClick(view: View) {
        val teamFlutterService= Axis.getService(TeamFlutterService::class.java)
        teamFlutterService?.toOneYuanAdRemovalDetailPage(this, "12")
    }

    /** 邀请成员享受免广告时长 */
    private fun onInviteColleaguesClick(view: View) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkErrorToastUtil.showNetworkErrorToast()
            return
        }
        val teamFlutterService= Axis.getService(TeamFlutterService::class.java)
        teamFlutterService?.toInviteColleaguesRightsFreePage(this, "Ad")
    }

    /** 删除图片事件 */
    private fun onRemoveScreenshotClick(view: View) {
        removeScreenshot(view)
    }

    /** 位置反馈场景点击[locationScene] 选择的位置场景，可能未选择 */
    private fun onLocationSceneClick(view: View) {
        showLocationSceneDialog()
    }

    /** 反馈类型点击 */
    private fun onFeedbackTypeClick(view: View) {
        showFeedbackTypeDialog()
    }

    /** 定位不准 点击每一行 */
    private fun onLocationItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // -1 is the no-position value for a row that is already gone, so it is ignored.
        if (position == -1) {
            return
        }
        val item = adapter.getItem(position)
        if (item is LocationBehaviorBean) {
            // Single choice: only beans whose behavior text equals the tapped one stay selected.
            // Two identical strings in the array would both light up.
            locationItems.forEach {
                it.isSelect = it.behavior == item.behavior
            }
            locationAdapter.notifyDataSetChanged()
            updateLocationAdjustInfo()
            // Also writes the choice into the text as one colored "#behavior" topic.
            insertTopicSpan("#${item.behavior}")
        }
    }

    /**
     * Keeps at most one topic span. If a ColoredBindingSpan exists, its text range is replaced;
     * otherwise the topic is appended. For example, "abc" becomes "abc#X", and picking Y then
     * gives "abc#Y".
     */
    private fun insertTopicSpan(topic: String) {
        val span = ColoredBindingSpan(topic, android.graphics.Color.parseColor("#2E5BFF"))
        val editable = findViewById<EditText>(R.id.contentEt).text
        val spans = editable.getSpans(0, editable.length, ColoredBindingSpan::class.java)
        if (spans.isNotEmpty()) {
            val oldSpan = spans.first()
            val start = editable.getSpanStart(oldSpan)
            val end = editable.getSpanEnd(oldSpan)
            editable.removeSpan(oldSpan)
            editable.replace(start, end, span.spannedText())
            TaggedLog.debug("FeedbackActivity", "remove bindingData $start")
        } else {
            editable.append(span.spannedText())
        }
    }

    /**
     * Deletes the first topic span together with its text. It does nothing if there is none.
     */
    private fun removeTopicSpan() {
        val editable = findViewById<EditText>(R.id.contentEt).text
        val spans = editable.getSpans(0, editable.length, ColoredBindingSpan::class.java)
        if (spans.isNotEmpty()) {
            val span = spans.first()
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            editable.removeSpan(span)
            editable.replace(start, end, "")
            TaggedLog.debug("FeedbackActivity", "removeEditorBehavior bindingData $start")
        }
    }

    /** 定位不准重置item选择状态 */
    private fun resetLocationItems() {
        locationItems.forEach {
            it.isSelect = false
        }
        locationAdapter.notifyDataSetChanged()
        findViewById<LinearLayout>(R.id.llLocationAdjustInfo).visibility = View.GONE
    }

    /**
     * The tip row is shown only for the items at indices 0, 1, 2 and 6, so the array needs at
     * least seven entries. With nothing selected, selectItem is null and the row is hidden.
     */
    private fun updateLocationAdjustInfo() {
        val selectItem = locationItems.firstOrNull { it.isSelect }
        if (selectItem == locationItems[0] || selectItem == locationItems[1] || selectItem == locationItems[2] || selectItem == locationItems[6]) {
            findViewById<LinearLayout>(R.id.llLocationAdjustInfo).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llLocationAdjustInfo).visibility = View.GONE
        }

    }

    private fun onLocationTipClick(view: View) {
        LocationBehaviorTipDialog.createInstance().also { dialog ->
            dialog.show(supportFragmentManager, "LocationBehaviorTip")
        }
    }

    /** 反馈类型选择弹框 */
    private fun showFeedbackTypeDialog() {
        // Launch code 8 uses a second type array, so the positions saved as feedbackTypeCode mean
        // different things for that entry point.
        var typeList = if (from == 8) {
            resources.getStringArray(R.array.feedback_type_array2).toList()
        } else {
            resources.getStringArray(R.array.feedback_type_array).toList()
        }
        BottomListDialog(this, null, typeList).also { d ->
            d.setOnItemSelectedListener(this::onFeedbackTypeChosen)
        }.show()
    }

    /** 定位不准场景选择弹框 */
    private fun showLocationSceneDialog() {
        BottomListDialog(
            this,
            null,
            resources.getStringArray(R.array.feedback_location_scene_array).toList()
        ).also { d ->
            d.setOnItemSelectedListener(this::onLocationSceneChosen)
        }.show()
    }

    /** 定位不准场景选择结果 */
    private fun onLocationSceneChosen(pos: Int, msg: String?) {
        locationScene = msg ?: ""
        findViewById<TextView>(R.id.locationFeedbackSceneTv).text = msg
        findViewById<TextView>(R.id.locationFeedbackSceneTv).setTextColor(0xFF232325.toInt())
        TaggedLog.info("FeedbackActivity", "LocationFeedback:定位场景：$locationScene")
    }

    /**
     * Stores the text and the list position, then shows the location section for position 2
     * (unless launched with code 8) and the ad section for position 5.
     */
    private fun onFeedbackTypeChosen(pos: Int, msg: String?) {
        feedbackType = msg ?: ""
        feedbackTypeCode = pos
        findViewById<TextView>(R.id.feedbackTypeTv).text = msg
        findViewById<TextView>(R.id.feedbackTypeTv).setTextColor(0xFF232325.toInt())

        if (pos == 2 && from != 8) {
            findViewById<ConstraintLayout>(R.id.feedbackLocation).visibility = View.VISIBLE
            // Restores either the picked-location styling or the blue bold "select location"
            // prompt, depending on whether a full location was received earlier.
            if (locationSelected) {
                findViewById<TextView>(R.id.feedbackPoi).setTextColor(resources.getColor(R.color.common_blue_black))
                findViewById<TextView>(R.id.feedbackPoi).typeface = Typeface.DEFAULT
                findViewById<TextView>(R.id.feedbackAddress).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clLocationInfo).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.feedbackPoi).setTextColor(0xFF2E5BFF.toInt())
                findViewById<TextView>(R.id.feedbackPoi).typeface = Typeface.DEFAULT_BOLD
                findViewById<TextView>(R.id.feedbackAddress).visibility = View.GONE
            }
            findViewById<RelativeLayout>(R.id.locationFeedbackSceneLayout).visibility =
                View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.feedbackLocation).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.locationFeedbackSceneLayout).visibility =
                View.GONE
            findViewById<ConstraintLayout>(R.id.clLocationInfo).visibility = View.GONE
            // Leaving the location type also deletes the behaviour topic from the text.
            removeTopicSpan()
        }

        //如果是广告
        if (pos == 5) {
            //显示广告解决方式
            findViewById<LinearLayout>(R.id.adLayout).visibility = View.VISIBLE
        }else{
            //隐藏广告解决方式
            findViewById<LinearLayout>(R.id.adLayout).visibility = View.GONE
        }
    }

    /**
     * Checks run in order: network, a type chosen, a scene for location feedback, then coordinates
     * for location feedback. The first failure shows feedback and returns with the form unchanged.
     */
    @RequiresPermission(android.Manifest.permission.ACCESS_NETWORK_STATE)
    private fun submitFeedback() {
        // 网络检测
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkDisconnectedDialog()
            return
        }
        if (feedbackType.isBlank()) {
            ToastUtil.showToastRes(R.string.feedback_type_empty_tip)
            return
        } else if (feedbackType == resources.getString(R.string.feedback_location_problem) &&
            locationScene.isEmpty()
        ) {
            ToastUtil.showToastRes(R.string.feedback_select_correct_location_scene)
            return
        } else if (feedbackType == resources.getString(R.string.feedback_location_problem)
            && latitude == 360.0 && longitude == 360.0
        ) {
            ToastUtil.showToastRes(R.string.feedback_select_correct_location2)
            return
        }
        val feedbackContent = findViewById<EditText>(R.id.contentEt).text.toString()
        // Prefixes are inserted at index 0, so the last one inserted ends up first. With tag X, ad
        // network Y and adType 0, "text" becomes "#X #Y #Splash text".
        val contentBuffer = StringBuffer(feedbackContent)

        if (contentBuffer.isBlank()) {
            ToastUtil.showToastRes(R.string.feedback_content_empty_tip)
            return
        } else {
            // The ad-type prefix needs both the ad launch code and the ad type text. Any adType
            // other than 0 or 1 adds nothing.
            if (feedbackType == resources.getString(R.string.feedback_complain_ad) && from == 5) {
                TaggedLog.info("Feedback", "mFeedbackType=$feedbackType adAdnName $adAdnName")
                contentBuffer.insert(
                    0, when {
                        adType == 0 -> "#Splash "
                        adType == 1 -> "#Interstitial "
                        else -> ""
                    }
                )
            }
            // Unlike the ad-type prefix, the ad network name is added for any type whenever the
            // extra is present.
            if (!adAdnName.isNullOrEmpty()) {
                contentBuffer.insert(0, "#$adAdnName ")
            }
            if (!feedbackTag.isNullOrEmpty()) {
                contentBuffer.insert(0, "#$feedbackTag ")
            }
        }

        val imagePathList = mutableListOf<String>()
        for (i in 0 until findViewById<LinearLayout>(R.id.screenshotLayout).childCount) {
            imagePathList.add(findViewById<LinearLayout>(R.id.screenshotLayout).getChildAt(i).tag as String)
        }
        val feedbackContact = findViewById<EditText>(R.id.contactsEt).text.toString()
        // The button stays disabled until onSubmitResult runs for the view model's submitSuccess.
        findViewById<TextView>(R.id.submitBtn).isEnabled = false
        showLoading()

        viewModel.submit(
            feedbackType,
            contentBuffer.toString(),
            imagePathList,
            feedbackContact,
            from
        )

        // key2 is the type code shifted by one, so list position 0 is reported as "1" and code 5
        // as "6".
        val stats = kotlin.run {
            mapOf(
                "key1" to from.toString(),
                "key2" to (feedbackTypeCode + 1).toString()
            )
        }
        StatisticManager.reportResult("90704", stats)
    }

    private fun showNetworkDisconnectedDialog() {
        val dialog = CommonAlertDialog(this, false, 0.8f)
        dialog.setTitle("反馈失败")
        dialog.setContentRes(R.string.common_network_disable_tips)
        dialog.setLeftTextRes(R.string.common_cancel)
        dialog.setRightTextRes(R.string.common_to_open)
        // which 0 only dismisses the dialog; which 1 opens system settings in a new task without
        // closing the dialog.
        dialog.setClickListener { dialog: DialogInterface, which: Int ->
            when (which) {
                0 -> {
                    dialog.dismiss()
                }

                1 -> {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }
        dialog.show()
    }


    private fun showSubmitSuccessDialog() {
        val dialog = CommonAlertDialog(this, false, 0.85f).apply {
            setTitleRes(R.string.feedback_success_title)
            setContentRes(R.string.feedback_success_content)
            setContentGravity(Gravity.START)
            setLeftTextRes(com.ai.marki.common.R.string.common_cancel)
            setRightTextRes(com.ai.marki.common.R.string.common_contact_us)
        }

        // Any click closes the activity after the optional jump to online service, since finish()
        // is outside the which check.
        dialog.setClickListener { _: DialogInterface, which: Int ->
            // 跳转到在线客服
            if (which == 1) {
                Axis.getService(OpenServerService::class.java)?.toOnlineServer(
                    this,
                    4
                )
            }

            finish()
        }
            .show()
    }

    private fun removeScreenshot(deleteButton: View) {
        // The delete button's parent is the whole tile. Once fewer than four tiles remain, the add
        // button comes back.
        findViewById<LinearLayout>(R.id.screenshotLayout).removeView(deleteButton.parent as View)
        if (findViewById<LinearLayout>(R.id.screenshotLayout).childCount < 4) {
            findViewById<FrameLayout>(R.id.addScreenshotLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Sends the current coordinates, which are 360 when none is chosen, to the Flutter location
     * picker and logs the location service state first.
     */
    private fun onLocationSelectClick(view: View) {
        val service = Axis.getService(LocationService::class.java)
        service?.dumpLocationInfo()
        val teamFlutterService: TeamFlutterService? = Axis.getService(TeamFlutterService::class.java)
        teamFlutterService?.appFeedbackLocationSelect(
            this,
            longitude,
            latitude
        )
    }

    /**
     * Resets the coordinates to the 360 sentinel, puts back the prompt styling, and clears both
     * the behaviour grid and its topic text.
     */
    private fun onDeleteLocationClick(view: View) {
        TaggedLog.info("LocationFeedback", "用户删除选择的定位")
        findViewById<ImageView>(R.id.deleteLocation).visibility = View.GONE
        findViewById<ImageView>(R.id.locationIcon).visibility = View.VISIBLE
        longitude = 360.0
        latitude = 360.0
        findViewById<TextView>(R.id.feedbackPoi).text =
            resources.getString(R.string.feedback_select_location)
        findViewById<TextView>(R.id.feedbackPoi).setTextColor(0xFF2E5BFF.toInt())
        findViewById<TextView>(R.id.feedbackPoi).typeface = Typeface.DEFAULT_BOLD
        findViewById<TextView>(R.id.feedbackAddress).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.clLocationInfo).visibility = View.GONE
        locationSelected = false
        resetLocationItems()
        removeTopicSpan()
    }

    /**
     * Reads poiName, address, longitude and latitude from the event JSON. A missing key throws
     * JSONException, which is caught and logged, and the screen stays as it was.
     */
    @MessageBinding(scheduler = 0)
    fun OnSetFeedbackSelectLocationEvent(
        event: SetFeedbackSelectLocationEvent
    ) {
        val locationInfo = event.locationJson
        var poiName: String?
        var poiAddress: String?

        if (locationInfo.isNotEmpty()) {
            TaggedLog.info("LocationFeedback", "用户选择的正确定位是:$locationInfo")
            try {
                val jsonObject = JSONObject(locationInfo)
                poiName = jsonObject.get("poiName") as? String
                poiAddress = jsonObject.get("address") as? String
                // A whole-number JSON value such as 116 is parsed as an Integer, so the Double
                // cast fails and the sentinel 360.0 is stored instead.
                longitude = jsonObject.get("longitude") as? Double ?: 360.0
                latitude = jsonObject.get("latitude") as? Double ?: 360.0
                // The coordinates above are already stored even if this check fails. The
                // picked-location UI and locationSelected only change when both name and address
                // are non-empty.
                if (!poiName.isNullOrEmpty() && !poiAddress.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.feedbackPoi).text = poiName
                    findViewById<TextView>(R.id.feedbackPoi).setTextColor(resources.getColor(R.color.common_blue_black))
                    findViewById<TextView>(R.id.feedbackPoi).typeface = Typeface.DEFAULT
                    findViewById<TextView>(R.id.feedbackAddress).text = poiAddress
                    findViewById<TextView>(R.id.feedbackAddress).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.deleteLocation).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.locationIcon).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.clLocationInfo).visibility =
                        View.VISIBLE
                    locationSelected = true
                }
            } catch (e: Exception) {
                TaggedLog.info("LocationFeedback", "OnSetFeedbackSelectLocationEvent Exception:${e.message}")
            }
        }
    }

    /**
     * On a delete key press, the result of EditTextKeyHelper.selectSpanAtCursor decides whether
     * the event is consumed. Key releases and all other keys return false, so the EditText handles
     * them normally.
     */
    private fun onKeyDown(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                val editable = (view as EditText).text
                return EditTextKeyHelper.selectSpanAtCursor(editable)
            }
        }
        return false
    }

    /**
     * The custom editable factory puts a SelectionSpanWatcher on the content text. When it reports
     * a removed topic span, the matching behaviour bean is deselected, which keeps the grid in
     * step with edits to the text.
     */
    private fun initContentEditor() {
        findViewById<EditText>(R.id.contentEt).apply {
            setEditableFactory(
                NoCopySpanEditableFactory(
                    SelectionSpanWatcher(
                        DataBindingSpan::class,
                        object : SelectionSpanWatcher.IEditSpanListener {
                            override fun onSpanRemoved(spannableData: ColoredBindingSpan) {
                                TaggedLog.info(
                                    "FeedbackActivity",
                                    "onSpanRemoved ${spannableData.bindingData()}"
                                )
                                val item =
                                    locationItems.firstOrNull { "#${it.behavior}" == spannableData.bindingData() }
                                item?.isSelect = false
                                locationAdapter.notifyDataSetChanged()
                                updateLocationAdjustInfo()
                            }

                            override fun onSpanAdded(spannableData: ColoredBindingSpan) {
                                TaggedLog.info(
                                    "FeedbackActivity",
                                    "onSpanRemoved ${spannableData.bindingData()}"
                                )
                            }
                        })

                )
            )
            setOnKeyListener { v, keyCode, event ->
                onKeyDown(
                    v,
                    keyCode,
                    event
                )
            }
        }
    }

    private fun initLocationList() {
        findViewById<RecyclerView>(R.id.rvLocationInfoItems).apply {
            // Three columns. Spacing goes to the right of every cell except the last column and
            // above every row except the first.
            val spanCount = 3
            layoutManager = GridLayoutManager(this@FeedbackActivity, spanCount)
            adapter = locationAdapter
            locationAdapter.setNewData(locationItems)
            locationAdapter.setOnItemClickListener { adapter, view, position ->
                onLocationItemClick(
                    adapter,
                    view,
                    position
                )
            }
            // 网格条目间距
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    val spacing = (8 * view.resources.displayMetrics.density).toInt()
                    // For example, position 4 sits in column 1, so it gets right spacing and,
                    // being past the first row, top spacing; at density 2.0 that is 16 px.
                    if (position % spanCount != spanCount - 1) {
                        outRect.right = spacing
                    }
                    if (position >= spanCount) {
                        outRect.top = spacing
                    }
                }
            })
        }
        findViewById<LinearLayout>(R.id.llLocationAdjustInfo).setOnClickListener {
            onLocationTipClick(it)
        }

    }

    /**
     * The bug-creation menu item is shown for snapshot builds or once the saved flag is set.
     * Otherwise, six toolbar clicks within 3000 ms save the flag and open a dialog whose callback
     * turns the item on.
     */
    private fun initCreateBugEntry(actionBar: Toolbar?) {
        when {
            // 1.是否是snapshot版本
            RuntimeInfo.isSnapshotVersion -> {
                createBugVisible = true
            }
            // 2.总入口是否已展示
            PreferenceUtil.getBoolean("is_show_create_bug", false) -> {
                createBugVisible = true
            }
            else -> {
                createBugVisible = false
                // 点击六下标题栏触发
                if (actionBar != null) {
                    actionBar.setOnMultiClickListener(6, 3000L) {
                        PreferenceUtil.putBoolean2("is_show_create_bug", true)
                        LocationBehaviorDialog(this) { createBugVisible = true }.show()
                    }
                }
            }
        }
    }

    /**
     * Adds the launch-time image paths through the normal addScreenshot path, so blank entries
     * toast and anything past four is dropped.
     */
    private fun addInitialScreenshots() {
        if (!feedbackImgList.isNullOrEmpty()) {
            feedbackImgList?.forEach { url ->
                addScreenshot(url)
            }
        }
    }

}
