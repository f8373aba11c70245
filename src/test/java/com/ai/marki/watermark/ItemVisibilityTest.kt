package com.ai.marki.watermark

import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.Visibility
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// An item the template does not adopt is hidden, whatever visibility it was given.
@RunWith(RobolectricTestRunner::class)
class ItemVisibilityTest {
    @Test
    fun invalidItemReadsGoneUntilAdoptedAgain() {
        val config = ItemConfig()
        config.visibility = Visibility.VISIBLE
        config.invalid = true
        assertEquals(Visibility.GONE, config.visibility)
        config.invalid = false
        assertEquals(Visibility.VISIBLE, config.visibility)
    }
}
