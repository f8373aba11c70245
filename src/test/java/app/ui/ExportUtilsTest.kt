package app.ui

import android.graphics.Bitmap
import com.dralavo.commonutil.util.AppCacheFileUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.util.RuntimeInfo
import java.io.File

// An edited picture goes to the album through the album service's copy; the temporary JPEG is removed once the copy is on disk.
@RunWith(RobolectricTestRunner::class)
class ExportUtilsTest {

    @Test
    fun bitmapLandsInTheAlbum() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app

        val uri = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).saveBitmapToAlbum(app)!!

        val saved = File(uri.path!!)
        assertTrue(saved.name.startsWith("Marki_Edit_") && saved.length() > 0)
        assertEquals(emptyList<String>(), AppCacheFileUtil.getCacheDir("temp")!!.list()!!.filter { it.endsWith(".jpg") })
    }
}
