/*
 * A handler that does nothing: begin and processBitmap have empty bodies, and acceptData and
 * isReady always return false, so no data is ever accepted and the handler never reports itself
 * ready.
 */
package com.ai.marki.imgaiprocess.ui.type

import android.graphics.Bitmap
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.AiCaptureViewModel
import com.ai.marki.imgaiprocess.ui.AiResultHandler

class EmptyAiResultHandler(
        mViewModel: AiCaptureViewModel,
        owner: AiCaptureResultFragment,
        mAiType: Int,
        mAiSubtype: String,
) : AiResultHandler(mViewModel, owner, mAiType, mAiSubtype) {

    companion object {
    }

    override fun begin() {

    }

    override fun acceptData(data: String?): Boolean {
        return false
    }

    override fun isReady(): Boolean {
        return false
    }

    override suspend fun processBitmap(bitmap: Bitmap) {

    }
}
