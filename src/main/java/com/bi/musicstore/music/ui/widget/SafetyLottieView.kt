/*
 * Overrides Lottie's two setAnimation loaders so that an animation from an asset or a raw resource
 * is parsed synchronously on the calling thread. Any exception is printed instead of thrown. Each
 * path opens a stream, parses it under a cache key, closes the stream and applies the composition
 * only if parsing produced one. On any failure the view keeps whatever composition it had before.
 */
package com.bi.musicstore.music.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import java.io.InputStream
import java.util.zip.ZipInputStream
import tv.athena.klog.api.KLog

class SafetyLottieView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attributeSet, defStyleAttr) {
    companion object {
        const val TAG = "SafetyLottieView"
    }

    override fun setAnimation(assetName: String) {
        try {
            KLog.i(TAG, "Load Animation Begin! $assetName")
            // A missing asset throws here, and the outer catch leaves the view unchanged.
            var inputStream: InputStream = context.assets.open(assetName)
            // The extension check ignores case, so "anim.ZIP" is also read as a zip archive.
            if (assetName.endsWith(".zip", ignoreCase = true)) {
                inputStream = ZipInputStream(inputStream)
            }
            val result = if (inputStream is ZipInputStream) {
                // The "key_asset_" and "key_raw_" prefixes keep asset names and resource ids from
                // sharing cache keys.
                LottieCompositionFactory.fromZipStreamSync(inputStream, "key_asset_$assetName")
            } else {
                LottieCompositionFactory.fromJsonInputStreamSync(inputStream, "key_asset_$assetName")
            }
            // A failed close is caught on its own so that it cannot skip applying the composition.
            try {
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The value is null when parsing failed; nothing is applied then.
            result.value?.let {
                setComposition(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setAnimation(@RawRes rawRes: Int) {
        try {
            val inputStream = context.resources.openRawResource(rawRes)
            // Raw resources are always parsed as JSON; there is no zip path here.
            val result = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, "key_raw_${rawRes}")
            try {
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result.value?.let {
                setComposition(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
