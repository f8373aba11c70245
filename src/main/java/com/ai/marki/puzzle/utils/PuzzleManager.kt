package com.ai.marki.puzzle.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.drawToBitmap
import com.ai.marki.puzzle.bean.PuzzleEditState
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

/**
 * Lays photos out as a collage: the header view on top, the photos in a grid of layoutType columns
 * (1, 2 or 3; a single column keeps each photo's aspect ratio, more columns use square cells), the
 * footer view below, over the page background; written as a JPEG.
 */
class PuzzleManager private constructor() {

    /** The photos to compose: those that exist, at most 20; on low memory no more may be added. */
    fun chooseLoadPlan(layoutType: Int, imagePaths: List<String>, lowMemory: Boolean): PuzzleEditState =
        PuzzleEditState(imagePaths.filter { File(it).isFile }.take(MAX_PHOTOS), lowMemory)

    fun createAndSavePuzzle(
        layoutType: Int, imagePaths: List<String>, background: Drawable,
        header: View, footer: View, itemBackground: Drawable, fileName: String
    ) {
        val columns = if (layoutType in 1..3) layoutType else 1
        val width = if (header.width > 0) header.width else DEFAULT_WIDTH
        val cellWidth = (width - GAP * (columns + 1)) / columns
        val photos = imagePaths.map { decode(it, cellWidth) }
        // Each row is as high as its tallest cell: a photo's own height on one column, else square.
        val rowHeights = photos.chunked(columns).map { row ->
            if (columns == 1) row.maxOf { cellHeight(it, cellWidth) } else cellWidth
        }
        val headerBitmap = header.takeIf { it.isLaidOut && it.width > 0 && it.height > 0 }?.drawToBitmap()
        val footerBitmap = footer.takeIf { it.isLaidOut && it.width > 0 && it.height > 0 }?.drawToBitmap()
        val height = (headerBitmap?.height ?: 0) + rowHeights.sum() + GAP * (rowHeights.size + 1) +
            (footerBitmap?.height ?: 0)
        val result = Bitmap.createBitmap(width, max(height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        background.setBounds(0, 0, width, result.height)
        background.draw(canvas)
        var top = 0
        headerBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null); top = it.height }
        top += GAP
        photos.chunked(columns).forEachIndexed { rowIndex, row ->
            row.forEachIndexed { column, photo ->
                val left = GAP + column * (cellWidth + GAP)
                val cell = Rect(left, top, left + cellWidth, top + rowHeights[rowIndex])
                itemBackground.bounds = cell
                itemBackground.draw(canvas)
                photo?.let { canvas.drawBitmap(it, centerCrop(it, cell), cell, null) }
            }
            top += rowHeights[rowIndex] + GAP
        }
        footerBitmap?.let { canvas.drawBitmap(it, 0f, top.toFloat(), null) }
        FileOutputStream(fileName).use { result.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        photos.forEach { it?.recycle() }
        result.recycle()
    }

    /** Decodes at the power-of-two scale closest above the cell width. */
    private fun decode(path: String, targetWidth: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= targetWidth) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    private fun cellHeight(photo: Bitmap?, cellWidth: Int): Int =
        if (photo == null || photo.width == 0) cellWidth else cellWidth * photo.height / photo.width

    /** The middle part of the photo with the cell's aspect ratio. */
    private fun centerCrop(photo: Bitmap, cell: Rect): Rect {
        val scale = max(cell.width().toFloat() / photo.width, cell.height().toFloat() / photo.height)
        val w = (cell.width() / scale).toInt()
        val h = (cell.height() / scale).toInt()
        val left = (photo.width - w) / 2
        val top = (photo.height - h) / 2
        return Rect(left, top, left + w, top + h)
    }

    companion object {
        private const val MAX_PHOTOS = 20
        private const val DEFAULT_WIDTH = 1080
        private const val GAP = 24

        @JvmStatic
        val instance by lazy { PuzzleManager() }
    }
}
