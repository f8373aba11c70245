/*
 * Copies a bitmap and paints a list of shape parts over the copy. applyDrawOptions makes a new
 * bitmap with the receiver's size and config, then draws the receiver onto it. It then hands each
 * part in option.parts to the helper for that part's type, which draws it with the part's own
 * paint. drawPath first builds a Path from move, line, arc and Bézier segments.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import draw.AltitudeData
import draw.ArcSegment
import draw.BatchReportResult
import draw.BezierSegment
import draw.LineToSegment
import draw.MoveToSegment
import draw.OvalData
import draw.PointsData
import draw.PreviewFrame
import draw.RectData

object BitmapPainter {
  fun Bitmap.applyDrawOptions(
    option: AltitudeData
  ): Bitmap {
    // All drawing goes to this new bitmap, and the receiver is only read; drawing it at 0,0 puts
    // the original image under every shape.
    val mutableBitmap =
      Bitmap.createBitmap(width, height, config)
    val canvas = Canvas(mutableBitmap)
    canvas.drawBitmap(this, 0f, 0f, null)
    val parts = option.parts

    // Parts are painted in list order, so later ones cover earlier ones; a part of any type not
    // checked here is skipped.
    for (drawPart in parts) {
      if (drawPart is BatchReportResult) {
        drawLine(canvas, drawPart)
      } else if (drawPart is RectData) {
        drawRect(canvas, drawPart)
      } else if (drawPart is OvalData) {
        drawOval(canvas, drawPart)
      } else if (drawPart is PointsData) {
        drawPoints(canvas, drawPart)
      } else if (drawPart is PreviewFrame) {
        drawPath(canvas, drawPart)
      }
    }

    return mutableBitmap
  }

  fun drawRect(canvas: Canvas, drawPart: RectData) {
    val paint = drawPart.paint
    val rect = drawPart.rect
    canvas.drawRect(rect, paint)
  }

  fun drawOval(canvas: Canvas, drawPart: OvalData) {
    val paint = drawPart.paint
    val rect = RectF(drawPart.rect)
    canvas.drawOval(rect, paint)
  }

  fun drawLine(canvas: Canvas, drawPart: BatchReportResult) {
    val paint = drawPart.paint
    val from = drawPart.startPoint
    val to = drawPart.endPoint
    canvas.drawLine(from.x.toFloat(), from.y.toFloat(), to.x.toFloat(), to.y.toFloat(), paint)
  }

  fun drawPoints(canvas: Canvas, drawPart: PointsData) {
    val points = drawPart.points
    val paint = drawPart.paint
    // Each point gets its own draw call, so an empty list draws nothing.
    for (point in points) {
      canvas.drawPoint(point.x.toFloat(), point.y.toFloat(), paint)
    }
  }

  fun drawPath(canvas: Canvas, drawPart: PreviewFrame) {
    val path = Path()
    val close = drawPart.isClosed
    for (curve in drawPart.segments) {
      if (curve is MoveToSegment) {
        path.moveTo(curve.point.x.toFloat(), curve.point.y.toFloat())
      } else if (curve is LineToSegment) {
        path.lineTo(curve.point.x.toFloat(), curve.point.y.toFloat())
      } else if (curve is ArcSegment) {
        // With forceMoveTo true the arc starts a new contour; otherwise a line joins the current
        // point to the arc's start.
        path.arcTo(
          RectF(curve.rect),
          curve.startAngle.toFloat(),
          curve.sweepAngle.toFloat(),
          curve.forceMoveTo
        )
      } else if (curve is BezierSegment) {
        // order 2 is a quadratic curve, order 3 a cubic one
        if (curve.order == 2) {
          path.quadTo(
            curve.controlPoint1.x.toFloat(), curve.controlPoint1.y.toFloat(),
            curve.endPoint.x.toFloat(), curve.endPoint.y.toFloat()
          )
        } else if (curve.order == 3) {
          // Order 3 requires controlPoint2, and the !! throws if it is null; a Bézier segment of
          // any order other than 2 or 3 adds nothing to the path.
          path.cubicTo(
            curve.controlPoint1.x.toFloat(), curve.controlPoint1.y.toFloat(), curve.controlPoint2!!
              .x.toFloat(), curve.controlPoint2!!.y.toFloat(),
            curve.endPoint.x.toFloat(), curve.endPoint.y.toFloat()
          )
        }
      }
    }
    // Closing joins the last point back to the contour's start before the path is painted.
    if (close) {
      path.close()
    }
    canvas.drawPath(path, drawPart.paint)
  }
}
