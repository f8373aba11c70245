/*
 * Screen where the user types keywords, searches the album for matching photos, and sees the
 * results in an embedded AllPhotoFragment. The search bar's IME search action calls submitSearch,
 * which either reloads at once through hideLoadingAndReload or, while the shared database status
 * is LOADING, shows a loading dialog and waits for a MediaListToDatabaseEvent that Sly delivers to
 * onPhotoDeleteEvent. getKeywords splits the stored keyword string into the list that
 * previewViewModel.searchDataByPage receives; the fragment callbacks and onResume run that search
 * again. imageHandleViewModel's select status switches the header between search and selection
 * views. Sly.subscribe in initView is paired with Sly.unSubscribe in onDestroy.
 */
package com.ai.marki.album.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.ai.marki.album.R
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.MediaListToDatabaseEvent
import com.ai.marki.album.event.PhotoShareTeamEvent
import com.ai.marki.album.ui.fragment.AllPhotoFragment
import com.ai.marki.album.viewmodel.AllImagePreviewViewModel
import com.ai.marki.album.viewmodel.DBStatus
import com.ai.marki.album.viewmodel.ImageHandleViewModel
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.KeyboardUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.CommonSearchEditText
import com.ai.marki.common.widget.Toolbar
import kotlinx.android.synthetic.main.album_preview_search.*
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

@Deprecated("已废弃，新的为 [MarkiAllImageSearchActivity]", level = DeprecationLevel.WARNING)
class AllImageSearchActivity : BaseActivity(), View.OnClickListener, AllPhotoFragment.OnStateChangedListener {

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, AllImageSearchActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.album_preview_search
    }

    private val previewViewModel by viewModels<AllImagePreviewViewModel>()
    private val imageHandleViewModel by viewModels<ImageHandleViewModel>()

    /**
     * Created on first use; hideLoadingAndReload calls hide on it even when no search has waited,
     * which creates it at that point.
     */
    private val loadingDialog : CommonLoadingDialog by lazy {
        CommonLoadingDialog()
    }

    /**
     * Last submitted search text. It is set only when the IME search action fires on non-blank
     * input, so unsubmitted edits do not change the query.
     */
    private var keyword = ""
    /**
     * True only between submitSearch finding the database LOADING and the next
     * MediaListToDatabaseEvent, so events that arrive with no pending search do nothing.
     */
    private var waitingForDb = false

    /**
     * Ends any wait and searches with the current keywords. The list can still be empty, for
     * example for the input ",,,", and it is passed on as it is.
     */
    private fun hideLoadingAndReload() {
        loadingDialog.hide()
        waitingForDb = false
        previewViewModel.searchDataByPage(getKeywords())
        KeyboardUtils.hideKeyboard(searchPhotoBar)
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        back.setOnClickListener(this)
        searchPhotoBar.setOnClickListener(this)
        select.setOnClickListener(this)
        searchPhotoBar?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                StatisticManager.instance.reportClick("140563")
                // Despite its name, this is true when the trimmed text is blank, so the search
                // runs only on non-blank input; the untrimmed text is what gets stored.
                val isHaveContent = searchPhotoBar.text.toString().trim().isEmpty()
                if(!isHaveContent) {
                    keyword = searchPhotoBar.text.toString()

                    submitSearch()

                } else {
                    ToastUtil.showToastRes(R.string.album_preview_search_input_tips)
                }
                // The search action is consumed whether or not a search ran; other actions are
                // left to default handling.
                true
            } else {
                false
            }
        }

        searchPhotoBar?.setOnTextChangedListener(object : CommonSearchEditText.OnTextChangedListener{
            override fun onTextChanged(text: CharSequence?) {
            }

            override fun onClearClick() {
                // Closes the screen only when the current result list is non-empty; a null or
                // empty list keeps it open.
                if(!previewViewModel.getAlbumPhotoLive().value.isNullOrEmpty()){
                    finish()
                }
            }

        })
        imageHandleViewModel.getInSelectStatusLiveData().observe(this) {
            updateSelectMode()
        }
        // An empty result hides the select button and shows searchByContentTitle instead; the
        // result count is reported only once searching has finished.
        previewViewModel.getAlbumPhotoLive().observe(this){
            val isHaveNoData = it.isEmpty()
            select.visibility = if (isHaveNoData) View.GONE else View.VISIBLE
            searchByContentTitle.visibility = if (isHaveNoData) View.VISIBLE else View.GONE
            if(!previewViewModel.isSearching()) {
                StatisticManager.instance.reportResult("140564", "key1", it.size.toString())
            }
        }
    }


    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        Sly.subscribe(this)
        actionBar?.visibility = View.GONE
        previewViewModel.setLoadEnabled(false)
        // keyword is still empty here, so the fragment starts with an empty keyword list;
        // commitAllowingStateLoss lets the add go through even after state has been saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.resultLayout,
                AllPhotoFragment.newInstance("",
                    AlbumSearchCondition(
                        ArrayList<String>().apply {
                            addAll(getKeywords())
                        },
                        0L,
                        0L),
                    AllPhotoFragment.ComeFrom.Search)
            )
            .commitAllowingStateLoss()

        // Keeps the input within a width of 20, cutting off the newly entered part
        searchPhotoBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s ?: return
                // Example: text of width 18 with "xyz" pasted at the end gives updateWidth 21 and
                // rewriteLength 3, so rangeNeededTruncate = 20 - (21 - 3) = 2 and only "xy" is
                // kept.
                val updateWidth = measureWidth(s.toString())
                if (updateWidth > 20) {
                    val toMeasureCharSequence = s.subSequence(start, start + count)
                    val rewriteLength = measureWidth(toMeasureCharSequence.toString())
                    val rangeNeededTruncate = 20 - (updateWidth - rewriteLength)
                    val truncateCharSequence = truncateWith(toMeasureCharSequence, rangeNeededTruncate)
                    // When the insertion ends the text, the cursor goes to the end. Otherwise it
                    // goes just after the kept part of the insertion, before the untouched tail.
                    if ((start + count) == s.length) {
                        searchPhotoBar.setText("${s.subSequence(0, start)}$truncateCharSequence")
                        // setText calls this watcher again, but the rebuilt text is normally no
                        // wider than 20, so the second pass changes nothing.
                        searchPhotoBar.setSelection(searchPhotoBar.text!!.length)
                    } else {
                        searchPhotoBar.setText("${s.subSequence(0, start)}$truncateCharSequence${s.subSequence(start + count, s.length)}")
                        searchPhotoBar.setSelection(start + truncateCharSequence.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        when(viewId) {
            R.id.back -> { finish() }
            R.id.select -> {
                // Clears the selected photos and then flips select mode; the observer on the
                // select status updates the header.
                imageHandleViewModel.deleteAllSelectedPhotos()
                imageHandleViewModel.setInSelectStatus(!imageHandleViewModel.isInSelectStatus())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the search again after the view model reports a deletion, but only when there are
        // keywords.
        if (previewViewModel.isDeleted()) {
            getKeywords().takeIf { it.isNotEmpty() }
                ?.let { previewViewModel.searchDataByPage(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    private fun submitSearch() {
        // status is read from the view model's companion, so it is shared by every instance rather
        // than held by this screen.
        when (AllImagePreviewViewModel.status) {
            DBStatus.LOADING -> {
                loadingDialog.show(this)
                waitingForDb = true
            }
            else -> hideLoadingAndReload()
        }
    }

    // Characters 0..255 count as width 1, all others as width 2
    private fun measureWidth(data: String): Int {
        // Example: "ab中" gives 1 + 1 + 2 = 4.
        var mN = 0
        data.length.let {
            for(i in 0 until it) {
                val currentCode = Character.codePointAt(data, i)
                if (currentCode in 0..255) {
                    mN++
                } else {
                    mN+=2
                }
            }
        }
        return mN
    }

    /**
     * Keeps leading characters while the running width stays within maxWidth and stops at the
     * first one that would pass it, so later narrow characters never fill the gap. Example: "a中b"
     * with maxWidth 2 gives "a", and a maxWidth of 0 or less gives "".
     */
    private fun truncateWith(data: CharSequence, maxWidth: Int): String {
        val result = StringBuilder()
        var mN = 0
        data.length.let {
            for(i in 0 until it) {
                val currentCode = Character.codePointAt(data, i)
                if (currentCode in 0..255) {
                    mN++
                    if(mN>maxWidth) {
                        break
                    }
                    result.append(data[i])
                } else {
                    mN+=2
                    if(mN>maxWidth) {
                        break
                    }
                    result.append(data[i])
                }
            }
        }
        return result.toString()
    }

    private fun getKeywords() = keyword.run {
        if(isEmpty()) {
            emptyList()
        } else {
            // Splits on any of the listed ASCII or full-width separators or on whitespace, and
            // swallows any whitespace after it. For example "cat, dog；sky" becomes cat, dog and
            // sky; empty pieces from leading or repeated separators are dropped below.
            this.split(Regex("[;,:，；：、\\s]\\s*"))
        }
    }.let { list ->
        ArrayList<String>().apply {
            list.forEach { item ->
                if(item.isNotEmpty()) {
                    add(item)
                }
            }
        }
    }

    private fun updateSelectMode() {
        // In select mode, the search bar and back button are hidden but still take up space
        // (INVISIBLE), and the selection title takes their place.
        if (imageHandleViewModel.isInSelectStatus()) {
            select.text = resources.getString(R.string.album_cancel)
            select.setTextColor(getColorCompat(R.color.album_main_color))
            searchPhotoBar.visibility = View.INVISIBLE
            back.visibility = View.INVISIBLE
            choose_photo_title.visibility = View.VISIBLE
        } else {
            select.text = resources.getString(R.string.album_choose)
            select.setTextColor(getColorCompat(R.color.album_tab_title_selected))
            searchPhotoBar.visibility = View.VISIBLE
            back.visibility = View.VISIBLE
            choose_photo_title.visibility = View.INVISIBLE
        }
    }

    override fun toImagePreviewActivity(isInSelectedStatus: Boolean, clickedPhotos: PhotoClickedInfo) {
        // Opens the preview with the same keyword list, so it works on the same search condition
        // as this screen.
        ImagePreviewActivity.launch(this, clickedPhotos, false, isInSelectedStatus, AlbumSearchCondition(keyWords = getKeywords()))
    }

    @MessageBinding(
        scheduler = 0
    )
    /**
     * Reached through the SlyBinder for each MediaListToDatabaseEvent. It acts only if a search is
     * waiting on the database.
     */
    fun onPhotoDeleteEvent(event: MediaListToDatabaseEvent) {
        if(waitingForDb) {
            waitingForDb = false
            hideLoadingAndReload()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing extras default to failure and a count of 0, so a result without them shows the
        // network error toast. PhotoShareTeamEvent is posted with the outcome in both cases.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null) {
            val isSuccess: Boolean = data.getBooleanExtra("key_share_team_is_success", false)
            val count: Int = data.getIntExtra("key_share_team_count", 0)
            val isPhoto: Boolean = data.getBooleanExtra("key_share_media_is_photo", false)
            if (isSuccess) {
                if (isPhoto) {
                    ToastUtil.showText(getString(R.string.album_sync_photo_to_count_group_success, count) )
                } else {
                    ToastUtil.showText(getString(R.string.album_sync_video_to_count_group_success, count))
                }
            } else {
                ToastUtil.showToastRes(R.string.common_network_error)
            }
            Sly.postMessage(PhotoShareTeamEvent(isSuccess))
        }

    }

    override fun onShouldRefreshData() {
        // Skips the search when there are no keywords, unlike onDeleteMediaSuccess below, which
        // searches even with an empty list.
        getKeywords().takeIf { it.isNotEmpty() }
                ?.let { previewViewModel.searchDataByPage(it) }
    }

    override fun onDeleteMediaSuccess() {
        previewViewModel.searchDataByPage(getKeywords())
    }

    override fun onSelectedStateChanged(isSelected: Boolean) {
        //not-implementation
    }

}
