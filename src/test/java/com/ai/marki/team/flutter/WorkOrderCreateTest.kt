package com.ai.marki.team.flutter

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.biz.main.ShareWorkOrderManager
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.TopActivityManager
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.ai.marki.protobuf.AddWorkOrderReq
import com.ai.marki.protobuf.AddWorkOrderRsp
import com.ai.marki.team.flutter.api.TeamFlutterService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// A work order created on the Flutter work-order page (opened with the photo it starts from, the request
// signed with the native session headers) is read back through its share link: the preview is fetched by its
// share code and, for a member of the team, its detail page opens.
@RunWith(RobolectricTestRunner::class)
class WorkOrderCreateTest {

    private var page: ActivityController<FlutterTeamActivity>? = null

    @After
    fun close() {
        ShareWorkOrderManager.preview = null
        DartUi.close(page)
    }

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

        // Read back as a shared work order is: its share link fetches the preview and, for a team member, opens the
        // work order's detail page.
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        if (TopActivityManager.topActivity !== host) TopActivityManager.registerActivityLifecycleCallbacks(app)
        val top = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Router.navigateNative(top, "marki://app.example?action=shareWorkOrder&shareCode=${created.info.showId}")
        var detail: Intent? = null
        val until = System.currentTimeMillis() + 10_000
        while (detail == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            detail = shadowOf(top).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals("fix pump 3" to teamId, ShareWorkOrderManager.preview!!.info.content to ShareWorkOrderManager.preview!!.info.teamID)
        val detailRoute = JSONObject(detail!!.getStringExtra(FlutterTeamActivity.ROUTE_NAME)!!)
        assertEquals("team_main/workorderdetail" to "${created.info.id}", detailRoute.getString("routeName") to detailRoute.getString("workorderId"))
    }
}
