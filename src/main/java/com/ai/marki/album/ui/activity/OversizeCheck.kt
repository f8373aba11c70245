/*
 * Copies each shared URI to a temp file and raises the shared flag when any file is larger than
 * 20971520 bytes. The OR keeps the flag true once it is set, including a true value it held before
 * the loop.
 */
package com.ai.marki.album.ui.activity

import android.net.Uri
import com.ai.marki.common.util.FileUtil2
import kotlin.jvm.internal.Ref
import tv.athena.util.common.FileUtils

class OversizeCheck(private val shareUriList: ArrayList<Uri>, private val activity: ShareTeamActivity, private val hasOverMaxImageSize: Ref.BooleanRef) {
    fun run() {
        shareUriList.forEach { uri ->
            val file = FileUtil2.copyUriToTempFile(activity, uri)
            val size = FileUtils.getFileLength(file)
            // 20 MB limit
            this@OversizeCheck.hasOverMaxImageSize.element = this@OversizeCheck.hasOverMaxImageSize.element || size > 20971520L
        }
    }
}
