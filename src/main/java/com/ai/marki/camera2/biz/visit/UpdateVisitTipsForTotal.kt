/*
 * Passes the total visit count unchanged to callUpdateVisitTipsText.
 */
package com.ai.marki.camera2.biz.visit

fun CustomerVisitViewControl.updateVisitTipsForTotal(totalVisitCount: Int) {
    callUpdateVisitTipsText(totalVisitCount)
}
