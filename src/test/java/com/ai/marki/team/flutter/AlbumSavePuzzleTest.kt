package com.ai.marki.team.flutter

import android.graphics.Bitmap
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.deliverDroppedPost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File

// The album channel: the Flutter collage page saves a finished collage of a team (com.ai.marki/album
// savePuzzleAlbum); it lands in the app's album as the recent photo, recorded as a collage of that team.
@RunWith(RobolectricTestRunner::class)
class AlbumSavePuzzleTest {

    /** The recent photo is the album's static LiveData, posted from the save's thread. */
    @Before
    fun recentPhotoPostsLand() = deliverDroppedPost(Axis.getService(AlbumService::class.java)!!.getRecentPhoto())

    @After
    fun close() = DartUi.close(null)

    @Test
    fun savedCollageIsTheAlbumsRecentCollageOfTheTeam() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        DartUi.signIn("13922000019")
        FlutterFactory.initFlutter(0)
        val collage = File(app.filesDir, "collage-19.jpg")
        collage.outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        val saved = DartUi.call("com.ai.marki/album", "savePuzzleAlbum",
            mapOf("path" to collage.absolutePath, "watermarkMeta" to "{\"k\":1}", "team_ids" to "77,,78"))

        assertEquals(true, saved)
        shadowOf(Looper.getMainLooper()).idle()
        val albumPath = Axis.getService(AlbumService::class.java)!!.getRecentPhoto().value!!.toString()
        assertTrue(albumPath != collage.absolutePath && File(albumPath).exists())
        val exif = runBlocking { Axis.getService(CameraService::class.java)!!.getMediaExifSuspend(File(albumPath), true) }!!
        assertEquals(4 to listOf(77L, 78L), exif.from to exif.teamIds)
        assertEquals(AboutApp.getDeviceId(), exif.deviceId)
    }

    // Rule: a collage saved with an AI-content packet gets the packet as XMP right after its start, and keeps each of
    // its other bytes (its Exif included) once.
    @Test
    fun aiPacketIsAddedToTheSavedCollage() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        FlutterFactory.initFlutter(0)
        val collage = File(app.filesDir, "collage-19-aigc.jpg")
        collage.outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(collage).apply { setAttribute(ExifInterface.TAG_MAKE, "Marki"); saveAttributes() }
        val before = collage.readBytes()
        val packet = "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"/>"

        val saved = DartUi.call("com.ai.marki/album", "savePuzzleAlbum",
            mapOf("path" to collage.absolutePath, "team_ids" to "77", "aigcMetaPacket" to packet))

        assertEquals(true, saved)
        shadowOf(Looper.getMainLooper()).idle()
        val album = File(Axis.getService(AlbumService::class.java)!!.getRecentPhoto().value!!.toString())
        val xmp = "http://ns.adobe.com/xap/1.0/\u0000$packet".toByteArray()
        val segment = byteArrayOf(0xFF.toByte(), 0xE1.toByte(), 0, (xmp.size + 2).toByte()) + xmp
        assertArrayEquals(before.copyOfRange(0, 2) + segment + before.copyOfRange(2, before.size), album.readBytes())
    }

    // Rule: a collage whose file is gone is answered as not saved, and the album's recent photo stays as it was.
    @Test
    fun missingCollageIsNotSaved() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        FlutterFactory.initFlutter(0)
        val recent = Axis.getService(AlbumService::class.java)!!.getRecentPhoto().value

        val saved = DartUi.call("com.ai.marki/album", "savePuzzleAlbum",
            mapOf("path" to File(app.filesDir, "gone-19.jpg").absolutePath, "team_ids" to "77"))

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, saved)
        assertEquals(recent, Axis.getService(AlbumService::class.java)!!.getRecentPhoto().value)
    }
}
