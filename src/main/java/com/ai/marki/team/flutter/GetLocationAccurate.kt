/*
 * Passes the watermark cell to FlutterFactory's accurate-location fetch and hands the result to
 * callback.
 */
package com.ai.marki.team.flutter

import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.WatermarkCell

internal fun getLocationAccurate(wmCell:WatermarkCell,callback:(LocationAccurateResult)->Unit){
    FlutterFactory.instance.fetchAccurateLocation(wmCell,callback);
}
