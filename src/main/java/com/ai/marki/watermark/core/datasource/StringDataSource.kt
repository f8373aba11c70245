/*
 * Supplies an OrientationJsonLiveData when SingleDataSource asks for its String stream.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData

object StringDataSource : SingleDataSource<String>() {
    override fun createLiveData(): LiveData<String> {
        return OrientationJsonLiveData()
    }
}
