package com.ai.marki.camera2

import backend.BackendServer
import com.ai.marki.camera2.db.VisitRecordDao
import com.ai.marki.camera2.repository.CustomerVisitRepository
import com.ai.marki.camera2.repository.VisitServiceApi
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.protobuf.EModTeamInfoType
import com.ai.marki.protobuf.ModTeamInfoReq
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.api.TeamFlutterService
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.UserSession
import tv.athena.core.axis.Axis

// Once a team's admin has turned its visitor mode on and its member syncs his photos to it, the team is in his
// visitor-mode list and the camera's visit switch is on; a visit of that team checks out (its customer and remark are
// recorded) and another is cancelled; when the mode is turned off the list is empty and the switch off.
@RunWith(RobolectricTestRunner::class)
class VisitCheckOutTest {

    private fun visits(teamId: Long) = OkHttpClient().newCall(
        Request.Builder().url(BackendServer.shared() + "backend/visits?teamId=$teamId")
            .post("{}".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()).getJSONArray("list") }

    @After
    fun signOut() = UserSession.logout()

    @Test
    fun aVisitChecksOutAndAnotherIsCancelled() = runBlocking {
        DartUi.signIn("13955000007")
        val teamId = DartUi.createTeam("门店巡访")
        val teams = NetCenter.getRetrofit(ProtocolType.PB).create(VisitServiceApi::class.java)
        val visitorMode = ModTeamInfoReq.newBuilder().setTId(UserSession.getUserId()).setLTeamId(teamId)
            .setIType(EModTeamInfoType.EMIT_VISITOR_MOD.number).setSName("门店巡访").setPermission(1).build()
        assertEquals(0, teams.modTeamInfo(visitorMode).iRet)
        // The member syncs his photos to the team; the app's team list then says so.
        val teamService = Axis.getService(TeamMainService::class.java)!!
        assertEquals(0, teamService.setUserTeamSync(-1, true, listOf(teamId)).blockingFirst().code)
        assertTrue(teamService.getTeamListObservable(false).blockingFirst().single { it.lTeamId == teamId }.syncMoment)
        val listed = CustomerVisitRepository.getMomSyncAndVisitorModeTeamListAll().teamListList.single()
        assertEquals(teamId, listed.lTeamId)
        assertEquals(1, listed.visitorMode)
        // The camera screen's switch (its refresh: the team list, then the server) turns the mode on, and the capture
        // (its cached read) sees it.
        val manager = VisitModeManager.getInstance()
        assertTrue(manager.isVisitModeEnabled(netFirst = true))
        assertTrue(manager.isVisitModeEnabled())

        if (manager.isVisitOngoing()) manager.cancelVisit()
        assertTrue(manager.startVisit())
        val checkedOut = manager.getVisitId()
        manager.setTeamIdIfActive(teamId)
        manager.selectCustomer(CustInfo.newBuilder().setID(77).setName("城东便利店").build())
        assertTrue(manager.completeVisit().success)
        assertTrue(manager.startVisit())
        val cancelled = manager.getVisitId()
        manager.setTeamIdIfActive(teamId)
        assertTrue(manager.cancelVisit().success)

        val recorded = visits(teamId)
        assertEquals(2, recorded.length())
        with(recorded.getJSONObject(0)) {
            assertEquals(checkedOut, getString("visitId"))
            assertEquals("finished", getString("status"))
            assertEquals(77L, getLong("customerId"))
        }
        with(recorded.getJSONObject(1)) {
            assertEquals(cancelled, getString("visitId"))
            assertEquals("cancelled", getString("status"))
        }

        CustomerVisitRepository.closeVisitorMode(listed)
        assertTrue(CustomerVisitRepository.getMomSyncAndVisitorModeTeamListAll().teamListList.isEmpty())
        assertFalse(manager.isVisitModeEnabled(netFirst = true, checkTeamListBeforeReq = false))
        assertFalse(manager.isVisitModeEnabled())
    }

    // The visitor page's calls that it awaits are answered: a customer added there, and whether a customer is
    // recommended, which the camera's visit panel then reads.
    @Test
    fun theVisitorPagesCallsAreAnswered() {
        FlutterFactory.initFlutter(0)
        DartUi.call("com.ai.marki/visitorChannel", "addCustomerSuccess", "{\"ID\":79,\"name\":\"城南便利店\"}")
        DartUi.call("com.ai.marki/visitorChannel", "notifyRecommendState", false)
        assertFalse(Axis.getService(TeamFlutterService::class.java)!!.hasRecommendCustForVisitor())
        DartUi.call("com.ai.marki/visitorChannel", "notifyRecommendState", true)
        assertTrue(Axis.getService(TeamFlutterService::class.java)!!.hasRecommendCustForVisitor())
    }

    // A visit checked out online is stored as completed, so a restart does not bring it back and today's count has it.
    @Test
    fun aCheckedOutVisitIsStoredAsCompleted() = runBlocking {
        DartUi.signIn("13955000008")
        val teamId = DartUi.createTeam("门店巡访")
        val manager = VisitModeManager.getInstance()
        if (manager.isVisitOngoing()) manager.cancelVisit()
        assertTrue(manager.startVisit())
        val visitId = manager.getVisitId()!!
        manager.setTeamIdIfActive(teamId)
        manager.selectCustomer(CustInfo.newBuilder().setID(78).setName("城西便利店").build())
        assertTrue(manager.completeVisit().success)
        assertEquals(VisitStatus.COMPLETED, VisitRecordDao.getInstance().getById(visitId)?.status)
        assertEquals(1, manager.getTodayVisitCount())
    }
}
