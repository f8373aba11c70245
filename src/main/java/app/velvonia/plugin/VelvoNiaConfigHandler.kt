/*
 * Answers Flutter's config query by wrapping SkyApi's maximum GPU texture size in a
 * LongValueMessage built from a map under the key "value".
 */
package app.velvonia.plugin

import com.ai.velvonia.Flt
import com.yy.velvonia.SkyApi
import io.flutter.plugin.common.BinaryMessenger

class VelvoNiaConfigHandler(val messenger: BinaryMessenger) : Flt.VelvoNiaConfigApi {
    override fun getMaxGPUTextureSize(): Flt.LongValueMessage {
        val args = mapOf("value" to SkyApi.getMaxGPUTextureSize())
        return Flt.LongValueMessage.fromMap(args)
    }
}
