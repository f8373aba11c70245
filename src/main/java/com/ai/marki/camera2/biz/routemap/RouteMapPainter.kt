/*
 * Draws a white statistics card onto a route-map canvas, showing the place count, distance and
 * photo count in three columns, plus red warnings for any value over its limit. drawRouteMap
 * stores the canvas and size, then drawSummary moves to the card origin and draws the background,
 * the dividers and the item row in that order. Every coordinate is a design-unit value that
 * scaleToScreen converts using the stored canvas width. Each helper wraps its moves in
 * save/restore, so offsets only add up inside one helper.
 */
package com.ai.marki.camera2.biz.routemap

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import app.capture.DistanceHelper
import app.capture.ScreenshotInfo

/**
 * 在路线图上绘制地点数、距离、照片数的统计卡片
 */
class RouteMapPainter {
    /**
     * Set by drawRouteMap; while it is null, every helper's ?. calls draw nothing.
     */
    private var canvas: Canvas? = null
    /**
     * One Paint is shared by all helpers, and each sets the color, text size or shadow it needs
     * before drawing, because earlier helpers leave their own settings behind.
     */
    private val paint = Paint()
    /**
     * Design width that scaleToScreen divides by; all companion constants are in these units.
     */
    private val designSize: Size = RouteMapManager.getDesignSize()
    init {
        paint.isAntiAlias = true
    }

    // 根据Size绘制画布
    var size = Size(0, 0)

    /**
     * Offsets and sizes in design units, relative to the card origin or the current column.
     */
    companion object {
        // 背景区域距左侧边距
        const val BACKGROUND_MARGIN_LEFT = 12f

        // 背景区域距顶部边距
        const val BACKGROUND_MARGIN_TOP = 13f

        // 地点数位置
        const val PLACE_ITEM_MARGIN_LEFT = 10f

        // 公里数位置
        const val DISTANCE_ITEM_MARGIN_LEFT = 112f

        // 照片数位置
        const val PHOTO_ITEM_MARGIN_LEFT = 224f

        // 照片数显示位置
        const val PHOTO_VALUE_MARGIN_LEFT = 6f

        // 项目字体大小
        const val ITEM_FONT_SIZE = 10f

        // 分割符左侧的距离
        const val VERTICAL_MARGIN_LEFT = 111.5f

        // 分隔符距离顶部的距离
        const val VERTICAL_MARGIN_TOP = 18f

        const val VERTICAL_HEIGHT = 10f
        const val VERTICAL_WIDTH = 2f
    }

    /**
     * A null screenshotInfo leaves the canvas untouched; size must be assigned before drawSummary
     * because scaleToScreen reads it.
     */
    fun drawRouteMap(canvas: Canvas, size: Size, screenshotInfo: ScreenshotInfo?) {
        if (screenshotInfo == null) {
            return
        }
        val latLngList = screenshotInfo.latLngList
        this.size = size
        this.canvas = canvas

        // The place count is the length of latLngList, and the photo count comes from
        // orgCapturePointCount.
        drawSummary(latLngList.size, screenshotInfo.distance, screenshotInfo.orgCapturePointCount)
    }

    private fun drawSummary(numberOfPlaces: Int, distance: Double, numberOfPhotos: Int) {
        canvas?.save()
        canvas?.translate(scaleToScreen(BACKGROUND_MARGIN_LEFT), scaleToScreen(BACKGROUND_MARGIN_TOP))
        // The card height comes from DistanceHelper in design units. The background is drawn first
        // so that the dividers and text sit on top of it.
        drawBackground(scaleToScreen(DistanceHelper.chooseIconSize(numberOfPlaces, distance, numberOfPhotos)))
        drawDividers()
        drawItems(numberOfPlaces, distance, numberOfPhotos)
        canvas?.restore()
    }

    private fun drawDistance(value: Double) {
        canvas?.save()
        // The column starts 112 design units from the card's left edge, and drawInfoItem then
        // centres the text inside that column.
        canvas?.translate(scaleToScreen(DISTANCE_ITEM_MARGIN_LEFT), 0F)
        drawInfoItem("距离", formatDistance(value))
        canvas?.restore()
    }

    private fun drawDistanceLimit() {
        canvas?.save()
        // Each warning line is 37 units below the card top, not the item row, because drawItems
        // restores its row offset before it draws the warnings.
        canvas?.translate(scaleToScreen(DISTANCE_ITEM_MARGIN_LEFT + 6f), scaleToScreen(37f))
        drawLabel("公里数已超过最大数量", "#FF371C", scaleToScreen(ITEM_FONT_SIZE))
        canvas?.restore()
    }

    /**
     * Draw the two vertical divider lines to separate the 3 stats
     */
    private fun drawDividers() {
        canvas?.save()
        val marginLeft = VERTICAL_MARGIN_LEFT
        // toInt truncates, so the divider's pixel size can be slightly smaller than the scaled
        // design size.
        val rect = Rect(0, 0, scaleToScreen(VERTICAL_WIDTH).toInt(), scaleToScreen(VERTICAL_HEIGHT).toInt())
        canvas?.translate(0F, scaleToScreen(VERTICAL_MARGIN_TOP))
        paint.color = Color.parseColor("#E9ECF3")
        paint.strokeWidth = scaleToScreen(1f)
        // drawBackground left a shadow on the shared paint, and this removes it so the dividers
        // are drawn without one.
        paint.clearShadowLayer()
        // The moves add up: the first divider lands at 111.5 and the second at 223 design units,
        // between the three columns.
        for (i in 0..1) {
            canvas?.translate(scaleToScreen(marginLeft), 0F)
            canvas?.drawRect(rect, paint)
        }
        canvas?.restore()
    }

    private fun drawPhotoCount(value: Int) {
        canvas?.save()
        canvas?.translate(scaleToScreen(PHOTO_ITEM_MARGIN_LEFT), 0F)
        drawInfoItem("照片数", formatPhotoCount(value))
        canvas?.restore()
    }

    private fun drawPhotoLimit() {
        canvas?.save()
        canvas?.translate(scaleToScreen(PHOTO_ITEM_MARGIN_LEFT + PHOTO_VALUE_MARGIN_LEFT), scaleToScreen(37f))
        drawLabel("照片数已超过最大数量", "#FF371C", scaleToScreen(ITEM_FONT_SIZE))
        canvas?.restore()
    }

    private fun drawPlaceCount(value: Int) {
        canvas?.save()
        // The place column starts at x = 0, so this needs no translate, and the save/restore only
        // undoes the centring done by drawInfoItem.
        drawInfoItem("地点数", formatPlaceCount(value))
        canvas?.restore()
    }

    private fun drawPlaceLimit() {
        canvas?.save()
        canvas?.translate(scaleToScreen(PLACE_ITEM_MARGIN_LEFT), scaleToScreen(37f))
        drawLabel("地点数已超过最大数量", "#FF371C", scaleToScreen(ITEM_FONT_SIZE))
        canvas?.restore()
    }

    private fun drawAllLimitReached() {
        canvas?.save()
        canvas?.translate(scaleToScreen(43f), scaleToScreen(38f))
        drawLabel("地点数、公里数、照片数已超过最大数量，无法继续记录", "#FF371C", scaleToScreen(ITEM_FONT_SIZE))
        canvas?.restore()
    }

    private fun formatPlaceCount(value: Int): String {
        // Once the limit is exceeded the number is capped at the display text 9999, whatever the
        // real value.
        return if (DistanceHelper.isPlaceCountExceeded(value)) "9999个" else "${value}个"
    }

    private fun formatDistance(value: Double): String {
        return if (DistanceHelper.isDistanceExceeded(value)) {
            "9999公里"
        } else {
            // The value is treated as metres. For example, 2500 becomes "2公里" because toInt
            // truncates, and exactly 1000 takes the other branch.
            if (value > 1000) {
                "${(value / 1000).toInt()}公里"
            } else {
                // The value is truncated to tenths of a kilometre. For example, 850 gives dm = 8
                // and shows "0.8公里", 1000 shows "1.0公里", and anything under 100 shows "0公里".
                val dm = (value / 100).toInt()
                if (dm > 0) {
                    "${dm / 10.0}公里"
                } else {
                    "0公里"
                }
            }
        }
    }

    private fun formatPhotoCount(value: Int): String {
        return if (DistanceHelper.isPhotoCountExceeded(value)) "9999张" else "${value}张"
    }

    /**
     * Translate the values according to extra height needed, and draw all the elements
     */
    private fun drawItems(numberOfPlaces: Int, distance: Double, numberOfPhotos: Int) {
        canvas?.save()
        // This pushes the value row 13 design units down inside the card.
        var extraOffsetY = 13f
        canvas?.translate(0F, scaleToScreen(extraOffsetY))
        drawPlaceCount(numberOfPlaces)
        drawDistance(distance)
        drawPhotoCount(numberOfPhotos)
        // The restore happens before the warnings, so their y offsets are measured from the card
        // top.
        canvas?.restore()
        when {
            // Only when all three limits are exceeded does one combined message replace the
            // separate warnings. If, say, only the distance is exceeded, just drawDistanceLimit
            // runs, at x = 118 and y = 37.
            DistanceHelper.isPlaceCountExceeded(numberOfPlaces) && DistanceHelper.isDistanceExceeded(distance) && DistanceHelper.isPhotoCountExceeded(numberOfPhotos) -> {
                drawAllLimitReached()
            }

            // 上面的条件最强制，下面的弱化一级
            else -> {
                if (DistanceHelper.isPlaceCountExceeded(numberOfPlaces)) {
                    drawPlaceLimit()
                }
                if (DistanceHelper.isDistanceExceeded(distance)) {
                    drawDistanceLimit()
                }
                if (DistanceHelper.isPhotoCountExceeded(numberOfPhotos)) {
                    drawPhotoLimit()
                }
            }
        }
    }

    private fun drawBackground(height: Float) {
        paint.color = Color.WHITE
        val cornerRadius = scaleToScreen(6f)
        // The shadow blur of 10 is in raw pixels and is not scaled by canvas width.
        paint.setShadowLayer(10F, 0F, 0F, Color.parseColor("#26535A71"))
        // The card is 336 design units wide, the sum of three 112-unit columns.
        canvas?.drawRoundRect(RectF(0F, 0F, scaleToScreen(336f), height), cornerRadius, cornerRadius, paint)
    }

    /**
     * 绘制一项标题和内容，在112宽的区域内水平居中
     *
     * @see drawLabel
     */
    private fun drawInfoItem(title: String, content: String) {
        // The title and value share this size, so both widths below are measured with the same
        // font size.
        val valueSize = scaleToScreen(14f)
        val textWidth = measureText(title, valueSize)
        val marginLeft = scaleToScreen(4f)
        val contentTextWidth = measureText(content, valueSize)
        val contentWidth = textWidth + marginLeft + contentTextWidth
        val maxWidth = scaleToScreen(112f)

        // The moves here are not saved; the caller's save/restore undoes them. The whole title + 4
        // + value group is centred in the 112-unit column.
        canvas?.translate((maxWidth - contentWidth) / 2F, 0F)

        // Draw the label
        drawLabel(title, "#ADB0B7", valueSize)

        // Draw the value
        canvas?.translate((textWidth + marginLeft), 0F)

        // Before this line the canvas has been moved past the title width plus the 4-unit gap.
        drawLabel(content, "#232325", valueSize)
    }

    /**
     * 画文字内容
     */
    private fun drawLabel(content: String, color: String, size: Float) {
        paint.color = Color.parseColor(color)
        paint.textSize = size
        // Using -fontMetrics.top as the baseline puts the top of the text at the current origin;
        // it is read after textSize is set, so it matches this font size.
        canvas?.drawText(content, /* start */0F, /* baseLine */-paint.fontMetrics.top, paint)
    }

    private fun measureText(content: String, textSize: Float): Float {
        // This changes textSize on the shared paint as a side effect, and drawLabel sets it again
        // before drawing.
        paint.textSize = textSize
        return paint.measureText(content)
    }

    /**
     * 把设计尺寸下的数值按画布宽度缩放为实际像素
     */
    private fun scaleToScreen(value: Float): Float {
        // Converts design units to pixels by the ratio of canvas width to design width; if the
        // canvas is twice the design width, 12 becomes 24. It returns 0 while size is still
        // Size(0, 0).
        return value * this.size.width / designSize.width
    }
}
