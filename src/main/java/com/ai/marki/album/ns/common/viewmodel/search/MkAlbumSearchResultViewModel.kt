/*
 * Runs album searches for the result page and fills the inherited mediaList from one of two search
 * helpers. loadResultData sets loadStatus to START on the main thread. Then, on the IO dispatcher,
 * it clears mediaList, picks a search by which inputs are present and posts FAILED or SUCCESS by
 * whether anything was found. The job is kept in deleteJob. The class is open for subclassing, and
 * refreshMediaList does nothing.
 */
package com.ai.marki.album.ns.common.viewmodel.search

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.ns.common.viewmodel.AbsMkAlbumViewModel
import com.ai.marki.album.ns.util.MarkiAlbumSearchUtils
import com.ai.marki.common.util.LoadStatus
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 搜索结果页面
 */
open class MkAlbumSearchResultViewModel(application: Application) :
    AbsMkAlbumViewModel(application) {

    override val currentMode: Int get() {
        return AbsMkAlbumViewModel.SEARCH_MODE
    }

    override fun refreshMediaList() {
    }

    companion object {}

    override fun loadResultData(
        categoryId: String?,
        searchKeys: List<String>?,
        searchStartTime: Long,
        searchEndTime: Long
    ) {
        deleteJob = viewModelScope.launch(Dispatchers.Main) {
            // Set directly with value because this line still runs on Dispatchers.Main, before the
            // switch to IO.
            loadStatus.value = LoadStatus.START
            withContext(Dispatchers.IO) {
                mediaList.clear()
                // Keywords plus a nonzero time range search watermarks; a range alone, for example
                // empty keys with 1000/2000, uses searchMarkiRule; if either time is 0, neither
                // runs and the result is FAILED.
                if (!searchKeys.isNullOrEmpty() && searchStartTime != 0L && searchEndTime != 0L) {
                    TaggedLog.info(
                        "mkASResult",
                        "load result data by keywords=${searchKeys} and time=${searchStartTime}/${searchEndTime}"
                    )
                    val list = MarkiAlbumSearchUtils
                        .searchWatermark(
                            getApplication(),
                            searchKeys,
                            searchStartTime,
                            searchEndTime
                        )

                    mediaList.addAll(list)
                } else if (searchStartTime != 0L && searchEndTime != 0L) {
                    TaggedLog.info(
                        "mkASResult",
                        "load result data by time=${searchStartTime}/${searchEndTime}"
                    )
                    val list = MarkiAlbumSearchUtils
                        .searchMarkiRule(
                            getApplication(),
                            searchStartTime,
                            searchEndTime
                        )

                    mediaList.addAll(list)
                }

                loadStatus.postValue(if (mediaList.isEmpty()) LoadStatus.FAILED else LoadStatus.SUCCESS)
            }
        }
    }
}
