package com.ai.marki.camera2.biz.capture

import com.dralavo.log.TaggedLog

internal object CaptureViewControlDoTakePanoramaPictureCancel : (Throwable?) -> Unit {

    /**
     * Only logs; the throwable is ignored and nothing is cleaned up.
     */
    override fun invoke(throwable: Throwable?) {
        TaggedLog.info("CaptureViewControl", "doTakePanoramaPicture: cancel")
    }

}
