package com.dralavo.imageselector

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dralavo.imageselector.adapter.ResourceTabAdapter
import com.dralavo.imageselector.viewmodel.ResourceTabSelectorViewModel
import com.ai.marki.common.loader.ImageLoaderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

    @Test
    fun cancelledCropLeavesThePhotoUnpicked() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ResourceSelectorAPI.createBuilderForActivity(host)
            .setImageLoader(ImageLoaderImpl::class.java)
            .setMultiTab(true)
            .setCropAspect(1, 1)
            .start()
        val selector = Robolectric.buildActivity(ResourceTabSelectorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val photos = selector.supportFragmentManager.fragments.filterIsInstance<ResourceTabSelectorFragment>()
            .first { it.requireArguments().getInt("TYPE") == 1 }
        val grid = photos.requireView().findViewById<RecyclerView>(R.id.res_recycler_view).adapter as ResourceTabAdapter
        grid.setData(listOf(LocalResource.createImageTypeLocalResource(java.io.File("/sdcard/DCIM/a.jpg"))))

        grid.itemClickListener.onItemClick(photos.requireView(), 0)
        assertEquals(ResourceImageCropActivity::class.java.name, shadowOf(selector).nextStartedActivity.component?.className)
        photos.onActivityResult(88, Activity.RESULT_CANCELED, null)

        // Nothing stays picked, so a later pick (or confirm) returns no photo the user cancelled.
        assertTrue(ViewModelProvider(selector)[ResourceTabSelectorViewModel::class.java].selected.isEmpty())
    }
}
