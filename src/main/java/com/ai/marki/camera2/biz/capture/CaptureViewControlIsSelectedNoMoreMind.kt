package com.ai.marki.camera2.biz.capture

import com.ai.marki.common.widget.NoMoreRemindDialog

/**
 * The key must be the same one the dialog checks with NoMoreRemindDialog.valid.
 */
internal fun isSelectedNoMoreMind(key: String): Boolean {
    return NoMoreRemindDialog.valid(key)
}
