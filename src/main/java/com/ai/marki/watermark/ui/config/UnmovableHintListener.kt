/*
 * Shared click listener that shows a toast saying the current watermark cannot be moved.
 */
package com.ai.marki.watermark.ui.config

import android.view.View
import com.ai.marki.common.util.ToastUtil

object UnmovableHintListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtil.show(
                "当前水印不支持移动")
    }
}
