/*
 * Raw click payload holding view and data, which default to the window value and null.
 */
package com.galvolia.prirolia.messagecenter.messagehandle

/**
 * View 的点击信息原始信息封装类
 */
class ViewClickOriginalInfo {
    val view: String

    var data: String?
        private set

    init {
        view = ViewClickType.WINDOW.value
        data = null
    }
}
