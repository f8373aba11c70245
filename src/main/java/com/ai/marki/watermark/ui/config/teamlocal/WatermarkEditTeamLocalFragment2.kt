/*
 * Shows a bottom dialog for filling in the local values of a team watermark's items and writing
 * them back through WatermarkEditViewModel. On the first onStart it hands the cell and external
 * data from its arguments to the view model, observes the item list, wires the buttons, then asks
 * for a load. Each emitted list rebuilds one row per item in configContainer. Rows write into a
 * parallel items buffer rather than into the loaded items: text edits, the selection dialog and
 * image results from ConfigImageActivity each replace the buffer entry at the row's index.
 * saveItems copies filled entries into the view model and saves the cell, from the save button,
 * the close button and on cancel.
 */
package com.ai.marki.watermark.ui.config.teamlocal

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.api.bean.Visibility
import com.ai.marki.watermark.api.bean.WatermarkItem
import com.ai.marki.watermark.ui.config.ConfigImageActivity
import com.ai.marki.watermark.ui.config.WatermarkEditActivity
import com.ai.marki.watermark.ui.config.WatermarkEditViewModel
import com.ai.marki.watermark.ui.config.WatermarkItemTextSelectDialog
import com.effective.android.panel.view.PanelSwitchLayout
import lib.app.common.image.ImageLoaders
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog as Logger
import lib.base.ui.util.DimensUtil
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.KeyboardUtils

class WatermarkEditTeamLocalFragment2 : BaseDialogFragment() {

    private val viewModel: WatermarkEditViewModel by viewModels()//此处返回的是lazy的代理，懒加载

    override fun getLogTag(): String = "WatermarkEditTeamLocalFragment"

    /**
     * Unchecked cast: reading this throws if the arguments lack a WatermarkCell under ARG_CELL,
     * and it is first read on the first onStart.
     */
    private val watermarkCell by lazy {
        arguments?.getSerializable(ARG_CELL) as WatermarkCell
    }
    /**
     * Safe cast, so an absent or differently typed argument yields null, which is passed to the
     * view model as is.
     */
    private val externalData by lazy { arguments?.getSerializable(ARG_EXTERNAL_DATA) as? WatermarkExternalData }
    /**
     * Row index to scroll to after the rows are built; -1, the default when absent, means no toast
     * and no scroll, while 0 shows the toast without scrolling.
     */
    private val scrollIndex by lazy {
        arguments?.getInt(ARG_EXTRA_SCROLL_INDEX, -1) ?: -1
    }

    private var footerTipsView: ViewGroup? = null
    /**
     * Edit buffer with one blank WatermarkItemEx per loaded item at the same index; rows write
     * into it and saveItems reads it. It is cleared on every new list, so unsaved edits are lost
     * when the view model emits again.
     */
    private val items = ArrayList<WatermarkItemEx>()

    /**
     * Index of the last IMAGE row bound; handleImageResult writes the returned image into the
     * buffer entry and the row at this index.
     */
    private var imageItemIndex = 0

    /**
     * Screen y of the dialog root at its first global layout; 0 means it has not been recorded
     * yet.
     */
    private var dialogTop = 0

    /**
     * Set once the dialog has been bound and the items loaded, so a later onStart keeps the rows.
     */
    private var dialogInitialized = false

    /**
     * Must run before initData so the view model already holds the cell and external data when it
     * loads the items.
     */
    private fun applyInitialData() {
        viewModel.setCell(watermarkCell)
        viewModel.setExternalData(externalData)
    }

    fun initData(){
        viewModel.loadItems(false, false)
    }

    /**
     * Builds a plain Dialog instead of a fragment view, so the views used in this class are looked
     * up on this dialog's content layout.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.wm_BottomDialog)
        dialog.setContentView(R.layout.wm_edit_team_local_fragment)
        dialog.setCanceledOnTouchOutside(true)//设置点击外部可取消
        //设置宽高和位置
        val window: Window? = dialog.window
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.gravity = Gravity.BOTTOM//设置位置为底部
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT//宽
        // Assigning the attributes back applies the changed gravity and width to the window.
        dialog.window?.attributes = lp
        return dialog
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK go to the superclass unhandled.
        if (Activity.RESULT_OK != resultCode) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        // Only the picker started by launchImagePicker uses REQUEST_CODE; an OK result with a
        // missing or empty ext_result_path goes to handleImageResult with its empty default path,
        // which hides the image.
        if (requestCode == REQUEST_CODE) {
            val path = data?.getStringExtra("ext_result_path")
            if (path.isNullOrEmpty()) {
                handleImageResult()
            } else {
                handleImageResult(path)
            }
        }
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        super.onCancel(dialogInterface)
        // A cancel (back or touch outside) saves without the required-field check and without
        // calling dismiss, since the dialog is already closing.
        saveItems(true)
        KeyboardUtils.a(getDialog()?.findViewById<LinearLayout>(R.id.configContainer))
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        KeyboardUtils.a(getDialog()?.findViewById<LinearLayout>(R.id.configContainer))
    }

    override fun onStart() {
        super.onStart()

        // Without this flag each onStart would register another observer and listener set and
        // reload, rebuilding the rows.
        if (!dialogInitialized) {
            dialogInitialized = true
            applyInitialData()
            // The observer is registered before initData starts the load, so the first list
            // reaches onItemsChanged; `this!!` throws if no dialog exists yet.
            observeItems(getDialog().run { this!!})
            bindDialogListeners(getDialog().run { this!!})
            initData()
        }

        Logger.debug("WatermarkEditTeamLocalFragment", "onStart ${System.currentTimeMillis()}")
    }

    private fun bindDialogListeners(dialog: Dialog) {
        val group = dialog.findViewById<Group>(R.id.bottomManagementGroup)
        // Each view referenced by bottomManagementGroup opens the editor in manage mode and closes
        // this dialog without saving the buffered edits.
        group?.referencedIds?.forEach { id ->
            dialog.findViewById<View>(id).setOnClickListener {
                WatermarkEditActivity.startInManageMode(
                    requireActivity(),
                    viewModel.currentCell(),
                    false,
                    viewModel.entrySource(),
                    true
                )
                dismiss()
            }
        }

        // Close saves the way a cancel does, skipping validation, then dismisses.
        dialog.findViewById<ImageView>(R.id.close).setOnClickListener {
            saveItems(true)
            dismiss()
        }

        // Save runs the required-field check first; saveItems dismisses only after a save that got
        // through.
        dialog.findViewById<TextView>(R.id.saveConfigBtn)?.setOnClickListener {
            saveItems(false)
        }

        //拉起键盘的逻辑处理
        dialog.findViewById<PanelSwitchLayout>(R.id.teamLocalFragRoot)
            ?.viewTreeObserver?.addOnGlobalLayoutListener {
            // Runs on every layout pass of the root. The first pass records the resting top, and
            // later passes compare against it. Example: dialogTop 1400 and a new top of 800 give
            // 600 > 100, so the keyboard is taken as open and the complete bar replaces the manage
            // bar; a difference of 100 or less restores the manage bar, for managers only.
            val location = IntArray(2)
            dialog.findViewById<PanelSwitchLayout>(R.id.teamLocalFragRoot)
                ?.getLocationOnScreen(location)
            if (dialogTop == 0) {
                dialogTop = location[1]
            } else {
                Logger.debug("WatermarkEditTeamLocalFragment", "getLocationOnScreen = ${location[0]},${location[1]}")
                if (dialogTop - location[1] > 100) {
                    dialog.findViewById<View>(R.id.configManageLayout).visibility = View.GONE
                    dialog.findViewById<View>(R.id.configCompleteLayout).visibility = View.VISIBLE
                    Logger.debug("WatermarkEditTeamLocalFragment", "getLocationOnScreen configCompleteLayout VISIBLE")
                } else {
                    // Non-managers never get configManageLayout back, which matches
                    // updateManageVisibility.
                    if(viewModel.isManager()) {
                        dialog.findViewById<View>(R.id.configManageLayout).visibility = View.VISIBLE
                    }
                    dialog.findViewById<View>(R.id.configCompleteLayout).visibility = View.GONE
                    Logger.debug("WatermarkEditTeamLocalFragment", "getLocationOnScreen configManageLayout VISIBLE")
                }
            }
        }
    }

    private fun observeItems(dialog: Dialog) {
        Logger.info("WatermarkEditTeamLocalFragment", "mTeamId : ${viewModel.teamId()} mCell ${viewModel.currentCell()}")
        // Observed with the fragment as lifecycle owner; every emission rebuilds all rows from
        // scratch.
        viewModel.itemsLiveData().observe(this, Observer { list ->
            onItemsChanged(list)
        })
        updateManageVisibility(dialog)
    }

    private fun scrollToImageItem() {
        // The toast shows for any index from 0 upward, but scrolling happens only for a positive
        // index.
        if (scrollIndex > -1) {
            ToastUtil.showToastRes(R.string.wm_fill_in_required_to_take_photo)
        }
        if (scrollIndex > 0) {
            // The 200 ms delay lets the rows just added be laid out; the offset assumes every row
            // is 49 dp high, as set in onItemsChanged, so index 3 scrolls to 147 dp.
            getDialog()?.findViewById<NestedScrollView>(R.id.configScl)?.postDelayed({
                getDialog()?.findViewById<NestedScrollView>(R.id.configScl)
                    ?.smoothScrollTo(0, DimensUtil.dp2px(49f) * scrollIndex, 0)
            }, 200)
        }
    }

    private fun updateManageVisibility(dialog: Dialog) {
        dialog.findViewById<View>(R.id.configManageLayout).visibility =
            if (viewModel.isManager()) View.VISIBLE else View.GONE
    }

    private fun addFooterTips() {
        // hasShownMovableTips() must be exactly false, so a null result skips the tip. The tip is
        // added after the rows, so container child indexes still match buffer indexes.
        if (viewModel.teamId() > 0 && viewModel.isMovableEnabled() && viewModel.hasShownMovableTips() == false) {
            val footerTips = layoutInflater.inflate(R.layout.wm_config_footer_movable_tips,null)
            footerTipsView = footerTips as ViewGroup
            getDialog()?.findViewById<LinearLayout>(R.id.configContainer)?.addView(footerTips)
        }
    }

    private fun onItemsChanged(list: List<WatermarkItemEx>) {
        // Rows and buffer entries are dropped together so that list item i, buffer entry i and
        // container child i stay aligned; handleImageResult and the edit callbacks rely on this.
        getDialog()?.findViewById<LinearLayout>(R.id.configContainer)?.removeAllViews()
        items.clear()
        if (list.isNotEmpty()) {
            getDialog()?.findViewById<TextView>(R.id.emptyView)?.visibility = View.GONE
            list.forEachIndexed { index, item ->

                items.add(WatermarkItemEx())

                val itemView =
                    layoutInflater.inflate(R.layout.wm_config_team_local_item, null)
                // Fixed 49 dp height; scrollToImageItem computes its scroll offsets from this
                // value.
                itemView.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    DimensUtil.dip2px(49f))

                val titleTView = itemView.findViewById<TextView>(R.id.titleTv)
                val contentEdit = itemView.findViewById<EditText>(R.id.contentEdit)
                val contentText = itemView.findViewById<TextView>(R.id.contentText)//文本框content，版心的区域
                val imageIv = itemView.findViewById<ImageView>(R.id.imageIv)
                val nameStarTv = itemView.findViewById<TextView>(R.id.nameStarTv)

                //添加必填（*）标记
                when (item.getConfig()?.required) {
                    true -> {
                        nameStarTv.visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }

                when (item.itemType) {
                    ItemType.TEXT -> {
                        //存在多个选项
                        val contentItems = item.getConfig()?.contentItems?.size ?: 0
                        // A TEXT item with any preset contentItems becomes a tap-to-choose field;
                        // with none it becomes a free-text EditText.
                        when (contentItems > 0) {
                            true -> {
                                contentText.visibility = View.VISIBLE
                                bindTextItem(titleTView, contentText, index, item)
                            }
                            else -> {
                                contentEdit.visibility = View.VISIBLE
                                bindEditItem(titleTView, contentEdit, index, item)
                            }
                        }
                    }
                    ItemType.IMAGE -> {
                        imageItemIndex = index
                        // The image and tip views are tagged on the row so handleImageResult can
                        // reach them later through the container child.
                        itemView.setTag(R.id.wm_team_local_config_image_view, imageIv)
                        itemView.setTag(R.id.wm_team_local_config_tip_view, contentText)
                        // 默认显示图片 和 提示文案
                        imageIv.visibility = View.VISIBLE
                        contentText.visibility = View.VISIBLE
                        bindImageItem(titleTView, contentText, imageIv, index, item)
                    }
                    else -> {
                    }
                }

                // Rows of other types are still added, empty, which keeps child indexes aligned
                // with the list.
                getDialog()?.findViewById<LinearLayout>(R.id.configContainer)?.addView(itemView)
            }
            addFooterTips()
            scrollToImageItem()

        } else {
            // For an empty list only the empty view is shown, worded by manager status, with no
            // footer tip and no scroll.
            getDialog()?.findViewById<TextView>(R.id.emptyView)?.visibility = View.VISIBLE
            if (viewModel.isManager()) {
                getDialog()?.findViewById<TextView>(R.id.emptyView)?.text =
                    resources.getString(R.string.wm_team_local_item_empty_manager)
            } else {
                getDialog()?.findViewById<TextView>(R.id.emptyView)?.text =
                    resources.getString(R.string.wm_team_local_item_empty_member)
            }
        }
    }

    /**
     * Shows the red missing marker for a required item without real content, otherwise content,
     * then hint, then empty text; the buffer changes only through showTextSelectDialog.
     */
    private fun bindTextItem(titleTView: TextView, contentText: TextView, index: Int, item: WatermarkItemEx) {
        titleTView.text = item.getConfig()?.title

        if (isRequiredMissing(item)) {
            contentText.text =
                RuntimeInfo.getAppContext().getText(R.string.wm_required_item_missing_text)
            contentText.setTextColor(
                contentText.resources.getColor(
                    R.color.common_red_dot
                )
            )
        } else {
            contentText.text =
                item.getConfig()?.content ?: item.getConfig()?.contentHint ?: ""
            contentText.setTextColor(contentText.resources.getColor(R.color.common_blue_black))
        }

        contentText.setOnClickListener {
            showTextSelectDialog(contentText, index, item)
        }
    }

    private fun bindEditItem(
            titleTView: TextView,
            contentEdit: EditText,
            index: Int,
            item: WatermarkItemEx
    ) {
        titleTView.text = item.getConfig()?.title

        if (isRequiredMissing(item)) {
            contentEdit.setText(contentEdit.resources.getText(R.string.wm_required_item_missing_text))
            contentEdit.setTextColor(
                    contentEdit.resources.getColor(
                            R.color.common_red_dot
                    )
            )
        } else {
            contentEdit.setText(
                    item.getConfig()?.content ?: item.getConfig()?.contentHint ?: ""
            )
            contentEdit.setTextColor(contentEdit.resources.getColor(R.color.common_blue_black))
        }
        // On gaining focus the field is cleared if it shows a placeholder (the hint, the
        // please-input string or the missing marker), so typing starts empty. Because the
        // TextWatcher is attached, the setText calls in this listener also rewrite the buffer
        // entry.
        contentEdit.setOnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                true -> {
                    when (contentEdit.text.toString()) {
                        item.getConfig()?.contentHint,
                        getString(R.string.wm_item_edit_please_input_content),
                        resources.getText(
                                R.string.wm_required_item_missing_text
                        ) -> {
                            contentEdit.setText("")
                            contentEdit.setTextColor(contentEdit.resources.getColor(R.color.common_blue_black))
                        }
                    }
                }
                else -> {
                    // Once the watcher has run, non-empty buffered text is restored. Otherwise the
                    // original content, hint or missing marker is shown again, and an empty buffer
                    // is kept.
                    val savedContent = items[index].getConfig()?.content
                    val savedConfig = items[index].getConfig()
                    if (!savedContent.isNullOrEmpty()) {
                        contentEdit.setText(savedContent)
                    } else {
                        if (isRequiredMissing(item)) {
                            // 必填项为空
                            contentEdit.setText(RuntimeInfo.getAppContext().getText(R.string.wm_required_item_missing_text))
                            contentEdit.setTextColor(contentEdit.resources.getColor(R.color.common_red_dot))
                        } else {
                            contentEdit.setText(
                                    item.getConfig()?.content ?: item.getConfig()?.contentHint ?: ""
                            )
                            contentEdit.setTextColor(contentEdit.resources.getColor(R.color.common_blue_black))
                        }
                    }
                    if (savedContent?.isEmpty() == true) {
                        savedConfig?.let { items[index].setConfig(it) }
                    }
                }
            }

        }
        // Attached after the initial setText, so binding alone does not fill the buffer. Every
        // later change, typed or set by the focus listener, replaces the entry with a fresh config
        // holding the trimmed text, the item's title, editable content and VISIBLE. That config
        // has no required flag, which is why saveItems reads it from the view model.
        contentEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Skips the write when index is beyond the buffer, for example after a rebuild
                // with fewer items.
                if (index < items.size) {
                    val targetConfig = ItemConfig().apply {
                        // For a null Editable the new config stays empty, with neither title nor
                        // content.
                        if (s != null) {
                            val wmEditableContent = s.toString().trim()
                            Logger.debug("WatermarkEditTeamLocalFragment", "editText = $wmEditableContent")
                            title = item.getConfig()?.title
                            content = wmEditableContent
                            contentEditable = true
                            visibility = Visibility.VISIBLE
                        }

                    }
                    items[index].id = item.id
                    items[index].setConfig(targetConfig)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Image rows open the picker in choose mode (takePhoto false). A hidden image loads the
     * default logo, and the tip shows the hide text when there is no image or it is hidden,
     * otherwise the change-image text.
     */
    private fun bindImageItem(
            titleTView: TextView,
            contentText: TextView,
            imageIv: ImageView,
            index: Int,
            item: WatermarkItemEx
    ) {
        titleTView.text = item.getConfig()?.title
        contentText.setTextColor(0xFFADB0B7.toInt())
        contentText.textSize = 12f
        imageIv.setOnClickListener {
            launchImagePicker(item, false)
        }
        if (item.getConfig()?.visibility == Visibility.GONE) {
            ImageLoaders.with(this).load(imageIv, "", R.drawable.wm_default_logo)
        } else {
            ImageLoaders.with(this).load(imageIv, item.getConfig()?.content, R.drawable.wm_default_logo)
        }

        if (item.getConfig()?.content.isNullOrEmpty() || item.getConfig()?.visibility == Visibility.GONE) {
            contentText.setText(R.string.wm_config_hide)
        } else {
            contentText.setText(R.string.wm_project_change_image)
        }
    }

    /**
     * A required item counts as missing when its content is empty or equals a placeholder: either
     * fixed prompt string or its own hint. Example: required, with content "Name" and contentHint
     * "Name", gives true; an item that is not required always gives false.
     */
    private fun isRequiredMissing(item: WatermarkItemEx): Boolean {
        if (item.getConfig()?.required == true) {
            return when {
                item.getConfig()?.content.isNullOrEmpty() -> true
                item.getConfig()?.content == RuntimeInfo.getAppContext().getString(R.string.wm_item_edit_please_input_content) -> true
                item.getConfig()?.content == RuntimeInfo.getAppContext().getString(R.string.wm_item_edit_please_select) -> true
                item.getConfig()?.content == item.getConfig()?.contentHint -> true
                else -> false
            }
        }
        return false
    }

    private fun saveItems(onDismiss: Boolean) {
        // Only the save button validates. The first required non-image row with empty content shows
        // a toast and aborts the whole save. Rows without a config are skipped.
        if (!onDismiss) {
            items.forEachIndexed { index, item ->
                item.getConfig() ?: return@forEachIndexed
                // Buffer configs carry no required flag, so it is read from the loaded list at the
                // same index. Example: row 2 required and edited to "" shows "please fill in" plus
                // its title, and nothing is saved.
                val required = viewModel.itemsLiveData().value?.getOrNull(index)?.getConfig()?.required == true
                // Image rows never block the save; a text row edited down to empty does, because
                // its buffer content is exactly "".
                if (required && item.getConfig()?.content?.isEmpty() == true && item.itemType != ItemType.IMAGE) {
                    val title = item.getConfig()?.title ?: ""
                    val tip = resources.getString(R.string.wm_please_fill_in)
                    ToastUtil.show(tip + title)
                    return
                }

            }
        }
        var save = false
        // Only rows with non-empty content, or a removed (hidden) image, are written back, so a row
        // cleared to empty keeps its earlier saved value.
        items.forEach { item ->
            if (!item.getConfig()?.content.isNullOrEmpty() || item.getConfig()?.visibility == Visibility.GONE) {
                // The `!!` is reached only with a config present, since a null config fails both
                // checks above.
                viewModel.updateItemConfig(item.id, item.getConfig()!!)
                save = true
            }
        }
        if (save) {
            // With no current cell the method returns here, so even the save button leaves the
            // dialog open.
            viewModel.saveCell(viewModel.currentCell() ?: return, false)
        }
        if (!onDismiss) {
            dismiss()
        }
    }

    private fun showTextSelectDialog(
            contentText: TextView,
            index: Int,
            item: WatermarkItemEx
    ) {
        // Rows without a config, or whose title and content are both explicitly not editable,
        // ignore taps; null flags still open the dialog.
        val config = item.getConfig() ?: return
        if (config.titleEditable == false && config.contentEditable == false) {
            Logger.debug("WatermarkEditMainFragment", "不可编辑")
            return
        }
        val dialog = WatermarkItemTextSelectDialog.newInstance(item)
        // An empty choice stores a blank config, so saveItems skips this row and its earlier saved
        // value stays.
        dialog.setOnSelectListener {
            contentText.text = it
            if (index < items.size) {
                val targetConfig = ItemConfig()
                if (it.isNotEmpty()) {
                    targetConfig.apply {
                        title = item.getConfig()?.title
                        content = it
                        contentEditable = true
                        visibility = Visibility.VISIBLE
                    }
                }
                items[index].id = item.id
                items[index].setConfig(targetConfig)
            }
        }
        dialog.show(childFragmentManager, "WatermarkItemTextSelectDialog")
    }

    private fun launchImagePicker(item: WatermarkItem, takePhoto: Boolean) {
        // The id is kept in the view model because the result arrives later in onActivityResult,
        // where handleImageResult assigns it to the buffer entry.
        viewModel.setEditingItemId(item.id)
        ConfigImageActivity.startForResult(
            this,
            item.getConfig()?.content ?: "",
            item.getConfig()?.contentEditable ?: false,
            takePhoto,
            REQUEST_CODE
        )
    }

    /**
     * An empty path marks the image GONE, which saveItems writes even though the content is empty;
     * a non-empty path marks it VISIBLE.
     */
    private fun handleImageResult(path: String = "") {
        try {
            var targetConfig = ItemConfig().apply {
                content = path
                contentEditable = true
                visibility = if (path.isEmpty()) Visibility.GONE else Visibility.VISIBLE
            }

            // The buffer entry and the row are both addressed by imageItemIndex, the last image
            // row bound in onItemsChanged.
            if (imageItemIndex < items.size) {
                items[imageItemIndex].itemType = ItemType.IMAGE
                items[imageItemIndex].id = viewModel.editingItemId()
                items[imageItemIndex].setConfig(targetConfig)
            }
            // The row's views are updated only if that child still exists in the container; the
            // tags set in onItemsChanged supply its image and tip views.
            if (imageItemIndex < (getDialog()?.findViewById<LinearLayout>(R.id.configContainer)?.childCount ?: 0)) {
                val view = getDialog()?.findViewById<LinearLayout>(R.id.configContainer)?.getChildAt(imageItemIndex)
                val imageIv = view?.getTag(R.id.wm_team_local_config_image_view) as? ImageView
                val tipView = view?.getTag(R.id.wm_team_local_config_tip_view) as? TextView

                ImageLoaders.with(this).load(
                    imageIv,
                    path,
                    R.drawable.wm_default_logo
                )
                when {
                    path.isNotEmpty() -> tipView?.setText(R.string.wm_project_change_image)
                    else ->
                        tipView?.setText(R.string.wm_config_hide)
                }
            }
        }catch (e:Exception){
            // An exception is only logged; the dialog stays open with whatever was already
            // applied.
            Logger.debug("WatermarkEditTeamLocalFragment", "handleImageResult e:${e.message}")
        }
    }

    companion object {
        /**
         * Argument keys read by the lazy properties above.
         */
        private const val ARG_CELL = "watermark_cell"
        private const val ARG_EXTRA_SCROLL_INDEX = "extra_scroll_index"
        private const val ARG_EXTERNAL_DATA = "external_data"
        /**
         * Passed to ConfigImageActivity.startForResult and matched again in onActivityResult.
         */
        const val REQUEST_CODE = 10087
    }
}
