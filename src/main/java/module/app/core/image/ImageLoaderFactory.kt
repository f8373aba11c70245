package module.app.core.image

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.math.roundToInt

/** Image loading for a screen (through Glide). */
object ImageLoaderFactory {
    fun with(activity: Activity) = Loader(activity)

    class Loader(private val activity: Activity) {
        /** Loads url into the view, cropped to fill it with corners rounded by radiusDp. */
        fun loadRounded(view: ImageView, url: String?, radiusDp: Float) {
            val radius = (radiusDp * activity.resources.displayMetrics.density).roundToInt().coerceAtLeast(1)
            Glide.with(activity).load(url).transform(CenterCrop(), RoundedCorners(radius)).into(view)
        }
    }
}
