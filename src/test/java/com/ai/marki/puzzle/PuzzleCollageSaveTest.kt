/*
 * Draws a solid red and a solid blue 300x300 JPEG in the cache, opens the editor through start()
 * on a host activity and builds the started intent into a real PuzzleEditActivity. After the list
 * fills, it clicks save and waits on the view model's result-path LiveData. It then decodes the
 * saved file and looks for a row showing both colours. NATIVE graphics mode gives bitmaps real
 * pixels, which the compress, decode and getPixel steps need.
 */
package com.ai.marki.puzzle

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.puzzle.viewmodel.PuzzleEditViewModel
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tv.athena.util.RuntimeInfo

// Two photos become a collage saved as an image. The collage editor, opened by its own
// start(), lays the two photos side by side (type 2: two columns) and saving writes one JPEG that
// holds both, copied into the album.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleCollageSaveTest {

    private fun photo(name: String, color: Int): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // Quality 100 keeps the colours close to pure, so the thresholds in isRed and isBlue hold
        // after JPEG rounding.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.path
    }

    /**
     * The main looper is idled before each check, so posted work has a chance to run; after 30 s
     * the label names what never happened.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The wide thresholds tolerate JPEG colour drift while still telling the red photo from the
     * blue one.
     */
    private fun isRed(c: Int) = Color.red(c) > 200 && Color.blue(c) < 60
    private fun isBlue(c: Int) = Color.blue(c) > 200 && Color.red(c) < 60

    @Test
    fun twoPhotosAreSavedAsOneCollage() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PuzzleEditActivity.start(host, 2, arrayListOf(photo("red.jpg", Color.RED), photo("blue.jpg", Color.BLUE)))
        val editor = Robolectric.buildActivity(PuzzleEditActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val list = editor.findViewById<RecyclerView>(R.id.picRecyclerView)
        waitFor("the two photos in the editor") { (list.adapter?.itemCount ?: 0) >= 2 + 2 }

        editor.findViewById<View>(R.id.downloadBtn).performClick()
        // The view model comes from the editor's own ViewModelStore under the default key, so its
        // LiveData is the one the editor's save path fills.
        val result = ViewModelProvider(editor)[PuzzleEditViewModel::class.java].getResultPathLiveData()
        waitFor("the saved collage") { result.value != null }

        val saved = File(result.value!!)
        assertTrue("not saved: ${result.value}", saved.isFile && saved.name.startsWith("Puzzle_"))
        val collage = BitmapFactory.decodeFile(saved.path)
        // Somewhere a row shows the red photo on the left half and the blue one on the right half.
        val sideBySide = (0 until collage.height).any { y ->
            isRed(collage.getPixel(collage.width / 4, y)) && isBlue(collage.getPixel(collage.width * 3 / 4, y))
        }
        assertTrue("the photos are not side by side in the collage", sideBySide)
    }
}
