/*
 * Supplies ImageEditorService to Axis lookup.
 */
package com.ai.marki.imageeditor.api

import com.ai.marki.imageeditor.ImageEditorServiceImpl

import tv.athena.core.axis.AxisProvider

class `ImageEditorService$$AxisBinder` : AxisProvider<ImageEditorService> {
    override fun buildAxisPoint(c: Class<ImageEditorService>): ImageEditorService {
        // Each buildAxisPoint call constructs a fresh ImageEditorServiceImpl, so instances are not
        // shared.
        return ImageEditorServiceImpl()
    }
}
