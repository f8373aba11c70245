/*
 * Shows a bottom-sheet dialog for editing the items of one watermark cell: preset-choice text
 * rows, free-text rows with per-item input history, and an image row edited in a separate
 * activity. onActivityCreated pushes the cell and external data from the arguments into the view
 * model, then asks it to load the config. Each emission of itemsLiveData rebuilds the rows in
 * renderItems along with the parallel `items` list, which holds one edit slot per row index. Text
 * watchers, select dialogs, the customer picker and image results write into that list, and
 * commitConfig sends qualifying entries to the view model and saves the watermark. The close
 * button, cancel, a collapsed sheet, the save button and the image result all go through
 * commitConfig.
 */
package com.ai.marki.watermark.ui.config.teamlocal

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WmCustomerVisitManager
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.Visibility
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkItem
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.core.db.WmItemHistoryEntity
import com.ai.marki.watermark.event.DismissWmEditTeamLocalFragment
import com.ai.marki.watermark.ui.config.ConfigImageActivity
import com.ai.marki.watermark.ui.config.WatermarkEditActivity
import com.ai.marki.watermark.ui.config.WatermarkEditViewModel
import com.ai.marki.watermark.ui.config.WatermarkItemTextSelectDialog
import com.ai.marki.watermark.ui.visitor.OnVisitorSelListener
import com.ai.marki.watermark.ui.visitor.VisitorAroundCustListDialog
import com.ai.marki.watermark.voice.KeyBoardCheckListener
import com.ai.marki.watermark.voice.VoiceController
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.content.CusContentContainer
import com.effective.android.panel.view.panel.PanelContainer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.jessyan.autosize.utils.AutoSizeUtils
import base.app.common.image.ImageLoader2
import base.app.common.kit.stat.StatisticKeys
import base.app.common.kit.util.ScreenInfo
import com.ai.marki.common.util.ToastUtil
import base.app.common.report.track.ReportTracker
import base.util.ext.dimen.DimensionUtil
import com.dralavo.log.TaggedLog as Logger
import base.view.panel.PanelHelper
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.KeyboardUtils

class WatermarkEditTeamLocalFragment : BaseBottomSheetDialogFragment() {
    /**
     * Scoped to this fragment. It holds the cell, external data, loaded items, input history and
     * the selected image item id that the methods below read and write.
     */
    private val viewModel: WatermarkEditViewModel by viewModels()

    // 输入框软键盘与语音面板的切换
    private var panelHelper: PanelHelper? = null

    /**
     * Built on first use from four views in the dialog layout, so it must not be read before
     * onCreateDialog has set the content view. The lambda lets it fetch the currently focused
     * EditText at the moment it needs one.
     */
    private val voiceController by lazy {
        val containDialog = dialog!!
        val containActivity = activity
        val layout1 = containDialog.findViewById<View>(R.id.checkController1)
        val layout2 = containDialog.findViewById<PanelSwitchLayout>(R.id.rootContainer1)
        val layout3 = containDialog.findViewById<CusContentContainer>(R.id.mainContainer1)
        val layout4 = containDialog.findViewById<PanelContainer>(R.id.panelContainer1)
        VoiceController(containActivity, layout1, layout2, layout3, layout4) {
            getEditTextOrNull()
        }
    }

    /**
     * ARG_CELL must be present in the arguments; a missing value makes the non-null cast throw on
     * first access.
     */
    private val cell: WatermarkCell by lazy {
        arguments?.getSerializable(ARG_CELL) as WatermarkCell
    }

    /**
     * The safe cast yields null when the argument is absent or of another type.
     */
    private val externalData: WatermarkExternalData? by lazy {
        arguments?.getSerializable(ARG_EXTERNAL_DATA) as? WatermarkExternalData
    }

    /**
     * Defaults to -1 when absent; scrollToLastItem only scrolls for values above 0.
     */
    private val scrollIndex: Int by lazy {
        arguments?.getInt(ARG_SCROLL_INDEX, -1) ?: -1
    }

    /**
     * Sent as key1 of the show event in onActivityCreated; -1 when the argument is absent.
     */
    private val from: Int by lazy {
        arguments?.getInt(ARG_FROM, -1) ?: -1
    }

    /**
     * Row index of the image row, reassigned for each image row renderItems meets, so with several
     * image rows it points at the last one. handleImageResult writes to this index.
     */
    private var imageItemIndex = 0
    /**
     * Holds the movable-tips footer once addFooterTips has added it.
     */
    private var footerContainer: ViewGroup? = null
    /**
     * EditText that last gained focus, set by FocusChangeListener and handed to voiceController.
     * commitConfig clears its focus and resets it to null.
     */
    private var currentEditText: EditText? = null

    /**
     * Pending edits, index-aligned with the rendered rows. renderItems refills it with empty
     * placeholders, and listeners replace the id and config at their row's index. Only entries
     * whose type and content pass the checks in commitConfig are saved.
     */
    private val items = mutableListOf<WatermarkItemEx>()

    /**
     * Order matters: syncViewModel sets the cell before anything reads it, initPanelHelper
     * registers the items observer before initData asks for a load, and initKeyboardListener first
     * touches voiceController, which needs the dialog views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        syncViewModel()
        initPanelHelper(dialog!!)
        initBottomButtons(dialog!!)
        initData()
        initKeyboardListener()
        Logger.info(TAG, "managercost onActivityCreated ${System.currentTimeMillis()}")

        Statistics.reportShow(ID_110029, "key1", from.toString())
    }

    /**
     * Non-OK results go to super. An OK image result with no path or an empty path calls
     * handleImageResult with the default empty key, which stores the image as hidden. OK results
     * with any other request code are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            resultCode != Activity.RESULT_OK -> super.onActivityResult(requestCode, resultCode, data)
            requestCode == REQUEST_CODE_IMAGE_EDIT -> {
                val pathKey = data?.getStringExtra(KEY_RESULT_PATH)
                if (pathKey.isNullOrEmpty()) {
                    handleImageResult()
                } else {
                    handleImageResult(pathKey)
                }
            }
        }
    }

    /**
     * Passes isCanceled = true, so commitConfig skips both validation and its own dismiss call
     * while the dialog is already closing.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        commitConfig(true)
        Logger.info(TAG, "onCancel")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Subscribes before the dialog exists so the dismiss event can reach this fragment; the
        // matching unSubscribe is in onDismiss.
        Sly.subscribe(this)
        Logger.info(TAG, "managercost onCreateDialog ${System.currentTimeMillis()}")
        return BottomSheetDialog(requireContext(), R.style.common_Theme_NoWiredStrapInNavigationBar).apply {
            setContentView(R.layout.wm_edit_team_local_fragment)
            setCanceledOnTouchOutside(true)
            val attributes: WindowManager.LayoutParams? = window?.attributes
            attributes?.gravity = Gravity.BOTTOM
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = attributes
            // Called after setContentView, because BottomSheetDialog creates the
            // design_bottom_sheet container while setting the content. The peek height is set to
            // the full screen height.
            setupBottomSheet(ScreenInfo.screenHeight(), this)
        }
    }

    override fun onDestroyView() {
        // Stops any running recognition while the views it was built from are still present.
        voiceController.stopRecognition()
        super.onDestroyView()
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        // The whole teardown is in one try: if requireActivity throws because the fragment is
        // detached, the remaining steps are skipped and only a log line is written.
        try {
            super.onDismiss(dialogInterface)
            viewModel.flushHistoryChanges()
            // The panel helper is reset only while the host activity is still alive.
            if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                panelHelper?.reset()
            }
            KeyboardUtils.a(dialog?.findViewById<LinearLayout>(R.id.configContainer))
            Sly.unSubscribe(this)
            Logger.info(TAG, "onDismiss")
        } catch (e: Exception) {
            Logger.info(TAG, "onDismiss Exception ${e.message}")
        }
    }

    /**
     * Runs when a DismissWmEditTeamLocalFragment message is posted while this fragment is
     * subscribed through Sly.
     */
    @MessageBinding(scheduler = 0)
    fun onDismissWmEditTeamLocalFragment(evt: DismissWmEditTeamLocalFragment) {
        dismiss()
    }

    private fun initPanelHelper(containDialog: Dialog) {
        Logger.debug(
            TAG,
            "mTeamId : ${viewModel.teamId} mCell ${viewModel.cell}"
        )

        // prepare runs before bind on the same helper instance.
        panelHelper = PanelHelper.with(this, containDialog)
            .also { it.prepare() }
        panelHelper?.bind()

        // Uses the fragment as lifecycle owner. Every emission rebuilds all rows and clears
        // `items`, so edits that were not yet committed are discarded.
        viewModel.itemsLiveData.observe(this, Observer { renderItems(it) })
        updateManageLayout(containDialog)
    }

    /**
     * Supplier passed to voiceController so it always reads the latest focused field rather than
     * the one present when it was built.
     */
    private fun getEditTextOrNull(): EditText? {
        return currentEditText
    }

    /**
     * Every view referenced by bottomManagementGroup opens WatermarkEditActivity for the cell. A
     * missing group gives an empty id array, so no listeners are set.
     */
    private fun initBottomButtons(container: Dialog) {
        val groupBottomManagement = container.findViewById<Group>(R.id.bottomManagementGroup)
        val ids = groupBottomManagement?.referencedIds ?: IntArray(0)
        for (it in ids) {
            container.findViewById<View>(it).setOnClickListener {
                WatermarkEditActivity.startForResult(requireActivity(), viewModel.cell, false, viewModel.externalData, true)
                Statistics.reportClick("110030")
            }
        }
        // Commits before dismissing. With isCanceled = true, commitConfig itself does not dismiss,
        // so this explicit call is needed.
        container.findViewById<ImageView>(R.id.close).setOnClickListener {
            commitConfig(true)
            dismiss()
        }

        // Saves without closing the sheet, because commitConfig(true) does not dismiss. The panel
        // is reset first, and key1 is "2" if voice input produced a result, otherwise "1".
        container.findViewById<TextView>(R.id.saveConfigBtn)?.setOnClickListener {
            voiceController.resetPanel()
            commitConfig(true)
            Statistics.reportShow("110097", "key1", if (voiceController.resultReceived) {"2"} else {"1"})
        }
    }

    private fun setCurrentEditTextFor(target: EditText) {
        currentEditText = target
    }

    /**
     * Scrolls 49dp per row, for example scrollIndex 3 gives 147dp. The 200 ms delay lets the
     * freshly added rows lay out first. Values of 0 or below do nothing.
     */
    private fun scrollToLastItem() {
       if (scrollIndex > 0){
           dialog?.findViewById<NestedScrollView>(R.id.configScl)?.postDelayed({
               dialog?.findViewById<NestedScrollView>(R.id.configScl)?.smoothScrollTo(0, DimensionUtil.dp2px(49F) * scrollIndex, 0)
           }, 200)
       }
    }

    /**
     * Opens the sheet expanded and hideable. Reaching STATE_COLLAPSED is treated as a close: edits
     * are committed and the dialog is dismissed.
     */
    private fun setupBottomSheet(dialogHeight: Int, dialog: Dialog) {
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = dialogHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = true
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    Logger.verbose(
                        "WatermarkEditTeamLocalFragment",
                        "onSlide :slideOffset $slideOffset"
                    )
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    Logger.verbose(
                        "WatermarkEditTeamLocalFragment",
                        "onStateChanged newState : $newState"
                    )
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        commitConfig(true)
                        dismiss()
                    }
                }
            })
        }
    }

    // 客户拜访水印中的客户名称项
    private fun isCustomerVisitItem(itemEx: WatermarkItemEx): Boolean {
        // True only when the cell alias is watermark_customer_visitor and the item id is 1.
        return cell.alias == "watermark_customer_visitor" && itemEx.id == 1
    }

    /**
     * Admins see the management bar, and the scroll view gets a 52dp bottom margin so its last row
     * is not hidden behind the bar. Other users get no bar and no margin. The layout params are
     * changed in place.
     */
    private fun updateManageLayout(container: Dialog) {
        if (viewModel.isAdmin()) {
            container.findViewById<View>(R.id.configManageLayout).visibility = View.VISIBLE
            val svs = container.findViewById<NestedScrollView>(R.id.configScl)
            val params: ConstraintLayout.LayoutParams = svs.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = DimensionUtil.dp2px(52F)
        } else {
            container.findViewById<View>(R.id.configManageLayout).visibility = View.GONE
            val svs = container.findViewById<NestedScrollView>(R.id.configScl)
            val params: ConstraintLayout.LayoutParams = svs.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = 0
        }
    }

    /**
     * Clears both the row views and `items` before rebuilding. An empty list shows the empty view,
     * with wording chosen by isAdmin, and adds no rows, footer or scroll.
     */
    private fun renderItems(items: List<WatermarkItemEx>) {
        Logger.info(TAG, "managercost initConfigContentView ${System.currentTimeMillis()}")
        dialog?.findViewById<LinearLayout>(R.id.configContainer)?.removeAllViews()

        this.items.clear()
        if (items.isEmpty()) {
            dialog?.findViewById<TextView>(R.id.emptyView)?.visibility = View.VISIBLE
            if (viewModel.isAdmin()){
                //管理员文案
                dialog?.findViewById<TextView>(R.id.emptyView)?.text = resources.getString(R.string.wm_team_local_item_empty_manager)
            }else{
                //普通成员文案
                dialog?.findViewById<TextView>(R.id.emptyView)?.text = resources.getString(R.string.wm_team_local_item_empty_member)
            }
        } else{
           dialog?.findViewById<TextView>(R.id.emptyView)?.visibility = View.GONE
           for ((index, config) in items.withIndex()) {
               this.items.add(WatermarkItemEx()) // 先占位，下标与条目一一对应
                // Inflated without a parent, so the layout params are set explicitly on the next
                // line.
                val itemView = layoutInflater.inflate(R.layout.wm_config_team_local_item, null)
                itemView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                val layoutHistory = itemView.findViewById<LinearLayout>(R.id.layout_history)
                val titleTv = itemView.findViewById<TextView>(R.id.titleTv)
                val contentEdit = itemView.findViewById<EditText>(R.id.contentEdit)
                val contentText = itemView.findViewById<TextView>(R.id.contentText)
                val imageIv = itemView.findViewById<ImageView>(R.id.imageIv)
                val nameStarTv = itemView.findViewById<TextView>(R.id.nameStarTv)
                val threeIv = itemView.findViewById<ImageView>(R.id.moreOperationTv)
                val blurIv = itemView.findViewById<ImageView>(R.id.blurMoreOperationIv)
                val divider = itemView.findViewById<View>(R.id.itemDivider)
                val reSelNameBtnLayout = itemView.findViewById<View>(R.id.custVisitSelName)
                // The last row gets no divider.
                if (index == items.size - 1) {
                    divider.visibility = View.GONE
                }

                if (config.config?.required == true) {
                    nameStarTv.visibility = View.VISIBLE
                }

                // A text item that has preset contentItems becomes a read-only choice row. Without
                // presets it becomes a free-text field.
                if (config.itemType == ItemType.TEXT) {
                    if ((config.config?.contentItems?.size ?: 0) > 0) {
                        contentText.visibility = View.VISIBLE
                        threeIv.visibility = View.VISIBLE
                        reSelNameBtnLayout.visibility = View.GONE
                        bindTextItem(titleTv, contentText, threeIv, index, config)
                    } else {
                        contentEdit.visibility = View.VISIBLE
                        bindEditItem(layoutHistory, titleTv, contentEdit, blurIv, reSelNameBtnLayout, index, config)
                    }

                } else if (config.itemType == ItemType.IMAGE) {
                    imageItemIndex = index

                    // 以 tag 保存控件，供图片结果回填时使用
                    itemView.setTag(R.id.wm_team_local_config_image_view, imageIv)
                    itemView.setTag(R.id.wm_team_local_config_tip_view, contentText)

                    imageIv.visibility = View.VISIBLE
                    contentText.visibility = View.VISIBLE
                    threeIv.visibility = View.VISIBLE
                    reSelNameBtnLayout.visibility = View.GONE
                    bindImageItem(titleTv, contentText, imageIv, threeIv, index, config)
                }

                dialog?.findViewById<LinearLayout>(R.id.configContainer)?.addView(itemView)
            }

            // The footer is added after all rows, so a row's child index in configContainer still
            // equals its index in `items`, which handleImageResult relies on.
            addFooterTips()
           scrollToLastItem()
        }

        Logger.info(TAG, "managercost initConfigContentView end ${System.currentTimeMillis()}")
    }

    /**
     * A missing required value shows the red missing-text. The "please select" placeholder is
     * shown grey and real content black. Tapping the text or the more icon opens the select dialog
     * for this row.
     */
    private fun bindTextItem(titleTv: TextView, contentText: TextView, threeIv: View, newPosition: Int, contentItem: WatermarkItemEx) {
        titleTv.text = contentItem.config?.title

        if (contentItem.isRequiredMissing()) {
            contentText.text = RuntimeInfo.getAppContext().getText(R.string.wm_required_item_missing_text)
            contentText.setTextColor(contentText.resources.getColor(R.color.common_red_dot))
        } else {
            contentText.text = contentItem.config?.content ?: ""
            if (contentItem.config?.content == contentText.resources.getString(R.string.wm_item_edit_please_select)) {
                contentText.setTextColor(contentText.resources.getColor(R.color.common_blue_med_gray))
            } else {
                contentText.setTextColor(contentText.resources.getColor(R.color.common_blue_black))
            }
        }

        contentText.setOnClickListener { showTextSelectDialog(contentText, newPosition, contentItem) }
        threeIv.setOnClickListener { showTextSelectDialog(contentText, newPosition, contentItem) }
    }

    /**
     * Fills a free-text row, caps its length, and attaches the focus, text and customer-visit
     * handling that feed `items` at newPosition.
     */
    private fun bindEditItem(
        layoutHistory: LinearLayout, titleTv: TextView, contentExt: EditText, blurIv: ImageView,
        reSelNameBtnLayout: View,
        newPosition: Int,
        contentItem: WatermarkItemEx
    ) {
        titleTv.text = contentItem.config?.title

        if (contentItem.isRequiredMissing()) {
            contentExt.setText(contentExt.resources.getText(R.string.wm_required_item_missing_text))
            contentExt.setTextColor(contentExt.resources.getColor(R.color.common_red_dot))
        } else {
            // Falls back from content to contentHint to an empty string. Text equal to the hint or
            // to the "please input" placeholder is drawn grey to look like a hint.
            contentExt.setText(contentItem.config?.content ?: contentItem.config?.contentHint ?: "")
            if ((contentExt.text.toString() == contentItem.config?.contentHint) ||
                (contentExt.text.toString() == contentExt.resources.getString(R.string.wm_item_edit_please_input_content))) {

                contentExt.setTextColor(contentExt.resources.getColor(R.color.common_blue_med_gray))
            } else {
                contentExt.setTextColor(contentExt.resources.getColor(R.color.common_blue_black))
            }
        }

        // Uses contentHint as the hint when it is non-empty. Otherwise it sets the "please input"
        // placeholder as the hint only when the content is that placeholder.
        if (contentItem.config?.contentHint?.isEmpty() == false) {
            contentExt.hint = contentItem.config?.contentHint
        } else {
            if (contentItem.config?.content == contentExt.resources.getString(R.string.wm_item_edit_please_input_content)) {
                contentExt.hint = contentExt.resources.getString(R.string.wm_item_edit_please_input_content)
            }
        }

        // Uses contentMaxLength when set, otherwise the resource default. The filter is set after
        // the initial setText, so that initial text is not cut by it.
        contentExt.filters = arrayOf(
            InputFilter.LengthFilter(
                contentItem.config?.contentMaxLength?.toInt()
                    ?: contentExt.resources.getInteger(R.integer.wm_item_edit_content_length)
            )
        )

        contentExt.onFocusChangeListener = FocusChangeListener(
            this@WatermarkEditTeamLocalFragment,
            contentExt,
            contentItem,
            layoutHistory,
            newPosition
        )

        // Added after the initial setText, so the prefilled value is not recorded as an edit.
        // Later setText calls from focus handling, history taps and the customer picker do pass
        // through it.
        contentExt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i1: Int, i2: Int, i3: Int) {
                // Nothing.
            }

            override fun onTextChanged(charSequence: CharSequence?, i1: Int, i2: Int, i3: Int) {
                // Nothing.
            }

            override fun afterTextChanged(editable: Editable?) {
                // Guards against a stale row index after `items` has been cleared and rebuilt.
                if (newPosition < items.size) {
                    val itemConfig = ItemConfig()
                    // This check is true whenever editable is non-null, and the stored content is
                    // trimmed, for example "  abc " becomes "abc". Empty text stores content "",
                    // which commitConfig skips for text items.
                    if (editable?.toString()?.trim() != null) {
                        Logger.verbose(
                            TAG,
                            "editText = " + editable.toString().trim()
                        )
                        itemConfig.title = contentItem.config?.title
                        itemConfig.content = editable.toString().trim()
                        itemConfig.contentEditable = true
                        itemConfig.visibility = Visibility.VISIBLE

                        if (isCustomerVisitItem(contentItem)) {
                            itemConfig.visibilityEditable = false // 客户名称项不可切换显隐。
                        }
                    }
                    // Replaces id and config on the placeholder at this row; the item type is not
                    // set here.
                    items[newPosition].id = contentItem.id
                    items[newPosition].config = itemConfig
                }
            }
        })

        bindCustomerVisitRow(contentItem, blurIv, reSelNameBtnLayout, contentExt, newPosition)
    }

    /**
     * Starts as an empty message. It is replaced by the manager's current value when the customer
     * row is bound and by the picker's selection. commitConfig compares its name with the saved
     * text.
     */
    private var custInfo: CustInfo = CustInfo.newBuilder().build()

    /**
     * Only for the customer-name row: copies the manager's customer info, tints the icon and shows
     * the reselect button. Other rows are left unchanged.
     */
    private fun bindCustomerVisitRow(contentItem: WatermarkItemEx, blurIv: ImageView, reSelNameBtnLayout: View, contentExt: EditText, newPosition: Int) {
        if (isCustomerVisitItem(contentItem)) {
            custInfo = WmCustomerVisitManager.custInfo
            blurIv.visibility = View.VISIBLE
            blurIv.drawable.setColorFilter(resources.getColor(R.color.common_color_primary), PorterDuff.Mode.SRC_IN)

            reSelNameBtnLayout.visibility = View.VISIBLE
            reSelNameBtnLayout.setOnClickListener {
                // The id is read from the manager at click time, not from this fragment's
                // custInfo; the name comes from the field's trimmed text.
                val custId = WmCustomerVisitManager.custInfo.getID()
                val custName = contentExt.text.toString().trim()
                Logger.info(TAG, "custVisitNameBtn click custId = $custId,custName = $custName")

                VisitorAroundCustListDialog
                    .getInstance(custId, custName)
                    .apply {
                        this.setListener(object : OnVisitorSelListener {
                            override fun onSelected(custInfo: CustInfo) {
                                this@WatermarkEditTeamLocalFragment.custInfo = custInfo
                                Logger.info(
                                    TAG,
                                    "VisitorAroundCustListDialog onSelected = ${custInfo.getID()},${custInfo.getName()}"
                                )
                                // setText fires the row's TextWatcher, so items[newPosition] holds
                                // the picked name before commitConfig(true) saves it.
                                contentExt.setText(custInfo.getName() ?: "")
                                contentExt.setTextColor(contentExt.resources.getColor(R.color.common_blue_black))
                                commitConfig(true)
                            }
                        })
                    }.show(parentFragmentManager, "VisitorAroundCustListDialog")
                Statistics.reportClick("110055")
            }
            // Reported each time the customer row is bound, which means on every render that
            // includes it.
            Statistics.reportShow("110054")
        }
    }

    /**
     * Sets the title and fixed tip styling. Tapping the image, the tip or the more icon opens the
     * image editor, and the shown image and tip depend on visibility and content.
     */
    private fun bindImageItem(titleTv: TextView, contentText: TextView, imageIv: ImageView, threeIv: View, newPosition: Int, contentItem: WatermarkItemEx) {
        titleTv.text = contentItem.config?.title
        contentText.setTextColor(0xFFADB0B7.toInt())
        contentText.setTextSize(16F)

        imageIv.setOnClickListener { launchImageEditor(contentItem, false) }
        contentText.setOnClickListener { launchImageEditor(contentItem, false) }
        threeIv.setOnClickListener { launchImageEditor(contentItem, false) }

        if (contentItem.config?.visibility == Visibility.GONE){
            // A hidden image loads an empty key, so only the default logo is shown.
            ImageLoader2.with(this).load(imageIv, "", R.drawable.wm_default_logo)
        }else{
            ImageLoader2.with(this).load(imageIv, contentItem.config?.content, R.drawable.wm_default_logo)
        }

        // Shows the hide text when content is null or empty, or when the item is hidden. Otherwise
        // it offers to change the image.
        if ((contentItem.config?.content?.isEmpty() != false) || (contentItem.config?.visibility == Visibility.GONE)) {
            contentText.setText(R.string.wm_config_hide)
        } else {
            contentText.setText(R.string.wm_project_change_image)
        }
    }

    /**
     * True for required items whose content is null, empty, one of the two placeholder strings, or
     * equal to contentHint. For example, hint "Name" with content "Name" counts as missing.
     */
    private fun WatermarkItemEx.isRequiredMissing(): Boolean {
        return config?.required == true &&
        (
            (config?.content.isNullOrEmpty())
                || (config?.content == RuntimeInfo.getAppContext().getString(R.string.wm_item_edit_please_input_content))
                || (config?.content == RuntimeInfo.getAppContext().getString(R.string.wm_item_edit_please_select))
                || (config?.content == config?.contentHint)
        )
    }

    private fun addFooterTips() {
        // Needs a positive team id, permission to move items, and hasShownMovableTips() returning
        // exactly false.
        if (viewModel.teamId > 0L && viewModel.canMoveItem() && viewModel.hasShownMovableTips() == false) {
            val footerView = layoutInflater.inflate(R.layout.wm_config_footer_movable_tips, null) as ViewGroup
            footerContainer = footerView
            dialog?.findViewById<LinearLayout>(R.id.configContainer)?.addView(footerView)
        }
    }

    /**
     * Nested so it can reach the fragment's private viewModel, items and members. Gaining focus
     * shows the history chips and clears placeholder text. Losing focus finalises the row's text
     * and stores it in history.
     */
    private class FocusChangeListener constructor(
        private val fragment: WatermarkEditTeamLocalFragment,
        private val contentExt: EditText,
        private val contentItem: WatermarkItemEx,
        private val layoutHistory: LinearLayout,
        private val newPosition: Int
    ) : View.OnFocusChangeListener {

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                // Registers the field with the content container and the fragment so voice and
                // panel input target it.
                fragment.dialog?.findViewById<CusContentContainer>(R.id.mainContainer1)?.setCurEditText(contentExt)
                fragment.setCurrentEditTextFor(contentExt)

                try {
                    // Returning here leaves onFocusChange entirely, so the placeholder clearing
                    // below is skipped when the fragment is detached.
                    if (!fragment.isAdded) return
                    val inflater = LayoutInflater.from(fragment.requireContext())
                    // An empty history becomes null, so no chips are added. Chips are appended on
                    // each focus gain and all removed on focus loss.
                    val list = fragment.viewModel.getHistoryList(contentItem.id).takeIf { it.isNotEmpty() }
                    if (list != null) {
                        for (entity in list) {
                            val historyItem = inflater.inflate(R.layout.wm_edit_history_item, null)
                            val historyTv = historyItem.findViewById<TextView>(R.id.tv_name)
                            historyTv.text = entity.content
                            historyItem.findViewById<TextView>(R.id.tv_name)
                                .setOnClickListener(HistoryItemClickListener(entity, this, inflater))

                            val historyCancel = historyItem.findViewById<ImageView>(R.id.iv_close)
                            historyCancel?.setOnClickListener(HistoryDeleteClickListener(entity, historyItem, this, inflater))
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                AutoSizeUtils.dp2px(fragment.requireContext(), 32F)
                            )
                            val margin = AutoSizeUtils.dp2px(
                                fragment.requireContext(), 8F)

                            params.leftMargin = margin
                            params.topMargin = margin
                            params.bottomMargin = margin
                            layoutHistory.addView(historyItem, params)
                            layoutHistory.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    // Ignored.
                }

                // Clears placeholder text (the hint, "please input" or the missing-text) so typing
                // starts fresh. The watcher then records empty content.
                if (contentExt.text.toString() == contentItem.config?.contentHint ||
                    contentExt.text.toString() == fragment.resources.getString(R.string.wm_item_edit_please_input_content) ||
                    contentExt.text.toString() == fragment.resources.getText(R.string.wm_required_item_missing_text)) {

                    contentExt.setText("")
                    contentExt.setTextColor(contentExt.resources.getColor(R.color.common_blue_black))
                }
            } else {
                layoutHistory.visibility = View.GONE
                layoutHistory.removeAllViews()
                // Reads the value from `items`, which the watcher filled, not from the EditText.
                // storedConfig is captured before the setText calls below fire the watcher again.
                val content = fragment.items[newPosition].config?.content
                val storedConfig = fragment.items[newPosition].config

                if (!content.isNullOrEmpty()) {
                    contentExt.setText(content)
                    contentExt.setTextColor(contentExt.resources.getColor(R.color.common_blue_black))
                    // Only non-empty content is saved to history for this item id.
                    fragment.viewModel.saveHistoryEntry(contentItem.id, content)
                } else if (with(fragment) { contentItem.isRequiredMissing() }){
                    contentExt.setText(RuntimeInfo.getAppContext().getText(R.string.wm_required_item_missing_text))
                    contentExt.setTextColor(contentExt.resources.getColor(R.color.common_red_dot))
                } else {
                    contentExt.setText(contentItem.config?.content ?: contentItem.config?.contentHint ?: "")
                    if ((contentExt.text.toString() == contentItem.config?.contentHint) ||
                        (contentExt.text.toString() == contentExt.resources.getString(R.string.wm_item_edit_please_input_content))) {

                        contentExt.setTextColor(contentExt.resources.getColor(R.color.common_blue_med_gray))
                    } else {
                        contentExt.setTextColor(contentExt.resources.getColor(R.color.common_blue_black))
                    }
                }
                // Undoes the watcher's write when content was empty. For example, clearing a
                // required field sets the missing-text, the watcher stores it, and this line
                // restores the config whose content is "", so the placeholder is never saved.
                if (content?.isEmpty() == true) {
                    fragment.items[newPosition].config = storedConfig
                }
            }
        }

        /**
         * Tapping a chip fills the field with that history text and puts the cursor at its end;
         * the watcher then records it.
         */
        private class HistoryItemClickListener(val entity: WmItemHistoryEntity, val focus: FocusChangeListener, val inflater: LayoutInflater) :
            View.OnClickListener {
            override fun onClick(v: View?) {
                focus.contentExt.setText(entity.content)
                focus.contentExt.setSelection(entity.content.length)
                ReportTracker.track(StatisticKeys.DEFAULT)
                Statistics.reportClick("110082")
            }
        }

        /**
         * Deletes the entry through the view model and removes only this chip from the history
         * row.
         */
        private class HistoryDeleteClickListener(val entity: WmItemHistoryEntity, val itemView: View, val focus: FocusChangeListener,val inflater: LayoutInflater) :
            View.OnClickListener {
            override fun onClick(v: View?) {
                focus.fragment.viewModel.removeHistoryEntry(entity)
                focus.layoutHistory.removeView(itemView)
                ReportTracker.track(StatisticKeys.DEFAULT)
                Statistics.reportClick("110083")
            }
        }
    }

    /**
     * Does nothing when the item has no config, or when both its title and content are marked
     * non-editable.
     */
    private fun showTextSelectDialog(contentExt: TextView, position: Int, exItemConfig: WatermarkItemEx) {
        if (exItemConfig.config == null) {
            return
        }
        if (exItemConfig.config?.titleEditable == false && exItemConfig.config?.contentEditable == false) {
            Logger.verbose("WatermarkEditMainFragment", "不可编辑")
            return
        }

        WatermarkItemTextSelectDialog
            .getInstance(exItemConfig)
            .apply {
                onConfirm {
                    // Shows the picked text and replaces this row's config. An empty pick stores a
                    // blank ItemConfig with null content, which commitConfig skips for text items.
                    // The change is committed at once.
                    contentExt.text = it
                    contentExt.setTextColor(resources.getColor(R.color.common_blue_black))
                    if (position < items.size) {
                        items[position].id = exItemConfig.id

                        val config = ItemConfig().also { item ->

                            if (it.isNotEmpty()) {
                                item.title = exItemConfig.config?.title
                                item.content = it
                                item.contentEditable = true
                                item.visibility = Visibility.VISIBLE
                            }
                        }

                        items[position].config = config
                        commitConfig(true)
                    }
                }
            }.show(childFragmentManager, "WatermarkItemTextSelectDialog")
    }

    /**
     * Stores the item id as the view model's selected position, which handleImageResult reads
     * back. Null content is passed as an empty file key. All three callers pass false for
     * gotoPublishLyricTopic.
     */
    private fun launchImageEditor(item: WatermarkItem, gotoPublishLyricTopic: Boolean) {
        viewModel.setSelectedPosition(item.id)
        val fileKey = item.config?.content ?: ""
        ConfigImageActivity.getInstance(this, fileKey, item.config?.contentEditable ?: false, gotoPublishLyricTopic, REQUEST_CODE_IMAGE_EDIT)
    }

    /**
     * An empty key stores the image as hidden, a non-empty one as visible. The entry at
     * imageItemIndex becomes an IMAGE item with the selected id, and the row's tagged views are
     * refreshed before committing. Any exception is only logged.
     */
    private fun handleImageResult(fileKey: String = "") {
        try {
            val itemConfig = ItemConfig().also {
                it.content = fileKey
                it.contentEditable = true
                it.visibility = if ( fileKey.isEmpty() ) Visibility.GONE else Visibility.VISIBLE
            }

            if (imageItemIndex < items.size) {
                items[imageItemIndex].itemType = ItemType.IMAGE
                items[imageItemIndex].id = viewModel.selectedPosition
                items[imageItemIndex].config = itemConfig
            }

            // Skips the view refresh when the row index is beyond the container's current children
            // or the dialog is gone.
            if(imageItemIndex < (dialog?.findViewById<LinearLayout>(R.id.configContainer)?.childCount ?: 0)){
                val mLlContainer = dialog?.findViewById<LinearLayout>(R.id.configContainer)
                val imageItemView = mLlContainer?.getChildAt(imageItemIndex)
                val imageView = imageItemView?.getTag(R.id.wm_team_local_config_image_view) as? ImageView
                val tipView = imageItemView?.getTag(R.id.wm_team_local_config_tip_view) as? TextView

                ImageLoader2.with(this).load(imageView, fileKey, R.drawable.wm_default_logo)

                if (fileKey.isEmpty()){
                    tipView?.setText(R.string.wm_config_hide)
                }else{
                    tipView?.setText(R.string.wm_project_change_image)
                }
            }

            commitConfig(true)
        } catch (e: Exception) {
            Logger.verbose(TAG, "handleImageResult e:${e.message}")
        }
    }

    private fun commitConfig(isCanceled: Boolean = false) {
        // Clearing focus first runs the focused field's blur handler, which finalises its entry in
        // `items` and stores history before they are read below.
        currentEditText?.clearFocus()
        currentEditText = null

        // Validation runs only when isCanceled is false. Any required non-image row with empty
        // content shows a toast with its title and returns before anything is saved. Null content
        // does not trigger it.
        if (!isCanceled) {
            items.forEachIndexed { index, it ->
                if (viewModel.itemsLiveData.value?.getOrNull(index)?.config?.required == true &&
                    it.config?.content?.isEmpty() == true &&
                    it.itemType != ItemType.IMAGE
                ) {
                    ToastUtil.show(
                        resources.getString(R.string.wm_please_fill_in) +
                                (it.config?.title ?: "")
                    )
                    return
                }
            }
        }

        // Text entries need non-empty content. Image entries need only non-null content, so an
        // empty image key is still saved as a hidden image. Each saved entry goes through
        // updateItemConfig under its id.
        var hasModify = false
        var hasCustomerNameMod = false
        var currentCustName = ""
        items.forEach {
            if (it.itemType == ItemType.TEXT &&
                it.config?.content?.isNotEmpty() == true) {

                viewModel.updateItemConfig(it.id, it.config!!)
                if (isCustomerVisitItem(it)) {
                    hasCustomerNameMod = true
                    currentCustName = it.config?.content ?: ""
                }

                hasModify = true
            } else if (it.itemType == ItemType.IMAGE && it.config?.content != null) {

                viewModel.updateItemConfig(it.id, it.config!!)
                hasModify = true
            }
        }

        // For a changed customer name, the picked custInfo is kept if its name matches the saved
        // text. Otherwise a new one with only that name is built, for example picking "A" and then
        // typing "B" gives a name-only "B".
        if (hasModify) {
            if (hasCustomerNameMod) {
                var custInfo = this.custInfo
                if (custInfo.name != currentCustName) {
                    custInfo = CustInfo.newBuilder().apply {
                        this.name = currentCustName
                    }.build()
                }

                Logger.info(TAG, "hasCustomerNameMod ${custInfo.getID()},${custInfo.getName()}")
                WmCustomerVisitManager.setManualCustInfo(custInfo)
            }

            // Without a cell in the view model this returns early, skipping both the dismiss and
            // the history flush below.
            val cIt = viewModel.cell ?: return
            viewModel.saveWatermark(cIt, updateConfigOnly = false)
        }

        // Callers passing true close the dialog themselves or are already closing.
        if (!isCanceled) {
            dismiss()
        }
        viewModel.flushHistoryChanges()
    }

    /**
     * Must run before any view-model read of the cell, and it starts the history query used by the
     * focus listener.
     */
    private fun syncViewModel() {
        viewModel.cell = cell
        viewModel.externalData = externalData
        viewModel.queryWatermarkHistory()
    }

    private fun initData() {
        // The result arrives through itemsLiveData, which renderItems observes.
        viewModel.loadWatermarkConfig(isWatermarkUpdated = false, isNeedAutoSave = false)
    }

    // 根据软键盘状态切换底部管理栏与完成栏
    private fun initKeyboardListener() {
        // While the keyboard is up, the management bar is swapped for the complete bar and the
        // scroll margin is removed. When neither the keyboard nor a panel is showing, the admin
        // layout is restored and the complete bar and voice controller view are hidden.
        voiceController.initVoicePanelLayout(activity, false)
        voiceController.setKeyboardListener(object: KeyBoardCheckListener{
            override fun onKeyboard() {
                val containDialog = dialog!!
                containDialog.findViewById<View>(R.id.configManageLayout).visibility = View.GONE
                containDialog.findViewById<View>(R.id.configCompleteLayout).visibility = View.VISIBLE
                val svs = containDialog.findViewById<NestedScrollView>(R.id.configScl)
                val params: ConstraintLayout.LayoutParams = svs.layoutParams as ConstraintLayout.LayoutParams
                params.bottomMargin = 0
            }

            override fun onNone() {
                val containDialog = dialog!!
                if (viewModel.isAdmin()) {
                    containDialog.findViewById<View>(R.id.configManageLayout).visibility = View.VISIBLE
                    val svs = containDialog.findViewById<NestedScrollView>(R.id.configScl)
                    val params: ConstraintLayout.LayoutParams = svs.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = DimensionUtil.dp2px(52F)
                }
                containDialog.findViewById<View>(R.id.configCompleteLayout).visibility = View.GONE
                containDialog.findViewById<View>(R.id.checkController1).visibility = View.GONE
            }

            override fun onPanel() {
                // Nothing.
            }

            override fun onKeyboardStateListener(isOpen: Boolean, keyboardHeight: Int) {
                // Nothing.
            }
        })
    }

    /**
     * Argument and result keys shared with callers and with the image editor result, plus the log
     * tag.
     */
    companion object {
        private const val ARG_CELL = "watermark_cell"
        private const val ARG_EXTERNAL_DATA = "external_data"
        private const val ARG_SCROLL_INDEX = "extra_scroll_index"
        private const val ARG_FROM = "extra_from"
        private const val KEY_RESULT_PATH = "ext_result_path"

        private const val TAG = "WatermarkEditTeamLocalFragment"

        /**
         * Public so other code can report or match this show event; onActivityCreated reports it
         * with key1.
         */
        const val ID_110029 = "110029"
        private const val REQUEST_CODE_IMAGE_EDIT = 10087
    }
}
