/*
 * Keeps FormatHandlers keyed by their type code; getHandler returns null for codes never
 * registered.
 */
package imagecompress

import android.util.SparseArray
import com.fluttercandies.flutter_image_compress.handle.FormatHandler

object FormatHandlerRegistry {
    private val handlers = SparseArray<FormatHandler>()

    fun getHandler(formatIndex: Int): FormatHandler? {
        return handlers.get(formatIndex)
    }

    fun registerHandler(handler: FormatHandler) {
        // A repeated type replaces the earlier handler.
        handlers.append(handler.type, handler)
    }
}
