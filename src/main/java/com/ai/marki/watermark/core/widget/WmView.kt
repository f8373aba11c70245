/*
 * A plain View that fulfils WatermarkViewInterface and ignores any item context it is given.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import android.view.View
import com.ai.marki.watermark.core.bean.WatermarkItemContext

class WmView(context: Context) : View(context), WatermarkViewInterface {

    override fun setItemContext(config: WatermarkItemContext) {
        // Do nothing
    }
}
