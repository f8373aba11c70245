/*
 * Draws composition guide lines over its own area, either a centred cross or a rule-of-thirds
 * grid, chosen by an int line type. Callers set the type through changeLineType, which stores it
 * and schedules a redraw. onDraw then reads the stored type and the view's current width and
 * height, so the lines follow any resize.
 */
package com.ai.marki.camera2.biz.tools

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.ai.marki.setting.api.TakePicRefLineType
import com.dralavo.log.TaggedLog

/**
 * 相机辅助线
 */
class CameraAuxiliaryLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "CameraAuxiliaryLine"
    }

    private val mPaint = Paint()
    /**
     * Starts at NONE, so nothing is drawn until a CROSS or SUDOKU value arrives.
     */
    private var lineType = TakePicRefLineType.NONE.value

    init {
        //这里对Paint进行设置
        mPaint.color = Color.WHITE
        // Alpha 153 on the 0–255 scale keeps the white lines partly see-through, and the soft dark
        // shadow helps them stand out on bright areas.
        mPaint.alpha = 153
        mPaint.strokeWidth = getDp(1f)
        mPaint.setShadowLayer(2F, 0F, 0F, Color.argb(70, 0, 0, 0));
    }

    fun changeLineType(type: Int) {
        // Calls with the current value are ignored, so repeating a setting causes no extra redraw.
        if (lineType != type) {
            TaggedLog.error(TAG, "changeLineType takePicRefLineType $type")
            lineType = type
            postInvalidate()
        }
    }

    /**
     * dp转换为px
     * @param dp dp
     * @return Float
     */
    fun getDp(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            Resources.getSystem().displayMetrics
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // For a 1080 by 1920 view, CROSS draws lines at x 540 and y 960, and SUDOKU draws lines at
        // x 360 and 720 and y 640 and 1280. Any other type draws nothing.
        if (lineType == TakePicRefLineType.CROSS.value) {
            // 绘制竖线
            canvas?.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), mPaint)
            // 绘制横线
            canvas?.drawLine(0f, height / 2f, width.toFloat(), height / 2f, mPaint)
        } else if (lineType == TakePicRefLineType.SUDOKU.value) {
            // 绘制竖线
            canvas?.drawLine(width / 3f, 0f, width / 3f, height.toFloat(), mPaint)
            canvas?.drawLine(width * 2 / 3f, 0f, width * 2 / 3f, height.toFloat(), mPaint)
            // 绘制横线
            canvas?.drawLine(0f, height / 3f, width.toFloat(), height / 3f, mPaint)
            canvas?.drawLine(0f, height * 2 / 3f, width.toFloat(), height * 2 / 3f, mPaint)
        }
    }
}
