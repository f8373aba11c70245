/*
 * Seeds the test backend with one official watermark over HTTP, signs in and creates a team
 * through DartUi. It then adds, renames and deletes a team template through the API, checking
 * WatermarkService's has-team-template flag at each step. Order matters: official id 101 must
 * exist before the team template is made from it. After the test, the backend's watermarks are
 * cleared and the user is logged out, so shared state does not carry into other tests.
 */
package com.ai.marki.watermark

import backend.BackendServer
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.repository.WatermarkServerApi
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

// The panel's lists come from the backend: the official catalogue, and a team's own templates, which its manager
// makes from an official one, renames and deletes; the watermark service sees whether the team has one.
@RunWith(RobolectricTestRunner::class)
class TeamWatermarkTemplatesTest {

    /**
     * Calls a backend seeding endpoint synchronously and closes the response without reading it.
     */
    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(BackendServer.shared() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    @After
    fun clear() {
        // Wipes the watermarks that the backend holds for every test.
        post("backend/watermarksClear", JSONObject())
        UserSession.logout()
    }

    @Test
    fun aTeamTemplateIsListedRenamedAndDeleted() {
        post("backend/watermark", JSONObject().put("id", 101).put("type", "work").put("type_name", "工作")
            .put("name", "工作记录").put("cover", "https://cdn.example/101.png").put("isVIP", 1))
        // A signed-in user is needed before createTeam, which returns the team id used below.
        DartUi.signIn("13966000008")
        val teamId = DartUi.createTeam("物业二组")
        // blockingFirst waits for the first response. single() fails unless the catalogue holds
        // exactly the one seeded type.
        val official = NetCenter.getRetrofit(ProtocolType.JSON).create(WatermarkServerApi::class.java)
            .getOfficialWatermarkList().blockingFirst().data!!.watermarkTypeList.single()
        assertEquals("工作", official.typeName)
        assertEquals("工作记录", official.watermarkList.single().name)

        val api = NetCenter.getRetrofit(ProtocolType.JSON).create(WatermarkServerApi2::class.java)
        val service = Axis.getService(WatermarkService::class.java)!!
        // Checks that a new team starts with no template of its own.
        assertFalse(service.isTargetTeamHasTeamWatermark(teamId).blockingFirst())
        // Builds the team template from official watermark 101. The returned watermarkId is used
        // for the rename and the delete.
        val id = api.addTeamWatermark(teamId, 101, "巡检记录", "[]", "{}").blockingFirst().data!!.watermarkId
        assertTrue(service.isTargetTeamHasTeamWatermark(teamId).blockingFirst())

        // A response code of 0 is taken as success.
        assertEquals(0, api.modifyTeamWatermark(id, "夜间巡检", "[]", "{}").blockingFirst().code)
        val saved = WatermarkRepository.getTeamWatermarkListNet().blockingFirst().data!!.watermarks.single()
        assertEquals("夜间巡检", saved.name)
        // The cover was never sent by the team calls; it comes from official watermark 101.
        assertEquals("https://cdn.example/101.png", saved.cover)

        assertEquals(0, api.deleteTeamWatermark(teamId, id).blockingFirst().code)
        // After the delete, the team counts as having no template again.
        assertFalse(service.isTargetTeamHasTeamWatermark(teamId).blockingFirst())
    }
}
