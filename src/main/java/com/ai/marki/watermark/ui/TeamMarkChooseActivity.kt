/*
 * Lets the user pick a team watermark style from a two-column grid and open the editor for it,
 * passing RESULT_OK back to the caller when the editor returns OK. The team list arrives through
 * WatermarkMainViewModel's teamMarksLiveData. A click checks the watermark cache and then opens
 * the editor at once, starts a load, or asks the user to wait. When a download event with what 3
 * arrives, the cell stored by the last click is opened in the editor, and editPending stops
 * repeated events from opening it twice.
 */
package com.ai.marki.watermark.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ai.marki.common.util.ToastUtil
import app.util.ext.display.DisplayUtil
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.GridItemDecoration
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.core.bean.WatermarkType
import com.ai.marki.watermark.ui.config.WatermarkEditActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.wm_team_mark_choose.*
import tv.athena.core.sly.Sly

class TeamMarkChooseActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener {

    /**
     * These fields live in the companion object, so every instance shares them and they outlive
     * the activity.
     */
    companion object Launcher {
        private var selectedCell: WatermarkCell? = null
        private var editPending = false
        fun launch(context: Activity, teamId: Long) {
            Intent().apply {
                setClass(context, TeamMarkChooseActivity::class.java)
                putExtra("team_id", teamId)
                // Request code 0 is used; the caller receives the result that this activity passes
                // on from the editor.
                context.startActivityForResult(this, 0)
            }
        }
    }

    private val mViewModel: WatermarkMainViewModel by lazy {
        ViewModelProvider(this).get(WatermarkMainViewModel::class.java)
    }

    private val items: MutableList<WatermarkListItem> = mutableListOf()

    /**
     * Falls back to 0 if the caller passed no team_id.
     */
    private val mTeamId: Long by lazy { intent.getLongExtra("team_id", 0) }

    private var adapter: WatermarkListAdapter? = null

    override fun initViews(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.setTitle(getString(R.string.wm_choose_mark_style))
        observeViewModel()
        setupList()
        Sly.subscribe(this)
    }

    private fun setupList() {
        adapter = WatermarkListAdapter(items, WatermarkType.TEAM.value)

        rv_choose_marks.layoutManager = GridLayoutManager(this, 2)
        rv_choose_marks.addItemDecoration(GridItemDecoration(DisplayUtil.dp2px(8f), DisplayUtil.dp2px(16f), DisplayUtil.dp2px(12f), DisplayUtil.dp2px(16f)))
        rv_choose_marks.adapter = adapter
        adapter?.onItemClickListener = this
    }

    private fun observeViewModel() {
        mViewModel.teamMarksLiveData.observe(this, Observer {
            hideLoading()
            // A null list is reported as a load failure.
            if (it == null) {
                ToastUtil.show(resources.getString(R.string.wm_load_watermark_failed))
            } else {
                if (it.isEmpty()) {
                    ToastUtil.show(resources.getString(R.string.wm_load_watermark_empty))
                    // Returning early leaves the grid showing its previous items.
                    return@Observer
                }
                // 清除数据状态
                it.forEach { item ->
                    item.showSelectStatus = false
                }
                // items is the same list the adapter was built with, so it is cleared and refilled
                // in place before setNewData.
                items.clear()
                items.addAll(it)
                adapter?.setNewData(items)
            }
        })

        mViewModel.watermarkDownloadLiveData.observe(this, Observer { watermarkDownloadEvent ->
            if (watermarkDownloadEvent.message.what == 3) {
                selectedCell?.run {
                    // Guards against a later event opening the editor a second time; onItemClick
                    // resets the flag before each new load.
                    if(!editPending) {
                        teamId = this@TeamMarkChooseActivity.mTeamId
                        editPending = true
                        WatermarkEditActivity.startForResult(
                            this@TeamMarkChooseActivity,
                            this,
                            true,
                            handleCustomWatermark = true
                        )
                    }
                }
            }
            // Runs for every download event, not only the one that opens the editor.
            adapter?.notifyDataSetChanged()
        })

        mViewModel.onStop()
        // The loading indicator stays up until teamMarksLiveData emits, because its observer calls
        // hideLoading first.
        showLoading()
    }

    override fun getLayoutId(): Int = R.layout.wm_team_mark_choose

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code is accepted; an OK result is passed back to the caller and this screen
        // closes.
        if (resultCode == Activity.RESULT_OK) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        adapter?.getItem(position).takeIf { it is WatermarkListItem }?.apply {
            val watermarkItem = this as WatermarkListItem
            // Stored before the status check so the download observer can open this cell once
            // loading ends.
            selectedCell = watermarkItem.getWatermarkCell(KeyKind.BASE)
            val cached = WatermarkManager.getCache(watermarkItem.resourceUrl)
            when(cached.status) {
                // Status 0 starts a load and clears editPending, so the editor opens when a
                // download event with what 3 arrives.
                0 -> {
                    editPending = false
                    WatermarkManager.loadWatermark(KeyKind.BASE, watermarkItem)
                }
                2 -> {
                    // 进入编辑
                    selectedCell!!.run {
                        teamId = this@TeamMarkChooseActivity.mTeamId
                        WatermarkEditActivity.startForResult(
                            this@TeamMarkChooseActivity,
                            this,
                            true,
                            handleCustomWatermark = true
                        )
                    }
                }
                else -> {
                    // Any status other than 0 or 2 only shows a toast asking the user to wait for
                    // the download.
                    ToastUtil.show("水印资源正在下载，请稍后")
                }
            }
       }
    }
}
