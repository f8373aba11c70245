/*
 * Launches whichever activity the manifest registers for the launcher intent, with preferences and
 * statistics set up first. After running 6 seconds of scheduled main-looper work, it clicks the
 * right button of the latest dialog. It then polls scene 1 for up to 15 s until a cell is set, and
 * checks that this is the default cell with its package present.
 */
package com.ai.marki.watermark

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.commonutil.util.PreferenceUtil
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tv.athena.core.axis.Axis
import com.ai.marki.common.R as CommonR

// A first start (a fresh install, the launcher intent, the privacy terms agreed) has the built-in watermark: the
// camera's default template, whose package ships in the app's assets.
@RunWith(RobolectricTestRunner::class)
class WatermarkFirstStartTest {

    @Test
    fun aFirstStartHasTheBuiltInWatermark() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails unless exactly one activity answers the launcher intent.
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        // The activity class is known only by name at runtime, so it is loaded by reflection and
        // cast.
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup()
        // Advances the main looper by 6 s so that delayed startup steps, including the dialog,
        // have run.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        // The dialog's right button is the one that agrees to the terms.
        ShadowDialog.getLatestDialog().findViewById<TextView>(CommonR.id.rightBtn).performClick()

        val service = Axis.getService(WatermarkService::class.java)!!
        val end = System.currentTimeMillis() + 15_000
        // Polls up to 15 s while scene 1 still has no watermark.
        while (service.getScene(1).getWatermarkCell().isNone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val cell = service.getScene(1).getWatermarkCell()
        // The watermark taken is the one createDefaultCell describes, and its package directory
        // exists on disk.
        assertEquals(WatermarkManager.createDefaultCell().key, cell.key)
        assertTrue(PackageDownloader.getPackageFile(cell.packageUrl)!!.exists())
        // Destroys the launched activity so it does not outlive the test.
        screen.pause().stop().destroy()
    }
}
