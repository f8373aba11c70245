package com.ai.marki.team.moment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.TrustLevel
import com.ai.marki.team.flutter.DartUi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File

// A user who is not signed in can't post; a photo a member posts to his team goes through his posting
// queue to the team (the team's moments of the day hold it, its photo uploaded), and then the queue is empty.
@RunWith(RobolectricTestRunner::class)
class TeamMomentServiceTest {

    @After
    fun signOut() = UserSession.logout()

    @Test
    fun postedMomentReachesTheTeam() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val photo = File(app.filesDir, "moment.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        fun request(teamId: Long) = MomentRequest.Builder(listOf(teamId)).apply {
            addMedia(MomentMedia(MomentMedia.TYPE_IMAGE, photo.absolutePath, TrustLevel.LEVEL_1))
        }.build()
        val service = Axis.getService(TeamMomentService::class.java)!!
        // An auto-synced photo goes out at level 1 of the 1..4 scale.
        assertEquals(1, TrustLevel.of(true).level)

        UserSession.logout()
        assertEquals(-2L, service.postMoment(request(100L)))

        val uid = DartUi.signIn("13955000021")
        val teamId = DartUi.createTeam("外勤一组")
        assertTrue(service.postMoment(request(teamId)) > 0)
        val today = (System.currentTimeMillis() / 1000 / 86_400).toInt()
        fun posted() = TeamMomentRepository.getUserMomentList(0, today, uid, teamId).blockingFirst().data
            ?.vMomList.orEmpty().flatMap { it.vMoment }
        val until = System.currentTimeMillis() + 15_000
        while ((posted().isEmpty() || runBlocking { service.getPublishingFiles() }.orEmpty().isNotEmpty()) &&
            System.currentTimeMillis() < until) {
            // The uploader hands each file's result to the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val moment = posted().single()
        val uploaded = OkHttpClient().newCall(Request.Builder().url(moment.tImage.sCoverUrl).build()).execute()
            .use { it.body!!.bytes() }
        assertNotNull(BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size))
        assertEquals(emptyList<String>(), runBlocking { service.getPublishingFiles() }.orEmpty())
    }
}
