/*
 * Shows a single-choice list of watermark orientations and saves the chosen one. initView builds
 * the adapter with its click handler, then initData fills the view model's items and passes them
 * to the adapter. The adapter's list holds the same item objects, so flipping isSelect in the
 * handler is seen by both sides. Only the rows whose selection changed are redrawn.
 */
package com.ai.marki.setting

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.viewmodel.WatermarkOrientationViewModel
import com.dralavo.commonutil.util.PreferenceUtil

class WatermarkOrientationActivity: BaseActivity() {
    /**
     * Nullable because it is created in initView, and the click lambda reads it through this
     * field.
     */
    private var adapter: WatermarkOrientationAdapter? = null

    private val viewModel by viewModels<WatermarkOrientationViewModel>()

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        actionBar?.setTitle(getString(R.string.setting_watermark_orientation))
        findViewById<RecyclerView?>(R.id.recycle_view)?.layoutManager = LinearLayoutManager(this)
        adapter = WatermarkOrientationAdapter { position ->
            if (viewModel.items[position].isSelect) {
                return@WatermarkOrientationAdapter
            }
            // Clear the previous selection and refresh its row
            var index = -1
            for ((i, item) in viewModel.items.withIndex()) {
                if (item.isSelect) {
                    item.isSelect = false
                    index = i
                }
            }
            if (index != -1) {
                adapter?.notifyItemChanged(index)
            }
            viewModel.items.getOrNull(position)?.let {
                it.isSelect = true
                // Saves the orientation's type value rather than the list position, so the saved
                // choice does not depend on row order.
                PreferenceUtil.putInt2("WATERMARK_ORIENTATION_KEY", it.type.value)
            }
            adapter?.notifyItemChanged(position)
        }
        findViewById<RecyclerView?>(R.id.recycle_view)?.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Must run before setItems, because the adapter copies the list's contents at that moment
        // and does not see items added later.
        viewModel.initItemList(this)
        adapter?.setItems(viewModel.items)
        // setItems sends no change notification, so this full refresh is what makes the rows
        // appear.
        adapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.setting_watermark_orientation_activity
}
