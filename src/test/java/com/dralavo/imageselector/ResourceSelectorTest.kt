/*
 * The builder from createBuilderForActivity takes the image loader class and options. Its start()
 * launches ResourceTabSelectorActivity when multi-tab is on and ResourceSelectorActivity
 * otherwise. Each test builds the launched activity from the host's next started intent and drives
 * it directly. Picks shared by the selector's fragments live in ResourceTabSelectorViewModel, read
 * through ViewModelProvider on the selector. Results go back through getSelectResult, which also
 * weighs the result code.
 */
package com.dralavo.imageselector

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.database.Cursor
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.RecyclerView
import com.dralavo.imageselector.adapter.ResourceTabAdapter
import com.dralavo.imageselector.loader.LocalResourceFolder
import com.dralavo.imageselector.loader.LocalResourceLoader
import com.dralavo.imageselector.viewmodel.ResourceTabSelectorViewModel
import com.ai.marki.common.loader.ImageLoaderImpl
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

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
        // onReturnResult sets the activity result that getSelectResult decodes below.
        selector.onReturnResult(arrayListOf(pick))

        val result = shadowOf(selector)
        // With the activity's own result code, the picked paths come back in order.
        assertEquals(listOf(pick.path), ResourceSelectorAPI.getSelectResult(result.resultCode, result.resultIntent)!!.map { it.path })
        // The same intent with RESULT_CANCELED yields null, so a cancel hides whatever data the
        // intent holds.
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
        // Idles so the tab fragments are attached before they are searched for.
        shadowOf(Looper.getMainLooper()).idle()
        val photos = selector.supportFragmentManager.fragments.filterIsInstance<ResourceTabSelectorFragment>()
            .first { it.requireArguments().getInt("TYPE") == 1 }
        val grid = photos.requireView().findViewById<RecyclerView>(R.id.res_recycler_view).adapter as ResourceTabAdapter
        // The grid is filled directly, so this test needs no media query.
        grid.setData(listOf(LocalResource.createImageTypeLocalResource(java.io.File("/sdcard/DCIM/a.jpg"))))

        // With a crop aspect set, the click opens ResourceImageCropActivity instead of picking the
        // photo straight away.
        grid.itemClickListener.onItemClick(photos.requireView(), 0)
        assertEquals(ResourceImageCropActivity::class.java.name, shadowOf(selector).nextStartedActivity.component?.className)
        // The cancelled crop result is delivered straight to the fragment with request code 88 and
        // no data.
        photos.onActivityResult(88, Activity.RESULT_CANCELED, null)

        // Nothing stays picked, so a later pick (or confirm) returns no photo the user cancelled.
        assertTrue(ViewModelProvider(selector)[ResourceTabSelectorViewModel::class.java].selected.isEmpty())
    }

    // A photo and a video in one folder: when the phone's videos change and are read again, the folder and the
    // all-media list still hold the video once.
    @Test
    fun videoChangeKeepsEachVideoOnceInItsFolder() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val dir = File(app.getExternalFilesDir(null), "Camera").apply { mkdirs() }
        for ((name, mime) in listOf("a.jpg" to "image/jpeg", "b.mp4" to "video/mp4")) {
            val file = File(dir, name).apply { writeText(name) }
            // Inserts rows into MediaStore's files table with path, mime type and duration, so the
            // selector's loaders find one photo and one video in Camera.
            app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
                put("_data", file.path)
                put("mime_type", mime)
                put("duration", 3000)
            })
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ResourceSelectorAPI.createBuilderForActivity(host).setImageLoader(ImageLoaderImpl::class.java).setMultiTab(true).start()
        val selector = Robolectric.buildActivity(ResourceTabSelectorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val folders = ViewModelProvider(selector)[ResourceTabSelectorViewModel::class.java].folders
        // The folders arrive asynchronously; the first list is kept so the reload can be told
        // apart by identity.
        waitFor(10) { folders.value != null }
        val first = folders.value!!

        // onContentChanged makes the video loader read its rows again, as a change to the phone's
        // videos would.
        LoaderManager.getInstance(selector).getLoader<Cursor>(LocalResourceLoader.LoadType.VIDEO)!!.onContentChanged()
        waitFor(10) { folders.value !== first }
        assertTrue("the video change was not read again", folders.value !== first)

        // Lists one folder's file names sorted, so order is not tested. A duplicated video would
        // show as a third name.
        val names = { path: String -> folders.value!!.first { it.path == path }.resourceList.map { File(it.path).name }.sorted() }
        assertEquals(listOf("a.jpg", "b.mp4"), names(dir.path))
        // ALL_MEDIA_PATH names the folder that collects every item, and it too must hold the video
        // once.
        assertEquals(listOf("a.jpg", "b.mp4"), names(LocalResourceFolder.ALL_MEDIA_PATH))
    }
}
