/*
 * Supplies a new, empty MutableLiveData<Float> on each call; it holds no value until one is set or
 * posted.
 */
package com.ai.marki.album.viewmodel

import androidx.lifecycle.MutableLiveData

private object CompressVideoProgressLiveDataFactory : () -> MutableLiveData<Float> {
    override fun invoke(): MutableLiveData<Float> {
        return MutableLiveData()
    }
}
