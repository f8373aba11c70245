/*
 * Each test builds a fresh WatermarkSceneImpl holding a team cell through sceneWithTeamCell, then
 * drives it with a single input, a login-status event or a watermark-list change, and reads which
 * cell the scene keeps. Because every scene is built anew, no cell carries over from one case to
 * the next.
 */
package com.ai.marki.watermark

import com.ai.marki.user.api.bean.LogoutType
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.SelectedFrom
import com.ai.marki.watermark.bean.WatermarkListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.util.RuntimeInfo

// A team watermark is taken off the camera when its user signs out: a normal sign-out leaves no
// watermark, a kicked-out user gets the default one.
@RunWith(RobolectricTestRunner::class)
class WatermarkSceneLogoutTest {
    /**
     * Sets RuntimeInfo.sAppContext before the scene is created and makes the team cell's package
     * folder before the cell is set. The assertion inside apply fails early if the cell was never
     * taken, so the later checks test the drop and not a failed set.
     */
    private fun sceneWithTeamCell(): WatermarkSceneImpl {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val team = WatermarkCell(WatermarkKey(KeyKind.TEAM, 42L), "team", "team_42.zip", teamId = 7L)
        PackageDownloader.getPackageFile(team.packageUrl)!!.mkdirs()
        return WatermarkSceneImpl(5).apply {
            setWatermarkCell(team, SelectedFrom.OTHER)
            assertEquals(team.key, getWatermarkCell().key)
        }
    }

    @Test
    fun teamWatermarkLeavesOnSignOut() {
        val manual = sceneWithTeamCell()
        manual.onLoginStatusChangeEvent(LoginStatusChangeEvent(false, LogoutType.MANUALLY, false))
        assertTrue(manual.getWatermarkCell().isNone())

        // The kick-out case expects the key of WatermarkManager.createDefaultCell(), so that
        // cell's package folder is made before the event, just as for the team cell.
        val default = WatermarkManager.createDefaultCell()
        PackageDownloader.getPackageFile(default.packageUrl)!!.mkdirs()
        val kicked = sceneWithTeamCell()
        kicked.onLoginStatusChangeEvent(LoginStatusChangeEvent(false, LogoutType.KICK_OUT, false))
        assertEquals(default.key, kicked.getWatermarkCell().key)
    }

    @Test
    fun teamWatermarkUpdatedPastThisVersionLeavesWithNoScreenShown() {
        val scene = sceneWithTeamCell()
        // The update names the scene's own cell, id 42 in team 7, with supportMinVersion 99.0.0,
        // which the test name takes to be past this app's version.
        val update = WatermarkListItem().apply { id = 42L; teamId = 7L; supportMinVersion = "99.0.0" }
        scene.onWatermarkListChange(WatermarkListChangeResult(KeyKind.TEAM, listOf(update), updateList = listOf(update)))
        assertTrue(scene.getWatermarkCell().isNone())
    }
}
