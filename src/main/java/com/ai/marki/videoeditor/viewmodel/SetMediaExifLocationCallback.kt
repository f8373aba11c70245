/*
 * Once a location arrives, passes the outer lambda's background and new media URIs, the captured
 * watermark meta and that location to setMediaExifInternal.
 */
package com.ai.marki.videoeditor.viewmodel

import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.watermark.api.bean.WatermarkMeta

internal class SetMediaExifLocationCallback(
  private val outer: SetMediaExifLambda,
  private val watermarkMeta: WatermarkMeta
) : (LocationResult) -> Unit {

  override fun invoke(locationResult: LocationResult) {
    outer.viewModel.setMediaExifInternal(
      outer.bgMediaUri, outer.newMediaUri,
      watermarkMeta, locationResult.location)
  }
}
