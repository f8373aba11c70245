/*
 * The root name is set once. Each folder is then declared by a CacheDirConfig and found again by
 * name with getCacheDir. Category picks the base: DataCache lies under the app cache dir and
 * DataFiles under the files dir, both below the root. Declaring the folders a second time, as at
 * the next start, shows that the folder whose config carries the extra true flag is emptied but
 * kept.
 */
package com.dralavo.commonutil.util

import org.robolectric.RuntimeEnvironment
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.AppCacheFileUtil.CacheDirConfig
import com.dralavo.commonutil.util.AppCacheFileUtil.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

// The cache folders that export, compress, upload and capture write to (CacheDirCleaner's table).
@RunWith(RobolectricTestRunner::class)
class AppCacheFileUtilTest {

    @Test
    fun scratchFolderIsEmptiedAtInitAndKeptFolderIsNot() {
        val app = RuntimeEnvironment.getApplication()
        // AppCacheFileUtil resolves its base directories from this context, so it is set before
        // the root is initialised.
        RuntimeContext.context = app
        AppCacheFileUtil.initRootDir("marki")
        AppCacheFileUtil.initCacheDir(CacheDirConfig("temp", Category.DataCache, true, true))
        AppCacheFileUtil.initCacheDir(CacheDirConfig("take_photo", Category.DataFiles, true))
        val temp = AppCacheFileUtil.getCacheDir("temp")
        val photos = AppCacheFileUtil.getCacheDir("take_photo")
        assertEquals(File(app.cacheDir, "marki/temp"), temp)
        assertEquals(File(app.filesDir, "marki/take_photo"), photos)
        File(temp, "a.jpg").writeText("x")
        File(photos, "b.jpg").writeText("y")

        // Same configs again: only temp has the fourth true argument, so only its a.jpg is removed
        // while the folder itself remains.
        AppCacheFileUtil.initCacheDir(CacheDirConfig("temp", Category.DataCache, true, true))
        AppCacheFileUtil.initCacheDir(CacheDirConfig("take_photo", Category.DataFiles, true))

        assertTrue(temp.isDirectory)
        assertFalse(File(temp, "a.jpg").exists())
        assertTrue(File(photos, "b.jpg").exists())
    }
}
