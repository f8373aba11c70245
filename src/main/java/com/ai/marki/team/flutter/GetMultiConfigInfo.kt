/*
 * Exports the watermark cell through FlutterFactory and delivers the exported string to callback.
 */
package com.ai.marki.team.flutter

import com.ai.marki.watermark.api.bean.WatermarkCell

internal fun getMultiConfigInfo(wmCell:WatermarkCell, callback:(String)->Unit){
    FlutterFactory.instance.exportWatermark(wmCell = wmCell,callback = callback);
}
