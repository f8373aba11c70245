package com.ai.marki.venus

import backend.BackendServer
import com.ai.marki.common.util.Downloader
import com.ai.marki.common.util.awaitDownload
import com.ai.marki.venus.api.VenusService
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.core.axis.Axis
import java.io.File

// The AI recognition's models: a model the app does not have yet is looked up in the backend's model list, its zip
// downloaded and unpacked, and its files handed to the recogniser; a kind the list does not name gives no files.
@RunWith(RobolectricTestRunner::class)
class VenusModelTest {
    @Test
    fun missingModelIsFetchedFromTheListAndUnpacked() = runBlocking {
        val published = """{"type":"steelcount","version":"1.0.2","files":{"det.param":"det-v2","rec.param":"rec-v2"}}"""
        OkHttpClient().newCall(Request.Builder().url(BackendServer.shared() + "backend/model")
            .post(published.toRequestBody("application/json".toMediaType())).build()).execute().close()

        val venus = Axis.getService(VenusService::class.java)!!
        val files = venus.getModelFiles("steelcount", true, 5000).orEmpty()
        assertEquals(mapOf("det.param" to "det-v2", "rec.param" to "rec-v2"), files.associate { it.name to it.readText() })
        assertTrue(venus.getModelFiles("headcount_v9", true, 5000).isNullOrEmpty())
    }

    // A model zip the server does not have (404, a text body) is a failed download, not a zip saved from the error page.
    @Test
    fun aZipTheServerDoesNotHaveIsAFailedDownload() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val result = Downloader(app).awaitDownload(BackendServer.shared() + "models/absent.zip", File(app.cacheDir, "venus_absent.zip"), null)
        assertFalse(result.isSuccessful())
    }
}
