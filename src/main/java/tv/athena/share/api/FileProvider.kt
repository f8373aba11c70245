/*
 * Converts a File into a shareable content Uri by delegating to AndroidX FileProvider.
 */
package tv.athena.share.api

import android.content.Context
import android.net.Uri
import java.io.File

object FileProvider {
    /**
     * The authority must match a FileProvider declared in the app manifest.
     */
    fun getUriForFile(context: Context, authority: String, file: File): Uri =
        androidx.core.content.FileProvider.getUriForFile(context, authority, file)
}
