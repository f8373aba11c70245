/*
 * Shows one page image from the activity-shared view model in an edit view and overlays a
 * draggable watermark on it, keeping each page's watermark offset in the view model keyed by page
 * URI. initListeners loads the image, then observes that page's watermark LiveData, and each
 * non-null emission is shown only once the watermark view has a nonzero size. Showing resets the
 * layer, registers a callback that saves dragged positions as offsets, then restores any saved
 * offset by converting it back, clamping it inside the clip bounds and moving the layer there.
 * Shared view model flags toggle drawing and remove the layer.
 */
package com.ai.marki.imageeditor

import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.widget.WatermarkEditView
import kotlinx.android.synthetic.main.image_editor_watermark_fragment.*
import lib.core.image.edit.layer.WatermarkLayer
import com.dralavo.log.TaggedLog

class ImageEditorWatermarkFragment : BaseFragment() {
    companion object {
        /**
         * The page index picks the entry in viewModel.pages, and the tag is only used in log
         * messages.
         */
        fun newInstance(pageIndex: Int, tag: String): ImageEditorWatermarkFragment {
            return ImageEditorWatermarkFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_page_index", pageIndex)
                    putString("key_tag", tag)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.image_editor_watermark_fragment
    }

    private val viewModel by activityViewModels<ImageEditorWatermarkViewModel>()

    /**
     * Re-read on every access; with no arguments it falls back to page 0.
     */
    private val pageUri get() = viewModel.pages[arguments?.getInt("key_page_index") ?: 0]

    /**
     * Loads the page image before the watermark observer is attached in initListeners.
     */
    internal fun initEditView() {
        editView.setImageURI(pageUri)
        editView.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        TaggedLog.i("ImageEditorWatermarkFragment", "${arguments?.getString("key_tag")} onDestroy!!")
    }

    override fun onDestroyView() {
        // The layer is removed before super so the view is still available.
        watermarkEditView.removeWatermarkLayer()
        super.onDestroyView()
    }

    private fun displayWatermark(watermark: View) {
        editView.apply {
            watermarkEditView.reset()
            watermarkEditView.addWatermarkLayer(
                watermark, watermarkScale, watermarkLeft, watermarkBottom,
                watermarkLayerClipOffsetX, watermarkLayerClipOffsetY, true
            )
            // 记录水印位置变化
            watermarkEditView.registerWatermarkPositionChangeCallback { watermarkPosition, _ ->
                val fixedPointF = PointF(
                    watermarkPosition.x - (watermark.width / 2 * watermarkScale) - watermarkLayerClipOffsetX,
                    watermarkPosition.y - (watermark.height / 2 * watermarkScale) - watermarkLayerClipOffsetY,
                )
                viewModel.watermarkPositions[pageUri] = fixedPointF
                TaggedLog.i(
                    "ImageEditorWatermarkFragment",
                    "${arguments?.getString("key_tag")} watermark position change! $watermarkPosition fixed = $fixedPointF"
                )
            }
            // Inverse of the save conversion: (190,330) becomes (190+100+10, 330+50+20) =
            // (300,400) before clamping.
            viewModel.watermarkPositions[pageUri]?.let { pointF ->
                var fixedPointF = PointF(
                    pointF.x + (watermark.width / 2 * watermarkScale) + watermarkLayerClipOffsetX,
                    pointF.y + (watermark.height / 2 * watermarkScale) + watermarkLayerClipOffsetY,
                )
                // 修正在超出边界时的水印位置
                val wmWidth = watermark.width * watermarkScale
                val wmHeight = watermark.height * watermarkScale
                // Bounds are the edit view inset by the clip offsets on all four sides.
                fixedPointF = fixedPointF.correctWatermarkPosition(
                    wmWidth, wmHeight, watermarkLayerClipOffsetX, watermarkLayerClipOffsetY,
                    editView.width - watermarkLayerClipOffsetX, editView.height - watermarkLayerClipOffsetY,
                    watermarkLayerClipOffsetX, watermarkLayerClipOffsetY
                )
                TaggedLog.d("ImageEditorWatermarkFragment", "pointF = ${pointF.x},${pointF.y}  fixedPointF = ${fixedPointF.x},${fixedPointF.y}")
                watermarkEditView.manualMove(fixedPointF)
            }
        }
    }

    /**
     * Changes the receiver in place and returns it. Example: top 20, bottom 1000, wmHeight 200, y
     * 950 means 950+100 > 1000, so y becomes 900. If the watermark is taller than the range, only
     * the bottom is clamped, so it can spill past the top. Horizontally the left check comes
     * first, so a too-wide watermark lines up with the left edge.
     */
    private fun PointF.correctWatermarkPosition(
        wmWidth: Float, wmHeight: Float, left: Float, top: Float,
        right: Float, bottom: Float, watermarkLayerClipOffsetX: Float,
        watermarkLayerClipOffsetY: Float
    ): PointF {
        val pointF = this
        var needUpdate = false
        TaggedLog.d("correct", "wmHeight = $wmHeight,bottom = $bottom,top = $top")
        if (wmHeight < bottom - top) {
            if (bottom < (pointF.y + wmHeight / 2)) {
                TaggedLog.d("ImageEditorWatermarkFragment", "bottom")
                pointF.y = bottom - wmHeight / 2f
                needUpdate = true
            } else if (top > (pointF.y - wmHeight / 2)) {
                TaggedLog.d("ImageEditorWatermarkFragment", "top")
                pointF.y = top + wmHeight / 2f
                needUpdate = true
            }
        } else {
            // 水印高度超图片高度
            if (bottom < (pointF.y + wmHeight / 2)) {
                TaggedLog.d("ImageEditorWatermarkFragment", "水印高度超图片高度 bottom")
                pointF.y = bottom - wmHeight / 2f
                needUpdate = true
            }
        }
        if (left > (pointF.x - wmWidth / 2)) {
            pointF.x = left + wmWidth / 2f
            needUpdate = true
        } else if (right < (pointF.x + wmWidth / 2)) {
            pointF.x = right - wmWidth / 2f
            needUpdate = true
        }
        // Writes the clamped result back in the saved offset form, so the stored value matches
        // what is displayed.
        if (needUpdate) {
            viewModel.watermarkPositions[pageUri] = PointF(
                pointF.x - (wmWidth / 2) - watermarkLayerClipOffsetX,
                pointF.y - (wmHeight / 2) - watermarkLayerClipOffsetY
            )
        }
        return pointF
    }

    override fun initListeners(bundle: Bundle?) {
        super.initListeners(bundle)
        // Captured once so the observer and click callback keep using this fragment's page.
        val currentPageUri = pageUri
        initEditView()
        // If the map has no LiveData for this page, no watermark is ever shown.
        viewModel.watermarkLiveDataMap[currentPageUri]?.observe(this) { watermark ->
            TaggedLog.i(
                "ImageEditorWatermarkFragment",
                "${arguments?.getString("key_tag")} addWatermarkLayer $currentPageUri"
            )
            watermark?.let {
                tryDisplayWatermark(it)
            }
        }
        watermarkEditView.setWatermarkEditViewCallback(object : WatermarkEditView.WatermarkEditViewCallback {
            override fun onWatermarkClick(watermarkLayer: WatermarkLayer) {
                // Clicking the watermark marks this page as the selected one in the shared view
                // model.
                viewModel.selectedPage.value = currentPageUri
            }
        })

        // Posted so the sizes are logged after layout has run.
        editView.post {
            try {
                TaggedLog.i("ImageEditorWatermarkFragment", "editView width = ${editView.width}, height = ${editView.height}")
            } catch (e: Exception) {
                TaggedLog.e("ImageEditorWatermarkFragment", e)
            }
        }
        watermarkEditView.post {
            try {
                TaggedLog.i("ImageEditorWatermarkFragment", "watermarkEditView width = ${watermarkEditView.width}, height = ${watermarkEditView.height}")
            } catch (e: Exception) {
                TaggedLog.e("ImageEditorWatermarkFragment", e)
            }
        }
    }

    override fun observeWatermarkState(toolbar: Toolbar?, addWatermarkView: View?) {
        // drawWatermark is passed straight through, and any removeWatermarkEvent emission clears
        // the layer.
        viewModel.drawWatermark.observe(this) { drawWatermark ->
            watermarkEditView.setDrawWatermark(drawWatermark)
        }
        viewModel.removeWatermarkEvent.observe(this) {
            watermarkEditView.removeWatermarkLayer()
        }
    }

    private fun tryDisplayWatermark(watermark: View) {
        // Before layout the size is zero; the watermark is then only logged and not shown by this
        // call.
        if (watermarkEditView.width == 0 || watermarkEditView.height == 0) {
            Log.e("displayWatermark", "width = ${watermarkEditView.width}, height = ${watermarkEditView.height}")
        } else {
            displayWatermark(watermark)
        }
    }
}
