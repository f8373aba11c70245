/*
 * Supplies a new, initially empty LiveData for watermark list change tip events each time it is
 * invoked, with one instance per call.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData
import com.ai.marki.watermark.api.event.WatermarkListChangeTipsEvent

internal object WatermarkListChangeEventInit : () -> MutableLiveData<WatermarkListChangeTipsEvent> {
    override fun invoke(): MutableLiveData<WatermarkListChangeTipsEvent> =
        MutableLiveData<WatermarkListChangeTipsEvent>()
}
