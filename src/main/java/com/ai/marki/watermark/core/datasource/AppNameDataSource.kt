/*
 * Supplies the app name stream by creating a new AppNameLiveData whenever createLiveData is
 * called.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData

object AppNameDataSource : SingleDataSource<String>() {
    override fun createLiveData(): LiveData<String> {
        return AppNameLiveData()
    }
}
