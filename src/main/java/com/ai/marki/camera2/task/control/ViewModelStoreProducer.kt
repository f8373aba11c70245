/*
 * Resolves a ViewModelStore by calling the supplied owner producer on every invoke, so the owner
 * is looked up each time rather than cached.
 */
package com.ai.marki.camera2.task.control

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * View model store producer step.
 */
class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
