/*
 * Saves the watermark cell through FlutterFactory and forwards the Boolean outcome to callback.
 */
package com.ai.marki.team.flutter

import com.ai.marki.watermark.api.bean.WatermarkCell

internal fun isEditable(wmCell:WatermarkCell, callback:(Boolean)->Unit){
      FlutterFactory.instance.saveWatermarkCell(wmCell = wmCell,callback = callback);
}
