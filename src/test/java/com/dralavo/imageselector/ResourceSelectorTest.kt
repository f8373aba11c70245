package com.dralavo.imageselector

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.loader.ImageLoaderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Picking photos (album, watermark logo, puzzle): the builder opens the selector its config asks for,
// and what the user picks comes back to the caller as the selector's result.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceSelectorTest {

    @Test
    fun multiTabSelectorOpensAndReturnsThePicks() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ResourceSelectorAPI.createBuilderForActivity(host)
            .setImageLoader(ImageLoaderImpl::class.java)
            .setMultiTab(true)
            .setImageMultiSelect(true)
            .setMaxNumber(3)
            .start()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(ResourceTabSelectorActivity::class.java.name, opened.component?.className)

        val selector = Robolectric.buildActivity(ResourceTabSelectorActivity::class.java, opened).setup().get()
        val pick = LocalResource.createImageTypeLocalResource(java.io.File("/sdcard/DCIM/a.jpg"))
        selector.onReturnResult(arrayListOf(pick))

        val result = shadowOf(selector)
        assertEquals(listOf(pick.path), ResourceSelectorAPI.getSelectResult(result.resultCode, result.resultIntent)!!.map { it.path })
        assertNull(ResourceSelectorAPI.getSelectResult(Activity.RESULT_CANCELED, result.resultIntent))
    }

    @Test
    fun singleListSelectorOpensWithoutMultiTab() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ResourceSelectorAPI.createBuilderForActivity(host).setImageLoader(ImageLoaderImpl::class.java).start()
        assertEquals(ResourceSelectorActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
