package com.ai.marki.camera2

import android.content.Context
import android.net.ConnectivityManager
import com.ai.marki.camera2.db.VisitRecordDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.UserSession

// A customer visit cancelled while offline ends at once on the phone and is kept in the
// local visit store as "pending cancel", for the silent report to send when the network is back.
@RunWith(RobolectricTestRunner::class)
class VisitModeOfflineTest {

    @Test
    fun visitCancelledOfflineIsKeptForTheReport() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)

        val manager = VisitModeManager.getInstance()
        assertTrue(manager.startVisit())
        val visitId = manager.getVisitId()
        assertNotNull(visitId)
        assertFalse(manager.startVisit())

        val result = manager.cancelVisit()
        assertTrue(result.success)
        assertFalse(manager.isVisitOngoing())

        val pending = VisitRecordDao.getInstance().getPendingRecords(UserSession.getUid(), 0L)
        assertEquals(listOf(visitId), pending.map { it.visitId })
        assertEquals(VisitStatus.PENDING_CANCELED, pending.single().status)
    }
}
