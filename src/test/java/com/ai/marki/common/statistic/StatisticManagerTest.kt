/*
 * Runs the privacy-dialog flag through one cycle on a freshly initialised StatisticManager, then
 * registers a recording Statistic. Events reported through both Statistics.instance and
 * StatisticManager reach it. Only three overloads record anything, each as a string naming the
 * kind, the key and the arguments. The rest stay empty, so any other event reaching the recorder
 * leaves no trace.
 */
package com.ai.marki.common.statistic

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The privacy gate the start screen rests on (no statistics SDK, no identifiers until the privacy
// dialog was shown and agreed), and each event reaching the statistics back end under its key.
@RunWith(RobolectricTestRunner::class)
class StatisticManagerTest {

    @Test
    fun privacyDialogIsNeededUntilMarkedShownAndEventsKeepTheirKeys() {
        StatisticManager.init(RuntimeEnvironment.getApplication())
        // On a fresh Robolectric application nothing has been marked, so the dialog is still
        // needed.
        assertTrue(StatisticManager.needShowPrivacyDialog())
        StatisticManager.markPrivacyDialogShown()
        assertFalse(StatisticManager.needShowPrivacyDialog())

        val seen = mutableListOf<String>()
        // Each recording overload writes a distinct prefix, so the list shows both which overload
        // ran and with what, for example "click:10412:key1=2".
        StatisticManager.addStatistic(object : Statistic {
            override fun appRun() {}
            override fun onResume(activity: Activity) {}
            override fun onResume(pageId: String) {}
            override fun onPause(activity: Activity) {}
            override fun onPause(pageId: String) {}
            override fun report(eventId: String) {}
            override fun report(eventId: String, label: String) {}
            override fun report(eventId: String, label: String, propertyKey: String, propertyValue: String) {}
            override fun report(eventId: String, label: String, properties: Map<String, String>) {}
            override fun reportShow(key: String) { seen += "show:$key" }
            override fun reportShow(key: String, property: String, value: String) {}
            override fun reportShow(key: String, map: Map<String, String>) {}
            override fun reportClick(key: String) {}
            override fun reportClick(key: String, property: String, value: String) { seen += "click:$key:$property=$value" }
            override fun reportClick(key: String, map: Map<String, String>) {}
            override fun reportResult(key: String) {}
            override fun reportResult(key: String, property: String, value: String) {}
            override fun reportResult(key: String, map: Map<String, String>) { seen += "result:$key:$map" }
            override fun setUserAgreed(isUserAgreed: Boolean) {}
            override fun reportLogin() {}
        })
        // The event goes in through Statistics.instance yet reaches the recorder registered on
        // StatisticManager.
        Statistics.instance.reportShow("140836")
        StatisticManager.reportClick("10412", "key1", "2")
        // Named arguments select the map overload of reportResult; the map prints as {key1=1}.
        StatisticManager.reportResult(key = "90933", map = mapOf("key1" to "1"))
        // Exact equality checks order and count: each call reached its recorder once, in the order
        // made.
        assertEquals(listOf("show:140836", "click:10412:key1=2", "result:90933:{key1=1}"), seen)
    }
}
