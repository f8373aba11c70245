/*
 * Scales layouts by screen width, using a 720dp design width on tablets and 360dp on other
 * screens.
 */
package com.ai.marki.common.app

import com.ai.marki.common.util.ScreenHelper
import me.jessyan.autosize.internal.CustomAdapt

abstract class BaseAutoSizeActivity : BaseActivity(), CustomAdapt {
  override fun isBaseOnWidth() = true

  override fun getSizeInDp() = if (ScreenHelper.isTabletScreen(this)) {
    720f
  } else {
    360f
  }
}
