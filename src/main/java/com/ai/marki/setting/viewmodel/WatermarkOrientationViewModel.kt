/*
 * Builds the watermark orientation choices from SettingService. On clearing, it reports and
 * broadcasts the final choice when it differs from the loaded one. initItemList fills
 * savedOrientationValue and items, and onCleared reads the item whose isSelect flag is set at that
 * time.
 */
package com.ai.marki.setting.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.setting.R
import com.ai.marki.setting.WatermarkOrientationItem
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.event.WatermarkOrientationConfigChangedEvent
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class WatermarkOrientationViewModel(
  application: Application
) : AndroidViewModel(application) {
  var savedOrientationValue: Int? = null
  val items = ArrayList<WatermarkOrientationItem>()

  fun initItemList(context: Context) {
    val settingService = Axis.getService(SettingService::class.java)
    // Falls back to AUTO when no SettingService is registered.
    val orientation = settingService?.getWatermarkOrientationType(true) ?: OrientationType.AUTO
    TaggedLog.e(
      TAG,
      "initItemList orientation = $orientation"
    )
    // Stores the enum's value. This is later compared with the selected index, which is 0 for
    // AUTO, 1 for VERTICAL and 2 for HORIZONTAL, by insertion order.
    savedOrientationValue = orientation.value
    items.add(WatermarkOrientationItem(OrientationType.AUTO, context.getString(R.string.setting_watermark_orientation_auto), orientation == OrientationType.AUTO))
    items.add(WatermarkOrientationItem(OrientationType.VERTICAL, context.getString(R.string.setting_watermark_orientation_vertical), orientation == OrientationType.VERTICAL))
    items.add(WatermarkOrientationItem(OrientationType.HORIZONTAL, context.getString(R.string.setting_watermark_orientation_horizontal), orientation == OrientationType.HORIZONTAL))
  }

  override fun onCleared() {
    super.onCleared()
    var selected: WatermarkOrientationItem? = null
    var selectedIndex = -1
    // The last selected item wins, and with no selection the index stays -1.
    items.forEachIndexed { index, item ->
      if (item.isSelect) {
        selectedIndex = index
        selected = item
      }
    }
    // A null saved value means initItemList never ran, so any selection counts as a change.
    if (selectedIndex != -1 && (savedOrientationValue == null || selectedIndex != savedOrientationValue!!)) {
      selected?.let {
        val valueStr = when (it.type) {
          OrientationType.AUTO -> "1"
          OrientationType.VERTICAL -> "2"
          OrientationType.HORIZONTAL -> "3"
        }
        // Uses the same event id and key as the reference-line screen, with codes "1" to "3".
        StatisticManager.reportResult("140496", "key1", valueStr)
      }
      // The event carries no orientation, so listeners have to read the setting themselves.
      Sly.postMessage(WatermarkOrientationConfigChangedEvent())
    }
  }

  companion object {
    private const val TAG = "WatermarkOrientationViewModel"
  }
}
