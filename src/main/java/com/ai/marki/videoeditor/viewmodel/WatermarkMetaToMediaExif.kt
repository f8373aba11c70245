/*
 * RxJava mapping that turns a WatermarkMeta into a video MediaExif for the file behind uri, adding
 * location, current time, user id, device id, team id and the counter value.
 */
package com.ai.marki.videoeditor.viewmodel

import android.net.Uri

import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.api.bean.WatermarkMeta

import io.reactivex.functions.Function

import java.io.File

import kotlin.jvm.internal.Ref

import session.UserSession

internal class WatermarkMetaToMediaExif(private val uri: Uri, private val location: Location?,
  private val counter: Ref.IntRef): Function<WatermarkMeta, MediaExif> {
  override fun apply(watermarkMeta: WatermarkMeta): MediaExif {
    val path = uri.path
    val file = File(path)
    val name = file.name
    // Name and path come from the URI's path component, not a content resolver; the counter is
    // read when apply runs, so each emission sees its current value, and the team id becomes a
    // one-element list.
    return MediaExif(
      name,
      MediaExif.mediaTypeVideo,
      file.path,
      NtpClient.getCurrentTime(),
      watermarkMeta.meta,
      location,
      watermarkMeta.key,
      watermarkMeta.name,
      UserSession.getUid(),
      AboutApp.getDeviceId(),
      counter.element,
      listOf(watermarkMeta.teamId))
  }
}
