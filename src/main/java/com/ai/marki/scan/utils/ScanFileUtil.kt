/*
 * Clears the makeocr folder under the app's external cache directory; the deletion runs on an IO
 * coroutine, so clearTempFile returns before it finishes.
 */
package com.ai.marki.scan.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ai.marki.common.util.FileUtil2 as FileUtils
import com.dralavo.log.TaggedLog as LogUtils
import tv.athena.util.RuntimeInfo
import java.io.File

object ScanFileUtil {

    fun clearTempFile() {
        LogUtils.debug("ScanFileUtil", "clearTempFile")
        val folderFile = File(RuntimeInfo.getAppContext().externalCacheDir, "/makeocr")
        // The launched job is not kept, so callers cannot wait for or cancel the deletion.
        CoroutineScope(Dispatchers.IO).launch {
            FileUtils.deleteFile(folderFile)
        }
    }

}
