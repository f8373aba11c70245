/*
 * Converts each Uri to an ImageSize and posts the list to the image-size LiveData.
 */
package com.ai.marki.imageeditor

import android.net.Uri
import app.model.ImageSize

fun ImageEditorWatermarkViewModel.postImageSizes(imageUriList: List<Uri>) {
    val list = mutableListOf<ImageSize>()

    for (imageUri in imageUriList) {
        list.add(imageUri.toImageSize())
    }

    // Empty input posts null rather than an empty list.
    if (list.isNotEmpty()) {
        getImageSizeLiveData().postValue(list)
    } else {
        getImageSizeLiveData().postValue(null)
    }
}
