/*
 * Groups a start screen's views: the content view and logo image are required, the rest nullable.
 */
package app.start

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

data class StartView(
    val contentView: ViewGroup,
    val logoLayout: FrameLayout?,
    val logoImage: ImageView,
    val adView: FrameLayout?,
    val adBottomView: FrameLayout?
)
