/*
 * Links the Flutter video editor with the native watermark helper in both directions. Flutter asks
 * for watermark metadata, marks the start and end of an export, and sends touch points. Touch
 * coordinates are scaled to fractions of the view size before they reach
 * `VideoEditorWaterMarkHelper`. Flutter also asks whether to show the app logo. Native code pushes
 * config, selection, setting-page and render-update notices. Because `channel` is null until
 * `setBinaryMessenger` runs, notices sent before then are dropped.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.videoeditor.VideoEditorWaterMarkHelper
import com.ai.marki.user.api.UserService
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.messagecenter.messagehandle.ViewClickInfo
import com.galvolia.prirolia.model.SecondaryScene
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis

class VideoEditorChannel : IFlutterChannel {
    companion object {
        private const val CHANNEL_NAME = "com.ai.marki/videoEditor"
        private const val TAG = "VideoEditorChannel"

        private const val METHOD_GET_WATERMARK_META = "getWatermarkMetaData"

        private const val METHOD_REMOVE_OFFICIAL_WM = "removeOfficalWm"

        private const val METHOD_TO_NATIVE_RESULT_PAGE = "toNativeResultPage"

        private const val METHOD_SEND_TOUCH_EVENT = "sendTouchEvent"
        private const val ARGUMENT_PARAM_KEY_WIDTH = "width"
        private const val ARGUMENT_PARAM_KEY_HEIGHT = "height"
        private const val ARGUMENT_PARAM_KEY_X = "x"
        private const val ARGUMENT_PARAM_KEY_Y = "y"
        private const val ARGUMENT_PARAM_KEY_ACTION = "action"
        private const val ARGUMENT_PARAM_KEY_POINTER_ID = "pointerId"

        private const val METHOD_WILL_EXPORT_VIDEO = "willExportVideo"

        private const val METHOD_EXPORT_FINISH = "exportVideoFinish"

        private const val METHOD_NOTICE_MUILT_CONFIG = "noticeMultiConfigUpdate"

        private const val METHOD_NOTICE_SHOW_WATERMARK_PAGE = "noticeToWatermarkSettingPage"

        private const val METHOD_NOTICE_RENDER_UPDATE = "noticeWatermarkRenderUpdate"

        private const val METHOD_NOTICE_WATERMARK_SELECTED = "noticeWatermarkSelected"

        private const val METHOD_LOGO_SHOW_STATE = "logoIsVisible"
        private const val METHOD_LOGO_SHOW_STATE_PREVIEW = "logoIsVisiblePreview"
    }

    /**
     * Nullable, so every outgoing notice uses a safe call and is skipped when the channel is
     * unset.
     */
    private var channel: MethodChannel? = null

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, CHANNEL_NAME).apply {
            setMethodCallHandler { call, result ->
                handleMethodCall(call, result)
            }
        }
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            METHOD_GET_WATERMARK_META -> {
                TaggedLog.i(TAG, METHOD_GET_WATERMARK_META)
                result.success(VideoEditorWaterMarkHelper.getWatermarkMetaData())
            }

            METHOD_REMOVE_OFFICIAL_WM -> {
                TaggedLog.i(TAG, METHOD_REMOVE_OFFICIAL_WM)
                // The call is acknowledged and logged. No native action is taken.
                result.success(null)
            }

            METHOD_TO_NATIVE_RESULT_PAGE -> {
                TaggedLog.i(TAG, METHOD_TO_NATIVE_RESULT_PAGE)
                VideoEditorWaterMarkHelper.onNativeResultPage()
                result.success(null)
            }

            METHOD_WILL_EXPORT_VIDEO -> {
                // "willExportVideo" and "exportVideoFinish" bracket an export. The scene stays
                // `PRODUCT_VIDEO` in the helper until the finish call sets it back to `DEFAULT`.
                VideoEditorWaterMarkHelper.exportScene = SecondaryScene.PRODUCT_VIDEO
                result.success(true)
            }

            METHOD_EXPORT_FINISH -> {
                VideoEditorWaterMarkHelper.exportScene = SecondaryScene.DEFAULT
                result.success(true)
            }

            METHOD_SEND_TOUCH_EVENT -> {
                TaggedLog.i(TAG, METHOD_SEND_TOUCH_EVENT)
                // Missing arguments default to 0, so an absent action or pointerId is sent as 0.
                val action = (call.argument<Int>(ARGUMENT_PARAM_KEY_ACTION) ?: 0)
                val x = call.argument<Int>(ARGUMENT_PARAM_KEY_X) ?: 0
                val y = call.argument<Int>(ARGUMENT_PARAM_KEY_Y) ?: 0
                val width = call.argument<Int>(ARGUMENT_PARAM_KEY_WIDTH) ?: 0
                val height = call.argument<Int>(ARGUMENT_PARAM_KEY_HEIGHT) ?: 0
                val pointerId = call.argument<Int>(ARGUMENT_PARAM_KEY_POINTER_ID) ?: 0
                // Converts pixels to a fraction of the view. For example, x = 540 with width =
                // 1080 gives 0.5. A width of 0 gives Infinity or NaN instead of throwing, because
                // this is float division.
                val scaledX = x.toFloat() / width
                val scaledY = y.toFloat() / height

                result.success(
                    VideoEditorWaterMarkHelper.sendTouchEvent(
                        pointerId,
                        scaledX,
                        scaledY,
                        action
                    )
                )
                // Runs after the reply is sent and asks Flutter to re-render with scene 0. A
                // config update uses scene 2.
                noticeWatermarkRenderUpdate(0)
            }

            METHOD_LOGO_SHOW_STATE -> {
                val hasPermission = shouldHideLogo()
                val resultMap = mutableMapOf<String, Any>()
                // The key of the returned map is the method name. The value is 0 (hide the logo)
                // when the user is logged in and logo removal is on, and 1 (show the logo)
                // otherwise.
                resultMap[METHOD_LOGO_SHOW_STATE] = if (hasPermission) 0 else 1
                result.success(resultMap)
            }

            METHOD_LOGO_SHOW_STATE_PREVIEW -> {
                val hasPermission = shouldHideLogo()
                val resultMap = mutableMapOf<String, Any>()
                // Same as "logoIsVisible", except the map key is "logoIsVisiblePreview".
                resultMap[METHOD_LOGO_SHOW_STATE_PREVIEW] = if (hasPermission) 0 else 1
                result.success(resultMap)
            }
        }
    }

    /**
     * 通知Flutter侧配置更新了
     */
    fun noticeMultiConfigUpdate() {
        // Sends an empty string as the arguments, then follows with a render update for scene 2.
        channel?.invokeMethod(METHOD_NOTICE_MUILT_CONFIG, "")
        noticeWatermarkRenderUpdate(2)
    }

    fun noticeWatermarkSelected(map: Map<String, *>) {
        // The map is passed to Flutter as given, with no added keys.
        channel?.invokeMethod(METHOD_NOTICE_WATERMARK_SELECTED, map)
    }

    fun noticeToWatermarkSettingPage(viewClickInfo: ViewClickInfo) {
        val map = hashMapOf<String, Any?>()
        map["messageId"] = viewClickInfo.id
        // Sends the enum's `value` field instead of the enum itself, which can't go through the
        // standard method codec.
        map["view"] = viewClickInfo.viewClickType.value

        // "data" is added only when click data is present, so Flutter sees no "data" key
        // otherwise.
        viewClickInfo.viewClickData?.let {
            map["data"] = it
        }

        channel?.invokeMethod(METHOD_NOTICE_SHOW_WATERMARK_PAGE, map)
    }

    fun noticeWatermarkRenderUpdate(scene: Int) {
        val map = mutableMapOf<String, Any?>()
        // The scene number is sent under the "renderScene" key. Callers here use 0 after a touch
        // event and 2 after a config update.
        map["renderScene"] = scene
        channel?.invokeMethod(METHOD_NOTICE_RENDER_UPDATE, map)
    }

    /**
     * true 是不展示logo，false 是 展示logo
     */
    private fun shouldHideLogo(): Boolean {
        //isLogin && shouldRemoveAppLogo
        return (Axis.getService(UserService::class.java)?.isLogin() ?: false) &&
                (Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() ?: false)
    }
}
