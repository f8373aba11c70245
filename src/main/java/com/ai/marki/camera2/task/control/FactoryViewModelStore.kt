/*
 * Turns a ViewModelStoreOwner producer into a ViewModelStore producer. The owner is fetched again
 * on every call rather than captured when the object is built.
 */
package com.ai.marki.camera2.task.control

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FactoryViewModelStore(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
