/*
 * Creates one SkyEditPlayerPlatformView per Flutter request, passing on the view id and the
 * creation args decoded by the standard codec.
 */
package unnamed

import android.content.Context

import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * Factory that creates [SkyEditPlayerPlatformView] instances for Flutter.
 */
class SkyEditPlayerViewFactory : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
  override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
    // context!! throws if Flutter passes a null context.
    return SkyEditPlayerPlatformView(context!!, viewId, args)
  }

  companion object
}
