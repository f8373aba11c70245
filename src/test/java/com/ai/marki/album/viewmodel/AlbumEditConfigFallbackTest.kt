/*
 * The test builds two view models on the same application. The first finds nothing stored under
 * "album_edit_config" and must fall back to the built-in names. The test then serializes a
 * one-entry response, Base64-encodes it and stores it under "edit_config". A second view model
 * must list exactly that entry, in place of the built-in ones.
 */
package com.ai.marki.album.viewmodel

import android.content.Context
import android.os.Looper
import android.util.Base64
import com.ai.marki.protobuf.GetHomeEditConfigRsp
import com.ai.marki.protobuf.HomeEditConfInfo
import com.ai.marki.protobuf.HomeEditConfType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.util.RuntimeInfo

// The edit picker's buttons: when the config request fails, the picker shows the last config it
// cached, and the five built-in buttons when none was cached.
@RunWith(RobolectricTestRunner::class)
class AlbumEditConfigFallbackTest {

    /**
     * Polls for up to 10 seconds, idling the main looper every 20 ms so that posted LiveData
     * updates can land. If editConfigs is still null after that, the !! below throws.
     */
    private fun buttonsOf(viewModel: AlbumEditSelectorViewModel): List<String> {
        viewModel.initAlbumEditConfig()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.editConfigs.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.editConfigs.value!!.map { it.name }
    }

    @Test
    fun failedRequestShowsCachedThenBuiltInButtons() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app

        assertEquals(listOf("编辑水印", "去水印", "拼图汇报", "批量加水印", "搜照片"), buttonsOf(AlbumEditSelectorViewModel(app)))

        // The stored response has code 0 and one entry, so a model that reads the cache shows a
        // single button instead of five.
        val cached = GetHomeEditConfigRsp.newBuilder().setCode(0).addList(
            HomeEditConfInfo.newBuilder().setName("拼图").setType(HomeEditConfType.HEPuzzlePhoto).build()
        ).build()
        app.getSharedPreferences("album_edit_config", Context.MODE_PRIVATE).edit()
            .putString("edit_config", Base64.encodeToString(cached.toByteArray(), Base64.DEFAULT)).commit()
        assertEquals(listOf("拼图"), buttonsOf(AlbumEditSelectorViewModel(app)))
    }
}
