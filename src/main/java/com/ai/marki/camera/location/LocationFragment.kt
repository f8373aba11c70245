/*
 * Bottom sheet where the user picks a location, either from a loaded list or from a text search,
 * within a chosen region. A LocationViewModel owns the data. The fragment starts loading, observes
 * the view model's locations and search results, and feeds whichever arrived last into one
 * LocationAdapter. A MultiStatusView, set as the adapter's empty view, shows loading (1) or empty
 * (2). Setup runs in onStart in a fixed order, because listeners and observers use the adapter and
 * status view that initRecyclerView creates. Picking a row hands the item to the view model and
 * dismisses, and each dismiss resets the view model.
 */
package com.ai.marki.camera.location

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.camera.R
import com.ai.marki.location.api.bean.LocationInfo1
import com.ai.marki.location.api.bean.LocationRegion
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dralavo.widget.MultiStatusView
import app.core.base.location.picker.LocationViewModel
import app.core.base.location.picker.RegionDialog
import app.core.base.statistic.report.StatisticReporter

class LocationFragment : BottomSheetDialogFragment(), View.OnClickListener,
    LocationSearchEditText.OnTextChangedListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Scoped to this fragment, so each new instance gets its own view model.
     */
    val viewModel: LocationViewModel by lazy {
        ViewModelProvider(this).get(LocationViewModel::class.java)
    }

    /**
     * Created in initRecyclerView on each onStart; reading it before then throws.
     */
    private lateinit var locationAdapter: LocationAdapter
    private lateinit var multiStatusView: MultiStatusView

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent, so the root's layout_* attributes are not applied.
        return inflater.inflate(R.layout.camera_location_info_view, null)
    }

    /**
     * Runs each time the dialog starts, not once: it rebuilds the adapter and status view,
     * re-registers listeners and starts a new load. The order matters because setListeners and
     * initRegion touch multiStatusView, which initRecyclerView creates.
     */
    override fun onStart() {
        super.onStart()
        expandBottomSheet()
        initRecyclerView()
        setListeners()
        initRegion()
    }

    private fun initRegion() {
        // Status 1 is set before loading starts; the locations observer later replaces it with
        // status 2 or with the data.
        multiStatusView.status = 1
        viewModel.startLoading()
        // Shows the current region name, or empty text when the view model has none.
        requireView().findViewById<TextView>(R.id.regionTv).text = viewModel.getCurrentRegion()?.region ?: ""
    }

    private fun expandBottomSheet() {
        // Finds the Material bottom sheet container and makes it fill the parent height. The show
        // report is sent from here, so it counts every onStart.
        val layout = dialog?.findViewById(R.id.design_bottom_sheet) as View?
        layout?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        StatisticReporter.reportShow("30008")
    }

    private fun initRecyclerView() {
        locationAdapter = LocationAdapter()

        requireView().findViewById<RecyclerView>(R.id.locationRv).let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.adapter = locationAdapter
        }

        initEmptyView()
    }

    private fun initEmptyView() {
        // Inflated with no parent, so the layout params are set by hand below to fill the list
        // area.
        multiStatusView = LayoutInflater.from(context).inflate(R.layout.common_multi_status, null) as MultiStatusView
        multiStatusView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // As the adapter's empty view, it is displayed only while the adapter holds no items.
        locationAdapter.emptyView = multiStatusView
    }

    private fun setListeners() {
        requireView().findViewById<ConstraintLayout>(R.id.infoHeaderCl).setOnClickListener(this)
        requireView().findViewById<LocationSearchEditText>(R.id.searchEt).setOnTextChangedListener(this)
        requireView().findViewById<ImageView>(R.id.refreshIv).setOnClickListener(this)
        locationAdapter.setOnItemClickListener(this)

        observeData()

        // Tapping the status view retries only in states 2 and 0, where 2 is set when locations
        // come back empty; taps during loading (1) are ignored.
        multiStatusView.setOnClickListener {
            if (multiStatusView.status == 2 || multiStatusView.status == 0) {
                reload()
            }
        }
    }

    private fun observeData() {
        // Old observers are removed first because onStart can run again. Without this, each
        // restart would add another observer and every update would be handled more than once.
        viewModel.locations.removeObservers(this)
        viewModel.searchResults.removeObservers(this)
        viewModel.locations.observe(this, Observer {
            // Any locations update ends a reload: it stops the spin and re-enables the button that
            // startRefreshAnimation disabled.
            requireView().findViewById<ImageView>(R.id.refreshIv).clearAnimation()
            requireView().findViewById<ImageView>(R.id.refreshIv).isClickable = true
            // Null or empty results keep the old adapter data and set status 2; otherwise the new
            // list replaces the adapter data.
            if(it.isNullOrEmpty()) {
                multiStatusView.status = 2
            } else {
                setLocations(it)
            }

            // Reports "1" when locations arrived and "2" when none did.
            StatisticReporter.reportResult("30009",
                mapOf("key1" to (if (it.isNullOrEmpty()) "2" else "1")))
        })

        viewModel.searchResults.observe(this, Observer {
            // Null search results are skipped, which leaves the list unchanged.
            it?.run {
                setLocations(this)
            }
        })
    }

    private fun setLocations(locations: List<LocationInfo1>) {
        // Both the locations list and search results pass through here, so the adapter shows
        // whichever was set last.
        locationAdapter.setNewData(locations)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the view model on every dismiss, including the one that follows a pick in
        // onItemClick.
        viewModel.reset()
    }

    override fun onTextChanged(text: CharSequence?) {
        // Empty text restores the last loaded locations without a new request, then calls reset.
        // Any other text starts a search. Example: typing "ab" searches "a" and then "ab";
        // deleting both characters searches "a" and then restores the list.
        if (text.isNullOrEmpty()) {
            viewModel.locations.value?.run {
                setLocations(this)
            }
            viewModel.reset()
        } else {
            viewModel.search(text.toString())
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.infoHeaderCl -> {
                showRegionDialog()
            }

            R.id.refreshIv -> {
                reload()
            }
        }
    }

    /**
     * Clearing the search box comes last. That fires onTextChanged with empty text, which calls
     * viewModel.reset() after refresh has started.
     */
    private fun reload() {
        startRefreshAnimation()
        multiStatusView.status = 1
        viewModel.refresh()
        requireView().findViewById<LocationSearchEditText>(R.id.searchEt).setText("")
    }

    private fun showRegionDialog() {
        // When the view model returns no regions, no dialog is shown.
        val regions = viewModel.getRegions()
        regions?.run {
            // Inside apply, this@run refers to the regions list, not to the dialog.
            RegionDialog(requireContext()).apply {
                setRegions(this@run)
                setOnItemClickListener(object: OnItemClickListener {
                    override fun clickItem(
                        regionDialog: RegionDialog,
                        position: Int,
                        region: LocationRegion
                    ) {
                        // The dialog is closed before the region is applied.
                        regionDialog.dismiss()
                        selectRegion(region)
                    }

                    override fun clickCancelButton(regionDialog: RegionDialog) {
                        //do nothing
                    }
                })
            }.show()
        }
    }

    private fun selectRegion(region: LocationRegion) {
        // Updates the label, stores the region in the view model, then reports the region's level
        // value.
        requireView().findViewById<TextView>(R.id.regionTv).text = region.region
        viewModel.setRegion(region)
        StatisticReporter.reportResult("30010", mapOf("key1" to region.level.value))
    }

    private fun startRefreshAnimation() {
        // The refresh button is also disabled, so taps cannot start another reload until the
        // locations observer re-enables it.
        val animation = AnimationUtils.loadAnimation(context, R.anim.location_reload_rotate)
        requireView().findViewById<ImageView>(R.id.refreshIv).startAnimation(animation)
        requireView().findViewById<ImageView>(R.id.refreshIv).isClickable = false
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The position indexes the adapter's current data, which may hold search results rather
        // than the loaded locations.
        viewModel.selectLocation(locationAdapter.data[position])
        dismiss()
    }

    companion object {
        fun newInstance(): LocationFragment = LocationFragment()
    }
}
