/*
 * Each invocation returns a new, empty MutableLiveData for float progress values, so none is
 * shared.
 */
package com.ai.marki.album.viewmodel

import androidx.lifecycle.MutableLiveData

private object CompressVideoProgressLiveDataProvider : () -> MutableLiveData<Float> {
    override fun invoke(): MutableLiveData<Float> = MutableLiveData()
}
