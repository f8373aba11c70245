/*
 * Logs the call and shows the barcode tip string in tipView, if tipView exists.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.R
import com.dralavo.log.TaggedLog

/**
 * desc 扫码提示
 */
internal fun ConfigViewControl.showBarcodeTips() {
    TaggedLog.info("ConfigViewControl", "showBarcodeTips: invoke")
    tipView?.show(ownerFragment.getString(R.string.bar_code_tips))
}
