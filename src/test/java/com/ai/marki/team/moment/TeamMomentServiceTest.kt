package com.ai.marki.team.moment

import android.graphics.Bitmap
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.TrustLevel
import com.ai.marki.user.api.bean.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File

// Jobs 21 and 30: a photo posted to a team is kept in the signed-in user's posting queue (it survives until
// the upload goes through); a user who is not signed in can't post.
@RunWith(RobolectricTestRunner::class)
class TeamMomentServiceTest {

    @Test
    fun postedMomentIsStoredForUpload() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val photo = File(app.filesDir, "moment.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val request = MomentRequest.Builder(listOf(100L)).apply {
            addMedia(MomentMedia(MomentMedia.TYPE_IMAGE, photo.absolutePath, TrustLevel.LEVEL_1))
        }.build()
        val service = Axis.getService(TeamMomentService::class.java)!!

        UserSession.logout()
        assertEquals(-2L, service.postMoment(request))

        UserSession.login(7L, "token-7", UserInfo(uid = 7L))
        try {
            assertTrue(service.postMoment(request) > 0)
            var stored: List<String> = emptyList()
            val until = System.currentTimeMillis() + 10_000
            while (stored.isEmpty() && System.currentTimeMillis() < until) {
                stored = runBlocking { service.getPublishingFiles() } ?: emptyList()
                if (stored.isEmpty()) Thread.sleep(10)
            }
            assertEquals(listOf(photo.absolutePath), stored)
        } finally {
            UserSession.logout()
        }
    }
}
