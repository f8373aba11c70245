/*
 * Creates the album view model named by the type string given to the constructor: "search" gives
 * the search result list and "water_category_detail" the watermark category detail list. The
 * requested modelClass is not consulted, so callers must ask for the class that matches the type.
 * Any other type throws IllegalArgumentException.
 */
package com.ai.marki.album.ns.common.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.album.ns.common.viewmodel.category.WatermarkCategoryDetailViewModel
import com.ai.marki.album.ns.common.viewmodel.search.MkAlbumSearchResultViewModel

class MkAlbumViewModelFactory(private val type: String, val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (type) {
            "search" -> {
                MkAlbumSearchResultViewModel(application) as T
            }
            "water_category_detail" -> {
                WatermarkCategoryDetailViewModel(application) as T
            }
            else -> {
                throw IllegalArgumentException("Invalid type: $type")
            }
        }
    }

}
