package com.ai.marki.imageeditor

import android.app.Application
import com.ai.marki.imageeditor.api.AddWaterMarkService
import com.dralavo.commonutil.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.athena.core.axis.Axis

// Job 23 rests on this: the daily free add-watermark quota, as the Flutter editor reads and spends
// it through AddWaterMarkService. With a free count of 2 from the server, each use counts down
// the remaining uses, and after two no free use is left.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddWaterMarkQuotaTest {

    @Test
    fun freeUsesCountDownToNone() {
        PreferenceUtil.initPreferences(RuntimeEnvironment.getApplication())
        // The count the last server answer stored (fetchDailyFreeCountFromServer).
        PreferenceUtil.putInt2("add_watermark_daily_free_count", 2)
        val service = Axis.getService(AddWaterMarkService::class.java)!!

        assertEquals(2, service.getRemainingCount())
        assertTrue(AddWaterMarkManager.canUseWatermark())
        assertEquals(1, service.incrementUsedCount())
        assertEquals(2, service.incrementUsedCount())
        assertEquals(0, service.getRemainingCount())
        assertFalse(AddWaterMarkManager.canUseWatermark())
    }
}
