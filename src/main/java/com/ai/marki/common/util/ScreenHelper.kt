/*
 * Tracks screen shape for the UI. One LiveData holds the current fold state, which defaults to
 * NORMAL when unset, and another holds the latest window layout. updateWindowLayoutInfo maps a
 * layout to a state and passes it to dispatchScreenState, which updates the LiveData and posts a
 * Sly event only when the state changes. adaptToScreen rescales density against a 720dp or 360dp
 * design width.
 */
package com.ai.marki.common.util

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import com.ai.marki.camera2.api.event.ScreenStateChangeEvent
import com.ai.marki.common.api.bean.ScreenState
import com.dralavo.log.TaggedLog
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import tv.athena.core.sly.Sly

object ScreenHelper {

  @get:JvmName("screenStateLiveData")
  val screenStateLiveData: MutableLiveData<ScreenState> = MutableLiveData()

  fun getScreenStateLiveData() = screenStateLiveData

  val windowLayoutInfoLiveData: MutableLiveData<WindowLayoutInfo> = MutableLiveData()

  fun getScreenState() = screenStateLiveData.value ?: ScreenState.NORMAL

  // 根据宽度自适应屏幕：平板按 720dp 适配，否则按 360dp 适配
  fun adaptToScreen(activity: Activity) {
    if (isTabletScreen(activity)) {
      AutoSize.autoConvertDensityBaseOnWidth(activity, 720.0F)
    } else {
      AutoSize.autoConvertDensityBaseOnWidth(activity, 360.0F)
    }
  }

  //是否平板
  fun isTabletScreen(context: Context): Boolean {
    // Width in dp is divided by 360 and rounded: 800dp gives 2.2, so tablet; 1200dp gives 3.3, so
    // not a tablet; 540dp gives 1.5, which rounds up to 2.
    return Math.round((AutoSizeConfig.getInstance().screenWidth / AutoSizeConfig.getInstance().initDensity) / 360.0f) == 2
  }

  private var baseDensity = 0f

  fun initBaseDensity(base: Float) {
    // Only the first nonzero base is kept, and later calls are ignored.
    if (baseDensity == 0f) {
      baseDensity = base
    }
  }

  /**
   * 调用此方法分发屏幕状态变化
   */
  fun dispatchScreenState(state: ScreenState) {
    // States are compared by identity, so passing the same state again neither resets the LiveData
    // nor posts a second event.
    if (screenStateLiveData.value !== state) {
      screenStateLiveData.value = state
      TaggedLog.info("ScreenHelper", "ScreenUtilExt ScreenStateChangeEvent 屏幕状态更新: $state")
      Sly.postMessage(ScreenStateChangeEvent(state))
    }
  }

  fun updateWindowLayoutInfo(newLayoutInfo: WindowLayoutInfo): ScreenState {
    windowLayoutInfoLiveData.value = newLayoutInfo
    TaggedLog.error("ScreenHelper", "ScreenUtilExt updateWindowLayoutInfo 屏幕状态更新: $newLayoutInfo")
    var state: ScreenState = ScreenState.NORMAL

    if (newLayoutInfo.displayFeatures.isNotEmpty()) {
      // Only the first display feature is read; if it is not a FoldingFeature, nothing is
      // dispatched, yet NORMAL is returned.
      val display = newLayoutInfo.displayFeatures[0]
      if (display is FoldingFeature) {
        state = if (display.state == FoldingFeature.State.FLAT) {
          // 平放
          ScreenState.FLAT
        } else if (display.state == FoldingFeature.State.HALF_OPENED) {
          // 半开
          ScreenState.HALF_OPENED
        } else {
          // 其他状态视为普通
          ScreenState.NORMAL
        }
        dispatchScreenState(state)
      }
    } else {
      dispatchScreenState(state)
    }
    return state
  }
}
