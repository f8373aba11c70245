package com.ai.marki.album

import android.net.Uri
import com.ai.marki.album.api.AlbumService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// Sharing to a team rests on this: a share to a team takes at most one video, as the album's service (found
// through its Axis binder) checks it; two are refused with a toast and nothing is posted.
@RunWith(RobolectricTestRunner::class)
class AlbumShareToTeamLimitTest {

    @Test
    fun twoVideosAreRefusedWithAToast() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val videos = listOf(Uri.parse("file:///sdcard/DCIM/a.mp4"), Uri.parse("file:///sdcard/DCIM/b.mp4"))

        val post = Axis.getService(AlbumService::class.java)!!.shareMultiToTeamDirectly(listOf(100L), false, videos, null)
        ShadowLooper.idleMainLooper()

        assertNull(post)
        assertEquals(app.getString(R.string.album_post_moment_to_many_video), ShadowToast.getTextOfLatestToast())
    }
}
