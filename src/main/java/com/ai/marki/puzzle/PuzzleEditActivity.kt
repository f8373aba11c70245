/*
 * Hosts the screen where the user arranges picked photos into a puzzle, edits its header text,
 * adds, removes or replaces photos, and saves the composed image. Each edit calls into
 * PuzzleEditViewModel, and the activity shows results as they come back through LiveData
 * observers: composed path lists rebuild the adapter, and a saved result path shows a toast and
 * the share dialog. The busy flag and the save button's enabled state block item edits and toolbar
 * clicks while a save is running; both are reset only by the result-path observer. One shared
 * selector builder serves both the add and the replace pickers, and onActivityResult tells them
 * apart by request code.
 */
package com.ai.marki.puzzle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.dralavo.imageselector.widget.GridItemDecoration
import com.ai.marki.common.widget.Toolbar
import com.dralavo.imageselector.LocalResource
import com.ai.marki.puzzle.adapter.PuzzleEditAdapter
import com.ai.marki.puzzle.bean.PuzzleEditItem
import com.ai.marki.puzzle.bean.PuzzleEditState
import com.ai.marki.puzzle.utils.PuzzleReplaceSelectorFilter
import com.ai.marki.puzzle.viewmodel.PuzzleEditViewModel
import com.ai.marki.puzzle.widget.PuzzleEditFooter
import com.ai.marki.puzzle.widget.PuzzleEditHeader
import com.ai.marki.puzzle.widget.PuzzleEditHeaderCallback
import com.ai.marki.puzzle.widget.PuzzleEditHeaderDialog
import com.ai.marki.puzzle.widget.PuzzleShareCallback
import com.ai.marki.puzzle.widget.PuzzleShareDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.filter.FileLocalPathDisplayFilter
import com.dralavo.imageselector.filter.SelectableFilter
import tv.athena.util.common.SizeUtils
import java.io.File
import kotlinx.android.synthetic.main.puzzle_edit_activity.*
import tv.athena.core.axis.Axis

class PuzzleEditActivity : BaseActivity(), View.OnClickListener {

    companion object {

        /**
         * The extra keys written here must match the ones read by the lazy imagePaths and
         * puzzleType properties.
         */
        fun start(context: Context, puzzleType: Int, imgPaths: ArrayList<String>) {
            val start = Intent(context, PuzzleEditActivity::class.java)
            start.putExtra("ext_puzzle_type", puzzleType)
            start.putExtra("ext_img_paths", imgPaths)
            context.startActivity(start)
        }
    }

    private lateinit var mListAdapter: PuzzleEditAdapter

    private lateinit var mEditFooter: PuzzleEditFooter

    /**
     * Once set, this stays true for the activity's life and lets back navigation skip the discard
     * prompt.
     */
    private var saved: Boolean = false

    /**
     * Read lazily from the launching intent on first use; it is null when the extra is absent.
     */
    private val imagePaths by lazy {
        intent?.getStringArrayListExtra("ext_img_paths")
    }

    /**
     * Falls back to 1 when the extra is missing, so only a null intent makes this null.
     */
    private val puzzleType by lazy {
        intent?.getIntExtra("ext_puzzle_type", 1)
    }

    private val viewModel by viewModels<PuzzleEditViewModel>()

    private lateinit var mEditHeader: PuzzleEditHeader
    /**
     * One builder is reused by both the add and the replace pickers. Each of them overwrites the
     * multi-select flag, the preselected list, the filters and the request code before calling
     * start, so neither picker inherits the other's settings.
     */
    private val resourceConfig = ResourceSelectorAPI
            .createBuilderForActivity(this)
            .apply {
                setImageLoader(ImageLoaderImpl::class.java)
                setType(1)
                setConfirmBtnRes(R.drawable.common_img_selector_confirm_btn_bg_selector, R.color.common_white)
                setCheckBtnRes(
                        R.drawable.common_img_selector_checked_bg,
                        R.drawable.common_img_selector_unchecked_bg,
                        R.color.common_white
                )
            }

    private lateinit var mHeaderEditDialog: PuzzleEditHeaderDialog
    private lateinit var mPuzzleShareDialog: PuzzleShareDialog

    /**
     * True from the start of a save until the result arrives; while true, item child clicks and
     * toolbar clicks are ignored.
     */
    private var busy: Boolean = false

    /**
     * The adapter data position chosen for replacement, later passed to composeImagesAt.
     */
    private var replaceIndex = 0


    /**
     * Last value delivered by the result-path LiveData; the share dialog reads it through its
     * callback.
     */
    private var resultPath: String? = null

    override fun getLayoutId(): Int {
        return R.layout.puzzle_edit_activity
    }


    override fun initView(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.title = resources.getString(R.string.puzzle_composite_image)

        val picRecyclerView = findViewById<RecyclerView>(R.id.picRecyclerView)
        // Maps puzzleType to adapter type and grid column count, so 2 gives two columns. Types 1
        // and 2 use 8dp spacing and type 3 uses 4dp; any other value falls back to the one-column
        // layout.
        val decoration = when (puzzleType) {
            1 -> {
                mListAdapter = PuzzleEditAdapter(adapterType = 1)
                picRecyclerView.layoutManager = GridLayoutManager(this, 1)
                GridItemDecoration(
                        SizeUtils.dp2px(8f),
                        SizeUtils.dp2px(8f),
                        1
                )
            }
            2 -> {
                mListAdapter = PuzzleEditAdapter(adapterType = 2)
                picRecyclerView.layoutManager = GridLayoutManager(this, 2)
                GridItemDecoration(
                        SizeUtils.dp2px(8f),
                        SizeUtils.dp2px(8f),
                        1
                )
            }
            3 -> {
                mListAdapter = PuzzleEditAdapter(adapterType = 3)
                picRecyclerView.layoutManager = GridLayoutManager(this, 3)
                GridItemDecoration(
                        SizeUtils.dp2px(4f),
                        SizeUtils.dp2px(4f),
                        1
                )
            }
            else -> {
                mListAdapter = PuzzleEditAdapter(adapterType = 1)
                picRecyclerView.layoutManager = GridLayoutManager(this, 1)
                GridItemDecoration(
                        SizeUtils.dp2px(8f),
                        SizeUtils.dp2px(8f),
                        1
                )
            }
        }
        picRecyclerView.addItemDecoration(decoration)

        mEditHeader = PuzzleEditHeader(this)
        mEditFooter = PuzzleEditFooter(this)

        // Because the header sits before the data, every data position must be offset by
        // headerLayoutCount when notifying or scrolling, as selectItem and the compose observer
        // do.
        mListAdapter.addHeaderView(mEditHeader)
        mListAdapter.addFooterView(mEditFooter)
    }


    // Binds and lays out the footer view off-screen so it has a size when the puzzle is composed
    private fun measureFooterView() {
        val footerViewHolder = mListAdapter.createViewHolder(picRecyclerView, BaseQuickAdapter.FOOTER_VIEW)
        // Binds the footer holder at the position made of the header count plus the item count, so
        // its views get content before they are measured.
        mListAdapter.onBindViewHolder(footerViewHolder, mListAdapter.headerLayoutCount + mListAdapter.itemCount)

        val footView = footerViewHolder.itemView

        // Only a view that has not been laid out is forced to the list's width and a fixed 125dp
        // height. For example, a 1080px-wide list gives a 1080 by dp2px(125) footer at the origin.
        if (!footView.isLaidOut) {
            footView.measure(View.MeasureSpec.makeMeasureSpec(picRecyclerView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(125f), View.MeasureSpec.EXACTLY))
            val measuredWidth = footView.measuredWidth

            footView.layout(0, 0, measuredWidth, footView.measuredHeight)
        }
    }

    override fun initData(bundle: Bundle?) {
        // This runs only when the album service exists and returns a photo name; the filter then
        // uses that name's directory plus the "Marki_" prefix.
        Axis.getService(AlbumService::class.java)?.createPhotoName(this)?.run {
            resourceConfig.setDisplayFilters(
                    FileLocalPathDisplayFilter(
                            substringBeforeLast(File.separator) + File.separator + "Marki_"
                    )
            )
        }
        picRecyclerView.adapter = mListAdapter

        // Initial photos are composed once on start, and only when the path list is non-empty; a
        // null or empty list leaves the grid empty.
        imagePaths?.takeUnless { it.isEmpty() }?.also {
            puzzleType?.also { type ->
                showLoadingBar()
                viewModel.composeImages(type, it)
            }
        }
        viewModel.loadServerTime()
    }

    override fun initListener(toolbar: Toolbar?) {
        changeTitle.setOnClickListener(this)
        addPic.setOnClickListener(this)
        downloadBtn.setOnClickListener(this)

        // This fires on success and on a null result. Both clear busy and re-enable saving, but
        // only a non-null path marks the puzzle saved and shows the toast and share dialog.
        viewModel.getResultPathLiveData().observe(this, Observer<String?> {
            resultPath = it
            downloadBtn.isEnabled = true
            saved = saved || it != null
            busy = false
            hideLoadingBar()
            it?.also {
                ToastUtil.showToastRes(R.string.puzzle_success_save_album)
                if (!mPuzzleShareDialog.isShowing) {
                    mPuzzleShareDialog.show()
                }
            }
        })

        viewModel.getReportTimeLiveData().observe(this, Observer {
            mEditHeader.setDesc(it ?: "")
        })

        // Each composed state replaces the whole adapter list with unselected items, so any
        // earlier selection is dropped; null or empty path lists are ignored apart from hiding the
        // loader.
        viewModel.getComposeResultLiveData().observe(this, Observer<PuzzleEditState> { data ->
            hideLoadingBar()
            data?.let {
                if (!it.paths.isNullOrEmpty()) {
                    addPic.isEnabled = !it.isLimited || it.paths.size >= 20
                    val oldSize = mListAdapter.data.size
                    val newItems = it.paths.map { path ->
                        PuzzleEditItem(
                                path,
                                false
                        )
                    }

                    // Scrolls only when a non-empty list grew, e.g. 3 items becoming 4 scrolls to
                    // position 3 + headerLayoutCount, so the newly added photo is shown.
                    val needScroll = oldSize > 0 && oldSize < newItems.size

                    mListAdapter.setNewData(newItems)

                    if (needScroll) {
                        picRecyclerView.scrollToPosition(mListAdapter.data.size - 1 + mListAdapter.headerLayoutCount)
                    }
                }
            }
        })
        mListAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(anyAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The cast lets removePic and selectItem work on the adapter's untyped data list.
                @Suppress("UNCHECKED_CAST") val adapter = anyAdapter as BaseQuickAdapter<Any, BaseViewHolder>
                // Edits are blocked while a save is running, so the list cannot change under
                // composePic.
                if (busy) {
                    return
                }
                when (view?.id) {
                    R.id.item_img -> {
                        replaceIndex = position
                        selectItem(adapter, position)
                    }
                    R.id.delete_btn -> {
                        removePic(adapter, position)
                        StatisticManager.reportClick("30006")
                    }
                    R.id.replace_btn -> {
                        replaceIndex = position
                        openReplaceSelector()
                        StatisticManager.reportClick("30005")
                    }
                }

            }
        }

        // Title and description input is capped at 50 and 60 characters by these callback values.
        mHeaderEditDialog = PuzzleEditHeaderDialog(this, object : PuzzleEditHeaderCallback {

            override fun onCancelEdit() {}

            override fun editAfterContent(title: String, desc: String) {
                mEditHeader.setTitle(title)
                mEditHeader.setDesc(desc)
            }

            override fun getHeaderTitle(): String {
                return mEditHeader.getTitle()
            }

            override fun getHeaderDesc(): String {
                return mEditHeader.getDesc()
            }

            override fun getTitleMaxTextLength(): Int {
                return 50
            }

            override fun getDescMaxTextLength(): Int {
                return 60
            }
        })

        mPuzzleShareDialog = PuzzleShareDialog(this, object : PuzzleShareCallback {

            override fun onCancelEdit() {}

            override fun getPuzzleResultPath(): String {
                return resultPath ?: ""
            }


        })
    }

    private fun removePic(adapter: BaseQuickAdapter<Any, BaseViewHolder>, position: Int) {
        val items = adapter.data
        // At least one photo must remain; deleting the last one only shows a toast.
        if (items.size <= 1) {
            ToastUtil.showToastRes(R.string.puzzle_need_one_pic_at_least)
            return
        }
        showLoadingBar()
        // The item is removed locally first so the grid updates at once, then the remaining paths
        // are recomposed in their current order.
        items.removeAt(position)
        adapter.notifyDataSetChanged()
        viewModel.composeImages(puzzleType!!, mListAdapter.data.map { (it as PuzzleEditItem).path })
    }

    private fun hideLoadingBar() {
        loadingPb.visibility = View.GONE
    }

    private fun showLoadingBar() {
        loadingPb.visibility = View.VISIBLE
    }

    private fun selectItem(adapter: BaseQuickAdapter<Any, BaseViewHolder>, position: Int) {
        // Selection is kept on the items themselves, and at most one is marked at a time.
        var items = adapter.data as ArrayList<PuzzleEditItem>
        if (items.isNullOrEmpty()) {
            return
        }
        if (items[position].isSelected) {
            return
        }
        // Clears the first selected item found and stops, which relies on the single-selection
        // rule above. The payload string lets the adapter redraw just the selection state instead
        // of the whole row.
        for (i in 0 until items.size) {
            if (!items[i].isSelected) {
                continue
            }
            items[i].isSelected = false
            adapter.notifyItemChanged(i + adapter.headerLayoutCount, "recyclerview_payload_item_selected")
            break
        }
        items[position].isSelected = true
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, "recyclerview_payload_item_selected")
    }

    private fun openPicSelector() {
        // Current paths are passed as preselected resources so the picker opens with them checked;
        // the result from request code 111 replaces the whole list.
        val seletedList = arrayListOf<LocalResource>()
        mListAdapter.data.forEach {
            seletedList.add(
                    LocalResource().apply {
                        it as PuzzleEditItem
                        path = it.path
                    }
            )
        }

        resourceConfig.apply {
            setMultiSelect(true)
            setSelectedList(seletedList)
            setConfirmBtnType(1)
            setMultiTab(false)
            setSelectableFilters(*arrayOf<SelectableFilter>())
            setRequestCode(111)
            // The picker caps a multi-select pick at 20 photos.
            setMaxNumber(20)
            start()
        }
    }

    private fun openReplaceSelector() {
        val dataList = mListAdapter.data
        // Every current path is handed to PuzzleReplaceSelectorFilter, and the picker is switched
        // to single selection with no preselection under request code 110.
        val seletedList = ArrayList<String>(dataList.size).apply {
            for (i in 0 until dataList.size) {
                add((dataList[i] as PuzzleEditItem).path)
            }
        }
        resourceConfig.apply {
            setMultiSelect(false)
            setSelectedList(null as ArrayList<LocalResource>?)
            setMultiTab(false)
            setRequestCode(110)
            setSelectableFilters(*arrayOf<SelectableFilter>(PuzzleReplaceSelectorFilter(seletedList)))
            start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val selections = ResourceSelectorAPI.getSelectResult(resultCode, data)

        // A cancelled or empty pick does nothing, and neither does a missing puzzle type.
        if (selections.isNullOrEmpty()) {
            return
        }
        puzzleType ?: return
        if (requestCode == 110) {
            showLoadingBar()
            // The replacement path is appended after the existing paths and the target slot is
            // passed separately. For example, [a, b, c] with replaceIndex 1 and pick x sends [a,
            // b, c, x] with index 1.
            val pathList = arrayListOf<String>()
            pathList.addAll(mListAdapter.data.map { (it as PuzzleEditItem).path })
            pathList.add(selections[0].path)
            viewModel.composeImagesAt(puzzleType!!, pathList, replaceIndex)

        } else if (requestCode == 111) {
            showLoadingBar()
            viewModel.composeImages(puzzleType!!, selections.map { it.path })
        }
    }

    override fun onBackPressed() {
        // Unsaved work triggers a confirm dialog: button 0 only closes the dialog, while button 1
        // closes it and finishes the activity.
        if (saved) {
            super.onBackPressed()
        } else {
            CommonAlertDialog(this, false)
                    .setContentRes(R.string.puzzle_abandon_save)
                    .also {
                        it.setLeftTextRes(R.string.common_cancel)
                        it.setRightTextRes(R.string.common_sure)
                        it.setClickListener { dialog, which ->
                            when (which) {
                                0 -> {
                                    dialog.dismiss()
                                }
                                1 -> {

                                    dialog.dismiss()
                                    finish()
                                }
                            }
                        }
                        it.show()
                    }
        }
    }

    override fun onClick(v: View?) {
        // Header edit, add and save are all ignored while a save is in progress.
        if (busy) {
            return
        }
        when (v?.id) {
            R.id.changeTitle -> {
                // The dialog is created in initListener, so the check guards against a click
                // arriving before it exists.
                if (::mHeaderEditDialog.isInitialized && !mHeaderEditDialog.isShowing) {
                    mHeaderEditDialog.show()
                    StatisticManager.reportClick("30002")
                }
            }
            R.id.addPic -> {
                openPicSelector()
                StatisticManager.reportClick("30003")
            }
            R.id.downloadBtn -> {
                composePuzzle()
                StatisticManager.reportClick("30004")
            }
        }
    }

    internal fun composePuzzle() {
        if (mListAdapter.data.isNullOrEmpty()) {
            return
        }
        val saveButton = findViewById<FrameLayout>(R.id.downloadBtn)

        // The disabled button acts as a re-entry guard; only the result-path observer enables it
        // again.
        if (!saveButton.isEnabled) {
            return
        }
        busy = true
        saveButton.isEnabled = false
        showLoadingBar()
        // The footer must have a size before composePic receives the header and footer views to
        // draw into the image.
        measureFooterView()
        viewModel.composePic(
                puzzleType ?: 1,
                mListAdapter.data.map { (it as PuzzleEditItem).path },
                mEditHeader,
                mEditFooter
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_menu_more, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The share dialog can be opened from the menu at any time, reading whatever resultPath
        // currently holds.
        if (item.itemId == R.id.more) {
            mPuzzleShareDialog.show()
        }
        return super.onOptionsItemSelected(item)
    }
}
