/*
 * Shows a bottom sheet listing nearby customers that the user can search and pick from, handing
 * the pick to an OnVisitorSelListener and then dismissing. onCreateDialog builds the dialog, then
 * onActivityCreated wires views, listeners and the first load in that order, because initListener
 * uses the adapter and status view that initView creates. Loading and searching go through the
 * shared view model, whose dataResultLiveData fills the adapter and switches the empty and error
 * states. An event-bus subscription lets a newly added customer be picked at once when it is close
 * to the last known location, or else triggers a reload.
 */
package com.ai.marki.watermark.ui.visitor

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.camera2.api.TeamService
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.common.widget.CommonSearchEditText
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.team.flutter.api.AddVisitorCustomerSuccessEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.R
import com.ai.marki.watermark.ui.config.VisitorWatermarkShortCutEditViewModel
import com.google.android.material.R.id
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dralavo.widget.MultiStatusView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.app.base.util.account.LoginInfo
import lib.app.base.util.display.ScreenInfo
import com.dralavo.log.TaggedLog as Logger
import lib.ui.bar.SystemBarHelper
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.common.KeyboardUtils

class VisitorAroundCustListDialog : BaseBottomSheetDialogFragment() {
    private var helper: SystemBarHelper? = null
    /**
     * Assigned in initView; initListener and the observer touch it, so they must run after
     * initView.
     */
    private lateinit var mAdapter: VisitorAroundCustListAdapter
    private lateinit var mMultiStatusView: MultiStatusView

    private val mViewModel: VisitorWatermarkShortCutEditViewModel by viewModels()

    private var listener: OnVisitorSelListener? = null

    /**
     * Falls back to 0 when no argument was passed, and 0 switches the selected-item rule in
     * initView from matching by id to matching by name, creator and address.
     */
    private val custId by lazy {
        arguments?.getLong("sel_customer_id") ?: 0L
    }

    private val custName by lazy {
        arguments?.getString("sel_customer_name") ?: ""
    }

    companion object {
        /**
         * The bundle keys must match the ones read by custId and custName.
         */
        fun newInstance(custId: Long, custName: String): VisitorAroundCustListDialog {
            val dialog = VisitorAroundCustListDialog()
            val b = Bundle()
            b.putLong("sel_customer_id", custId)
            b.putString("sel_customer_name", custName)
            dialog.arguments = b
            return dialog
        }
    }

    /**
     * Loads the nearby list only when no search text is set, so results of a query already held by
     * the view model are not replaced.
     */
    private fun initData() {
        lifecycleScope.launch {
            if (mViewModel.searchText.isEmpty()) mViewModel.loadAroundCustList(true)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dialog is non-null here only because onCreateDialog has already run.
        initView(dialog!!)
        initListener(dialog!!)
        initData()
    }

    /**
     * Received because Sly.subscribe registered this fragment; returns early when no
     * LocationService is available or the new customer has no positive id.
     */
    @MessageBinding(scheduler = 0)
    fun onAddCustomerSuccess(event: AddVisitorCustomerSuccessEvent) {
        val locationService = Axis.getService(LocationService::class.java) ?: return
        if (event.custInfo.id <= 0) return
        val recent: Location? = locationService.recent()
        // With no recent location a fixed fallback coordinate is passed, so the distance check
        // below still runs.
        val lat = recent?.latitude ?: 360.0
        val lng = recent?.longitude ?: 360.0
        val distance =
            locationService.calculateLineDistance(lat, lng, event.custInfo.location.dLat, event.custInfo.location.dLng)
        Logger.i("VisitorChannel", "AddVisitorCustomerSuccessEvent dis:$distance")
        //距离在200以内直接选中新客户,否则重新拉取附近客户列表
        if (distance < 200) {
            // Same exit sequence as an item click: select, notify the listener, dismiss.
            KeyboardUtils.a(dialog?.findViewById<RecyclerView>(R.id.visitorRv))
            listener?.onSelected(event.custInfo)
            dismissAllowingStateLoss()
        } else {
            // Far customers may not belong in the nearby list, so the list is fetched again
            // instead of selecting.
            lifecycleScope.launch(Dispatchers.Main) {
                mViewModel.loadAroundCustList(true)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Paired with Sly.unSubscribe in onDestroy.
        Sly.subscribe(this)
        val dialog = BottomSheetDialog(requireContext(), R.style.wm_BottomDialog)
        dialog.setContentView(R.layout.wm_visitor_around_cust_list_dialog)
        dialog.setCanceledOnTouchOutside(true)
        val mWindow: Window? = dialog.window
        val layoutParams: WindowManager.LayoutParams? = mWindow?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = layoutParams
        // Once shown, finds the Material bottom-sheet container, sets the peek height to 390dp and
        // expands it, so the sheet opens fully rather than at peek height.
        dialog.setOnShowListener { d ->
            val bottomSheetDialog = d as BottomSheetDialog
            val bottomSheet: View? = bottomSheetDialog.findViewById(id.design_bottom_sheet)
            if (bottomSheet != null) {
                val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.peekHeight = this.peekHeight
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Releases the helper that initView created for this dialog.
        helper?.destroy()
        super.onDismiss(dialog)
    }

    private fun initListener(dialog: Dialog) {
        dialog.findViewById<ImageView>(R.id.cancelIv)!!.setOnClickListener {
            KeyboardUtils.a(dialog.findViewById<RecyclerView>(R.id.visitorRv))
            dismissAllowingStateLoss()
        }
        // Each text change starts its own search on the main dispatcher; an empty or null text is
        // passed as an empty string.
        dialog.findViewById<CommonSearchEditText>(R.id.searchEt)!!.setOnTextChangedListener(
            object : CommonSearchEditText.OnTextChangedListener {
                override fun onTextChanged(text: CharSequence?) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        mViewModel.search(text?.toString() ?: "")
                    }
                }
            })
        // Observed with this fragment as owner, so updates stop with its lifecycle. On an empty
        // success, no search text shows wm_empty_tv and hides the status view's own image and
        // text; a search with no hits does the reverse. Failure hides wm_empty_tv before switching
        // the status view.
        mViewModel.dataResultLiveData.observe(this, Observer { result ->
            if (result.isSuccess()) {
                if (result.data.isEmpty()) {
                    if (mViewModel.searchText.isEmpty()) {
                        mMultiStatusView.findViewById<View>(R.id.empty_image_view)!!.visibility = View.GONE
                        mMultiStatusView.findViewById<View>(R.id.empty_text_view)!!.visibility = View.GONE
                        dialog.findViewById<TextView>(R.id.wm_empty_tv)!!.visibility = View.VISIBLE
                    } else {
                        mMultiStatusView.findViewById<View>(R.id.empty_image_view)!!.visibility = View.VISIBLE
                        mMultiStatusView.findViewById<View>(R.id.empty_text_view)!!.visibility = View.VISIBLE
                        dialog.findViewById<TextView>(R.id.wm_empty_tv)!!.visibility = View.GONE
                    }
                    mMultiStatusView.setStatus(0)
                }
                // Called even for an empty list so the adapter falls back to its empty view.
                mAdapter.setNewData(result.data)
            } else {
                dialog.findViewById<TextView>(R.id.wm_empty_tv)!!.visibility = View.GONE
                mMultiStatusView.setStatus(2)
            }
        })

        // Opens the add-customer flow with the first team sync id, or "0" when there are none;
        // success comes back through onAddCustomerSuccess.
        dialog.findViewById<TextView>(R.id.add_custom_btn)!!.setOnClickListener {
            val teamService = Axis.getService(TeamService::class.java)
            val teamIds = teamService?.getTeamSyncIds()
            context?.let {
                Axis.getService(TeamFlutterService::class.java)
                    ?.toAddVisitorCustomer(it, if (teamIds.isNullOrEmpty()) "0" else teamIds[0].toString())
            }
            Statistics.instance.apply {
                reportClick("110056")
            }
        }
        Sly.subscribe(this)
        // Items are cast to CustInfo, so the adapter data must hold only CustInfo.
        mAdapter.setOnItemClickListener { _, _, position ->
            KeyboardUtils.a(dialog.findViewById<RecyclerView>(R.id.visitorRv))
            val item = mAdapter.data[position] as CustInfo
            listener?.onSelected(item)
            dismissAllowingStateLoss()
        }
    }

    fun initView(dialog: Dialog) {
        helper = SystemBarHelper.create(this, dialog).apply { applyDefaults() }
        helper?.init()
        Logger.i("VisitorAroundCustListDialog", "custID:$custId,custName:$custName")

        //判断条目是否为当前选中的客户
        mAdapter = VisitorAroundCustListAdapter { t ->
            if (t == null) {
                false
            } else {
                // With a known id, both id and name must match. Without one, an item is marked
                // only if its name matches, it was created by the current user and its location
                // name equals the recent address, or an empty string when none; for example
                // custName "A" created by another user stays unmarked.
                if (custId != 0L) {
                    t.id == custId && t.name == custName
                } else {
                    val locService: LocationService? = Axis.getService(LocationService::class.java)
                    val recent = locService?.recent()?.address ?: ""
                    t.name == custName
                            && t.createUID == LoginInfo.instance.currentUid()
                            && t.location.sLocationName == recent
                }
            }
        }

        dialog.findViewById<RecyclerView>(R.id.visitorRv)!!.also {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.adapter = mAdapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only a scroll step of more than 10 pixels in the positive direction reacts,
                    // so small movements are ignored.
                    if (dy > 10) {
                        KeyboardUtils.a(dialog.findViewById<RecyclerView>(R.id.visitorRv))
                    }
                }
            })

        }
        initMultiStatusView()
    }

    /**
     * Converted from 390dp on every read, so it follows the current screen density.
     */
    private val peekHeight: Int
        get() = ScreenInfo.instance.dpToPx(390)

    private fun initMultiStatusView() {
        // Inflated without a parent, so layout params are set by hand to fill the list area; as
        // the adapter's empty view it appears whenever the adapter holds no data.
        mMultiStatusView = LayoutInflater.from(context)
            .inflate(R.layout.common_multi_status, null) as MultiStatusView
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mMultiStatusView.layoutParams = layoutParams
        mMultiStatusView.setLoadingIndeterminateDrawable(
            resources
                .getDrawable(R.drawable.camera_location_state_loading)
        )
        // Initial status set before any result arrives; the observer changes it later.
        mMultiStatusView.setStatus(1)
        mAdapter.setEmptyView(mMultiStatusView)
    }

    /**
     * The listener lives only in this field, not in the arguments, so a recreated dialog has none
     * until this is called again.
     */
    fun setListener(listener: OnVisitorSelListener) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
