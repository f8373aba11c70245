/*
 * Syncs the watermark cell through FlutterFactory and passes the resulting Boolean straight to
 * callback.
 */
package com.ai.marki.team.flutter

import com.ai.marki.watermark.api.bean.WatermarkCell

internal fun getSecurityCodeVisibility(wmCell:WatermarkCell,callback:(Boolean)->Unit){
    FlutterFactory.instance.syncWatermarkCell(wmCell = wmCell,callback = callback)
}
