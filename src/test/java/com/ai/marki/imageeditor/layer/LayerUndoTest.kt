/*
 * Checks LayerManager's undo and redo for one added text layer. The stub callback gives a
 * 1080x1440 original size, a unit scale and identity matrices, and ignores every event, so
 * hasLayers on the manager is the only thing observed.
 */
package com.ai.marki.imageeditor.layer

import android.graphics.Matrix
import com.ai.marki.imageeditor.layer.listener.LayerManagerCallback
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The watermark editor rests on this: text added on a photo in the editor goes away on undo and comes back on redo.
@RunWith(RobolectricTestRunner::class)
class LayerUndoTest {

    private val callback = object : LayerManagerCallback {
        override val originalWidth = 1080
        override val originalHeight = 1440
        override val operateScaleX = 1f
        override val currentMatrix = Matrix()
        override val operateMatrix = Matrix()
        override fun redraw() {}
        override fun onLayerSelected(curr: BaseLayer?, last: BaseLayer?) {}
        override fun onLayerRedoChanged(baseLayer: BaseLayer?, redo: Boolean) {}
        override fun onLayerUndoChanged(undo: Boolean) {}
        override fun onEditText(textLayer: TextLayer) {}
        override fun onWatermarkClick(watermarkLayer: WatermarkLayer) {}
    }

    @Test
    fun addedTextGoesOnUndoAndComesBackOnRedo() {
        val context = RuntimeEnvironment.getApplication()
        val manager = LayerManager(context, callback)
        manager.addText(context, "site A")
        assertTrue(manager.hasLayers)

        // After one undo removes the single text layer, hasLayers turns false; one redo then
        // brings it back.
        manager.undo()
        assertFalse(manager.hasLayers)

        manager.redo()
        assertTrue(manager.hasLayers)
    }
}
