/*
 * Supplies the store of whatever owner the producer returns, resolving the owner anew on each
 * call.
 */
package com.ai.marki.camera2.biz.config

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ConfigStoreProviderTwo(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
