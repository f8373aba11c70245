/*
 * Holds the state of a local resource picker: a LocalResourceLoader posts loaded folders to
 * LiveData, and a mutable list of selected resources is republished through selectedLive after
 * toggles and clears. initLoader must run before loadResources, because every loader call goes
 * through a nullable reference and does nothing while it is unset. The loader is released when the
 * ViewModel is cleared.
 */
package com.dralavo.imageselector.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.loader.app.LoaderManager

import com.dralavo.imageselector.LocalResource
import com.dralavo.imageselector.filter.DisplayFilter
import com.dralavo.imageselector.loader.LocalResourceFolder
import com.dralavo.imageselector.loader.LocalResourceLoader

class ResourceTabSelectorViewModel(application: Application) : AndroidViewModel(application) {

    private var loader: LocalResourceLoader? = null

    val folders = MutableLiveData<List<LocalResourceFolder>>()

    // 加载的所有tab的数据
    val resources = MutableLiveData<List<LocalResource>>()

    // 选中的资源
    val selected = arrayListOf<LocalResource>()
    val selectedLive = MutableLiveData<ArrayList<LocalResource>>()

    val loading = MutableLiveData<Boolean>()

    fun initLoader(loaderManager: LoaderManager, displayFilters: ArrayList<DisplayFilter>?) {
        loader = LocalResourceLoader(getApplication(), loaderManager, 3,
                displayFilters ?: arrayListOf())
    }

    fun loadResources() {
        loading.postValue(true)
        loader?.load { postLoadedFolders(it) }
    }

    fun stopLoader() {
        loader?.reload()
    }

    override fun onCleared() {
        super.onCleared()
        loader?.release()
    }

    fun postLoadedFolders(data: List<LocalResourceFolder>?) {
        // A null result becomes an empty list, so observers of folders never receive null from
        // this path.
        folders.postValue(data ?: arrayListOf())
    }

    /**
     * 获取指定元素在已选择列表中的位置
     *
     * @param resource 需要判断的元素
     *
     * @return -1 未选择， 否则返回对应索引
     */
    fun indexOfSelected(resource: LocalResource): Int {
        return selected.indexOf(resource)
    }

    fun isSelected(resource: LocalResource): Boolean {
        return selected.contains(resource)
    }

    fun toggleSelection(resource: LocalResource) {
        if (isSelected(resource)) {
            selected.remove(resource)
        } else {
            // Appending keeps the order in which resources were picked, so indexOfSelected returns
            // that pick order.
            selected.add(resource)
        }
        // The same list instance is posted each time, so observers also see any later changes made
        // to it.
        selectedLive.postValue(selected)
    }

    /**
     * 替换已选
     */
    fun replaceSelection(data: List<LocalResource>?) {
        // Null or empty data leaves the current selection untouched, and selectedLive is not
        // posted here.
        if (data != null && data.isNotEmpty()) {
            selected.clear()
            selected.addAll(data)
        }
    }

    fun clearSelection() {
        selected.clear()
        selectedLive.postValue(selected)
    }
}
