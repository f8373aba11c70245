/*
 * Runs an album search off the main thread and reports the outcome through a LiveData status. A
 * caller observes getLoadStatus() and then calls loadResultData. Each call cancels the previous
 * job, sets START on the main thread, then clears and refills the shared result list on the IO
 * dispatcher. It then posts SUCCESS or FAILED depending on whether anything matched. Clearing the
 * view model cancels any running search.
 */
package com.ai.marki.album.ns.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.util.MarkiAlbumSearchUtils
import com.ai.marki.common.util.LoadStatus
import com.dralavo.log.TaggedLog
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MkAlbumSearchViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "MkAlbumSearchViewModel"
    }

    /**
     * Cleared at the start of each search, so it holds only the latest run's matches.
     */
    private var searchResults = CopyOnWriteArrayList<MediaInfo>()
    private val loadStatus = MutableLiveData<LoadStatus>()
    private var searchJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        searchJob?.cancel()
    }

    fun getLoadStatus(): MutableLiveData<LoadStatus> = loadStatus

    fun loadResultData(
        searchKeys: List<String>?,
        searchStartTime: Long,
        searchEndTime: Long
    ) {
        // An earlier search still running is cancelled, so only this one fills the list and reports.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Main) {
            loadStatus.value = LoadStatus.START

            withContext(Dispatchers.IO) {

                searchResults.clear()
                when {
                    // Keywords are used only with a nonzero time range; for example, keys ["a"]
                    // with a start of 0 match neither branch, so no search runs.
                    !searchKeys.isNullOrEmpty() && searchStartTime != 0L && searchEndTime != 0L -> {
                        TaggedLog.e(TAG, "load result data by keywords=${searchKeys} and time=$searchStartTime/$searchEndTime")
                        val results = MarkiAlbumSearchUtils.searchWatermark(getApplication(),searchKeys,searchStartTime,searchEndTime)
                        searchResults.addAll(results)
                    }

                    // Reached when the keys are null or empty but both times are nonzero.
                    searchStartTime != 0L && searchEndTime != 0L -> {
                        TaggedLog.e(TAG, "load result data by time=$searchStartTime/$searchEndTime")
                        val results = MarkiAlbumSearchUtils.searchMarkiRule(getApplication(),searchStartTime,searchEndTime)
                        searchResults.addAll(results)
                    }
                }

                // postValue is needed because this runs on the IO dispatcher; an empty list,
                // including when neither branch ran, is reported as FAILED.
                loadStatus.postValue(if(searchResults.isEmpty()) LoadStatus.FAILED else LoadStatus.SUCCESS)

            }

        }
    }


}
