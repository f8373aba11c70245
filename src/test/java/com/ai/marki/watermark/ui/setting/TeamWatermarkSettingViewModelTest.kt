package com.ai.marki.watermark.ui.setting

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The team's "only team watermarks" setting is sent only for a team that was loaded; with
// no team the switch is refused and nothing is reported as synced.
@RunWith(RobolectricTestRunner::class)
class TeamWatermarkSettingViewModelTest {
    @Test
    fun noLoadedTeamRefusesTheSwitch() = runBlocking {
        val viewModel = TeamWatermarkSettingViewModel()
        assertFalse(viewModel.requireTeamWatermark(true))
        assertNull(viewModel.syncResultLiveData.value)
    }
}
