/*
 * Shows a single-choice list of photo reference line options and saves the chosen one. initView
 * builds the RecyclerView and an adapter whose click callback edits the view model's items
 * directly. initData fills the view model, hands those same item objects to the adapter and
 * redraws every row. Because the adapter holds the same objects, flipping isSelected in the
 * callback changes what the next bind shows without passing the list again.
 */
package com.ai.marki.setting

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.viewmodel.TakePicRefLineViewModel
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.io.IOException

class TakePicRefLineActivity : BaseActivity() {

    /**
     * Nullable because it is only created in initView, so initData and the click callback reach it
     * through safe calls.
     */
    private var adapter: TakePicRefLineAdapter? = null

    private val viewModelLazy: TakePicRefLineViewModel by viewModels()
    private fun getViewModel(): TakePicRefLineViewModel {
        return viewModelLazy
    }

    @SuppressLint("NotifyDataSetChanged")
    @Throws(IOException::class)
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getViewModel().initItemList(this)
        adapter?.setItems(getViewModel().items)
        adapter?.notifyDataSetChanged()
    }

    override fun getLayoutId() = R.layout.setting_watermark_orientation_activity

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        StatisticManager.instance.reportShow("160044")
        actionBar?.title = getString(R.string.setting_pic_reference_line)

        val recycleView = findViewById<RecyclerView>(R.id.recycle_view)
        recycleView?.layoutManager = LinearLayoutManager(this)
        // Example: with row 0 selected and row 2 tapped, row 0 is cleared and refreshed, then row
        // 2 is selected, its type value saved, row 2 refreshed and the click reported with key1
        // set to "3".
        adapter = TakePicRefLineAdapter { position ->
            if (getViewModel().items[position].isSelected) {
                // 按钮已经处于选中状态就不做处理
                return@TakePicRefLineAdapter
            }
            // 反选已选中的按钮
            var changePosition = -1
            getViewModel().items.forEachIndexed { index, takePicRefLineItem ->
                if (takePicRefLineItem.isSelected) {
                    takePicRefLineItem.isSelected = false
                    changePosition = index
                }
            }
            if (changePosition != -1) {
                adapter?.notifyItemChanged(changePosition)
            }
            getViewModel().items.getOrNull(position)?.apply {
                isSelected = true
                // The stored int is the item's type value, not its list position, so the saved
                // choice does not depend on row order.
                PreferenceUtil.putIntByResId(
                    R.string.common_sp_take_pic_ref_line_type,
                    type.value
                )
                TaggedLog.e(TakePicRefLineActivity.TAG, "takePicRefLineType set $position ${type.value}")
            }
            adapter?.notifyItemChanged(position)
            // 统计点击项
            StatisticManager.instance.reportClick("160045", "key1", "${position + 1}")
        }
        recycleView?.adapter = this@TakePicRefLineActivity.adapter
    }

    companion object {
        private const val TAG = "TakePicRefLineActivity"
    }
}
