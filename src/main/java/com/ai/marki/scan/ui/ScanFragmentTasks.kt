package com.ai.marki.scan.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.scan.R
import com.ai.marki.scan.ScanNative
import com.ai.marki.scan.ScanResultItem
import com.ai.marki.scan.ScanView
import com.ai.marki.scan.VertexUtils
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MarkInfo
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.TrustLevel
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.common.SizeUtils
import kotlin.math.max

private const val TAG = "ScanFragmentTasks"

/**
 * Edge step: finds the document's corners in the scanned picture (native edge detection) and hands
 * them to the scan view. Without a usable quad the whole picture is taken as the document.
 */
internal suspend fun findVertexTask(fragment: ScanFragment) {
    val bitmap = fragment.scanBitmap ?: return
    val vertex = ScanNative.getBoundaryVertex(bitmap)
    TaggedLog.info(TAG, "findVertexTask vertex = ${vertex?.contentToString()}")
    withContext(Dispatchers.Main) {
        val scanView = fragment.view?.findViewById<ScanView>(R.id.scan_view) ?: return@withContext
        if (vertex == null || !scanView.setScanningVertex(vertex)) {
            val w = bitmap.width.toFloat()
            val h = bitmap.height.toFloat()
            scanView.setScanningVertex(floatArrayOf(0f, 0f, w, 0f, w, h, 0f, h))
        }
    }
}

/**
 * Crop step: straightens the quad [vertex] (original-picture coordinates) into a rectangle as large
 * as its longer opposite sides, sharpens it (native), and shows the result; the straightened
 * colour picture and the sharpened one are the two results the user can switch between.
 */
internal suspend fun startTransformTask(fragment: ScanFragment, vertex: FloatArray) {
    val source = fragment.scanBitmap ?: return
    val points = vertex.copyOf()
    VertexUtils.normalizeVertex(points)
    val width = max(VertexUtils.distance(points[0], points[1], points[2], points[3]),
        VertexUtils.distance(points[6], points[7], points[4], points[5])).toInt().coerceAtLeast(1)
    val height = max(VertexUtils.distance(points[0], points[1], points[6], points[7]),
        VertexUtils.distance(points[2], points[3], points[4], points[5])).toInt().coerceAtLeast(1)
    val straight = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val matrix = Matrix()
    matrix.setPolyToPoly(points, 0, floatArrayOf(0f, 0f, width.toFloat(), 0f, width.toFloat(), height.toFloat(), 0f, height.toFloat()), 0, 4)
    Canvas(straight).drawBitmap(source, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
    val sharpen = ScanNative.getProjectSharpenBitmap(straight) ?: straight
    TaggedLog.info(TAG, "startTransformTask result ${sharpen.width}x${sharpen.height}")
    withContext(Dispatchers.Main) {
        val scanView = fragment.view?.findViewById<ScanView>(R.id.scan_view) ?: return@withContext
        scanView.setResultSharpenBitmap(sharpen)
        fragment.initRecycleView(arrayListOf(
            ScanResultItem(fragment.getString(R.string.scan_result_sharpen), sharpen),
            ScanResultItem(fragment.getString(R.string.scan_result_original), straight)
        ))
    }
}

/**
 * Saves the result to the album, and posts it to the teams the user syncs to (when there are any)
 * as a moment named with [content].
 */
internal suspend fun postMomentTask(fragment: ScanFragment, bitmap: Bitmap, teamIds: List<Long>?, count: Int, content: String) {
    fragment.saveResultBitmapToDCIM(bitmap)
    val path = fragment.resultFile?.takeIf { it.exists() }?.absolutePath ?: return
    if (count <= 0 || teamIds.isNullOrEmpty()) return
    val builder = MomentRequest.Builder(teamIds)
    builder.addImage(path, TrustLevel.LEVEL_1, MarkInfo(name = content, time = System.currentTimeMillis()))
    val id = Axis.getService(TeamMomentService::class.java)?.postMoment(builder.build())
    TaggedLog.info(TAG, "postMomentTask path = $path, teams = $teamIds, moment = $id")
}

/** Space between the result thumbnails. */
internal fun ScanFragment.initRecycleViewDecoration(): RecyclerView.ItemDecoration {
    val space = SizeUtils.dp2px(12f)
    return object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) > 0) outRect.left = space
        }
    }
}
