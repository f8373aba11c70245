/*
 * Callbacks for view clicks and toast text, plus calibration info.
 */
package com.galvolia.prirolia.listener

import com.galvolia.prirolia.messagecenter.messagehandle.CalibrationInfo
import com.galvolia.prirolia.messagecenter.messagehandle.ViewClickInfo

interface PriroLiaListener {

    /**
     * 控件点击回调
     */
    fun onClick(viewClickInfo: ViewClickInfo)

    /**
     * 显示提示信息
     */
    fun showToast(tips: String)

    /**
     * The empty default body lets implementers skip calibration, which is then silently dropped.
     */
    fun showCalibration(info: CalibrationInfo) {}
}
