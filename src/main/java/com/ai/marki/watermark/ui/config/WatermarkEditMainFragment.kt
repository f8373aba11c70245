/*
 * Drives the watermark configuration screen: a RecyclerView of config rows, a live or static
 * preview above it, and a bottom button that adds the watermark to the user's set or removes it.
 * Row taps arrive through itemOperationCallback, which opens a dialog or activity chosen by item
 * type. Each confirmed choice is written to the view model, through updateItemConfig or a scale,
 * color, alpha or custom-item setter, and then showWatermarkView re-renders the preview, which
 * comes back through getViewLiveData. The shared activity-scoped view model holds all edited
 * state, including the editing index that sets the button's mode and the operation results that
 * close the screen or report team edits. Login changes arrive over the Sly bus, which is
 * subscribed in initView and unsubscribed in onDestroyView.
 */
package com.ai.marki.watermark.ui.config

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.BottomListDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkConfigShowManger
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.Visibility
import com.ai.marki.watermark.api.bean.WatermarkItem
import com.ai.marki.watermark.api.event.NoticeCloseFlutterAppEvent
import com.ai.marki.watermark.api.event.WatermarkAddStatusChangeEvent
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.core.util.CoordinateFormat
import com.ai.marki.watermark.ui.BrandLogoActivity
import com.ai.marki.watermark.ui.widget.WaterConfigTextColorDialog
import com.ai.marki.weather.api.bean.Weather
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.app.core.common.account.WatermarkAppConfig
import lib.app.core.common.dialog.ConfirmDialog
import lib.app.core.common.dialog.ConfirmDialogBuilder
import com.ai.marki.common.util.ToastUtil
import lib.app.core.watermark.WatermarkReporter
import lib.app.core.watermark.data.format.WeatherTextFormatter
import lib.app.core.watermark.data.weather.WeatherDataSource
import lib.app.core.watermark.view.dialog.CustomItemDialog
import lib.app.core.watermark.view.dialog.TeamWatermarkResultDialog
import lib.app.core.watermark.view.input.TextInputDialog
import com.dralavo.log.TaggedLog as Logger
import lib.platform.ui.util.DisplayUtil
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * Keeps only view references and one flag of its own. Everything it edits lives in the shared view
 * model, so other parts of the same activity that ask for WatermarkEditViewModel see the same
 * values.
 */
class WatermarkEditMainFragment : BaseFragment() {

        /**
         * activityViewModels scopes the model to the host activity, so it outlives this fragment's
         * view and is the same instance the activity and its other fragments get.
         */
        private val mViewModel by activityViewModels<WatermarkEditViewModel>()

        /**
         * Read lazily from the arguments written by newInstance; -1 when the fragment was created
         * without them. It is only passed on to BrandLogoActivity.
         */
        private val sourceType by lazy {
                arguments?.getInt("key_watermark_source") ?: -1
        }

        /**
         * Created in initWaterMarkList only when the fragment has an activity. Every use goes
         * through ?., so without an adapter those calls silently do nothing.
         */
        private var adapter: WatermarkConfigListAdapter? = null
        //设置水印/名称
        private var watermarkNameTv: TextView? = null
        // 拖动 Footer
        private var movableFooter: ViewGroup? = null
        // 是否远程配置
        private var isRemoteConfig: Boolean = false

        /**
         * The source type goes into the argument Bundle, which the framework restores when it
         * recreates the fragment, so it survives configuration changes.
         */
        companion object {
                fun newInstance(sourceType: Int): WatermarkEditMainFragment {
                        return WatermarkEditMainFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("key_watermark_source", sourceType)
                                }
                        }
                }
        }

        override fun getLayoutId() = R.layout.wm_edit_main_fragment

        /**
         * Order matters here: initWaterMarkList creates the adapter first, so the observers, the
         * item callback and the data observer below can reach it. Headers and footers are added
         * once the adapter exists, and updateAddedBtnStatus runs last to match the button to the
         * editing index already in the model.
         */
        override fun initView(toolbar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
                initWaterMarkList()
                Sly.subscribe(this)
                // The flag takes the value of isLocalMode(). Every later check of isRemoteConfig
                // (admin text editing, headers, footers, the image row and the movable switch)
                // follows that value.
                isRemoteConfig = mViewModel.isLocalMode()

                //#region init observers
                mViewModel.getItemsLiveData().observe(this, Observer {
                        // Each new item list replaces the adapter data, re-renders the preview and
                        // refreshes the movable footer, because the switch state depends on the
                        // loaded config.
                        adapter?.setNewData(it)
                        activity?.let { mViewModel.showWatermarkView(it, this) }
                        updateMovableSwitch()
                })
                mViewModel.getItemUpdateLiveData().observe(this, Observer {
                        // Single-item updates refresh only the row with that id instead of
                        // rebinding the whole list.
                        adapter?.updateItem(it.id)
                })
                mViewModel.getOperationResultLiveData().observe(this, Observer {
                        // Code -113 only ends the loading state. No dialog, toast or finish
                        // follows it, unlike the other negative codes handled in
                        // handleOperationResult.
                        if (it.code == -113) {
                            hideLoading()
                            return@Observer
                        }
                        handleOperationResult(it)
                })
                //#endregion
                //#region init adapter
                adapter?.setItemOperationCallback(itemOperationCallback)
                // Only onChanged is overridden, so emptiness is re-checked on full data-set
                // notifications; the empty view shows when itemCount is 0 and hides otherwise.
                adapter?.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
                        override fun onChanged() {
                                requireView().findViewById<TextView>(R.id.emptyView).visibility =
                                    if ((adapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                        }
                })
                Logger.info("WatermarkEditMainFragment", "mTeamId : ${mViewModel.getTeamId()} mCell ${mViewModel.getCell()}")
                //#endregion
                addHeaderViews()
                // Footers depend on the team id, admin rights and history mode, all read from the
                // view model at this moment.
                addFooterViews()
                updateAddedBtnStatus()
        }

        /**
         * 添加水印按钮
         */
        private fun clickAddWatermark() {
                // Guests get the login prompt and a failure report (key1 2, key2 1) instead of a
                // request. After they log in, onLoginStatusChangeEvent re-checks the watermark and
                // updates the button.
                if (!WatermarkAppConfig.isLogin()) {
                        showRemindLoginDialog()
                        Statistics.reportResult(
                                "90940", mapOf("key1" to "2", "key2" to "1", "key3" to "${mViewModel.getCell()?.key?.watermarkId}")
                        )
                        return
                }
                // Loading stays visible until the query callback runs. A missing cell falls back
                // to watermark id 0, which is still sent.
                showLoading()
                val watermarkId = mViewModel.getCell()?.key?.watermarkId ?: 0L
                mViewModel.queryWatermarkResult(watermarkId) { isSuccess, errorMsg ->
                        hideLoading()
                        // On success, the editing index becomes 1 before updateAddedBtnStatus
                        // reads it, so the button turns into the remove action. Then the added
                        // dialog opens, the cell is saved with the current history flag, and
                        // listeners get WatermarkAddStatusChangeEvent(true, id).
                        if (isSuccess) {
                                Statistics.reportResult("90940", mapOf("key1" to "1", "key3" to "${mViewModel.getCell()?.key?.watermarkId}"))
                                mViewModel.setEditingIndex(1)
                                updateAddedBtnStatus()
                                showWatermarkAddedDialog()
                                mViewModel.getCell()?.let {
                                        mViewModel.saveWatermark(it, mViewModel.isHistoryQuerying())
                                }
                                Sly.postMessage(
                                    WatermarkAddStatusChangeEvent(
                                        true,
                                        watermarkId
                                    )
                                )
                        } else {
                                // key2 2 marks a failed request here, where key2 1 above marks a
                                // guest.
                                Statistics.reportResult("90940", mapOf("key1" to "2", "key2" to "2", "key3" to "${mViewModel.getCell()?.key?.watermarkId}"))
                                ToastUtil.show(R.string.network_error)
                        }
                }
        }

        /**
         * 移除水印按钮
         */
        private fun clickRemoveWatermarkEntry() {
                // Unlike adding, removal asks for confirmation first. showWatermarkRemoveDialog
                // calls removeWatermark only on the positive action.
                if (!WatermarkAppConfig.isLogin()) {
                        Statistics.reportResult("90941", mapOf("key1" to "2", "key2" to "1"))
                        showRemindLoginDialog()
                        return
                }
                showWatermarkRemoveDialog()
        }

        /**
         * Reached only from the confirmed remove dialog. On success it posts
         * WatermarkAddStatusChangeEvent(false, id) and sets the editing index back to 0, so the
         * button offers adding again. On failure the index and button stay unchanged.
         */
        private fun removeWatermark() {
                showLoading()

                val watermarkId = mViewModel.getCell()?.key?.watermarkId ?: 0L
                // The removal request is made through queryWatermarkInfo with the cell's watermark
                // id, or 0 when no cell is loaded.
                mViewModel.queryWatermarkInfo(watermarkId) { isSuccess, errorMsg ->
                        hideLoading()
                        if (isSuccess) {
                                Statistics.reportResult("90941", mapOf("key1" to "1"))
                                ToastUtil.show(R.string.wm_removed_toast)
                                Sly.postMessage(
                                        WatermarkAddStatusChangeEvent(
                                                false,
                                                watermarkId
                                        )
                                )
                                mViewModel.setEditingIndex(0)
                                updateAddedBtnStatus()
                        } else {
                                Statistics.reportResult("90941", mapOf("key1" to "2", "key2" to "2"))
                                ToastUtil.show(R.string.network_error)
                        }
                }
        }

        /**
         * 更新添加/移除按钮状态
         */
        private fun updateAddedBtnStatus() {
                // Guards callbacks that arrive after the fragment has left its activity;
                // requireView and resources below would throw then.
                if (isDetached || !isAdded) {
                        Logger.error("WatermarkEditMainFragment", "updateAddedBtnStatus: isDetached")
                        return
                }
                // Index 0 shows a filled add button with white text, 1 an outlined remove button
                // in blue, and -1 hides the button. Any other value leaves the button as it was.
                // The click listener is replaced on every call, so only the current mode's action
                // runs on a tap.
                when (mViewModel.getEditingIndex()) {
                        0 -> {
                                requireView().findViewById<TextView>(R.id.confirmTv).visibility =
                                        View.VISIBLE
                                requireView().findViewById<TextView>(R.id.confirmTv).text =
                                        resources.getString(R.string.wm_add_watermark)
                                requireView().findViewById<TextView>(R.id.confirmTv)
                                        .setTextColor(Color.WHITE)
                                requireView().findViewById<TextView>(R.id.confirmTv)
                                        .setBackgroundResource(R.drawable.common_btn_bg)

                                requireView().findViewById<TextView>(R.id.confirmTv)
                                        .setOnClickListener(object : View.OnClickListener {
                                                override fun onClick(v: View?) {
                                                        clickAddWatermark()
                                                        // The click is reported with key1 2 after
                                                        // clickAddWatermark has started, whether or not the
                                                        // user is logged in.
                                                        Statistics.reportClick("90939", "key1", "2")
                                                }
                                        })
                        }
                        1 -> {
                                requireView().findViewById<TextView>(R.id.confirmTv).visibility =
                                        View.VISIBLE
                                requireView().findViewById<TextView>(R.id.confirmTv).text =
                                        resources.getString(R.string.wm_remove_watermark)
                                requireView().findViewById<TextView>(R.id.confirmTv)
                                        .setTextColor(Color.parseColor("#FF2E5BFF"))
                                requireView().findViewById<TextView>(R.id.confirmTv)
                                        .setBackgroundResource(R.drawable.common_btn_stroke_bg)

                                requireView().findViewById<TextView>(R.id.confirmTv)
                                        .setOnClickListener(object : View.OnClickListener {
                                                override fun onClick(v: View?) {
                                                        clickRemoveWatermarkEntry()
                                                        Statistics.reportClick(
                                                                "90941", "key1", "2"
                                                        )
                                                }
                                        })
                        }
                        -1 -> {
                                requireView().findViewById<TextView>(R.id.confirmTv).visibility =
                                        View.GONE
                        }
                }
        }


        /**
         * UI 相关
         */
        private fun showRemindLoginDialog() {
                // Action 1 is the positive login button; any other action only closes the dialog.
                // When the UserService lookup returns null, the ?. call does nothing.
                ConfirmDialogBuilder(requireActivity()).setMessage(R.string.wm_login_tips).apply {
                        setNegativeText(R.string.dialog_cancel)
                        setPositiveText(R.string.login)
                        setOnActionListener { _, action ->
                                if (action == 1) {
                                        val service = Axis.getService(UserService::class.java)
                                        service?.toLoginOrFillUserInfo(
                                                requireActivity(),
                                                null,
                                                LoginFrom.PLUGIN_CENTER_WATERMARK
                                        )
                                }
                        }
                }.show()
        }

        /**
         * 水印大小
         */
        private fun showSizeDialog() {
                // The dialog starts from the model's scale level. Each time its listener fires,
                // the new level is stored and the preview is redrawn right away.
                WaterConfigSizeDialog(
                        requireActivity(),
                        mViewModel.getScaleLevel()
                ).apply {
                        setWaterSizeListener { scaleLevel ->
                                mViewModel.setScaleLevel(scaleLevel)
                                this@WatermarkEditMainFragment.activity?.let {
                                        mViewModel.showWatermarkView(it, this@WatermarkEditMainFragment)
                                }
                        }
                        show()
                }
        }

        /**
         * 文字颜色选择
         */
        private fun showTextColorDialog() {
                // Starts from the model's current color. Both the palette and the custom-input
                // path write through setCurrentPrimaryColor and then redraw the preview.
                WaterConfigTextColorDialog(
                        requireActivity(),
                        mViewModel.getCurrentPrimaryColor()
                ).apply {
                        // 跳转到自定义颜色输入
                        setJumpCustomColorDialogAction {
                                // The palette dialog is closed first so the custom text input
                                // replaces it. The current color string is passed as the input's
                                // starting text.
                                dismiss()
                                showTextInputDialog(mViewModel.getCurrentPrimaryColor()) { color ->
                                        mViewModel.setCurrentPrimaryColor(color)
                                        this@WatermarkEditMainFragment.activity?.let {
                                                mViewModel.showWatermarkView(it, this@WatermarkEditMainFragment)
                                        }
                                }
                        }
                        setTextColorChangeAction { color ->
                                mViewModel.setCurrentPrimaryColor(color)
                                this@WatermarkEditMainFragment.activity?.let {
                                        mViewModel.showWatermarkView(it, this@WatermarkEditMainFragment)
                                }
                        }
                        show()
                }
                // The click event is reported every time the color dialog is opened, whichever
                // path the user then takes.
                Statistics.reportClick("90709")
        }

        /**
         * 透明度调节
         */
        private fun showTransparencyDialog() {
                // Starts from the model's current alpha. Every value the seek listener delivers is
                // stored and redrawn immediately.
                WaterConfigTransparencyDialog(
                        requireActivity(),
                        mViewModel.getCurrentAlpha()
                ).apply {
                        setWaterAlphaSeekListener { alpha ->
                                mViewModel.setCurrentAlpha(alpha)
                                this@WatermarkEditMainFragment.activity?.let {
                                        mViewModel.showWatermarkView(it, this@WatermarkEditMainFragment)
                                }
                        }
                        show()
                }
        }

        private fun showWatermarkAddedDialog() {
                // Shown after a successful add. Action 1 reports the cell, posts
                // NoticeCloseFlutterAppEvent and finishes the host activity, ending the edit flow.
                // Any other action keeps the user here with the button already in remove mode.
                val activity = requireActivity()
                ConfirmDialogBuilder(activity).setMessage(R.string.wm_added_watermarki_tips).apply {
                        setNegativeText(R.string.wm_let_me_see)
                        setPositiveText(R.string.wm_go_to_trial)
                        setOnActionListener { dialog, action ->
                                if (action == 1) {
                                        mViewModel.getCell()?.let {
                                                WatermarkReporter.report(
                                                    it
                                                )
                                        }
                                        Sly.postMessage(NoticeCloseFlutterAppEvent())
                                        requireActivity().finish()
                                }
                        }
                }.show()
        }

        private fun showWatermarkRemoveDialog() {
            val activity = requireActivity()
            // Uses the builder's default button texts. Only action 1 goes on to removeWatermark.
            ConfirmDialogBuilder(activity).setMessage(R.string.wm_remove_watermarki_tips).apply {
                setOnActionListener { dialog, action ->
                    if (action == 1) {
                        removeWatermark()
                    }
                }
            }.show()
        }

        private fun showTextInputDialog(
            originText: String, onConfirm: (text: String) -> Unit) {
                val activity = requireActivity()
                // The typed text goes straight to onConfirm. This helper only adds the show report
                // for the input dialog.
                TextInputDialog(activity, originText, onConfirm).show()
                Statistics.reportShow("90710")
        }

        /**
         * Set on the adapter in initView. The adapter calls dispatchEditOperation for a tapped row
         * and setItemConfig with a new config for a row. Both paths finish by writing to the view
         * model and redrawing the preview.
         */
        private val itemOperationCallback: WatermarkItemOperationCallback
                        = object : WatermarkItemOperationCallback {
                override fun dispatchEditOperation(item: WatermarkItemEx) {
                        Logger.debug("WatermarkEditMainFragment", "dispatchEditOperation ${item.itemType}")
                        when (item.itemType) {
                                ItemType.TEXT -> {
                                        // Text rows choose their editor in priority order. Admins
                                        // with the flag set edit in a separate activity under
                                        // request code 10088. Custom items get the custom dialog.
                                        // Rows with no contentItems get free text editing, and the
                                        // rest get an option picker. For example, a non-admin tap
                                        // on a custom item never reaches the last two branches.
                                        if (mViewModel.isAdmin() && isRemoteConfig) {
                                                WatermarkItemEditActivity.start(
                                                        requireActivity(),
                                                        mViewModel.getCell()?.key?.key ?: "",
                                                        item,
                                                        10088
                                                )
                                        }
                                        else if (mViewModel.hasCustomItem(item.id)) {
                                                showCustomItemDialog(item)
                                        }
                                        else if (item.config?.contentItems.isNullOrEmpty()) {
                                                showTextEditDialog(item)
                                        } else {
                                                showItemTextSelectDialog(item)
                                        }
                                }
                                ItemType.LOGO -> {
                                        // 打开品牌logo
                                        val showLogo = item.config?.visibility == Visibility.VISIBLE
                                        // key2 records the logo's visibility before editing: 1 if
                                        // visible, 2 otherwise. key1 carries the watermark id, or
                                        // "null" text when no cell is loaded.
                                        Statistics.reportClick(
                                            "90400",
                                            mapOf(
                                                "key1" to "${mViewModel.getCell()?.key?.watermarkId}",
                                                "key2" to if (showLogo) "1" else "2"
                                            )
                                        )
                                        openBrandLogo(item, showLogo)
                                }
                                // The image row passes isRemoteConfig as the showConfigImage flag.
                                ItemType.IMAGE -> {
                                        // 打开配置图片
                                        openConfigImage(item, isRemoteConfig)
                                }
                                ItemType.LOCATION -> {
                                        // 定位
                                        reportLocationClick(item)
                                }
                                ItemType.WEATHER -> {
                                        // 天气
                                        showWeatherDialog(item)
                                }
                                ItemType.COORDINATE -> {
                                        // 坐标
                                        showCoordinateDialog(item)
                                }
                                ItemType.DATE_TIME -> {
                                        // 时间
                                        showDateTimeDialog(item)
                                }
                                // 透明度
                                ItemType.TRANSPARENCY -> {
                                        showTransparencyDialog()
                                }
                                // 尺寸
                                ItemType.SIZE -> {
                                        showSizeDialog()
                                }
                                // 文字颜色
                                ItemType.TEXT_COLOR -> {
                                        showTextColorDialog()
                                }
                                // 添加自定义项目
                                ItemType.ADD_CUSTOM_ITEM -> {
                                        // At most 20 custom items are allowed. With 19 present,
                                        // the add dialog opens and can create the 20th; with 20,
                                        // the limit toast shows instead.
                                        if (mViewModel.getCurrentCustomItems().size < 20) {
                                                addCustomTextItemDialog()
                                        } else {
                                                ToastUtil.show(R.string.wm_custom_item_max_tips)
                                        }
                                }
                                else -> {
                                }
                        }
                }

                // When the logo is hidden, the theme is cleared and content and contentExtra are
                // blanked on the passed config before it is stored, so no old logo data remains.
                // Other item types are stored unchanged. The preview is redrawn in both cases.
                override fun setItemConfig(item: WatermarkItemEx, config: ItemConfig) {
                        when (item.itemType) {
                                ItemType.LOGO -> {
                                        if (config.visibility == Visibility.GONE) {
                                                // 隐藏LOGO时，清除所有LOGO信息
                                                mViewModel.applyTheme(null)
                                                config.content = ""
                                                config.contentExtra = ""
                                        }
                                }
                                else -> {
                                }
                        }
                        mViewModel.updateItemConfig(item.id, config)
                        activity?.let { mViewModel.showWatermarkView(it, this@WatermarkEditMainFragment) }
                }
        }

        /**
         * 弹出自定义项目 Dialog
         */
        private fun showCustomItemDialog(item: WatermarkItemEx?) {
                // item is null when a new custom item is being added from addCustomTextItemDialog;
                // otherwise it carries the existing item to edit.
                CustomItemDialog(requireActivity(), item).apply {
                    setCustomItemOperationListener(object : CustomItemOperationListener {
                        override fun onConfirm(id: Int, title: String, content: String) {
                            val config = ItemConfig().apply {
                                visibilityEditable = true
                                // The item is shown only when both title and content are
                                // non-empty. For example, title "Date" with empty content is
                                // stored as GONE.
                                visibility = if (title.isNotEmpty() && content.isNotEmpty()) {
                                    Visibility.VISIBLE
                                } else {
                                    Visibility.GONE
                                }
                                this.title = title
                                titleEditable = true
                                this.content = content
                                contentEditable = true
                            }
                            // A positive id updates that custom item; zero or a negative id adds a
                            // new one.
                            if (id > 0) {
                                mViewModel.updateCustomItemConfig(id, config)
                            } else {
                                mViewModel.addCustomItem(config)
                            }
                        }

                        override fun onDelete(id: Int) {
                            // Deletion goes straight to the view model; this listener asks for no
                            // confirmation of its own.
                            mViewModel.removeCustomItem(id)
                        }
                    })
                }.show()
        }

        private fun showItemTextSelectDialog(item: WatermarkItemEx) {
                // Rows without a config are ignored. The editable flags are compared with false,
                // so a null flag does not block the dialog; only both set to false does.
                val config = item.config ?: return
                if (config.titleEditable == false && config.contentEditable == false) {
                        Logger.debug("WatermarkEditMainFragment", "不可编辑")
                        return
                }
                val fragment = WatermarkItemTextSelectDialog.newInstance(item)
                // The lambda's item shadows the outer one, and index points into that item's
                // contentOptions. A negative index changes nothing.
                fragment.setOnConfirm { item, _, _, index ->
                     if (index >= 0) {
                         // Only visibility, its editable flag and the chosen content are set on
                         // this new config before it goes to updateItemConfig for the row's id.
                         val config = ItemConfig().apply {
                             visibilityEditable = true
                             visibility = Visibility.VISIBLE
                             content = item.contentOptions[index]
                         }
                         mViewModel.updateItemConfig(item.id, config)
                         activity?.let {
                             mViewModel.showWatermarkView(it, this@WatermarkEditMainFragment)
                         }
                     }
                }
                fragment.show(childFragmentManager, "WatermarkItemTextSelectDialog")
        }

        private fun showTextEditDialog(b: WatermarkItem) {
                // Same guard as the option picker: a missing config, or both flags explicitly
                // false, ends here without a dialog.
                val config = b.config ?: return
                if (config.titleEditable == false && config.contentEditable == false) {
                        Logger.debug("WatermarkEditMainFragment", "不可编辑")
                        return
                }

                // The dialog gets the cell key (empty when no cell is loaded), the row id and the
                // row's current config.
                val fragment = WatermarkItemTextEditDialog.newInstance(mViewModel.getCell()?.key?.key ?: "", b.id, config)
                fragment.setContentConfirmListener { _, content ->
                        val config = ItemConfig().apply {
                                visibilityEditable = true
                                visibility = Visibility.VISIBLE
                                this.content = content
                        }
                        // The confirmed text is stored with the row forced visible, and then the
                        // preview is redrawn.
                        mViewModel.updateItemConfig(b.id, config)
                        activity?.let { mViewModel.showWatermarkView(it, this@WatermarkEditMainFragment) }
                }
                fragment.show(childFragmentManager, "WatermarkItemTextEditDialog")
        }

        /**
         * 添加自定义文字项目
         */
        private fun addCustomTextItemDialog() {
            // Admins with the flag set get a blank text item with id -2 sent to the edit activity.
            // It uses request code 10088, the same as editing existing text rows, and key1 2 marks
            // this path in the report. Everyone else gets the in-place custom dialog, reported
            // with key1 1.
            if (mViewModel.isAdmin() && isRemoteConfig) {
                val key = mViewModel.getCell()?.key?.key ?: ""
                val config = ItemConfig().apply {
                    titleEditable = true
                    contentEditable = true
                    title = ""
                    content = ""
                }
                val item = WatermarkItemEx().apply {
                    id = -2
                    itemType = ItemType.TEXT
                    this.config = config
                    rawConfig = ItemConfig.copy(config)
                }
                WatermarkItemEditActivity.start(requireActivity(), key, item, 10088)
                Statistics.reportClick("110021", "key1", "2")
            } else {
                showCustomItemDialog(null)
                Statistics.reportClick("110021", "key1", "1")
            }
        }

        /**
         * 编辑水印名称
         */
        private fun showEditNameDialog() {
            // Wraps the name in an ItemConfig so the generic text edit dialog can be reused. The
            // title is fixed, the content is editable up to 12 characters, and it starts from the
            // name shown in the header.
            val config = ItemConfig().apply {
                title = getString(R.string.wm_name_str)
                titleEditable = false
                content = watermarkNameTv?.text?.toString() ?: ""
                contentEditable = true
                contentMaxLength = 12
            }
            // Id 0 and the fixed key mark this as the watermark name rather than a list row.
            // updateItemConfig(0, …) receives the result of ItemConfig.copy with the new content,
            // so the title and flags set above go along with it.
            val fragment = WatermarkItemTextEditDialog.newInstance("watermark_item_name", 0, config)
            fragment.setContentConfirmListener { _, content ->
                mViewModel.updateItemConfig(0, ItemConfig.copy(config).apply { this.content = content })
                activity?.let { mViewModel.showWatermarkView(it, this@WatermarkEditMainFragment) }
            }
            fragment.show(childFragmentManager, "WatermarkItemTextEditDialog")
        }

        /**
         * 删除水印模板确认
         */
        private fun showDeleteConfirmDialog() {
            // The result of deleteWatermark arrives later through getOperationResultLiveData and
            // handleOperationResult, which also ends the loading state started here. Team id and
            // watermark id fall back to 0 when no cell is loaded.
            val dialog = ConfirmDialog(requireActivity(), true)
            dialog.setMessage(R.string.wm_delete_template_confirm)
            dialog.setOnActionListener { _, action ->
                if (action == 1) {
                    showLoading()
                    mViewModel.deleteWatermark(
                        mViewModel.getCell()?.teamId ?: 0L,
                        mViewModel.getCell()?.key?.watermarkId ?: 0L
                    )
                }
            }
            dialog.show()
        }

        /**
         *  打开LOGO编辑
         */
        private fun openBrandLogo(b: WatermarkItem, showLogo: Boolean) {
            // The row id is stored as the selected position before the logo screen opens under
            // request code 10086. The logo URL comes from the config content, or is empty.
            mViewModel.setSelectedPosition(b.id)
            val logoUrl = b.config?.content ?: ""
            BrandLogoActivity.start(
                    requireActivity(),
                    logoUrl,
                    mViewModel.getCell()?.key?.watermarkId, sourceType, showLogo,
                    10086
            )
        }

        /**
         * Editability comes from contentEditable, or false when the config is missing. Request
         * code 10087 keeps this screen's result apart from the logo (10086) and text (10088)
         * edits.
         */
        private fun openConfigImage(b: WatermarkItem, showConfigImage: Boolean) {
            mViewModel.setSelectedPosition(b.id)
            val imageUrl = b.config?.content ?: ""
            val canEditor = b.config?.contentEditable ?: false
            ConfigImageActivity.startFromActivity(
                    requireActivity(),
                    imageUrl,
                    canEditor, showConfigImage, 10087
            )
        }

        private fun showWeatherDialog(b: WatermarkItemEx) {
                // Options are rendered with the cached weather, or Weather.demo() when none is
                // cached, so the user sees real examples. The saved content is the chosen pattern
                // from contentOptions, not the rendered text. Because packages is built by map,
                // each list index matches the same index in contentOptions.
                val weather = WeatherDataSource.getValue().value ?: Weather.demo()
                val packages = b.contentOptions.map {
                        WeatherTextFormatter(it).format(weather)
                }
                val dialog = BottomListDialog(requireActivity(), b.config?.title, packages)
                dialog.setOnItemClickListener(object : BottomListDialog.OnItemClickListener {
                        override fun onItemClick(index: Int, item: String) {
                                // 修改为当前选项
                                val config = ItemConfig().apply {
                                        content = b.contentOptions[index]
                                        visibility = Visibility.VISIBLE
                                }
                                mViewModel.updateItemConfig(b.id, config)
                                activity?.let { mViewModel.showWatermarkView(it, this@WatermarkEditMainFragment) }
                        }
                })
                dialog.show()
        }

        private fun showDateTimeDialog(b: WatermarkItemEx) {
                // The current time comes from NtpClient.getLocalTicket, which Date treats as
                // milliseconds. Each option is a SimpleDateFormat pattern; an invalid pattern
                // makes the constructor throw IllegalArgumentException before the dialog opens.
                // The saved content is the pattern at the tapped index.
                val mDate = Date(NtpClient.getLocalTicket())
                val packages = b.contentOptions.map {
                        val dateFormat = SimpleDateFormat(it, Locale.getDefault())
                        dateFormat.format(mDate)
                }
                val dialog = BottomListDialog(requireActivity(), b.config?.title, packages)
                dialog.setOnItemClickListener(object : BottomListDialog.OnItemClickListener {
                        override fun onItemClick(index: Int, item: String) {
                                val config = ItemConfig().apply {
                                        content = b.contentOptions[index]
                                        visibility = Visibility.VISIBLE
                                }
                                mViewModel.updateItemConfig(b.id, config)
                                activity?.let { mViewModel.showWatermarkView(it, this@WatermarkEditMainFragment) }
                        }
                })
                dialog.show()
        }

        /**
         * Location rows only send a click event. No dialog opens, and the row's config is left as
         * it is.
         */
        private fun reportLocationClick( b: WatermarkItemEx) {
            Statistics.reportClick("50211")
        }

        private fun showCoordinateDialog(b: WatermarkItemEx) {
                val locationService = Axis.getService(LocationService::class.java)
                // Without a location service or a recent fix, a fixed coordinate pair fills the
                // examples. As with weather, the saved content is the format pattern at the tapped
                // index.
                val location = locationService?.recent() ?: Location(22.38131, 114.168639)
                val packages = b.contentOptions.map { CoordinateFormat(it, Locale.getDefault()).format(location.latitude, location.longitude) }
                val dialog = BottomListDialog(requireActivity(), b.config?.title, packages)
                dialog.setOnItemClickListener(object : BottomListDialog.OnItemClickListener {
                        override fun onItemClick(index: Int, item: String) {
                                // 修改为当前选项
                                val config = ItemConfig().apply {
                                        content = b.contentOptions[index]
                                        visibility = Visibility.VISIBLE
                                }
                                mViewModel.updateItemConfig(b.id, config)
                                activity?.let { mViewModel.showWatermarkView(it, this@WatermarkEditMainFragment) }
                        }
                })
                dialog.show()
        }

        /**
         * 初始化水印列表
         */
        private fun initWaterMarkList() {
                // The layout manager is always set. The adapter, item decoration and preview are
                // built only when an activity is attached.
                requireView().findViewById<RecyclerView>(R.id.configRv).layoutManager =
                        LinearLayoutManager(activity)
                activity?.let {
                        // The adapter receives the external data, team id and local-mode flag when
                        // it is created. Load-more is turned off, and rows arrive only through
                        // setNewData.
                        adapter = WatermarkConfigListAdapter(
                            it,
                            true,
                            mViewModel.getExternalData(),
                            mViewModel.getTeamId(),
                            mViewModel.isLocalMode()
                        ).apply {
                                setEnableLoadMore(false)
                        }
                        requireView().findViewById<RecyclerView>(R.id.configRv).adapter = adapter
                        requireView().findViewById<RecyclerView>(R.id.configRv).addItemDecoration(
                            object : RecyclerView.ItemDecoration() {
                                    override fun getItemOffsets(
                                        outRect: Rect,
                                        view: View,
                                        parent: RecyclerView,
                                        state: RecyclerView.State
                                    ) {
                                            // Only adapter position 0 gets a 10 dp top offset; no
                                            // other row gets an extra gap.
                                            if (parent.getChildAdapterPosition(view) == 0) {
                                                    outRect.top = DisplayUtil.dp2px(10F)
                                            }
                                    }

                            })
                        initWaterView()
                }
        }

        /**
         * 初始化水印绘图
         */
        private fun initWaterView() {
                // 人脸、钢筋水印显示预览图
                if (isAiFaceWatermark() || isAiRebarWatermark()) {
                        // Face and rebar watermarks show a fixed square sample image instead of a
                        // live render. The side is the screen width minus 90 dp: a 1080 px screen
                        // at density 3 gives 1080 - 270 = 810 px, with 20 dp above and below.
                        val size = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(90F)
                        val faceLayoutParams =
                            FrameLayout.LayoutParams(size, size)
                        faceLayoutParams.topMargin = DisplayUtil.dp2px(20F)
                        faceLayoutParams.bottomMargin = DisplayUtil.dp2px(20F)
                        faceLayoutParams.gravity = Gravity.CENTER
                        val imageView = ImageView(context)
                        imageView.setImageResource(
                                if (isAiFaceWatermark()) R.drawable.wm_preview_ai_face
                                else R.drawable.wm_preview_ai_rebar
                        )
                        // The scroll container is set to wrap its content, so its height follows
                        // the square image.
                        requireView().findViewById<ScrollView>(R.id.watermark_scroll).layoutParams.height =
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        requireView().findViewById<FrameLayout>(R.id.watermark_preview).addView(
                                imageView,
                            faceLayoutParams
                        )
                } else {
                        // Live watermarks request a render, then observe getViewLiveData with
                        // viewLifecycleOwner. LiveData hands a new observer its latest value, and
                        // delivery stops when the view is destroyed.
                        activity?.let { mViewModel.showWatermarkView(it, this) }
                        // 水印视图更新后替换预览内容
                        mViewModel.getViewLiveData().observe(viewLifecycleOwner, Observer { waterView ->
                                val preview = requireView().findViewById<FrameLayout>(R.id.watermark_preview)
                                // The old preview is removed on every update, so a null view
                                // leaves the preview area empty.
                                preview.removeAllViews()
                                if (waterView != null) {
                                        preview.addView(waterView)
                                }
                        })
                }
        }

        private fun isAiFaceWatermark(): Boolean {
                // Ids are compared as text: watermark id 123 becomes "123", and with no cell the
                // text is "0".
                return "${mViewModel.getCell()?.key?.watermarkId ?: 0L}" == WatermarkConfigShowManger.getAiFaceWatermarkId()
        }

        private fun isAiRebarWatermark(): Boolean {
                return "${mViewModel.getCell()?.key?.watermarkId ?: 0L}" == WatermarkConfigShowManger.getAiRebarWatermarkId()
        }

        override fun onDestroyView() {
                super.onDestroyView()
                // Pairs with Sly.subscribe in initView, so login events stop reaching this
                // fragment once its view is gone.
                Sly.unSubscribe(this)
            Logger.info("WatermarkEditMainFragment", "destroy official fragment success")
        }

        @MessageBinding(scheduler = 0)
        fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
                // Only logins are handled; logout events do nothing. After login, the model checks
                // this watermark id. If the result reports isAdded, editIndex becomes the editing
                // index and the button updates; otherwise a network error toast shows and the
                // button stays as it was.
                if (event.isLogin) {
                        showLoading()

                        val watermarkId = mViewModel.getCell()?.key?.watermarkId ?: 0L
                        mViewModel.checkUserWatermark(watermarkId) { isAdded, editIndex ->
                                hideLoading()
                                if (isAdded) {
                                    mViewModel.setEditingIndex(editIndex)
                                    updateAddedBtnStatus()
                                } else {
                                    ToastUtil.show(R.string.network_error)
                                }
                        }
                }
        }

        private fun addFooterViews() {
                // Personal watermarks, with team id 0 or less, get no footers, so movableFooter
                // stays null and updateMovableSwitch does nothing.
                if (mViewModel.getTeamId() <= 0) {
                        // 个人，不展示
                        return
                }
                if (!isRemoteConfig) {
                        // Without the flag, a tips footer is added hidden. updateMovableSwitch
                        // shows it only when mobility is editable and movement is currently off.
                        movableFooter = layoutInflater.inflate(
                                R.layout.wm_config_footer_movable_tips,
                                null
                        ) as ViewGroup
                        movableFooter!!.visibility = View.GONE
                        adapter?.addFooterView(movableFooter!!)
                } else {
                        if (!mViewModel.isAdmin()) {
                                // 非管理员，不展示
                                return
                        }
                        // Admins get the movable switch footer, also hidden until
                        // updateMovableSwitch runs. They also get a delete footer unless a history
                        // query is in progress.
                        movableFooter = layoutInflater.inflate(
                            R.layout.wm_config_footer_movable,
                            null
                        ) as ViewGroup
                        movableFooter!!.visibility = View.GONE
                        adapter?.addFooterView(movableFooter!!)
                        if (!mViewModel.isHistoryQuerying()) {
                            val deleteBtnFooter = layoutInflater.inflate(
                                    R.layout.wm_config_footer_delete,
                                    null)
                            deleteBtnFooter.setOnClickListener {
                                showDeleteConfirmDialog()
                            }
                            adapter?.addFooterView(deleteBtnFooter)
                        }
                }
        }

        private fun addHeaderViews() {
                Logger.info(
                        "WatermarkEditMainFragment",
                        "isAdmin: ${mViewModel.isAdmin()}, teamId: ${mViewModel.getTeamId()}, isRemoteConfig: ${isRemoteConfig}, aiSubType: ${mViewModel.getAiSubType()}, mAdapter: $adapter"
                )
                // Non-admins get no header at all, not even the management header in the else
                // branch below.
                if (!mViewModel.isAdmin()) {
                        // 非管理员，不展示
                        return
                }
                if (mViewModel.getTeamId() > 0 && isRemoteConfig) {
                        // For the face recognition subtype, the list padding is cleared and a
                        // header linking to face management is added before the name header.
                        if (mViewModel.getAiSubType() == AiCaptureType.AI_FACE_REC.subType) {
                                Statistics.reportShow(
                                        "110098"
                                )
                                requireView().findViewById<RecyclerView>(R.id.configRv)
                                    .setPadding(0, 0, 0, 0)
                                val inputNameHeader = layoutInflater.inflate(
                                        R.layout.wm_config_header_ai_face_input_name,
                                        null
                                )
                                inputNameHeader.setOnClickListener {
                                        // 跳转至人脸录入
                                        Router.launchActivity(
                                                requireActivity(),
                                                AppConstant.getFaceManageUrl()
                                        )
                                        Statistics.reportClick(
                                                "110099"
                                        )
                                }
                                Logger.info("WatermarkEditMainFragment", "add AI Face Header")
                                adapter?.addHeaderView(inputNameHeader)
                        }
                        val inputNameHeader =
                            layoutInflater.inflate(R.layout.wm_config_header_watermark_name, null)
                        // showEditNameDialog is reached only through this header's click, so
                        // watermarkNameTv is always set by the time it reads the current name.
                        watermarkNameTv =
                            inputNameHeader.findViewById<TextView>(R.id.watermarkNameTv)?.apply {
                                    this.text = mViewModel.getCell()?.name ?: ""
                            }
                        inputNameHeader.setOnClickListener {
                                showEditNameDialog()
                        }
                        adapter?.addHeaderView(inputNameHeader)
                } else {
                        // Admins outside the team-with-flag case get a management header. It opens
                        // WatermarkEditActivity for a result with the current cell, the history
                        // flag and the external data.
                        val manageHeader = layoutInflater.inflate(
                                R.layout.wm_config_header_management,
                                null
                        )
                        manageHeader.setOnClickListener {
                                WatermarkEditActivity.startForResult(
                                        requireActivity(),
                                        mViewModel.getCell(),
                                        mViewModel.isHistoryQuerying(),
                                        mViewModel.getExternalData(),
                                        true
                                )
                                Statistics.reportClick("30833")
                        }
                        adapter?.addHeaderView(manageHeader)
                }
        }

        private fun handleOperationResult(result: OperationResult) {
                // A code of 0 or more means success. Op 1 (add) and op 2 (modify) show a result
                // dialog that can't be cancelled. Any other op, such as 3 after the delete
                // confirmation, ends loading at once and finishes the activity with RESULT_OK.
                if (result.code >= 0) {
                        // 成功
                        val successRes = when (result.op) {
                                1 -> R.string.wm_team_add_wartermark_success
                                2 -> R.string.wm_team_modify_wartermark_success
                                else -> 0
                        }
                        if (successRes != 0) {
                                hideLoading()
                                TeamWatermarkResultDialog(requireActivity(), successRes).apply {
                                        setCancelable(false)
                                        setCanceledOnTouchOutside(false)
                                }.show()
                        } else {
                                hideLoadingImmediately()
                                requireActivity().run {
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                }
                        }
                } else {
                        // 失败
                        hideLoading()
                        // Failures map op 1, 2 and 3 to a message formatted with the code; for
                        // example, op 3 with code -7 puts -7 into the delete-failed text. Other
                        // ops only end loading. Code -113 never reaches this branch.
                        val tips = when (result.op) {
                                1 -> R.string.wm_team_add_wartermark_fail
                                2 -> R.string.wm_team_modify_wartermark_fail
                                3 -> R.string.wm_team_delete_wartermark_fail
                                else -> 0
                        }
                        if (tips != 0) {
                                ToastUtil.show(
                                    getString(
                                        tips,
                                        result.code
                                    )
                                )
                        }
                }
        }

        private fun updateMovableSwitch() {
                // Runs after every item list update and does nothing when no footer was added.
                movableFooter?.run {
                        if (isRemoteConfig) {
                                visibility = View.VISIBLE
                                val switch = findViewById<SwitchCompat>(R.id.movableSwitch)
                                // While a history query is in progress, the switch is forced on
                                // and the model is set to movable. Otherwise the stored value is
                                // used, and null counts as on.
                                if (mViewModel.isMobilityEditable()) {
                                        val historyQuerying = mViewModel.isHistoryQuerying()
                                        if (historyQuerying) {
                                                switch.isChecked = true
                                                mViewModel.setCurrentMovable(true)
                                        } else {
                                                switch.isChecked = mViewModel.getCurrentMovable() ?: true
                                        }
                                        // The listener is attached after the initial isChecked
                                        // assignment, so on the first call that assignment is
                                        // neither written back nor reported. Later toggles store
                                        // the value and report key1 1 for on, 2 for off.
                                        switch.setOnCheckedChangeListener { _, isChecked ->
                                                mViewModel.setCurrentMovable(isChecked)
                                                Statistics.reportResult(
                                                        "910371",
                                                        "key1",
                                                        if (isChecked) "1" else "2"
                                                )
                                        }
                                } else {
                                        // When mobility can't be edited, the switch is shown off
                                        // and disabled, and the cover view takes its taps so none
                                        // reach the switch.
                                        switch.apply {
                                                isChecked = false
                                                isEnabled = false
                                        }
                                        findViewById<View>(R.id.movableSwitchCover)
                                            .setOnClickListener {
                                                    // 拦截禁用开关的点击
                                            }
                                }
                        } else if (mViewModel.isMobilityEditable() && mViewModel.getCurrentMovable() == false) {
                                // Without the flag, the tips footer appears only when mobility is
                                // editable and the current value is exactly false; a null value
                                // keeps it hidden.
                                visibility = View.VISIBLE
                        }
                }
        }
}
