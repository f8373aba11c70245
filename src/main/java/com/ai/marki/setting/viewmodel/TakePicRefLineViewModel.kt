/*
 * Builds the picture reference-line choices from the stored preference. When the view model is
 * cleared, it reports and broadcasts the final choice if it differs from the loaded one.
 * initItemList must run first so that savedTypeValue and items are filled. onCleared then reads
 * whichever item has isSelected set at that moment.
 */
package com.ai.marki.setting.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.setting.R
import com.ai.marki.setting.TakePicRefLineItem
import com.ai.marki.setting.api.TakePicRefLineType
import com.ai.marki.setting.api.event.TakePicRefLineChangedEvent
import com.dralavo.commonutil.util.PreferenceUtil
import tv.athena.core.sly.Sly

class TakePicRefLineViewModel(
  application: Application
) : AndroidViewModel(application) {
  var savedTypeValue: Int? = null
  val items = ArrayList<TakePicRefLineItem>()

  /**
   * Items are appended without clearing, so a second call adds three more entries.
   */
  fun initItemList(context: Context) {
    // Falls back to the NONE value when nothing has been stored yet.
    val savedType = PreferenceUtil.getIntByResIdOr(R.string.common_sp_take_pic_ref_line_type,
      TakePicRefLineType.NONE.value
    )
    savedTypeValue = savedType
    val type = TakePicRefLineType.fromValue(savedType)
    items.add(TakePicRefLineItem(TakePicRefLineType.NONE, context.getString(R.string.setting_pic_reference_line_none), type == TakePicRefLineType.NONE))
    items.add(TakePicRefLineItem(TakePicRefLineType.SUDOKU, context.getString(R.string.setting_pic_reference_line_sudoku), type == TakePicRefLineType.SUDOKU))
    items.add(TakePicRefLineItem(TakePicRefLineType.CROSS, context.getString(R.string.setting_pic_reference_line_cross), type == TakePicRefLineType.CROSS))
  }

  override fun onCleared() {
    super.onCleared()
    var selected: TakePicRefLineItem? = null
    var selectedIndex = -1
    // If several items are selected, the last one wins. If none is selected, the index stays -1
    // and onCleared does nothing.
    items.forEachIndexed { index, item ->
      if (item.isSelected) {
        selectedIndex = index
        selected = item
      }
    }
    // Compares the selected index (0 NONE, 1 SUDOKU, 2 CROSS, by insertion order) with the saved
    // int. For example, a saved value of 1 with SUDOKU still selected reports nothing.
    if (selectedIndex != -1 && (savedTypeValue == null || selectedIndex != savedTypeValue!!) && selectedIndex < items.size) {
      selected?.let {
        // Maps each type to the report code "1", "2" or "3".
        val valueStr = when (it.type) {
          TakePicRefLineType.NONE -> "1"
          TakePicRefLineType.SUDOKU -> "2"
          TakePicRefLineType.CROSS -> "3"
        }
        StatisticManager.reportResult("140496", "key1", valueStr)
      }
      // Broadcasts the chosen type through Sly so that listeners can apply it.
      Sly.postMessage(TakePicRefLineChangedEvent(items[selectedIndex].type))
    }
  }
}
