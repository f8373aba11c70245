/*
 * Writes a 4 by 3 bitmap as PNG into covers/new under an empty temporary folder. A true result and
 * a non-empty file show that saveBitmap creates missing parent folders. The same bitmap, once
 * recycled, makes saveBitmap return false.
 */
package com.dralavo.commonutil.util

import android.graphics.Bitmap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

// Saving rendered covers and screenshots (team channels, start screen, ad screenshot).
@RunWith(RobolectricTestRunner::class)
class BitmapUtilTest {

    /**
     * The rule creates a fresh folder for each test and deletes it afterwards.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun savesIntoMissingFolderAndRefusesRecycledBitmap() {
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        val target = File(tmp.root, "covers/new/cover.png")
        assertTrue(BitmapUtil.saveBitmap(bitmap, target.path, 100, Bitmap.CompressFormat.PNG))
        assertTrue(target.length() > 0)

        bitmap.recycle()
        assertFalse(BitmapUtil.saveBitmap(bitmap, File(tmp.root, "other.png").path, 100, Bitmap.CompressFormat.PNG))
    }
}
