/*
 * Stateless cancel callback for the upload progress in showUploadProgress; it only shows the
 * cancel toast for removing the watermark.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

/**
 * 在ImagePreviewActivity的showUploadProgress中，取消时的lambda
 *
 * 这是一个object, 因为它没有任何闭包
 */
object ImagePreviewActivityShowUploadProgress : () -> kotlin.Unit {
    override fun invoke() {
        ToastUtil.showToastRes(R.string.album_remove_watermark_cancel)
    }
}
