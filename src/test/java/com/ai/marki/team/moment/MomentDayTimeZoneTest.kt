/*
 * Checks that the day page, opened for an epoch day, shows that day's date while the default zone
 * is Los Angeles, west of UTC. The page is started from a plain host activity and built from the
 * intent Robolectric recorded, and the date is read from the picker's text.
 */
package com.ai.marki.team.moment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ai.marki.team.R
import com.ai.marki.team.moment.detail.TeamDetailMomentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.util.RuntimeInfo
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TimeZone

// A rule of the team moments: a member's day page shows the date of the day it is opened on, also west of UTC (it showed the
// evening before's date there).
@RunWith(RobolectricTestRunner::class)
class MomentDayTimeZoneTest {

    /**
     * Captured when the test instance is made, before the test changes it, so restore can put the
     * JVM-wide default back for later tests.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restore() = TimeZone.setDefault(zone)

    @Test
    fun theDayPageShowsItsDateWestOfUtc() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        val day = 20_400
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TeamDetailMomentActivity.start(host, 1L, "Sun", day)
        val detail = Robolectric.buildActivity(TeamDetailMomentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val shown = detail.findViewById<View>(R.id.datePickerView).findViewById<TextView>(R.id.dateTv).text.toString()
        // The expected text comes from the epoch day alone, with no zone involved. A page that
        // read the day as UTC midnight in local time would show the day before.
        assertEquals(LocalDate.ofEpochDay(day.toLong()).format(DateTimeFormatter.ofPattern("dd/MM yyyy")), shown)
    }
}
