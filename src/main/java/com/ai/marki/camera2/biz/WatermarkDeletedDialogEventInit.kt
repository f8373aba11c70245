/*
 * Supplies a new, initially empty LiveData for watermark-deleted dialog events each time it is
 * invoked, with one instance per call.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData
import com.ai.marki.watermark.api.event.WatermarkDeletedDialogEvent

internal object WatermarkDeletedDialogEventInit : () -> MutableLiveData<WatermarkDeletedDialogEvent> {
    override fun invoke(): MutableLiveData<WatermarkDeletedDialogEvent> =
        MutableLiveData<WatermarkDeletedDialogEvent>()
}
