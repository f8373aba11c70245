/*
 * Supplies a new, empty MutableLiveData of PriroLiaModelInfo on every call.
 */
package com.ai.marki.imageeditor

import androidx.lifecycle.MutableLiveData

val PriroLiaModelInfoLiveData: () -> MutableLiveData<PriroLiaModelInfo> = {
    MutableLiveData<PriroLiaModelInfo>()
}
