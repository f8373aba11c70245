/*
 * Shows one tab of official watermarks as a two-column grid and turns taps into selecting,
 * unlocking or downloading a watermark. The list comes from the WatermarkMainViewModel shared
 * through the grandparent fragment: observeViewModel picks this tab's list by type and label,
 * setItems copies it into listItems with one trailing entry, and restoreSelection marks the
 * selected entry. Taps go through onItemClick to applyWatermark, which processes the item, makes
 * it current or starts a download; a later download update then makes the pending selectedCell
 * current. Bus events, received between initViews and onDestroyView, update selectedCell and
 * unlock flags.
 */
package com.ai.marki.watermark.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.GridItemDecoration
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkConfigShowManger
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.WatermarkScene
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCellLockType
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkUnlockEvent
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.core.bean.WatermarkType
import com.ai.marki.watermark.ui.config.WatermarkEditActivity
import com.ai.marki.watermark.widget.DragRecycleListener
import com.ai.marki.watermark.widget.DragRecycleView
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.launch
import lib.app.core.common.stat.ReportType
import com.ai.marki.common.util.ToastUtil
import lib.app.core.report.click.ClickReporter
import lib.util.android.ext.SharedPrefs
import lib.util.android.ext.dp
import com.dralavo.log.TaggedLog as Logger
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils

class OfficialWatermarkFragment : BaseFragment(), BaseQuickAdapter.OnItemClickListener {

    companion object {

        /**
         * Type and label must arrive through these argument keys, since the lazy type and label
         * properties read them back; without them both are null, and type and label then fall back
         * to "" and 0 when the label key is built.
         */
        fun newInstance(type: String, label: Int): OfficialWatermarkFragment = OfficialWatermarkFragment().apply {
            arguments = Bundle().apply {
                putString("args_watermark_type", type)
                putInt("args_watermark_label", label)
            }
        }

        /**
         * Lives in the companion object, so one value is shared by every instance of this
         * fragment. applyWatermark or SelectedWatermarkChangeEvent sets it, and a download update
         * with what 3 consumes it.
         */
        private var selectedCell: WatermarkCell? = null
    }

    /**
     * Read once on first access, so argument changes made later are not seen.
     */
    private val type by lazy { arguments?.getString("args_watermark_type") }

    /**
     * Internal so ParentDragListener can compare it with WatermarkLabel.ALL.value.
     */
    internal val label by lazy { arguments?.getInt("args_watermark_label") }

    private var adapter: WatermarkListAdapter? = null

    /**
     * Scoped to the grandparent fragment so that sibling tabs share one view model. First access
     * throws unless this fragment is nested two levels deep.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireParentFragment().requireParentFragment()).get(
            WatermarkMainViewModel::class.java
        )
    }
    /**
     * The adapter holds this same instance, so every change to it must be followed by a notify
     * call on the adapter.
     */
    private val listItems: ArrayList<WatermarkListItem> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.wm_official_watermarks_fragment
    }

    override fun reportShow() {
        // Any type other than DUTY, null included, reports the second id.
        if (type == WatermarkType.DUTY.value) {
            Statistics.reportShow("30030")
        } else {
            Statistics.reportShow("30031")
        }
    }

    /**
     * Null before the view exists and after it is destroyed, so callers use safe calls.
     */
    private fun getWatermarkList() = view?.findViewById<RecyclerView>(R.id.watermark_list)

    private fun initRecyclerView() {
        // Passing listItems by reference lets setItems and the selection methods change the
        // adapter's data directly.
        adapter = WatermarkListAdapter(listItems, (type ?: ""))
        adapter?.setOnItemClickListener(this)

        getWatermarkList()?.run {
            // 设置列数
            layoutManager = GridLayoutManager(context, 2)
            // 设置item 间隔
            val padding8 = 8f.dp
            val padding16 = 16f.dp
            val padding12 = 12f.dp
            val padding16Last = 16f.dp

            addItemDecoration(GridItemDecoration(padding8, padding16, padding12, padding16Last))
            adapter = this@OfficialWatermarkFragment.adapter
            adapter?.onAttachedToRecyclerView(this)

            // Drag forwarding is installed only when the list is a DragRecycleView and the parent
            // implements DragRecycleListener. onDestroyView clears it under the same test, and
            // ParentDragListener relies on that cast.
            if (this is DragRecycleView && parentFragment is DragRecycleListener) {
                setListener(ParentDragListener(parentFragment!!, this@OfficialWatermarkFragment))
            }
        }
    }

    private fun isTeamType(): Boolean {
        // Checks the view model's current cell, not this tab's type argument.
        val cell = viewModel.getCurrentCell()
        return cell.type == WatermarkType.TEAM.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with Sly.subscribe in initViews, so bus events stop once the view is gone.
        Sly.unSubscribe(this)

        getWatermarkList()?.run {
            if (this is DragRecycleView && parentFragment is DragRecycleListener) {
                setListener(null)
            }
        }
        Logger.info("OfficialWatermarkFrag", "destroy official fragment success, type=${type}")
    }

    @SuppressLint("MissingPermission")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position)
        // Positions that do not hold a WatermarkListItem are ignored.
        if (item !is WatermarkListItem) return
        // typeItem 2 is the trailing entry that setItems appends. On the TEAM tab it does nothing;
        // on any other tab it opens the team Flutter tab and reports a click.
        if (item.typeItem == 2) {
            // 团队用户判断是否跳转到页面
            if (type == WatermarkType.TEAM.value) {
                return
            }
            context?.let {
                val temaService = Axis.getService(
                    TeamFlutterService::class.java
                )
                temaService?.toPluginTabFlutter(requireActivity(), 1)
                Statistics.reportClick("90934")
            }


            return
        }

        // 不可选中状态点击提示
        if (!item.isAvailable) {
            // If the string resource is missing, the toast is skipped, but the tap is still
            // rejected.
            try {
                val text = resources.getString(R.string.wm_unavailable, item.name)
                ToastUtil.show(text)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
            return
        }

        // VIP 水印判断是否有权限使用
        if (item.isVIP > 0) {
            val userService = Axis.getService(UserService::class.java)
            userService?.let {
                val state =
                    userService.showTipsDialogIfNeed(
                        requireActivity(),
                        "2"
                    )
                Statistics.reportResult("90460", mapOf("key1" to state.toInt().toString()))
                if (state != 3) {
                    return
                }
            }
        }

        // Runs on the fragment's lifecycle scope, so the work is cancelled when the fragment is
        // destroyed.
        this@OfficialWatermarkFragment.lifecycleScope.launch {
            val lockType = WatermarkCellLockType.fromIndex(item.lockType)
            if (lockType == WatermarkCellLockType.NONE) { //不锁
                applyWatermark(item)
            } else {
                val id = item.id
                val watermarkService = Axis.getService(WatermarkService::class.java)
                // A missing service yields false, which takes the unlock branch; that branch then
                // does nothing because the same service lookup is null.
                val isLocked = watermarkService?.getWatermarkLockStatusById(id) ?: false
                if (!isLocked) { //未解锁走解锁流程
                    // applyWatermark is not called here. onUnlockWatermarkEvent applies the item
                    // when a matching unlock event arrives with needSelectAfterSelect set.
                    Axis.getService(WatermarkService::class.java)
                        ?.unlockWatermark(
                            id,
                            lockType.ordinal,
                            item.shareContent,
                            item.shareLink,
                            item.shareTitle,
                            item.shareLinkThumb,
                            true
                        )
                } else {// 已解锁直接使用
                    applyWatermark(item)
                }
            }

        }

    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        // Events for other scenes are ignored, so sibling screens do not overwrite each other's
        // pending cell.
        if (event.scene != viewModel.getWatermarkScene()) {
            return
        }
        val watermarkService: WatermarkService? =
            Axis.getService<WatermarkService>(WatermarkService::class.java)
        val scene: WatermarkScene? =
            watermarkService?.getScene(viewModel.getWatermarkScene())
        // Replaces the shared selectedCell with the scene's cell, which is null when the service
        // or scene is missing.
        selectedCell = scene?.watermarkCell
    }

    @MessageBinding(scheduler = 0)
    fun onUnlockWatermarkEvent(event: WatermarkUnlockEvent) {
        // The row is marked unlocked even when no selection follows, and every item with a
        // matching id is applied.
        unlockItemById(event.id)
        if (!event.needSelectAfterSelect) return
        listItems.forEach { item ->
            if (item.id == event.id) {
                applyWatermark(item)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.getOfficialMarksLiveData().observe(this,
            Observer { map ->
                map ?: return@Observer
                // A null map or a missing key leaves the view unchanged. An empty list shows the
                // empty view except on the TEAM type, which goes to setItems and gets only the
                // trailing entry.
                map[viewModel.buildLabelKey(type ?: "", label ?: 0)]?.run {
                    if (isEmpty() && type != WatermarkType.TEAM.value) {
                        showEmptyView()
                    } else {
                        setItems(this)
                    }
                }
            })
        viewModel.getCurrentCellLiveData().observe(this, Observer {
            // 当前水印改变了，这里需要同步选中状态
            restoreSelection()
        })
        viewModel.getWatermarkDownloadLiveData().observe(this, Observer { event ->
            if (event.message.what != 3) {
                adapter?.notifyDataSetChanged()
                return@Observer
            }
            if (selectedCell == null) {
                return@Observer
            }
            val currentKey = viewModel.getCurrentCell().key.key
            val selectedKey = selectedCell?.key?.key
            // When the pending cell is already current, nothing happens and selectedCell is kept
            // for the next update.
            if (currentKey != selectedKey) {
                viewModel.updateCurrentCell(selectedCell)
                // 第一次进入直接跳转到水印编辑页
                if (SharedPrefs.getBoolean("key_is_first_use", true)) {
                    SharedPrefs.putBoolean("key_is_first_use", false)

                    // With no context the method returns before selectedCell is cleared, but the
                    // first-use flag is already false.
                    val ctx = context ?: return@Observer
                    WatermarkEditActivity.start(
                        ctx, selectedCell!!, false, viewModel.getExternalData()
                    )
                }

                selectedCell = null
            }
        })
    }

    /**
     * Clears every row's selection and recomputes availability: a strict item (isStrict != 0) is
     * unavailable only in a team scene. Each row whose official key equals the current cell key is
     * selected; the caller must notify the adapter.
     */
    private fun syncSelectionState() {
        listItems.forEachIndexed { index, item ->
            listItems[index].isSelected = false
            listItems[index].isAvailable = (item.isStrict == 0) || !viewModel.isTeamScene()
            val currentCell = viewModel.getCurrentCell().key.key
            if (currentCell == item.getWatermarkKey(KeyKind.OFFICIAL).key) {
                listItems[index].isSelected = true
            }
        }
    }

    /**
     * 有待恢复的官方水印 id 时按 id 重新设置选中状态，否则按当前水印同步选中状态
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun restoreSelection() {
        // officialWatermarkId is a one-shot request: a nonzero id selects by id, and both fields
        // are reset afterwards.
        val watermarkId = viewModel.getCommon().officialWatermarkId
        val tabLabel = viewModel.getCommon().wmTabType
        if (watermarkId != 0L) {
            var find = false
            listItems.forEachIndexed { index, item ->
                listItems[index].isSelected = false
                listItems[index].isAvailable = (item.isStrict == 0) || !viewModel.isTeamScene()
                // Example: with officialWatermarkId 42 and a row with id 42 in this tab, that row
                // is selected and becomes the current cell; if its aiType > 0, the AI guide dialog
                // is shown.
                if (item.id == watermarkId) {
                    listItems[index].isSelected = true
                    val cell = item.getWatermarkCell(KeyKind.OFFICIAL)
                    viewModel.updateCurrentCell(cell)
                    find = true // 成功找到
                    if (item.aiType > 0) {
                        val imgProcessService =
                            Axis.getService(ImgProcessService::class.java)

                        imgProcessService?.showAiGuideDialog(
                            requireActivity(),
                            item.tipsImageUrl,
                            item.tipsText,
                            cell.key.key,
                            true
                        )
                    }
                    Logger.debug("OfficialWatermarkFrag", "hasFind officialWatermarkId:${watermarkId}")
                }
            }
            // The id is not in this tab, so selection falls back to the current cell's key. The
            // first loop has already cleared every isSelected and recomputed isAvailable.
            if (!find) { // 通过选中的数据
                listItems.forEachIndexed { index, item ->
                    val currentCell = viewModel.getCurrentCell()
                    if (currentCell.key.key == item.getWatermarkKey(KeyKind.OFFICIAL).key) {
                        listItems[index].isSelected = true
                        viewModel.updateCurrentCell(currentCell)
                    }
                }
                Logger.debug("OfficialWatermarkFrag", "no hasFind officialWatermarkId")
            }
            // The fields are cleared even when the id was not found, so a sibling tab that
            // restores later falls back to syncSelectionState.
            viewModel.getCommon().officialWatermarkId = 0L
            viewModel.getCommon().wmTabType = ""
        } else if (watermarkId == 0L) { // 同步选中状态和水印
            syncSelectionState()
        }
        // Redraws the whole grid because any number of rows may have changed state.
        adapter?.notifyDataSetChanged()
    }

    private fun showEmptyView() {
        // requireView throws if this runs after the view is destroyed.
        requireView().findViewById<View>(R.id.watermark_list).visibility = View.GONE
        requireView().findViewById<View>(R.id.watermark_empty_ly).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.watermark_more_tv).setOnClickListener {
            val temaService = Axis.getService(TeamFlutterService::class.java)
            temaService?.toPluginTabFlutter(requireActivity(), 1)
            Statistics.reportClick("90934")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun applyWatermark(item: WatermarkListItem) {
        // Set before the state check so that, when a download is started, the later download
        // update can make this cell current.
        selectedCell = item.getWatermarkCell(KeyKind.OFFICIAL)
        val result = WatermarkManager.getState(item.resourceUrl)
        // For status 2, an item that is already current is processed and any other item becomes
        // current. Status 0 starts a download if the network is up. Any other status only shows a
        // toast.
        when (result.status) {
            2 -> {
                val isSameCell = checkItemSelected(item)
                if (isSameCell) {
                    activity?.let {
                        WatermarkManager.process(
                            it, selectedCell, viewModel.getExternalData()
                        )
                    }
                } else {
                    viewModel.updateCurrentCell(selectedCell)
                }
            }
            0 -> {
                // Offline, the method returns before persistLabelType and the statistics below.
                if (NetworkUtils.e(context).not()) {
                    ToastUtil.show(resources.getString(R.string.network_error))
                    return
                }
                WatermarkManager.downloadCand(
                    KeyKind.OFFICIAL, item
                )
            }
            else -> ToastUtil.show("水印资源正在下载，请稍后")
        }

        // Reached for status 2, for the toast case, and after a download is started.
        viewModel.persistLabelType(type ?: "", label)
        // `this` is the pending cell's watermark id, or 0. key2 reads the current cell's type,
        // which is already the new cell only when status 2 made it current.
        with(selectedCell?.key?.watermarkId ?: 0L) {
            val options: Map<String, String> = mapOf<String, String>(
                "key1" to this.toString(),
                "key2" to viewModel.getCurrentCell().type,
                "key3" to "1"
            )
            Statistics.reportResult("30201", options)
            ClickReporter.report(ReportType.CLICK)
            Statistics.reportClick(
                "140320", mapOf("key1" to item.name + (selectedCell?.key?.watermarkId
                    ?: "0"))
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setItems(list: List<WatermarkListItem>) {
        requireView().findViewById<View>(R.id.watermark_list).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.watermark_empty_ly).visibility = View.GONE

        // The old rows are cleared and reported removed, then the new list plus the trailing entry
        // is reported as a changed range over the new size.
        val oldSize = listItems.size
        listItems.clear()
        adapter?.notifyItemRangeRemoved(0, oldSize)
        listItems.addAll(list)
        // Always appended, so an empty TEAM list still shows one entry.
        val item = WatermarkListItem().apply { typeItem = 2 }
        listItems.add(item)

        val newSize = listItems.size
        adapter?.notifyItemRangeChanged(0, newSize)
        // restoreSelection also redraws the whole grid.
        restoreSelection() //切换场景后重新设置
        // Only when the current cell is not TEAM type does the grid scroll to the first row
        // matching the current key. Example: a match at index 5 scrolls to 5, unless that row's
        // key is WatermarkKey.DEFAULT_LIST[0].
        if (!isTeamType()) {
            // 滚动到默认选中项目
            for (i in listItems.indices) {
                if (listItems[i].getWatermarkKey(KeyKind.OFFICIAL).key == viewModel.getCurrentCell().key.key) {
                    getWatermarkList()?.run {
                        if (listItems[i].getWatermarkKey(KeyKind.OFFICIAL) != WatermarkKey.DEFAULT_LIST[0]) {
                            scrollToPosition(i)
                        }
                    }
                    break
                }
            }

        }
    }

    override fun initViews(titleBar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        // The adapter and drag listener are set before the bus subscription, so event handlers can
        // notify the adapter.
        initRecyclerView()
        Sly.subscribe(this)
        Logger.info(
            "OfficialWatermarkFrag",
            "create official fragment success, type=${type}, label=${label}"
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Observers are added in initData, after initViews has built the adapter that they notify.
        observeViewModel()
    }

    /**
     * Has side effects beyond the check: it may show the AI guide dialog and always reports the
     * key. It returns true when the item's official key equals the current cell's key.
     */
    private fun checkItemSelected(item: WatermarkListItem): Boolean {
        if (item.aiType > 0) {
            val imgProcessService =
                Axis.getService(ImgProcessService::class.java)

            imgProcessService?.showAiGuideDialog(
                requireActivity(),
                item.tipsImageUrl,
                item.tipsText,
                selectedCell?.key?.key
            )
        }

        val result = item.getWatermarkKey(KeyKind.OFFICIAL).key
        WatermarkConfigShowManger.report(result)
        return viewModel.getCurrentCell().key.key == result
    }

    /**
     * Marks and redraws each row with this id; with no match nothing happens.
     */
    private fun unlockItemById(id: Long) {
        listItems.forEachIndexed { index, item ->
            if (item.id == id) {
                item.isUnlock = true
                adapter?.notifyItemChanged(index)
            }
        }
    }
}
