/*
 * Contract for sources that hand out LiveData, optionally keyed by a string parameter.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData

interface DataSource<T> {
    fun getValue(param: String? = null): LiveData<T>
}
