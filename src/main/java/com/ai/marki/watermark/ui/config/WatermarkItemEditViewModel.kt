/*
 * Saves, deletes and reads per-item input history on the IO dispatcher. Results go to two LiveData
 * lists, one for titles and one for other content. A delete re-queries its entry's type, so
 * observers get the refreshed list.
 */
package com.ai.marki.watermark.ui.config

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.core.db.WmContentHistoryDao
import com.ai.marki.watermark.core.db.WmContentHistoryEntity
import com.dralavo.arch.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WatermarkItemEditViewModel : BaseViewModel() {

    /**
     * Resolved from the watermark database on first access, which happens inside an IO coroutine.
     */
    private val dao: WmContentHistoryDao by lazy {
        WatermarkManager.instance.getDatabase().wmContentHistoryDao()
    }

    val titleHistories = MutableLiveData<List<WmContentHistoryEntity>>()
    val contentHistories = MutableLiveData<List<WmContentHistoryEntity>>()

    fun addInputHistory(watermarkKey: String, itemId: Int, title: String?, content: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null title or content is skipped; each non-null value becomes its own row, typed
            // "title" or "content".
            title?.let { dao.insertOrUpdate(WmContentHistoryEntity(watermarkKey, itemId, "title", it)) }
            content?.let { dao.insertOrUpdate(WmContentHistoryEntity(watermarkKey, itemId, "content", it)) }
        }
    }

    fun deleteInputHistory(watermarkKey: String, itemId: Int, historyEntity: WmContentHistoryEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(historyEntity)
            getInputHistories(watermarkKey, itemId, historyEntity.type)
        }
    }

    fun getInputHistories(watermarkKey: String, itemId: Int, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val dbList = dao.getInputHistories(watermarkKey, itemId, type)
            // postValue is needed because this runs off the main thread; any type other than
            // "title" goes to contentHistories.
            when (type) {
                "title" -> {
                    titleHistories.postValue(dbList)
                }
                else -> {
                    contentHistories.postValue(dbList)
                }
            }
        }
    }
}
