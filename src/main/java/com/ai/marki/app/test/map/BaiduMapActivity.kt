/*
 * Test screen for the map features of Camera2Service. Its buttons attach or detach a map in the
 * container using three fixed capture points, or request ten map screenshots. The screenshot ids
 * are then rendered one at a time on an IO coroutine. Each render merges a bundled drawable with
 * that screenshot, saves it as a JPEG in the cache directory and shows it on the main thread.
 */
package com.ai.marki.app.test.map

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.capture.CapturePoint
import com.ai.marki.R
import com.ai.marki.camera2.api.Camera2Service
import com.dralavo.log.TaggedLog
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

class BaiduMapActivity : AppCompatActivity() {

  companion object {
    private const val TAG = "BaiduMapActivity"
  }

  /**
   * Tied to the activity's lifetime and cancelled in onDestroy.
   */
  private val renderScope = CoroutineScope(Dispatchers.IO)

  /**
   * Builds a new list on each call, stamped with the current time, always with the same three
   * coordinates.
   */
  private fun getMarkers(): List<CapturePoint> = arrayListOf(
      CapturePoint(System.currentTimeMillis(), 23.312132, 115.767712, ""),
      CapturePoint(System.currentTimeMillis(), 23.088916, 116.201774, ""),
      CapturePoint(System.currentTimeMillis(), 23.293014, 116.581218, ""),
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.app_test_baidu_map)

    findViewById<Button?>(R.id.attach)?.setOnClickListener {
      Axis.getService(Camera2Service::class.java)?.routeMapAttach(
          findViewById<FrameLayout>(R.id.container),
          getMarkers()
      )
    }
    findViewById<Button?>(R.id.detach)?.setOnClickListener {
      Axis.getService(Camera2Service::class.java)?.routeMapDetach(
          findViewById<FrameLayout>(R.id.container)
      )
    }
    findViewById<Button?>(R.id.screenshot)?.setOnClickListener {
      val idList = arrayListOf<Long>()
      // The ids are collected on the main thread before the coroutine starts. If the service is
      // missing, idList stays empty and nothing is rendered.
      for (i in 0 until 10) {
        Axis.getService(Camera2Service::class.java)?.let {
          idList.add(it.routeMapScreenshot(getMarkers()))
        }
      }

      renderScope.launch {
        idList.forEach {
          // Checks for cancellation between ids, so no new render starts after onDestroy.
          ensureActive()
          render(it)
        }
      }
    }
  }

  override fun onDestroy() {
    renderScope.cancel()
    super.onDestroy()
  }

  private suspend fun render(id: Long) {
    TaggedLog.info(TAG, "添加截屏任务 id=$id")

    // Decoded again on the IO thread for every id.
    val anyBitmap = BitmapFactory.decodeResource(resources, R.drawable.app_launch_bg_complete)
    val resultBitmap = Axis.getService(Camera2Service::class.java)?.routeMapMergeBitmap(
        anyBitmap,
        id,
        getMarkers()
    )

    // Null either when the service is unavailable or when the merge returns nothing.
    if (resultBitmap == null) {
      TaggedLog.error(TAG, "resultBitmap 为空 id=$id")
    } else {
      TaggedLog.info(TAG, "完成 id=$id")

      // 保存图片
      File(
          this.cacheDir,
          "screenshot-${System.currentTimeMillis()}.jpg"
      ).run {
        createNewFile()

        FileOutputStream(this).use { fos ->
          resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
        }
      }

      // 显示图片
      withContext(Dispatchers.Main) {
        findViewById<ImageView?>(R.id.snapshot_image)?.setImageBitmap(resultBitmap)
      }
    }
  }
}
