/*
 * Turns an owner supplier into a ViewModelStore supplier, calling the owner supplier again on
 * every invoke and returning that owner's store.
 */
package com.ai.marki.camera2.biz.watermark

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
