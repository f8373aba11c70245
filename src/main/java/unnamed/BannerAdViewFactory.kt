/*
 * Builds one BannerAdView for each Flutter platform-view request, passing it the messenger given
 * to the factory, the view id and the creation arguments decoded by the standard message codec.
 */
package unnamed

import android.content.Context

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

// BannerAdView 的工厂类
class BannerAdViewFactory(
    private val messenger: BinaryMessenger
) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {

        // 创建并返回一个原生 View
        // 可以根据创建请求的参数在 args 中传递来自 Dart 的配置项。
        return BannerAdView(context,messenger,viewId,args)
    }
}
