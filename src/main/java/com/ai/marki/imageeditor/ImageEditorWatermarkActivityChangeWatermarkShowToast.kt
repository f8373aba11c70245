/*
 * Shows the given tips text as a toast through ToastUtil.
 */
package com.ai.marki.imageeditor

import com.ai.marki.common.util.ToastUtil

private suspend fun ImageEditorWatermarkActivity.changeWatermarkShowToast(tips: String) {
    ToastUtil.showText(tips)
}
