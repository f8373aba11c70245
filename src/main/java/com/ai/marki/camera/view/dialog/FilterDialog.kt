/*
 * Shows the filter list as a bottom sheet 45% of the screen tall, with the filters laid out
 * horizontally by FilterAdapter. Taps reported by the adapter arrive in onSelect. onSelect
 * unchecks every other entry in filterData, redraws the affected rows and passes the position on
 * to FilterListener. show() also scrolls to the last checked entry, and release() drops both the
 * dialog's and the adapter's listener once the dialog is no longer needed.
 */
package com.ai.marki.camera.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.Filter
import com.ai.marki.camera.view.adapter.FilterAdapter
import common.base.core.ui.window.CameraWindowHelper
import common.base.core.ui.dialog.DialogHolder
import shared.library.util.screen.DisplayUtils

class FilterDialog(
    activity: FragmentActivity,
    private val filterData: List<Filter>,
    private var filterListener: FilterListener?
) : DialogHolder(activity, 1.0f), FilterAdapter.FilterSelectListener {

    private val recyclerView: RecyclerView
    private val adapter: FilterAdapter

    init {
        CameraWindowHelper.configureWindow(activity, false)

        recyclerView = mDialog.findViewById<RecyclerView>(R.id.recycler_view)

        mDialog.run {
            window?.run {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.camera_anim_down_to_top)

                val params = attributes

                params?.run {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    // For a 2000 px tall screen the sheet is (0.45 * 2000).toInt() = 900 px high.
                    height = (0.45f * DisplayUtils.getScreenHeight()).toInt()
                    // Writing the attributes back makes the window apply the new width and height.
                    mDialog.window?.attributes = this
                }
            }

            // A dim amount of 0 leaves whatever is behind the dialog at full brightness.
            mDialog.window?.setDimAmount(0f)
        }

        setCanceledOnTouchOutside(true)
        setCancelable(true)

        adapter = FilterAdapter(filterData, this)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }
        recyclerView?.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.camera_dialog_filter
    }

    override fun onCreated(context: Activity, dialog: Dialog) {
    }

    fun release() {
        filterListener = null
        adapter?.clearListener()
    }

    fun refresh() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Unchecks every entry except position and remembers the index of the last one it unchecked,
     * so that row can be redrawn along with the selected one.
     */
    override fun onSelect(position: Int) {
        var previousCheckedPosition = -1
        filterData.forEachIndexed { index, item ->
            if (index != position && item.isCheck) {
                item.isCheck = false
                previousCheckedPosition = index
            }
        }
        // -1 means no other entry was checked, so only the selected row needs redrawing.
        if (previousCheckedPosition != -1) {
            adapter.notifyItemChanged(previousCheckedPosition)
        }

        adapter.notifyItemChanged(position)
        filterListener?.onUpdateFilterStatus(position)
    }

    override fun show() {
        super.show()
        // 滚动到选中的item
        var currentChecked = 0
        // If no entry is checked, currentChecked stays 0 and the list scrolls to the first filter.
        filterData.forEachIndexed { index, filter ->
            if (filter.isCheck) {
                currentChecked = index
            }
        }

        recyclerView.smoothScrollToPosition(currentChecked)
    }

    interface FilterListener {

        fun onUpdateFilterStatus(position: Int)
    }
}
