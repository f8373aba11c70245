/*
 * Remembers the quality in effect when the screen opened and the last one picked. When cleared, it
 * posts PictureQualityChangedEvent only if a pick was made and it differs from that first value.
 */
package com.ai.marki.setting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ai.marki.setting.PictureQualities
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.event.PictureQualityChangedEvent
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * The photo resolutions the resolution screen offers; a changed pick is announced when the screen
 * closes, like VideoResolutionViewModel does for videos.
 */
class ResolutionViewModel(
  application: Application
) : AndroidViewModel(application) {
  /**
   * Read once at construction. It is null when SettingService is missing, and then any pick counts
   * as a change.
   */
  private val originalQuality: PictureQuality? = Axis.getService(SettingService::class.java)?.pictureQuality
  private var selectedQuality: PictureQuality? = null

  fun getQualityOptions(): List<PictureQuality> = PictureQualities.getSelectedQualities()

  override fun onCleared() {
    super.onCleared()
    selectedQuality?.let { quality ->
      if (quality != originalQuality) {
        Sly.postMessage(PictureQualityChangedEvent())
      }
    }
  }

  fun setSelectedQuality(pictureQuality: PictureQuality) {
    selectedQuality = pictureQuality
  }
}
