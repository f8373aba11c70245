/*
 * Runs a photo search screen in which a search bar and keyword chips set a keyword string. That
 * string is split into terms and passed to MarkiAllImagePreviewViewModel, whose LiveData results
 * and suggestion lists toggle the filter panel, the select button and the keyword flows. Results
 * are shown by a MarkiAllPhotoFragment added into resultLayout, which calls back through
 * OnStateChangedListener for preview navigation, deletions and refreshes. A search started from
 * the UI goes through startSearch, which may hold the reload behind a loading dialog until
 * MarkiWatermarkUpdater reports a state change. Intent extras can start a search on launch,
 * optionally bounded by a time range that stays in effect until the next keyword reload.
 */
package com.ai.marki.album.ns.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.LaunchAllPhotosFrom
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.PhotoShareTeamEvent
import com.ai.marki.album.ns.fragment.MarkiAllPhotoFragment
import com.ai.marki.album.ns.util.MarkiMediaUtils
import com.ai.marki.album.ns.util.MarkiWatermarkUpdater
import com.ai.marki.album.ns.viewmodel.MarkiAllImagePreviewViewModel
import com.ai.marki.album.viewmodel.ImageHandleViewModel
import com.ai.marki.album.widget.WmMetaKeyWordsFlow
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.KeyboardUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.CommonSearchEditText
import com.ai.marki.common.widget.Toolbar
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

/**
 * 搜索全部图片：命中生成的关键字
 */
class MarkiAllImageSearchActivity : BaseActivity(), View.OnClickListener,
    MarkiAllPhotoFragment.OnStateChangedListener {

    /**
     * launch packs the launch source, keyword and time bounds into extras whose keys initData
     * reads back. A time of 0 means no bound, and initData uses the range only when both bounds
     * are non-zero and the keyword yields at least one term.
     */
    companion object {

        /**
         * @param launchFrom 记录启动源
         */
        fun launch(
            context: Context,
            launchFrom: LaunchAllPhotosFrom = LaunchAllPhotosFrom.ALBUM_PREVIEW,
            keyword: String = "",
            searchStartTime: Long = 0L, // 开始日期
            searchEndTime: Long = 0L    // 结束日期
        ) {
            val intent = Intent(context, MarkiAllImageSearchActivity::class.java)
                .apply {
                    putExtra("key_launch_from", launchFrom)
                    putExtra("ext_keyword", keyword)
                    putExtra("ext_search_start_time", searchStartTime)
                    putExtra("ext_search_end_time", searchEndTime)
                }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.album_preview_search

    private val imagePreviewViewModel: MarkiAllImagePreviewViewModel by viewModels()

    private val imageHandleViewModel: ImageHandleViewModel by viewModels()

    /**
     * Kept in a field so that onDestroy can remove the same instance it registered with
     * MarkiWatermarkUpdater.
     */
    private var watermarkObserver: Observer<Boolean>? = null

    /**
     * These bounds are non-zero only after a launch that passed a range. resetSearchTime clears
     * them on every keyword reload, and toImagePreviewActivity reads them to choose between a time
     * condition and a keyword condition.
     */
    private var searchStartTime = 0L
    private var searchEndTime = 0L

    private val loadingDialog by lazy { CommonLoadingDialog() }

    /**
     * startSearch sets this when a reload has to wait. onWatermarkStateChanged or either reload
     * clears it, so a pending search runs at most once.
     */
    private var waitingForWatermark = false

    override fun initToolbarExtras(actionBar: Toolbar?) {
        findViewById<ImageView>(R.id.back).setOnClickListener(this)
        findViewById<CommonSearchEditText>(R.id.searchPhotoBar).setOnClickListener(this)
        findViewById<TextView>(R.id.select).setOnClickListener(this)
        // On the IME search action, blank input shows a hint toast but still consumes the action.
        // Non-blank input is stored untrimmed as the keyword and goes through startSearch.
        findViewById<CommonSearchEditText>(R.id.searchPhotoBar)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索
                StatisticManager.reportClick("140563")
                if (findViewById<CommonSearchEditText>(R.id.searchPhotoBar).text.toString()
                        .trim().isEmpty()
                ) {
                    ToastUtil.showToastRes(R.string.album_preview_search_input_tips)
                } else {
                    keyword = findViewById<CommonSearchEditText>(R.id.searchPhotoBar).text.toString()
                    startSearch()
                }
                return@setOnEditorActionListener true
            }
            false
        }
        findViewById<CommonSearchEditText>(R.id.searchPhotoBar)?.setOnTextChangedListener(object :
            CommonSearchEditText.OnTextChangedListener {
            override fun onTextChanged(s: CharSequence?) {
                // Emptying the field after a search brings back the filter panel and hides select
                // without running a new search, so the old results stay in the list.
                if (s.isNullOrEmpty() && keyword.isNotEmpty()) {
                    findViewById<NestedScrollView>(R.id.ll_filter)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.select).visibility = View.GONE
                }
            }

            // The keyword and field are reset only when the current result list is non-null and
            // non-empty; otherwise nothing changes.
            override fun onClearClick() {
                imagePreviewViewModel.albumPhotoList.value?.apply {
                    if (isNotEmpty()) {
                        keyword = ""
                        findViewById<CommonSearchEditText>(R.id.searchPhotoBar).setText("")
                    }
                }
            }

        })
        imageHandleViewModel.getInSelectStatusLiveData().observe(this) {
            updateSelectMode()
        }
        // An empty list shows the filter panel and hides select, and a non-empty list does the
        // reverse. The count is reported only when isSearching() is false, so results that arrive
        // while a search is running are not reported.
        imagePreviewViewModel.albumPhotoList.observe(this) { photos ->
            val isPhotoEmpty = photos.isEmpty()
            findViewById<TextView>(R.id.select).visibility =
                if (isPhotoEmpty) View.GONE else View.VISIBLE
            findViewById<NestedScrollView>(R.id.ll_filter)?.visibility =
                if (isPhotoEmpty) View.VISIBLE else View.GONE

            if (!imagePreviewViewModel.isSearching()) {
                // 上报搜索结果
                StatisticManager.reportResult("140564", "key1", photos.size.toString())
            }

        }
        // An empty list hides both the title and the flow and also clears the flow's items, so no
        // stale chips remain.
        imagePreviewViewModel.addressKeyWords.observe(this) { addressKeywords ->
            if (addressKeywords.isEmpty()) {
                findViewById<TextView>(R.id.tv_address_keywords)?.visibility = View.GONE
                findViewById<ViewGroup>(R.id.flow_address_keywords)?.visibility = View.GONE
                findViewById<WmMetaKeyWordsFlow>(R.id.flow_address_keywords)?.setKeyWords(
                    emptyList()
                )
            } else {
                findViewById<TextView>(R.id.tv_address_keywords)?.visibility = View.VISIBLE
                findViewById<ViewGroup>(R.id.flow_address_keywords)?.visibility = View.VISIBLE
                findViewById<WmMetaKeyWordsFlow>(R.id.flow_address_keywords)?.setKeyWords(
                    addressKeywords
                )
            }
        }
        imagePreviewViewModel.guessKeyWords.observe(this) { guessKeyWords ->
            if (guessKeyWords.isEmpty()) {
                findViewById<TextView>(R.id.tv_guess_you_want_to_search_keywords)?.visibility =
                    View.GONE
                findViewById<ViewGroup>(R.id.flow_guess_you_want_to_search_keywords)?.visibility =
                    View.GONE
                findViewById<WmMetaKeyWordsFlow>(R.id.flow_guess_you_want_to_search_keywords)?.setKeyWords(
                    emptyList()
                )
            } else {
                findViewById<TextView>(R.id.tv_guess_you_want_to_search_keywords)?.visibility =
                    View.VISIBLE
                findViewById<ViewGroup>(R.id.flow_guess_you_want_to_search_keywords)?.visibility =
                    View.VISIBLE
                findViewById<WmMetaKeyWordsFlow>(R.id.flow_guess_you_want_to_search_keywords)?.setKeyWords(
                    guessKeyWords
                )
            }
        }
        // The keyword is assigned before startSearch so that splitKeywords sees it. The later
        // setText fires the text listener with non-empty text, so the filter-panel branch does not
        // run.
        findViewById<WmMetaKeyWordsFlow>(R.id.flow_photos_keywords)?.setOnItemClickListener { _, text ->
            keyword = text
            startSearch()
            findViewById<CommonSearchEditText>(R.id.searchPhotoBar).setText(text)
        }
        findViewById<WmMetaKeyWordsFlow>(R.id.flow_address_keywords)?.setOnItemClickListener { _, text ->
            keyword = text
            startSearch()
            findViewById<CommonSearchEditText>(R.id.searchPhotoBar).setText(text)
        }
        findViewById<WmMetaKeyWordsFlow>(R.id.flow_guess_you_want_to_search_keywords)
            ?.setOnItemClickListener { _, text ->
                keyword = text
                startSearch()
                findViewById<CommonSearchEditText>(R.id.searchPhotoBar).setText(text)
            }

        // Every change reported by MarkiWatermarkUpdater reaches onWatermarkStateChanged, which
        // may release a pending search; onDestroy removes this observer.
        watermarkObserver = Observer<Boolean> { onWatermarkStateChanged(it) }
        MarkiWatermarkUpdater.observeUpdating(watermarkObserver!!)
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        Sly.subscribe(this)
        actionBar?.visibility = View.GONE
        imagePreviewViewModel.autoLoadEnabled = false
        // The fragment starts with the keywords split at this moment and with start and end times
        // of 0; later searches go through the view model.
        photoFragment = MarkiAllPhotoFragment.create2(
            "",
            AlbumSearchCondition(
                keyWords = ArrayList(splitKeywords()),
                0L, 0L
            ),
            MarkiAllPhotoFragment.ComeFrom.Search
        )
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.resultLayout, photoFragment!!)
            .commitAllowingStateLoss()

        findViewById<TextView>(R.id.tv_photos_keywords)?.visibility = View.VISIBLE
        findViewById<WmMetaKeyWordsFlow>(R.id.flow_address_keywords)?.showSearchIcon = false
        findViewById<WmMetaKeyWordsFlow>(R.id.flow_guess_you_want_to_search_keywords)
            ?.showSearchIcon = false
        findViewById<WmMetaKeyWordsFlow>(R.id.flow_photos_keywords)?.showSearchIcon = false

        val search = findViewById<CommonSearchEditText>(R.id.searchPhotoBar)
        // Width counts characters 0..255 as 1 and all others as 2. Only the newly typed or pasted
        // part is cut, and the text outside it is kept.
        search.addTextChangedListener(object : TextWatcher {
            // 输入超过 200 个字符宽度时截断新输入的内容
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s ?: return
                // Example: the field holds width 198 and "ab中" (width 4) is pasted, giving 202.
                // The allowance is 200 - (202 - 4) = 2, so only "ab" is kept.
                val textLength = calcCharWidth(s.toString())
                if (textLength > 200) {
                    val newText = s.subSequence(start, start + count)
                    val newTextLength = calcCharWidth(newText.toString())
                    val maxNewTextLength = 200 - (textLength - newTextLength)
                    val maxNewText = truncateByWidth(newText, maxNewTextLength)
                    // When the insert is at the end, the cursor goes to the end. When it is in the
                    // middle, the tail is kept and the cursor is placed right after the kept new
                    // text.
                    if (start + count == s.length) {
                        // setText runs this watcher again with the whole text as the new part, and
                        // that pass truncates it to 200 if it is still over.
                        search.setText(s.subSequence(0, start).toString() + maxNewText)
                        search.setSelection(search.text!!.length)
                    } else {
                        search.setText(s.subSequence(0, start).toString() + maxNewText + s.subSequence(start + count, s.length))
                        search.setSelection(start + maxNewText.length)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }


    /**
     * The doing value is ignored: any state change releases a search that is waiting.
     */
    private fun onWatermarkStateChanged(doing: Boolean?) {
        if (waitingForWatermark) {
            waitingForWatermark = false
            reloadWithKeyword()
        }
    }

    /**
     * Clears the time range so that previews use the keyword condition. Without storage permission
     * it only hides the dialog and keyboard.
     */
    private fun reloadWithKeyword() {
        loadingDialog.hide()
        waitingForWatermark = false

        if (MarkiMediaUtils.hasStoragePermission(this)) {
            resetSearchTime()
            imagePreviewViewModel.searchDataByPage(splitKeywords())
        }
        KeyboardUtils.hideKeyboard(findViewById<CommonSearchEditText>(R.id.searchPhotoBar))
    }

    /**
     * Leaves searchStartTime and searchEndTime set, so toImagePreviewActivity passes the range.
     * Only the times are sent to searchDataByTime, not the keywords.
     */
    private fun reloadWithTimeRange(startTime: Long, endTime: Long) {
        loadingDialog.hide()
        waitingForWatermark = false

        if (MarkiMediaUtils.hasStoragePermission(this)) {
            imagePreviewViewModel.searchDataByTime(startTime, endTime)
        }
        KeyboardUtils.hideKeyboard(findViewById<CommonSearchEditText>(R.id.searchPhotoBar))

    }

    /**
     * Each UTF-16 unit is weighed 1 or 2 by its code point. A supplementary character weighs 2 per
     * unit, 4 in all. The surrogate check stops before a pair that would not fit whole, so for max
     * 3 an emoji yields "" and never half a pair.
     */
    private fun truncateByWidth(str: CharSequence, maxLength: Int): String {
        val sb = StringBuilder()
        var currentLength = 0

        for (i in str.indices) {
            val charCode = Character.codePointAt(str, i)
            val charLength = if (charCode in 0..255) 1 else 2
            if (Character.isHighSurrogate(str[i]) && i + 1 < str.length &&
                Character.isLowSurrogate(str[i + 1]) && currentLength + 2 * charLength > maxLength
            ) {
                break
            }

            if (currentLength + charLength <= maxLength) {
                sb.append(str[i])
                currentLength += charLength
            } else {
                break
            }
        }

        return sb.toString()
    }

    private var photoFragment: MarkiAllPhotoFragment? = null

    private var keyword: String = ""

    /**
     * Splits on one of ; , : ， ； ： 、 or whitespace, followed by any whitespace. Example: "cat,
     * dog；sea" becomes [cat, dog, sea]. For "a ,b" the space and the comma each split, and the
     * filter drops the empty piece between them.
     */
    private fun splitKeywords(): List<String> {
        if (keyword.isEmpty()) {
            return emptyList()
        }
        val regex = "[;,:，；：、\\s]\\s*".toRegex()
        return keyword.split(regex).filter { it.isNotEmpty() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Any Throwable thrown here is logged, and the remaining steps in the block are skipped.
        try {
            imagePreviewViewModel.launchFrom =
                intent.getSerializableExtra("key_launch_from")
                    as? LaunchAllPhotosFrom
                    ?: LaunchAllPhotosFrom.ALBUM_PREVIEW
            keyword = intent?.getStringExtra("ext_keyword") ?: ""
            searchStartTime = intent?.getLongExtra("ext_search_start_time", 0L) ?: 0L
            searchEndTime = intent?.getLongExtra("ext_search_end_time", 0L) ?: 0L
            TaggedLog.info(
                "MarkiAllImageSearchActivity",
                "keyword=$keyword,searchStartTime=$searchStartTime,searchEndTime=$searchEndTime,launchFrom: ${imagePreviewViewModel.launchFrom}"
            )
            if (keyword.trim().isNotEmpty()) {
                findViewById<CommonSearchEditText>(R.id.searchPhotoBar).setText(keyword)
            }
            val searchKeywords = splitKeywords()
            // With start 1, end 2 and keyword "x", the time range branch runs. A keyword with
            // either time at 0 runs the keyword search. An empty keyword runs no search whatever
            // the times. Both branches reload directly without going through startSearch.
            if (searchStartTime != 0L && searchEndTime != 0L && searchKeywords.isNotEmpty()) {
                reloadWithTimeRange(searchStartTime, searchEndTime)
            } else if (searchKeywords.isNotEmpty()) {
                reloadWithKeyword()
            }
            imagePreviewViewModel.initKeyWordsData()
            val flow = findViewById<WmMetaKeyWordsFlow>(R.id.flow_photos_keywords)
            // Two fixed labels go into the photos flow, and clicking them searches like any other
            // chip.
            flow?.setKeyWords(mutableListOf("有水印", "无水印"))
        } catch (e: Throwable) {
            TaggedLog.error("MarkiAllImageSearchActivity", e, "获取 intent 数据异常")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only for RESULT_OK with data. On success it shows a photo or video toast with the
        // group count, and otherwise a network error toast. PhotoShareTeamEvent is posted through
        // Sly in both cases.
        if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val isSuccess = data.getBooleanExtra("key_share_team_is_success", false)
                val shareTeamCount = data.getIntExtra("key_share_team_count", 0)
                val isPhoto = data.getBooleanExtra("key_share_media_is_photo", false)
                if (isSuccess) {
                    if (isPhoto) {
                        val toastText = getString(
                            R.string.album_sync_photo_to_count_group_success,
                            shareTeamCount
                        )
                        ToastUtil.showText(toastText)
                    } else {
                        val toastText = getString(
                            R.string.album_sync_video_to_count_group_success,
                            shareTeamCount
                        )
                        ToastUtil.showText(toastText)
                    }
                } else {
                    ToastUtil.showToastRes(R.string.common_network_error)
                }
                Sly.postMessage(PhotoShareTeamEvent(isSuccess))
            }
        }else if (requestCode == 10010) {
            photoFragment?.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * When isUpdatingNow() is false, a loading dialog is shown and the reload waits for the next
     * watermark callback. Otherwise the reload runs at once.
     */
    private fun startSearch() {
        if (!MarkiWatermarkUpdater.isUpdatingNow()) {
            loadingDialog.show(this)
            waitingForWatermark = true
        } else {
            reloadWithKeyword()
        }
    }

    private fun resetSearchTime() {
        searchStartTime = 0
        searchEndTime = 0
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                finish()
            }
            // The current selection is cleared first and then the mode is flipped. The
            // select-status observer then calls updateSelectMode.
            R.id.select -> {
                imageHandleViewModel.deleteAllSelectedPhotos()
                imageHandleViewModel.setInSelectStatus(!imageHandleViewModel.isInSelectStatus())
            }
        }
    }

    override fun onSelectedStateChanged(selected: Boolean) {

    }

    /**
     * A positive range on both ends sends a time condition, and otherwise the current split
     * keywords are sent.
     */
    override fun toImagePreviewActivity(
        isInSelectedStatus: Boolean,
        clickedPhotos: PhotoClickedInfo
    ) {
        if (searchStartTime > 0 && searchEndTime > 0) {
            MarkiAllImagePreviewActivity.start(
                activity = this,
                clickedPhotos = clickedPhotos,
                isInSelectedStatus = isInSelectedStatus,
                condition = AlbumSearchCondition(
                    startTime = searchStartTime, endTime = searchEndTime
                )
            )
        } else {
            MarkiAllImagePreviewActivity.start(
                activity = this,
                clickedPhotos = clickedPhotos,
                isInSelectedStatus = isInSelectedStatus,
                condition = AlbumSearchCondition(
                    keyWords = splitKeywords()
                )
            )
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the search bar and back button, so the header
     * does not reflow when modes swap.
     */
    private fun updateSelectMode() {
        if (imageHandleViewModel.isInSelectStatus()) {
            findViewById<TextView>(R.id.select).text = resources.getString(R.string.album_cancel)
            findViewById<TextView>(R.id.select).setTextColor(getColorCompat(R.color.album_main_color))
            findViewById<CommonSearchEditText>(R.id.searchPhotoBar).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.back).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.choose_photo_title).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.select).text = resources.getString(R.string.album_choose)
            findViewById<TextView>(R.id.select).setTextColor(getColorCompat(R.color.album_tab_title_selected))
            findViewById<CommonSearchEditText>(R.id.searchPhotoBar).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.back).visibility = View.VISIBLE
            findViewById<TextView>(R.id.choose_photo_title).visibility = View.INVISIBLE
        }
    }

    /**
     * Re-runs the keyword search even when the keyword is empty, in which case it passes an empty
     * list, unlike onResume and onShouldRefreshData.
     */
    override fun onDeleteMediaSuccess() {
        imagePreviewViewModel.searchDataByPage(splitKeywords())
    }

    /**
     * Undoes the registrations made in initToolbarExtras and initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        watermarkObserver?.let { MarkiWatermarkUpdater.removeUpdatingObserver(it) }
        Sly.unSubscribe(this)
    }

    /**
     * Losing storage permission closes the screen. When photoDeleted is set, the search is
     * repeated, but only when there is at least one keyword.
     */
    override fun onResume() {
        super.onResume()
        if (!MarkiMediaUtils.hasStoragePermission(this)) {
            finish()
        } else if (imagePreviewViewModel.photoDeleted) {
            splitKeywords().let {
                if (it.isNotEmpty()) {
                    imagePreviewViewModel.searchDataByPage(it)
                }
            }
        }
    }

    override fun onShouldRefreshData() {
        splitKeywords().let {
            if (it.isNotEmpty()) {
                imagePreviewViewModel.searchDataByPage(it)
            }
        }
    }

    // 字符宽度：0..255 计 1，其余计 2
    private fun calcCharWidth(s: String): Int {
        // The sum holds only whole numbers, so toInt() loses nothing. Example: "ab中" gives 1 + 1 +
        // 2 = 4.
        var length = 0.0
        for (i in s.indices) {
            val charCode = Character.codePointAt(s, i)
            if (charCode in 0..255) {
                length += 1.0
            } else {
                length += 2.0
            }
        }
        return length.toInt()
    }

}
