/*
 * Tracks the video quality picked on the resolution screen. When cleared, it posts
 * VideoQualityChangedEvent only if a pick was made and it differs from the quality SettingService
 * held at construction.
 */
package com.ai.marki.setting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ai.marki.setting.VideoQualities
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.VideoQuality
import com.ai.marki.setting.api.event.VideoQualityChangedEvent
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class VideoResolutionViewModel(
  application: Application
) : AndroidViewModel(application) {
  /**
   * Requires a registered SettingService, because the !! throws NullPointerException during
   * construction otherwise.
   */
  private val originalQuality: VideoQuality = Axis.getService(SettingService::class.java)!!.videoQuality
  private var selectedQuality: VideoQuality? = null

  fun getQualityOptions(): List<VideoQuality> = VideoQualities.getSelectedQualities()

  override fun onCleared() {
    super.onCleared()
    // A null value means nothing was picked, so no event is sent.
    selectedQuality?.let { quality ->
      if (quality != originalQuality) {
        Sly.postMessage(VideoQualityChangedEvent())
      }
    }
  }

  fun setSelectedQuality(videoQuality: VideoQuality) {
    selectedQuality = videoQuality
  }
}
