package com.ai.marki.team.flutter

import com.ai.marki.camera2.repository.ShareWorkOrderRepository
import com.ai.marki.protobuf.AddWorkOrderReq
import com.ai.marki.protobuf.AddWorkOrderRsp
import com.ai.marki.team.flutter.api.TeamFlutterService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// Job 32: a work order created on the Flutter work-order page (opened with the photo it starts from, the request
// signed with the native session headers) is read back by its share code through the app's share preview.
@RunWith(RobolectricTestRunner::class)
class WorkOrderCreateTest {

    private var page: ActivityController<FlutterTeamActivity>? = null

    @After
    fun close() = DartUi.close(page)

    @Test
    fun createdWorkOrderIsReadBackByItsShareCode() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val uid = DartUi.signIn("13922000032")
        val teamId = DartUi.createTeam("crew 32")
        val service = Axis.getService(TeamFlutterService::class.java)!!

        val (opened, route) = DartUi.openPage { service.toCreateWorkOrder(it, "", "/sdcard/DCIM/pump3.jpg") }
        page = opened
        assertEquals("watermark/work_order", route.getString("routeName"))
        val created = AddWorkOrderRsp.parseFrom(DartUi.post("/mkg/WorkOrder/addWorkOrder", AddWorkOrderReq.newBuilder()
            .setTeamID(teamId).setContent("fix pump 3").setWorkerUid(uid).addImages(route.getString("path")).build()))
        assertEquals(0, created.code)

        val preview = runBlocking { ShareWorkOrderRepository.fetchShareWorkOrderPreview(created.info.showId) }!!
        assertEquals(0, preview.common.code)
        assertEquals("fix pump 3" to teamId, preview.info.content to preview.info.teamID)
        assertTrue(preview.hasViewAuth)
    }
}
