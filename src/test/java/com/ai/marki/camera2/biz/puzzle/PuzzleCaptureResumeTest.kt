package com.ai.marki.camera2.biz.puzzle

import android.graphics.Bitmap
import android.os.Looper
import com.ai.marki.camera2.bean.PuzzleCaptureCacheResult
import com.ai.marki.camera2.biz.capture.CaptureImageResult
import com.ai.marki.camera2.biz.capture.TakePictureResult
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.common.util.GsonUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A puzzle capture in progress survives the screen going away: every shot is written to
// the puzzle cache, a new puzzle screen gets the shots back (file and size) from it, and undoing
// the last shot rewrites the cache.
@RunWith(RobolectricTestRunner::class)
class PuzzleCaptureResumeTest {

    private fun shot(name: String, width: Int, height: Int): TakePictureResult {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        return TakePictureResult(CaptureImageResult(0, file, bitmap), null, CameraEffect.defaultEffect)
    }

    private fun awaitCache(vm: PuzzleCaptureViewModel, shots: Int): String {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            // The app rewrites the cache on a background thread, so a read during a rewrite can give the old text's
            // start and the new text's end: only a cache that parses whole counts.
            val cache = vm.getPuzzleCaptureCache()
            if (cache?.let { GsonUtils.fromJson(it, PuzzleCaptureCacheResult::class.java) }?.cacheList?.size == shots) return cache!!
            Thread.sleep(20)
        }
        throw AssertionError("the puzzle cache never held $shots shots: ${vm.getPuzzleCaptureCache()}")
    }

    @Test
    fun shotsComeBackFromTheCacheAndUndoRewritesIt() {
        val vm = PuzzleCaptureViewModel()
        vm.savePuzzleCaptureCache(null)
        val first = shot("p1.jpg", 40, 30)
        val second = shot("p2.jpg", 20, 10)
        vm.addCapturePicture(first, null)
        awaitCache(vm, 1)
        vm.addCapturePicture(second, null)
        val cache = awaitCache(vm, 2)

        val resumed = PuzzleCaptureViewModel()
        resumed.restoreCache(cache)
        shadowOf(Looper.getMainLooper()).idle()
        val back = resumed.pictureListLiveData.value!!
        assertEquals(listOf(first.imageResult.saveFile, second.imageResult.saveFile), back.map { it.imageResult.saveFile })
        assertEquals(listOf(40, 20), back.map { it.imageResult.rawWidth })
        assertEquals(listOf(30, 10), back.map { it.imageResult.rawHeight })
        assertTrue(back.all { it.imageResult.isPuzzleDiskCache })

        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.revokeLastPicture())
        awaitCache(vm, 1)
        assertTrue(vm.revokeLastPicture())
        assertEquals(null, vm.getPuzzleCaptureCache())
    }
}
