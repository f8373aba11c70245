/*
 * Supplies a ViewModelStore by calling the owner producer on each invoke and reading that owner's
 * store.
 */
package com.ai.marki.camera2.task

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
