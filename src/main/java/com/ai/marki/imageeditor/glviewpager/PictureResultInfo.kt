/*
 * Holds the source image uri, the saved result uri and the metadata string produced by one render.
 */
package com.ai.marki.imageeditor.glviewpager

import android.net.Uri

data class PictureResultInfo(val originalUri: Uri?, val resultUri: Uri?, val meta: String?)
