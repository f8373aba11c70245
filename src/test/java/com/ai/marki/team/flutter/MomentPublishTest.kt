/*
 * Each test signs a new user in on the test backend and sets up the teams, settings or files it
 * needs. It then plays the Dart side of the momentPublish channel through DartUi and checks the
 * app's response: which screen starts, which toast shows, what the backend timeline holds, or
 * which file is kept. Pages opened through DartUi.openPage are stored in page so the shared close
 * step destroys them, tears the engine down and signs out. Work that ends off the main thread is
 * awaited with waitFor.
 */
package com.ai.marki.team.flutter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.ui.activity.ShareToTeamDirectlyActivity
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.R
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.moment.TeamMomentRepository
import com.ai.marki.team.moment.post.ImagePreprocessor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File
import java.time.Duration

// On the collage page the Dart side publishes the finished photo to the user's one team
// (momentPublish publishMoment); the photo goes up to the bucket and is posted as the member's moment of the team.
@RunWith(RobolectricTestRunner::class)
class MomentPublishTest {

    private var page: ActivityController<FlutterTeamActivity>? = null

    @After
    fun close() = DartUi.close(page)

    /**
     * Polls done until it holds and fails once 30 seconds have passed. Each round advances the
     * main looper by 20 ms so delayed main-thread work runs, then sleeps so background threads can
     * make progress.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun publishedPhotoBecomesTheMembersMoment() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val uid = DartUi.signIn("13922000021")
        val teamId = DartUi.createTeam("crew 21")
        val teams = Axis.getService(TeamMainService::class.java)!!
        // The new user must be in exactly this one team, so the publish has a single target.
        assertEquals(listOf(teamId), teams.getTeamListObservable().blockingFirst().map { it.lTeamId })
        val photo = File(app.filesDir, "collage-21.jpg")
        // A small 60 by 40 JPEG is enough, since no check looks at its pixels.
        photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        val (opened, _) = DartUi.openPage { Axis.getService(TeamFlutterService::class.java)!!.toPuzzleFlutter(it) }
        page = opened
        // Registers top-activity tracking only when the page is not already top. The pause and
        // resume that follow feed that tracking a resume of the page, and the share screen is
        // expected to start from the page, where nextStartedActivity looks for it.
        if (TopActivityManager.topActivity !== opened.get()) TopActivityManager.registerActivityLifecycleCallbacks(app)
        opened.pause().resume()
        // The share screen is not expected at once after the true answer; the test polls for it
        // instead.
        assertEquals(true, DartUi.call("com.ai.marki/momentPublish", "publishMoment", mapOf("pathList" to listOf(photo.absolutePath))))
        var share: android.content.Intent? = null
        waitFor("the share screen") { share = shadowOf(opened.get()).nextStartedActivity; share != null }
        assertEquals(ShareToTeamDirectlyActivity::class.java.name, share!!.component?.className)

        // Setting up the share screen is what makes the post; its finishing is taken as the sign
        // the post is done.
        val sharing = Robolectric.buildActivity(ShareToTeamDirectlyActivity::class.java, share).setup()
        waitFor("the post") { sharing.get().isFinishing }
        val days = TeamMomentRepository.getUserTimeLine(0, uid, teamId).blockingFirst().data.vDayPhoto
        // single() at both levels requires exactly one day holding exactly one moment, so a
        // missing or duplicate post fails here.
        val url = days.single().vMoment.single().tImage.sCoverUrl
        // The cover address must answer 200 with a non-empty body, which shows the photo reached
        // the bucket.
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.code to it.body!!.bytes().size }
        assertEquals(200, served.first)
        assertTrue(served.second > 0)
    }

    // Rule: a photo compressed for the upload keeps its XMP, in the smaller compressed copy.
    @Test
    fun compressedPhotoKeepsItsXmp() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val plain = File(app.filesDir, "plain-24.jpg")
        // The 1600 by 1200 source sets the height that the compressed copy must come under.
        plain.outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val photo = File(app.filesDir, "xmp-24.jpg")
        val album = Axis.getService(AlbumService::class.java)!!
        val packet = "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"/>"
        // Copies plain into photo with the one packet embedded; the call must return true or the
        // later checks test nothing.
        assertTrue(album.writeXmpListToJpg(plain.absolutePath, photo.absolutePath, listOf(packet)))

        // compress returns the path of the upload copy, which is checked for both size and XMP.
        val upload = runBlocking { ImagePreprocessor.compress(photo.absolutePath) }

        // inJustDecodeBounds reads only the dimensions. A height from 1 to 1199 means a readable
        // image smaller than the 1200-pixel source.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(upload, it) }
        assertTrue(bounds.outHeight in 1 until 1200)
        // The whole list must match, meaning the same single packet and no extra one.
        assertEquals(listOf(packet), album.readAllXmpFromJpg(upload))
    }

    // Rule: a signed-in user who is in no team is told so; nothing is published and no share screen opens.
    @Test
    fun userWithoutTeamIsToldSo() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        DartUi.signIn("13922000211")
        val teams = Axis.getService(TeamMainService::class.java)!!
        // An empty team list is the precondition here, because a leftover team would send the
        // publish down the normal path.
        assertEquals(emptyList<TeamInfo>(), teams.getTeamListObservable().blockingFirst())
        val (opened, _) = DartUi.openPage { Axis.getService(TeamFlutterService::class.java)!!.toPuzzleFlutter(it) }
        page = opened

        // The named file is never written, yet the call must still answer true and the no-team
        // toast must follow.
        assertEquals(true, DartUi.call("com.ai.marki/momentPublish", "publishMoment", mapOf("pathList" to listOf("/sdcard/c.jpg"))))

        // The toast may come after the answer, so the test polls for any toast before comparing
        // its text.
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.common_no_team), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(opened.get()).nextStartedActivity)
    }

    // The camera's confirm page (Flutter) confirms a shot for the user's team (momentPublish
    // cameraConfirmPublish): the shot is kept in the album and synced to the team as the member's moment.
    @Test
    fun confirmedShotIsSyncedToTheTeam() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val uid = DartUi.signIn("13922000022")
        val teamId = DartUi.createTeam("crew 22")
        val teams = Axis.getService(TeamMainService::class.java)!!
        assertEquals(listOf(teamId), teams.getTeamListObservable().blockingFirst().map { it.lTeamId })
        // No page is opened in this test, so the engine is started directly for DartUi.call to
        // reach.
        FlutterFactory.initFlutter(0)
        val (shot, origin) = listOf("shot-22.jpg", "origin-22.jpg").map { name ->
            File(app.filesDir, name).also { f -> f.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        }

        // waterMeta is a JSON string whose teamId names the team, and teamList holds team ids as
        // strings; the answer is the path of the kept shot.
        val kept = DartUi.call("com.ai.marki/momentPublish", "cameraConfirmPublish", mapOf(
            "resultPath" to shot.absolutePath, "originPath" to origin.absolutePath,
            "waterMeta" to "{\"key\":\"1000006\",\"name\":\"time\",\"meta\":\"{}\",\"teamId\":$teamId}", "teamList" to listOf("$teamId")))

        assertTrue(File(kept as String).exists())
        // The sync is awaited by polling the backend timeline until the member's day list for this
        // team is non-empty.
        waitFor("the moment") { TeamMomentRepository.getUserTimeLine(0, uid, teamId).blockingFirst().data.vDayPhoto.isNotEmpty() }
    }

    // Rule: with album saving off and no team to sync to, the confirmed shot whose path Flutter gets back stays on the device.
    @Test
    fun confirmedShotWithoutAlbumOrTeamIsKept() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        DartUi.signIn("13922000023")
        val settings = Axis.getService(SettingService::class.java)!!
        // Album saving is turned off through the setting service before the engine starts.
        settings.shouldSaveToLocalAlbum(false)
        runBlocking { settings.shouldSyncOriginPhoto(true, true) }
        FlutterFactory.initFlutter(0)
        val (shot, origin) = listOf("shot-23.jpg", "origin-23.jpg").map { name ->
            File(app.filesDir, name).also { f -> f.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        }

        // A teamId of 0 in waterMeta and an empty teamList leave no team to sync to.
        val kept = DartUi.call("com.ai.marki/momentPublish", "cameraConfirmPublish", mapOf(
            "resultPath" to shot.absolutePath, "originPath" to origin.absolutePath,
            "waterMeta" to "{\"key\":\"1000006\",\"name\":\"time\",\"meta\":\"{}\",\"teamId\":0}", "teamList" to emptyList<String>()))

        assertTrue(File(kept as String).exists())
    }

    // Rule: a team that takes only its own watermarks refuses a photo without one: the user is told so, the answer
    // is false and no share screen opens.
    @Test
    fun teamWatermarkOnlyTeamRefusesPhotoWithoutIt() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        DartUi.signIn("13922000212")
        val teamId = DartUi.createTeam("crew 212")
        val teams = Axis.getService(TeamMainService::class.java)!!
        val mine = teams.getTeamListObservable().blockingFirst()
        // The watermark change must return 0, and the reloaded list must show teamMarkPermission 1
        // for the single team, before the refusal is tried.
        assertEquals(0, runBlocking { teams.modTeamWatermarkSync(mine.single(), true) })
        assertEquals(listOf(1), teams.getTeamListObservable().blockingFirst().map { it.teamMarkPermission })
        val photo = File(app.filesDir, "other-212.jpg")
        photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val (opened, _) = DartUi.openPage { Axis.getService(TeamFlutterService::class.java)!!.toPuzzleFlutter(it) }
        page = opened
        if (TopActivityManager.topActivity !== opened.get()) TopActivityManager.registerActivityLifecycleCallbacks(app)
        opened.pause().resume()

        // The toast is read straight after the false answer with no polling, so it must already be
        // shown when the call returns.
        assertEquals(false, DartUi.call("com.ai.marki/momentPublish", "publishMoment", mapOf("pathList" to listOf(photo.absolutePath))))

        assertEquals(app.getString(R.string.common_upload_fail_cause_only_team_watermark), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(opened.get()).nextStartedActivity)
    }
}
