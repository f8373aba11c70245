/*
 * Supplies the IMediaPicker implementation: each call builds a new MediaPickerImpl, ignoring
 * clazz.
 */
package com.ai.marki.videoeditor.callback

import com.ai.marki.videoeditor.mediapicker.MediaPickerImpl
import tv.athena.core.axis.AxisProvider

class `IMediaPicker$$AxisBinder` : AxisProvider<IMediaPicker> {

    override fun buildAxisPoint(clazz: Class<IMediaPicker>): IMediaPicker {
        return MediaPickerImpl()
    }
}
