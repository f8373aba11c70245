package com.ai.marki.common.util

import android.os.SystemClock
import com.ai.marki.common.R
import com.dralavo.commonutil.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

// NtpClient's time (the watermark's trusted time): a synced network time runs on with the elapsed
// clock from the sync point, survives a restart of the app, and is dropped once the device clock
// was changed (or the device rebooted).
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // not the app's start-up, which writes the time record in the background
class TimeSyncCacheTest {

    @Test
    fun networkTimeFollowsElapsedClockAndIsDroppedAfterClockChange() {
        PreferenceUtil.initPreferences(RuntimeEnvironment.getApplication())
        val synced = 1_700_000_000_000L
        TimeSyncCache().saveTime(synced, SystemClock.elapsedRealtime())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))

        val reloaded = TimeSyncCache().apply { resetIfStale() }
        assertEquals(synced + 3000, reloaded.currentNetworkTime())

        // the saved boot instant is a minute off the wall clock's: the user set the clock
        val moved = TimeInfoRecord(synced, SystemClock.elapsedRealtime(), reloaded.deviceBootTime - 60_000)
        PreferenceUtil.putString(R.string.common_sp_time_info, ObjectConvertUtils.toJson(moved))
        assertNull(TimeSyncCache().apply { resetIfStale() }.currentNetworkTime())
    }
}
