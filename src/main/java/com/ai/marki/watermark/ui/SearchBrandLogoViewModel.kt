/*
 * Runs brand-logo searches one at a time off the main thread and publishes each result list to
 * brandLogos. search queues a BrandLogoSearchTask and calls runTask, which starts a coroutine only
 * when no task is running. When the coroutine finishes, it clears the running flag on the main
 * thread and calls runTask again, so queued searches drain in arrival order.
 */
package com.ai.marki.watermark.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.shared.core.watermark.search.BrandLogoSearchTask
import com.ai.marki.watermark.bean.BrandLogoInfoBean
import com.dralavo.arch.viewmodel.BaseViewModel
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchBrandLogoViewModel: BaseViewModel() {
    /**
     * Holds searches waiting to run; onCleared empties it, so queued searches are dropped when the
     * view model is cleared.
     */
    private val taskQueue = LinkedBlockingQueue<SyncTask>()

    val brandLogos: MutableLiveData<List<BrandLogoInfoBean>> = MutableLiveData()

    /**
     * -1 means nothing is selected; executeTask sets 0 when a search returns exactly one logo.
     */
    val selectedIndex: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = -1 }

    @Volatile
    private var running = false

    override fun onCleared() {
        super.onCleared()
        taskQueue.clear()
    }

    private fun runTask() {
        // Checking size first keeps take() in executeTask from blocking on an empty queue.
        if (taskQueue.size > 0 && !running) {
            // 同一时间内只执行一个任务
            running = true
            viewModelScope.launch(Dispatchers.IO) {
                brandLogos.postValue(executeTask())
                withContext(Dispatchers.Main) {
                    running = false
                    runTask()
                }
            }
        }
    }

    fun search(keyWord: CharSequence, list: List<BrandLogoInfoBean>) {
        taskQueue.offer(BrandLogoSearchTask(keyWord, list))
        runTask()
    }

    // 取出队首任务执行，只有一个结果时默认选中它
    private fun executeTask(): List<BrandLogoInfoBean> {
        val list = taskQueue.take().doTask()
        // Example: one result posts selectedIndex 0 and marks that logo selected; zero or three
        // results post -1 and clear every isSelected flag.
        if (list.size == 1) {
            selectedIndex.postValue(0)
            list[0].isSelected = true
        } else {
            selectedIndex.postValue(-1)
            list.forEach { i -> i.isSelected = false }
        }
        return list
    }
}
