/*
 * Holds a fixed list of 21 directory configs and passes them to AppCacheFileUtil. clearCacheDirs
 * first sets the root directory name. It then hands every config, in array order, to initCacheDir.
 * All directory handling happens inside AppCacheFileUtil.
 */
package com.ai.marki.app

import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.AppCacheFileUtil.CacheDirConfig
import com.dralavo.commonutil.util.AppCacheFileUtil.Category.DataCache
import com.dralavo.commonutil.util.AppCacheFileUtil.Category.DataFiles
import com.dralavo.commonutil.util.AppCacheFileUtil.Category.SDAndrCache
import com.dralavo.commonutil.util.AppCacheFileUtil.Category.SDAndrFiles
import com.dralavo.commonutil.util.AppCacheFileUtil.Category.SDDCIMExtStorage
import com.dralavo.commonutil.util.AppCacheFileUtil.Category.SDExtStorage

object CacheDirCleaner {

    @JvmField
    val CACHE_DIRS = arrayOf(
            CacheDirConfig("temp", SDAndrCache, true, true),
            CacheDirConfig("data", SDAndrCache, true, true),
            CacheDirConfig("watermark", SDAndrFiles, true, true),

            CacheDirConfig("Camera", SDDCIMExtStorage, false, false),
            CacheDirConfig("DCIM", SDExtStorage, false, false),

            CacheDirConfig(".localVideo", SDAndrCache, true),
            CacheDirConfig("localVideoEdit", DataFiles, true),
            CacheDirConfig(".localVideoLibFont", SDAndrCache, true),
            CacheDirConfig("localVideoLibFont_Secondary", DataCache, true),

            CacheDirConfig("localvideopreview", SDAndrCache, true),
            CacheDirConfig("record", SDAndrCache, true),
            CacheDirConfig("logoeffect", DataFiles, true),
            CacheDirConfig("recordeffect", DataFiles, true),
            CacheDirConfig(".lyric", DataFiles, true),
            CacheDirConfig(".musicstore", DataFiles, true),
            CacheDirConfig("take_photo", DataFiles, true),
            CacheDirConfig("not_copied_photos", DataFiles, true),

            CacheDirConfig("fastStart", SDAndrCache, true, true),
            CacheDirConfig("thumbnail", SDAndrCache, true, true),
            CacheDirConfig("Download", SDExtStorage, false, false),
            CacheDirConfig("take_puzzle_photo", DataFiles, true)

    )


    /**
     * initRootDir runs once before the loop, so every initCacheDir call comes after it. A null
     * rooDirName is passed on as is.
     */
    fun clearCacheDirs(rooDirName: String?) {
        // 初始化
        AppCacheFileUtil.initRootDir(rooDirName)
        CACHE_DIRS.forEach {
            AppCacheFileUtil.initCacheDir(it)
        }
    }

}
