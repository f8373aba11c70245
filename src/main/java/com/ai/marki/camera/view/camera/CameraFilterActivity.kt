/*
 * Holds the camera's filter list, the selected index and the handle of the effect currently
 * applied to the camera controller. A selection can come from a swipe through switchFilter, from
 * the FilterDialog callback, or from restoring whichever entry has isCheck set. Every path ends in
 * selectFilter, which removes the previous effect and adds the new one unless it is the original
 * filter. It also reports a statistic, can show a tip and saves the choice. onViewsReady has to
 * run first, because the list stays null until then and the methods that read it do nothing or
 * return null.
 */
package com.ai.marki.camera.view.camera

import android.content.DialogInterface
import android.util.Log
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.Filter
import com.ai.marki.camera.config.StatisticFilter
import com.ai.marki.camera.utils.filter.FilterHelper
import com.ai.marki.camera.view.dialog.FilterDialog
import base.app.core.data.report.StatisticsInitializer
import base.app.core.data.store.settings.CameraSettingsStore
import base.app.core.module.statistic.StatisticEvent
import base.app.core.module.statistic.StatisticReporter
import base.app.core.module.window.CameraWindowHelper
import support.app.util.toast.ToastUtils

abstract class CameraFilterActivity: CameraVideoRecordActivity() {
    /**
     * Position in filters of the selected entry, changed only by selectFilter.
     */
    private var currentIndex: Int = 0

    private var filters: MutableList<Filter>? = null;

    private var filterDialog: FilterDialog? = null;
    /**
     * Forwards the index chosen in the dialog to selectFilter, with the tip shown.
     */
    private var filterListener: FilterDialog.FilterListener? = object : FilterDialog.FilterListener {
        override fun onUpdateFilterStatus(index: Int) {
            if(filters == null || index < 0 || index > filters!!.size) {
               return
            }
            selectFilter(index, true)
        }
    }

    /**
     * With currentIndex 2, next gives 3 and previous gives 1. Stepping past either end shows the
     * no-filters toast and keeps the current selection. Otherwise the old entry's isCheck is
     * cleared first so that only one entry stays checked, and then the open dialog is refreshed.
     */
    fun switchFilter(next: Boolean) {
        var index = if (next) {
            currentIndex + 1
        } else {
            currentIndex - 1
        }
        if (filters == null) {
            return
        }
        if (index < 0 || index >= filters!!.size) {
            ToastUtils.show(getString(R.string.camera_no_filters))
            return
        }
        filters!![currentIndex].isCheck = false
        selectFilter(index, true)
        if(filterDialog != null) {
            filterDialog!!.refresh()
        }

    }

    /**
     * Handle returned by FilterHelper.addFilter for the effect now on the controller, or -1 when
     * none is applied. selectFilter removes it before adding the next effect.
     */
    private var lastFilterIndex = -1

    override fun onViewsReady() {
        super.onViewsReady()
        // The list is built first, then the checked entry is applied, then updateFilterInfo asks
        // for a newer list.
        filters = FilterHelper.getFilterList(this, true)
        refreshFilterSelection(true)
        updateFilterInfo()
    }

    override fun initViews() {
        super.initViews()
    }
    companion object {

    }

    /**
     * index must be a valid position in filters. Only the chosen entry gets isCheck set; clearing
     * the others is left to the caller.
     */
    fun selectFilter(index: Int, showTip : Boolean) {
        if (filters == null) {
            return
        }
        val filter = filters!![index]
        filter.isCheck = true
        val effect = filter.effect
        if(lastFilterIndex != -1) {
            FilterHelper.removeFilter(getCameraController(), lastFilterIndex)
        }
        // The original filter adds no effect, so lastFilterIndex goes back to -1 and the next
        // selection has nothing to remove.
        if(filter.md5 == FilterHelper.getOriginalFilterMd5()) {
            val params = mapOf("key1" to StatisticFilter.ORG.value)
            StatisticsInitializer.prepare(StatisticEvent.instance)
            StatisticReporter.reportResult("40006", params)
            lastFilterIndex =  -1
        } else {
            val params = mapOf("key1" to StatisticFilter.FILTER.value)
            StatisticsInitializer.prepare(StatisticEvent.instance)
            StatisticReporter.reportResult("40006", params)
            lastFilterIndex = FilterHelper.addFilter( getCameraController(), effect)
        }

        if(showTip) {
            // 显示Tip
            val view = tipView
            view?.let {
                it.showTip(filter.name)

            }
        }
        currentIndex = index
        CameraSettingsStore.saveFilter(filters!![currentIndex])

    }


    /**
     * Selects the last entry with isCheck set, or index 0 if none is set. For example, flags
     * [false, true, true] select 2. If the list is null, selectFilter returns without doing
     * anything.
     */
    fun refreshFilterSelection(showTip : Boolean) {
        var checkIndex = 0
        if (filters != null) {
            var index = 0
            for (f in filters!!) {
                if (f.isCheck) {
                    checkIndex = index
                }
                index ++
            }
        }
        if(filterDialog != null) {
            this.filterDialog!!.refresh()
        }
        selectFilter(checkIndex, showTip)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (filterDialog != null) {
            filterDialog!!.release()
        }
    }


    fun getCurrentEffect(): String? {
        if( filters != null) {
            return this.filters!![currentIndex].effect
        }
        return  null
    }

    /**
     * The dialog is built once and then reused. Both dismissing and cancelling it restore the
     * window through CameraWindowHelper.updateWindow(this, false).
     */
    fun showFilterDialog() {
        if(filterDialog == null) {
            Log.i("zinc", filters?.size.toString() + "");
            if(filters == null) return
            filterDialog = com.ai.marki.camera.view.dialog.FilterDialog(this@CameraFilterActivity, filters!!, filterListener);
            filterDialog?.dialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {

                override fun onDismiss(dialog: DialogInterface?) {
                   CameraWindowHelper.updateWindow(this@CameraFilterActivity, false)
                }
            })

            filterDialog?.dialog.let {
                it?.setOnCancelListener(object : DialogInterface.OnCancelListener{
                    override fun onCancel(p0: DialogInterface?) {
                        CameraWindowHelper.updateWindow(this@CameraFilterActivity, false)
                    }
                })
            }
        }

        filterDialog?.show()
    }

    /**
     * The callback replaces the contents of the existing list object rather than the reference,
     * then reapplies the checked entry without a tip.
     */
    fun updateFilterInfo() {
        FilterHelper.updateFilterList(this) {
            filters?.clear()
            filters?.addAll(it)
            refreshFilterSelection( false)
        }
    }
}
