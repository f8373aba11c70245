/*
 * A bottom sheet where the user edits the customer name on a visitor watermark, by typing, by
 * voice, or by picking a customer from a list. newInstance puts the cell, the external data and
 * the shortcut items into the arguments, and lazy properties read them back. onActivityCreated
 * then fills the name field, binds the buttons, starts the team check and sets up voice input.
 * Both confirming and picking a customer go through onCustNameConfirmed, which writes the name
 * into the item config, stores the customer in WmCustomerVisitManager and notifies the listener.
 */
package com.ai.marki.watermark.ui.config

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WmCustomerVisitManager
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkItem
import com.ai.marki.watermark.event.DestroyEvent
import com.ai.marki.watermark.ui.visitor.OnVisitorSelListener
import com.ai.marki.watermark.ui.visitor.VisitorAroundCustListDialog
import com.ai.marki.watermark.voice.KeyBoardCheckListener
import com.ai.marki.watermark.voice.VoiceController
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.content.CusContentContainer
import com.effective.android.panel.view.panel.PanelContainer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import base.app.android.kit.ui.ScreenInfo
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog as Logger
import tv.athena.core.sly.Sly

class VisitorWatermarkShortCutEditDialog : BaseBottomSheetDialogFragment() {

  /**
   * The as? cast gives null if the key is missing or holds another type; newInstance stores
   * WatermarkCell.NONE instead of null, so null here means the arguments were never set.
   */
  private val watermarkCell: WatermarkCell? by lazy { arguments?.getSerializable("watermark_cell") as? WatermarkCell }

  private val externalData: WatermarkExternalData? by lazy { arguments?.getSerializable("external_data") as? WatermarkExternalData }

  /**
   * With no stored list this falls back to an empty list, so initView prefills nothing and
   * itemConfig stays null.
   */
  private val shortcutItemList: ArrayList<WatermarkItem> by lazy { (arguments?.getSerializable("extra_shortcut_items") as? ArrayList<WatermarkItem>) ?: ArrayList() }

  /**
   * Taken from the first shortcut item with id 1; while it is null, onCustNameConfirmed does
   * nothing.
   */
  private var itemConfig: ItemConfig? = null

  private var contentConfirmListener: OnVisitorShortCutContentConfirmListener? = null

  /**
   * Holds the customer last picked from the list, so a confirm with the same name reuses that
   * record instead of building a new one.
   */
  private var custInfo: CustInfo? = null

  val mViewModel: VisitorWatermarkShortCutEditViewModel by viewModels()

  /**
   * Lazy because it needs views of the dialog's content, which onCreateDialog sets; each !! throws
   * if the dialog or a view is absent when first used.
   */
  private val voiceController: VoiceController by lazy {
    VoiceController(
      activity,
      dialog!!.findViewById<View>(R.id.checkController4)!!,
      dialog!!.findViewById<PanelSwitchLayout>(R.id.rootContainer4)!!,
      dialog!!.findViewById<CusContentContainer>(R.id.mainContainer4)!!,
      dialog!!.findViewById<PanelContainer>(R.id.panelContainer4)!!,
      ::findCustNameEdit
    )
  }

  /**
   * Passed as a function reference, so the controller looks the field up on each call and gets
   * null once the dialog is gone.
   */
  private fun findCustNameEdit(): EditText? = dialog?.findViewById(R.id.custNameEdit)

  private fun initVoiceInput() {
    voiceController.apply {
      initVoicePanelLayout(this@VisitorWatermarkShortCutEditDialog.activity, false)
      setKeyboardListener(object : KeyBoardCheckListener {
        override fun onKeyboard() {

        }

        // When neither the keyboard nor the panel is showing, the check controller view is hidden.
        override fun onNone() {
          this@VisitorWatermarkShortCutEditDialog.dialog!!.findViewById<View>(R.id.checkController4).visibility = View.GONE
        }

        override fun onPanel() {}

        override fun onKeyboardStateListener(isOpen: Boolean, height: Int) {
        }

      })
    }

    // Focuses the name field so typing or voice input lands there.
    dialog!!.findViewById<EditText>(R.id.custNameEdit).requestFocus()
  }
  fun initData() {
    mViewModel.checkHasTeam()
  }

  /**
   * bindListeners starts observing hasTeamLiveData before initData asks the view model to check
   * for a team.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    dialog?.run {
      initView(this)
      bindListeners(this)
      initData()
      initVoiceInput()
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = BottomSheetDialog(
        requireActivity(),
        R.style.common_Theme_NoWiredStrapInNavigationBar
    )
    // The content is set here so the views looked up in onActivityCreated and by voiceController
    // already exist.
    dialog.setContentView(R.layout.wm_visitor_wm_short_cut_edit_dialog)
    dialog.setCanceledOnTouchOutside(true)

    val window = dialog.window
    val attributes: WindowManager.LayoutParams? = window?.attributes
    attributes?.gravity = Gravity.BOTTOM
    attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
    window?.attributes = attributes

    // A peek height of the full screen height, together with STATE_EXPANDED, opens the sheet
    // fully.
    setupBottomSheet(ScreenInfo.instance.screenHeight(), dialog)

    return dialog
  }

  override fun onDestroyView() {
    super.onDestroyView()
    Sly.postMessage(DestroyEvent())
    // Ends any speech recognition that is still running after the view is torn down.
    voiceController.stopRecognition()
  }


  private fun initView(dialog: Dialog) {
    // Only the first matching item is used, because of the break.
    for (item in shortcutItemList) {
      // item holding the customer name
      if (item.id == 1) {
        Logger.i("VisitorWatermarkShortCutEditDialog", "initView ${item.config?.title},${item.config?.content}")
        dialog.findViewById<EditText>(R.id.custNameEdit).setText(item.config?.content ?: "")
        itemConfig = item.config
        break
      }
    }
  }

  private fun setupBottomSheet(peekHeight: Int, dialog: Dialog) {
    val bottomSheetInternal: View? =
      dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
    if (bottomSheetInternal != null) {
      val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)
      bottomSheetBehavior.peekHeight = peekHeight
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
      bottomSheetBehavior.isHideable = true
      bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
          Logger.d(
            "WatermarkItemTextEditDialog",
            "onSlide :slideOffset $slideOffset"
          )
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
          Logger.d(
            "WatermarkItemTextEditDialog",
            "onStateChanged newState : $newState"
          )
          // Dragging the sheet down to collapsed closes the dialog instead of leaving it half
          // shown.
          if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            this@VisitorWatermarkShortCutEditDialog.dismiss()
          }
        }
      })
    }
  }

  private fun bindListeners(dialog: Dialog) = with(dialog) {
    findViewById<ImageView>(R.id.cancelIv).setOnClickListener { dismissAllowingStateLoss() }
    findViewById<TextView>(R.id.selCustNameBtn).setOnClickListener {
      voiceController.resetPanel()
      // The current customer id from the manager and the typed name are handed to the list dialog.
      val custId = WmCustomerVisitManager.getCustInfo().getID()
      val custName = findViewById<EditText>(R.id.custNameEdit).text.toString().trim()
      Logger.i(
        "VisitorWatermarkShortCutEditDialog",
        "selCustNameBtn click custId = $custId,custName = $custName"
      )
      VisitorAroundCustListDialog.newInstance(
        custId,
        custName
      ).apply {
        setListener(object : OnVisitorSelListener {
          // A selection fills the field and confirms at once, but this dialog stays open.
          override fun onSelected(cust: CustInfo) {
            this@VisitorWatermarkShortCutEditDialog.custInfo = cust
            findViewById<EditText>(R.id.custNameEdit).setText(cust.getName() ?: "")
            onCustNameConfirmed(cust.getName())
          }

        })
      }.show(parentFragmentManager, "VisitorAroundCustListDialog")
      Statistics.instance.reportClick("110055")
    }
    // The select button is shown only when the value is true; false leaves the layout's default
    // visibility.
    mViewModel.hasTeamLiveData.observe(this@VisitorWatermarkShortCutEditDialog, Observer { hasTeam ->
      if (hasTeam) {
        Statistics.instance.reportShow("110054")
        findViewById<TextView>(R.id.selCustNameBtn).visibility = View.VISIBLE
      }
    })
    findViewById<TextView>(R.id.confirmTv).setOnClickListener {
      val custName = findViewById<EditText>(R.id.custNameEdit).text.toString().trim()
      // A name that is empty after trimming, such as "   ", shows a toast and keeps the dialog
      // open.
      if (custName.isNotEmpty()) {
        onCustNameConfirmed(custName)
        dismissAllowingStateLoss()
      } else {
        ToastUtil.show(R.string.wm_item_content_empty_tips)
      }

    }
    // Opens the full watermark editor for the same cell and data, then closes this sheet.
    findViewById<TextView>(R.id.wm_edit_tv).setOnClickListener {
      this@VisitorWatermarkShortCutEditDialog.context?.run { WatermarkEditActivity.start(this, watermarkCell, false, externalData) }
      dismissAllowingStateLoss()
    }
    // Input is capped at 100 characters.
    findViewById<EditText>(R.id.custNameEdit).filters =
        arrayOf<InputFilter>(InputFilter.LengthFilter(100))
  }

  private fun onCustNameConfirmed(custName: String) {
    // Example: after picking "Shop A", confirming "Shop A" reuses the picked record; editing it to
    // "Shop A2" builds a new CustInfo that carries only the name.
    val cust = if (custInfo?.getName() == custName) custInfo!! else CustInfo.newBuilder()
        .setName(custName).build()
    // The listener gets the updated config in a map keyed by 1, the id of the name item, along
    // with the customer.
    itemConfig?.run {
      content = custName
      WmCustomerVisitManager.setManualCustInfo(cust)
      contentConfirmListener?.onContentConfirm(
        watermarkCell,
        mapOf(1 to itemConfig!!),
        cust
      )
    }
  }

  fun setContentConfirmListener(listener: OnVisitorShortCutContentConfirmListener) {
    this.contentConfirmListener = listener
  }

  companion object {
    /**
     * Values go into the arguments rather than fields so they survive when the fragment is
     * recreated; a null cell is replaced with WatermarkCell.NONE.
     */
    fun newInstance(
        cell: WatermarkCell?,
        data: WatermarkExternalData?,
        shortcutEditItems: ArrayList<WatermarkItem>
    ): VisitorWatermarkShortCutEditDialog {
      val dialog = VisitorWatermarkShortCutEditDialog()
      val args = Bundle()
      args.apply {
        putSerializable("watermark_cell", cell ?: WatermarkCell.NONE)
        putSerializable("external_data", data)
        putSerializable("extra_shortcut_items", shortcutEditItems)
      }
      dialog.arguments = args
      return dialog
    }
  }
}
