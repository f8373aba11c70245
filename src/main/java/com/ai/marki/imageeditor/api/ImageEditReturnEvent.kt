/*
 * Sly message carrying an edited image path plus optional added texts.
 */
package com.ai.marki.imageeditor.api

import tv.athena.core.sly.SlyMessage

class ImageEditReturnEvent(
    val path: String,
    val addedTextList: List<String>? = null
) : SlyMessage
