/*
 * Creates a new, empty MutableLiveData of Float on each invoke, with no initial value.
 */
package com.ai.marki.album.ui.activity

import androidx.lifecycle.MutableLiveData

class CompressVideoProgressLiveDataInitializer : kotlin.jvm.functions.Function0<androidx.lifecycle.MutableLiveData<Float>> {
    override fun invoke(): MutableLiveData<Float> {
        return MutableLiveData()
    }
}
