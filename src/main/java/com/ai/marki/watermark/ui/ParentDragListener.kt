/*
 * Forwards drag touches from a watermark grid to the parent fragment. On the ALL label, touches
 * always go to the parent. On any other label, they go only to an OfficialWatermarkLabelFragment
 * parent whose isDragBlocked() is false; otherwise the methods return false. The casts hold
 * because OfficialWatermarkFragment creates this only when the parent is a DragRecycleListener.
 */
package com.ai.marki.watermark.ui

import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.ai.marki.watermark.core.bean.WatermarkLabel
import com.ai.marki.watermark.widget.DragRecycleListener

internal class ParentDragListener(
    private val parentFragment: Fragment,
    private val officialFragment: OfficialWatermarkFragment
) : DragRecycleListener {
    override fun onTouch(event: MotionEvent?, speed: Float): Boolean {
        // 非"全部"标签时，仅在标签页未拦截拖动时交给父 Fragment 处理
        if (officialFragment.label != WatermarkLabel.ALL.value) {
            return if (parentFragment is OfficialWatermarkLabelFragment && !parentFragment.isDragBlocked()) {
                (parentFragment as DragRecycleListener).onTouch(event, speed)
            } else {
                false
            }
        }
        // On the ALL label, touches are forwarded without the drag-block check.
        return (parentFragment as DragRecycleListener).onTouch(event, speed)
    }

    override fun onUp(event: MotionEvent?): Boolean {
        // 非"全部"标签时，仅在标签页未拦截拖动时交给父 Fragment 处理
        if (officialFragment.label != WatermarkLabel.ALL.value) {
            return if (parentFragment is OfficialWatermarkLabelFragment && !parentFragment.isDragBlocked()) {
                (parentFragment as DragRecycleListener).onUp(event)
            } else {
                false
            }
        }
        return (parentFragment as DragRecycleListener).onUp(event)
    }
}
