package com.ai.marki.camera2.api.event

import android.net.Uri
import tv.athena.core.sly.SlyMessage

/**
 * 通知图片存放表更新
 */
class ImageStoreUpdateEvent(
        /**
         * 存放uri
         */
        val uri: Uri
) : SlyMessage
