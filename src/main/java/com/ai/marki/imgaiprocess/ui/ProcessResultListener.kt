/*
 * Handles the end of GL image view processing. Export passes hand the bitmap to generateResult
 * unless the type handler asks to skip it. Other passes show the GL counting view and hide the
 * static preview image. Errors release the type handler and are logged.
 */
package com.ai.marki.imgaiprocess.ui

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.glview.AiCountGLImageView
import com.dralavo.log.Logger
import com.galvolia.camera.view.IGLImageViewProcessListener

class ProcessResultListener(private val fragment: AiCaptureResultFragment) : IGLImageViewProcessListener {
    override fun onProcessFinish(bitmap: Bitmap?, bizLocalContext: Map<String, Any>, consumeTime: Long) {
        // Only a Boolean true counts as export; a missing or non-Boolean value is treated as a
        // display pass.
        val isExport = bizLocalContext["gl_imageview_op_export"] as? Boolean == true
        if (isExport) {
            // 过滤bitmap
            if (fragment.typeHandler?.shouldSkipBitmap(bitmap) == true) return
            // Null or recycled bitmaps are dropped without any result or error.
            if (bitmap != null && !bitmap.isRecycled) {
                fragment.generateResult(bitmap, bizLocalContext)
            }
        } else {
            val view = fragment.view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView)
            view?.visibility = View.VISIBLE
            val imageView = fragment.view?.findViewById<ImageView>(R.id.aiPreView)
            if (imageView?.visibility == View.VISIBLE) {
                imageView.visibility = View.INVISIBLE
            }
        }
    }

    override fun onError(errorCode: Int, msg: String?) {
        fragment.typeHandler?.release()
        Logger.info("AiCaptureResultActivity", "GLImageViewProcessListener onError code = $errorCode,msg = $msg")
    }
}
