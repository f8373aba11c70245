/*
 * Runs the watermark editing page. The companion launchers first check through WatermarkRender
 * that the cell's layout is editable, unless an official-list index is passed, and then start the
 * page with its settings as intent extras. initViews copies those extras into
 * WatermarkEditViewModel and picks the title and save button, and initData loads the
 * configuration. Picker results arrive in onActivityResult under codes 10086 to 10088; they change
 * items through the view model and then redraw the main fragment. Saving takes the team path or
 * the local path, and LiveData observers close loading and submit state when upload or team
 * operation results come back.
 */
package com.ai.marki.watermark.ui.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.Visibility
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.WatermarkRender
import com.ai.marki.watermark.bean.BrandLogoInfoBean
import com.ai.marki.watermark.bean.WatermarkExtendConfig
import com.ai.marki.watermark.event.DismissWmEditTeamLocalFragment
import java.io.File
import core.app.main.watermark.upload.model.UploadResult
import core.app.main.common.util.AppScope
import com.ai.marki.common.util.ToastUtil
import core.app.main.common.dialog.CommonDialog
import core.app.main.common.dialog.ConfirmDialog
import com.dralavo.log.TaggedLog as Logger
import core.base.ui.util.DimensUtils
import kotlinx.coroutines.launch
import tv.athena.core.sly.Sly

/**
 *  水印编辑
 *
 */
class WatermarkEditActivity : BaseActivity() {

    /**
     * Holds the edit state (cell, selected position, modified flag, team id, custom items) that
     * every save and result branch reads and writes.
     */
    private val viewModel: WatermarkEditViewModel by viewModels()

    /**
     * Stops a second team submit; it is set just before the add or modify call and cleared only
     * when operationResultLiveData emits.
     */
    private var isSubmitting = false

    // 是否添加新配置
    private val mIsNewConfig: Boolean by lazy {
        // Read lazily from the launch intent and passed to loadWatermarkConfig and saveWatermark;
        // in team mode it also chooses between add and modify and between page modes 2 and 3.
        intent.getBooleanExtra("new_config", false)
    }

    // 是否编辑远端配置
    private val mIsRemoteConfig: Boolean by lazy {
        // Together with teamId > 0 this selects team saving and page modes 2 and 3, and on its own
        // it selects the management title; initViews copies it into viewModel.isLocalMode.
        intent.getBooleanExtra("remote_config", false)
    }

    companion object {

        /**
         * 开始编辑（不需要返回结果）
         */
        @JvmStatic
        fun start(
            context: Context,
            cell: WatermarkCell?,
            isNewConfig: Boolean = false,
            externalData: WatermarkExternalData? = null,
            isRemoteConfig: Boolean = false,
            inOfficialList: Int = -1
        ) {
            // A null cell becomes WatermarkCell.NONE, so initViews' hard cast of watermark_cell
            // always finds a value.
            val cell = cell ?: WatermarkCell.NONE
            // Any index other than -1 skips the editable check and is stored as in_official_list,
            // which makes hasWatermarkId true and opens the page in preview mode.
            if (inOfficialList != -1) {
                // 官方水印
                startActivity(context, cell, isNewConfig, isRemoteConfig, inOfficialList, externalData)
            } else {
                startDecorator(cell) {
                    startActivity(context, cell, isNewConfig, isRemoteConfig, inOfficialList, externalData)
                }
            }
        }

        private fun startActivity(
            context: Context,
            cell: WatermarkCell,
            isNewConfig: Boolean,
            isRemoteConfig: Boolean,
            editingIndex: Int,
            externalData: WatermarkExternalData?
        ) {
            // Extra keys here must match the ones initViews reads; external_data is left out when
            // null, so the safe cast there yields null.
            val intent = Intent(context, WatermarkEditActivity::class.java)
            intent.putExtra("watermark_cell", cell)
            intent.putExtra("new_config", isNewConfig)
            intent.putExtra("remote_config", isRemoteConfig)
            intent.putExtra("in_official_list", editingIndex)
            externalData?.apply { intent.putExtra("external_data", this) }
            context.startActivity(intent)
        }

        /**
         * 开始编辑（需要返回结果）
         */
        fun startForResult(
            activity: Activity,
            cell: WatermarkCell?,
            isNewConfig: Boolean = false,
            externalData: WatermarkExternalData? = null,
            isRemoteConfig: Boolean = false
        ) {
            // No in_official_list is put here, so editingIndex falls back to -1 and the page opens
            // in edit mode rather than preview.
            val cell = cell ?: WatermarkCell.NONE
            startDecorator(cell) {
                val intent = Intent(activity, WatermarkEditActivity::class.java)
                intent.putExtra("watermark_cell", cell)
                intent.putExtra("new_config", isNewConfig)
                intent.putExtra("remote_config", isRemoteConfig)
                externalData?.apply { intent.putExtra("external_data", this) }
                // Request code 10089 is the same code this activity's own onActivityResult answers
                // by finishing itself.
                activity.startActivityForResult(intent, 10089)
            }
        }

        /**
         * 水印可编辑时才启动编辑页
         */
        private fun startDecorator(
            cell: WatermarkCell,
            starter: () -> Unit
        ) {
            // Runs as a coroutine on AppScope, so the page opens only after the layout params
            // resolve; a non-editable cell shows a toast, and any throwable is only logged, so
            // nothing opens.
            AppScope.launch {
                try {
                    val params = WatermarkRender.getWatermarkLayoutParams(cell)
                    if (params.editable) {
                        starter()
                    } else {
                        Logger.error("LocalConfigActivity", "该水印不支持编辑 name=${cell.name}")
                        ToastUtil.show("该水印不可编辑")
                    }
                } catch (tr: Throwable) {
                    Logger.error("LocalConfigActivity", tr, "startDecorator fail")
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.wm_edit_activity

    override fun initViews(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        viewModel.externalData = intent.getSerializableExtra("external_data") as? WatermarkExternalData
        viewModel.editingIndex = intent.getIntExtra("in_official_list", -1)
        // Non-null cast: every companion launcher puts a cell under this key.
        val cell = intent.getSerializableExtra("watermark_cell") as WatermarkCell
        viewModel.setCell(cell)
        viewModel.isHistoryQuerying = mIsNewConfig
        viewModel.isLocalMode = mIsRemoteConfig  // 标记当前编辑模式： 本地配置 / 团队模式

        toolbar?.setNavigationIcon(R.drawable.common_actionbar_close_icon)

        // Precedence: remote config gives the management title even when an index is also set,
        // then preview, then edit.
        val title = if (mIsRemoteConfig) {
            resources.getString(R.string.wm_management)
        } else if (hasWatermarkId()) {
            resources.getString(R.string.wm_water_mark_preview)
        } else {
            resources.getString(R.string.wm_water_mark_edit)
        }
        toolbar?.setTitle(title)

        // Preview mode only reports a show event and adds no save button; leaving it goes through
        // dealOnBackPressed, which saves straight away.
        if (hasWatermarkId()) {
            Statistics.reportShow("90938", "key1", "${viewModel.cell?.key?.watermarkId}")
        } else {
            toolbar?.addRightTextView(R.string.wm_water_edit_save)
            toolbar?.rightTextView?.apply {
                textSize = 16f
                setPadding(
                    DimensUtils.dp2px(16f),
                    DimensUtils.dp2px(5f),
                    DimensUtils.dp2px(16f),
                    DimensUtils.dp2px(5f)
                )
                setTextColor(resources.getColor(R.color.common_white))
                setBackgroundResource(R.drawable.common_btn_bg)
                setOnClickListener {
                    // 保存结果
                    Statistics.reportClick("90403", mapOf("key1" to ("${viewModel.cell?.key?.watermarkId}")))

                    viewModel.reportSelectionClick()

                    // Team saving needs both a positive teamId and the remote flag; a remote
                    // config whose teamId is 0 is saved locally.
                    if (viewModel.teamId > 0 && mIsRemoteConfig) {
                        saveRemoteConfig()
                    } else {
                        saveLocalConfig()
                    }

                    // Read after the save call has run: 2 when isPendingSave is true, otherwise 1.
                    Statistics.reportResult("110097", "key1", "${if (viewModel.isPendingSave) 2 else 1}")
                }
            }
        }

        // Called last, after the view model has received the cell and flags that getPageMode
        // reads.
        showMainFragment()
    }

    /**
     * 是否从官方水印列表进入（预览模式）
     */
    private fun hasWatermarkId(): Boolean {
        // -1 is the default used when the launch intent carries no index.
        return viewModel.editingIndex != -1
    }

    override fun bindListeners(toolbar: Toolbar?) {
        toolbar?.setNavigationOnClickListener { dealOnBackPressed() }
        // 上传结果
        viewModel.previewLiveData.observe(
            this@WatermarkEditActivity,
        ) {
            handleUploadResult(it)
        }
        // 水印主题改变的结果
        viewModel.themeAppliedLiveData.observe(
            this@WatermarkEditActivity,
        ) {
            // If the tagged main fragment is not found, a new empty Fragment is passed instead.
            viewModel.showWatermarkView(this, supportFragmentManager.findFragmentByTag(WatermarkEditMainFragment.TAG) ?: Fragment())
        }
        viewModel.operationResultLiveData.observe(
            this@WatermarkEditActivity,
        ) {
            // Any emitted result ends the pending submit and hides loading; code -113 also shows
            // the keep-at-least-one dialog.
            isSubmitting = false
            hideLoading()
            if (it.code == -113) {
                showKeepOneDialog()
            }
        }
    }

    private fun showMainFragment() {
        // The tag set here is what every later findFragmentByTag lookup uses to redraw the
        // preview.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.main_container,
                WatermarkEditMainFragment.newInstance(getPageMode()),
                WatermarkEditMainFragment.TAG
            )
            .commitAllowingStateLoss()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 查询水印配置
        viewModel.loadWatermarkConfig(mIsNewConfig, mIsRemoteConfig)
    }

    private fun handleUploadResult(result: UploadResult?) {
        // Pairs with the showLoading calls made before loadPreviewImage. A null result only shows
        // a toast; otherwise the uploaded URL fills the selected item with the result's editable
        // flag, and a null URL becomes "" so the item is hidden.
        hideLoading()
        if (result != null) {
            Logger.error("LocalConfigActivity", "上传照片成功 ${result.file.url}")
            // 应用水印链接
            addTextItem(result.file.url ?: "", isEditable = result.editable)
        } else {
            ToastUtil.show(R.string.wm_upload_image_fail)
        }
    }

    /**
     * Replaces the item at selectedPosition with a new ItemConfig. With no arguments the content
     * is empty and the item becomes GONE, which is how images and logos are removed. For example,
     * addTextItem(u) gives content = u, contentExtra = u (no thumb) and VISIBLE. contentEditable
     * is set only when isEditable is not null.
     */
    private fun addTextItem(url: String = "", thumb: String? = null, isEditable: Boolean? = null) {
        val text = ItemConfig()
        text.content = url
        isEditable?.apply { text.contentEditable = isEditable }
        text.contentExtra = thumb ?: url
        text.visibility = if (url.isEmpty()) {
            Visibility.GONE
        } else {
            Visibility.VISIBLE
        }
        viewModel.updateItemConfig(viewModel.selectedPosition, text)
        supportFragmentManager.findFragmentByTag(WatermarkEditMainFragment.TAG)?.apply {
            viewModel.showWatermarkView(this@WatermarkEditActivity, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picker results go to super and leave the item unchanged.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        when (requestCode) {
            // 处理选中品牌标志
            10086 -> {
                val brandInfo = data?.getSerializableExtra("key_brand_logo")
                // A null logo extra means removal: the theme is cleared and the selected item is
                // hidden.
                if (brandInfo == null) {
                    // null代表移除品牌标志
                    viewModel.applyTheme(null)
                    addTextItem()
                    return
                }
                brandInfo as BrandLogoInfoBean
                // itemType 1 is treated as a local file path: an existing file is uploaded and the
                // item is filled later through handleUploadResult, and any other case hides the
                // item. Other types use logoUrl directly, with coverUrl as the thumb.
                if (brandInfo.itemType == 1) {
                    if (brandInfo.logoUrl.isNotEmpty() && File(brandInfo.logoUrl).exists()) {
                        showLoading()
                        viewModel.loadPreviewImage(brandInfo.logoUrl)
                    } else {
                        addTextItem()
                    }
                } else {
                    addTextItem(brandInfo.logoUrl, brandInfo.coverUrl)
                }
                // The theme is applied for every non-null logo, even while an upload is still
                // pending.
                viewModel.applyTheme(brandInfo.resourceUrl)
            }

            // 处理选中图片
            10087 -> {
                val picPath = data?.getStringExtra("ext_result_path")
                val isEditable = data?.getBooleanExtra("ext_result_editable", false) ?: false
                // The editable flag is passed on only when this extra is true; otherwise the item
                // keeps the defaults from addTextItem.
                val isLocalMode = data?.getBooleanExtra("ext_is_remote_config", false) ?: false
                if (!picPath.isNullOrEmpty()) {
                    // Paths starting with http are used as they are, with no upload.
                    if (picPath.startsWith("http")) {
                        if (isLocalMode) {
                            addTextItem(picPath, isEditable = isEditable) // 没调用上传接口
                        } else {
                            addTextItem(picPath) // 没调用上传接口
                        }
                        return
                    }
                    try {
                        val file = File(picPath)
                        // A local path whose file is missing does nothing: there is no loading, no
                        // item change and no toast.
                        if (file.exists()) {
                            showLoading()
                            if (isLocalMode) {
                                viewModel.loadPreviewImage(picPath, isEditable)
                            } else {
                                viewModel.loadPreviewImage(picPath)
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtil.show(R.string.wm_upload_img_fail)
                        Logger.error("LocalConfigActivity", "GET_IMAGE_REQUEST_CODE ${e.message}")
                    }
                } else {
                    if (isLocalMode) {
                        addTextItem(isEditable = isEditable)
                    } else {
                        addTextItem()
                    }
                }
            }

            10088 -> {
                // Becomes -1 when the extra is missing and 0 when data is null; 0 fails every
                // branch below and is only logged.
                val itemId = data?.getIntExtra("item_id", -1) ?: 0
                val isDelete = data?.getBooleanExtra("is_custom_item_delete", false) ?: false
                val config = data?.getSerializableExtra("new_config") as? ItemConfig
                if (isDelete) {
                    // 删除自定义条目
                    viewModel.removeCustomItem(itemId)
                } else if (config != null) {
                    // 保存自定义条目的结果
                    when {
                        // Order matters: an id that is already a custom item is checked first,
                        // then -2 adds a new custom item, then a positive id updates a regular
                        // item. Custom items always get a locked title.
                        viewModel.hasCustomItem(itemId) -> {
                            // 自定义条目不可修改标题
                            config.titleEditable = false
                            viewModel.updateCustomItemConfig(itemId, config)
                        }

                        // 新增自定义条目
                        itemId == -2 -> {
                            config.titleEditable = false
                            viewModel.addCustomItem(config)
                        }

                        itemId > 0 -> viewModel.updateItemConfig(itemId, config)

                        else -> Logger.error("LocalConfigActivity", "dealEditItemResult fail. itemId=$itemId config=$config")
                    }
                    supportFragmentManager.findFragmentByTag(WatermarkEditMainFragment.TAG)?.apply {
                        viewModel.showWatermarkView(this@WatermarkEditActivity, this)
                    }
                } else {
                    Logger.error("LocalConfigActivity", "dealEditItemResult fail2. itemId=$itemId config=$config")
                }
            }

            // Closes this page once a nested editor launched with startForResult returns OK.
            10089 -> finish()
        }
    }

    private fun dealOnBackPressed() {
        when {
            // Preview mode saves without asking. An unmodified page just closes. A modified page
            // asks first, and only which == 1 closes it without saving.
            hasWatermarkId() -> saveLocalConfig() // 预览官方水印时直接保存
            !viewModel.isModified -> finish()
            else -> {
                // 询问是否保存
                CommonDialog(this).apply {
                    title(R.string.common_tips)
                    message(R.string.wm_changed_without_saving)
                    listener { _, which ->
                        if (which == 1) {
                            finish()
                        }
                    }
                }.show()
            }
        }
    }

    // 本地水印
    private fun saveLocalConfig() {
        // A team cell may be saved even when all items are hidden; otherwise at least one item
        // must be visible. With a null cell nothing happens and the page stays open.
        if (viewModel.teamId > 0 || !viewModel.isAllItemsHidden) {
            viewModel.cell?.let {
                viewModel.saveWatermark(it, mIsNewConfig)
                if (mIsRemoteConfig) {
                    // RESULT_OK is set only for remote configs, so startForResult callers see OK
                    // only in that mode.
                    setResult(RESULT_OK)
                }
                finish()
            }
        } else {
            ToastUtil.show(R.string.wm_open_at_last_one_option)
        }
    }

    // 团队水印
    private fun saveRemoteConfig() {
        // Checks run in order: all items hidden, then empty name, then the submit guard. The page
        // stays open with loading shown until operationResultLiveData emits.
        if (viewModel.isAllItemsHidden) {
            ToastUtil.show(R.string.wm_open_at_last_one_option)
        } else if (viewModel.watermarkName.isEmpty()) {
            ToastUtil.show(R.string.wm_template_name_hint)
        } else {
            viewModel.cell?.let {
                if (isSubmitting) {
                    Logger.error("LocalConfigActivity", "dealOnRemoteComplete 操作太快")
                } else {
                    isSubmitting = true
                    showLoading()
                    // Gathers the view model's current scale, alpha, theme, colour, movability and
                    // custom items into one extended config for the team request.
                    val config = WatermarkExtendConfig(
                        scaleLevel = viewModel.scaleLevel,
                        alpha = viewModel.currentAlpha,
                        theme = viewModel.currentTheme,
                        primaryColor = viewModel.currentPrimaryColor,
                        movable = viewModel.currentMovable,
                        customItems = viewModel.currentCustomItems,
                    )
                    if (mIsNewConfig) {
                        viewModel.addTeamWatermark(it.teamId, it, viewModel.watermarkName, config)
                    } else {
                        viewModel.modifyTeamWatermark(it.teamId, it.key.watermarkId, viewModel.watermarkName, config)
                    }
                }
            }
        }
    }

    private fun getPageMode(): Int {
        // Mode 1 is local edit or preview, 2 is a new team watermark, and 3 is editing an existing
        // team watermark.
        return if (viewModel.teamId > 0 && mIsRemoteConfig) {
            if (mIsNewConfig) {
                2
            } else {
                3
            }
        } else {
            1
        }
    }

    override fun onBackPressed() {
        // The system back button follows the same path as the toolbar close icon.
        dealOnBackPressed()
    }

    private fun showKeepOneDialog() {
        // The page-show report comes before the dialog appears.
        viewModel.reportPageShow()
        val dialog = ConfirmDialog(this)
        dialog.title(R.string.wm_keep_at_least_one_watermark)
        dialog.setTextSize(16f)
        dialog.btnLabel(R.string.common_i_got_it)
        dialog.show()
    }

    override fun onStart() {
        super.onStart()
        // Posts DismissWmEditTeamLocalFragment on the Sly bus at every start, including when the
        // page comes back from a picker.
        Sly.postMessage(DismissWmEditTeamLocalFragment())
    }

}
