package com.ai.marki.app

import android.view.View
import com.ai.marki.R
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterTeamActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import java.io.ByteArrayOutputStream
import java.io.PrintStream

// The debug launcher's buttons each open their module through the Axis service: the camera
// (legacy camera.api.CameraService, which hands on to the launcher screen), the settings and the
// feedback screens; its team buttons print the user's teams and open the team pages.
@RunWith(RobolectricTestRunner::class)
class TestActivityTest {

    @After
    fun close() = DartUi.close(null)

    @Test
    fun eachButtonOpensItsModuleThroughAxis() {
        val screen = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val opened = listOf(R.id.cameraBtn, R.id.settingBtn, R.id.feedbackBtn).map { id ->
            screen.findViewById<View>(id).performClick()
            shadowOf(screen).nextStartedActivity?.component?.className
        }
        assertEquals(
            listOf(
                "com.ai.marki.camera2.biz.MainActivity",
                "com.ai.marki.setting.SettingActivity",
                "com.ai.marki.feedback.FeedbackActivity"
            ),
            opened
        )
    }

    // The team list button prints the signed-in user's teams; the moment, member, attendance and settings buttons
    // open the team's page on that tab, and "my team" the team home.
    @Test
    fun teamButtonsPrintTheTeamsAndOpenTheTeamPages() {
        DartUi.signIn("13957000001")
        DartUi.createTeam("crew 57")
        Axis.getService(TeamMainService::class.java)!!.getTeamListObservable().blockingFirst()
        val controller = Robolectric.buildActivity(TestActivity::class.java).setup()
        val screen = controller.get()

        val printed = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(printed, true))
        try {
            screen.findViewById<View>(R.id.teamListBtn).performClick()
        } finally {
            System.setOut(out)
        }
        assertTrue(printed.toString(), printed.toString().contains("crew 57"))

        val pages = listOf(R.id.momentBtn, R.id.teamMemberBtn, R.id.attendanceBtn, R.id.teamSettingBtn, R.id.myTeamBtn).map { id ->
            screen.findViewById<View>(id).performClick()
            val intent = shadowOf(screen).nextStartedActivity
            assertEquals(FlutterTeamActivity::class.java.name, intent?.component?.className)
            val route = JSONObject(intent.getStringExtra(FlutterTeamActivity.ROUTE_NAME)!!)
            route.getString("routeName") + " " + route.optString("teamId") + " " + route.optString("tabIndex")
        }
        assertEquals(
            listOf("team_main/detail 1 0", "team_main/detail 10001 1", "team_main/detail 10001 2",
                "team_main/detail 10001 3", "team_main/main  "),
            pages
        )
        controller.pause().stop().destroy()
    }
}
