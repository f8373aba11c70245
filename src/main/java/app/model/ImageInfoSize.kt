/*
 * Holds an image Uri with its width and height as floats.
 */
package app.model

import android.net.Uri

data class ImageInfoSize(val uri: Uri, val width: Float, val height: Float)
