/*
 * Asks the VisitModeManager singleton to refresh its visit data.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.camera2.VisitModeManager

suspend fun CustomerVisitViewControl.initVisitModeManager() {
    VisitModeManager.getInstance().refreshVisitData()
}
