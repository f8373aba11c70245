/*
 * A splash view that makes the hosting activity's window background white and inflates the common
 * loading layout as its own child.
 */
package com.ai.marki.team.flutter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RelativeLayout
import com.ai.marki.common.R

class CustomSplashView(context: Context) : RelativeLayout(context) {

    /**
     * If the context is not an Activity, the background is left unchanged and only the layout is
     * inflated.
     */
    init {
        (context as? Activity)?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }
        View.inflate(context, R.layout.common_loading_view2, this)
    }


}
