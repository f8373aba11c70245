/*
 * Forwards each item content change from the native watermark listener to the Flutter channel for
 * the given entry point, tagged with this widget id.
 */
package com.ai.marki.team.flutter.prirolia

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.api.EntryPoint
import com.galvolia.prirolia.listener.WatermarkItemContentListener
import kotlinx.coroutines.launch

/**
 * 转发至flutter的content回调
 */
class AndroidWatermarkItemContentListener(
    private val widgetId: Long,
    private val entryPoint: EntryPoint
) : WatermarkItemContentListener {

    override fun onItemChange(itemId: Int, content: String) {
        // The send is launched on the app scope so the callback returns at once; a missing channel
        // drops the change.
        AppCoroutineScope.appScope.launch {
            FlutterFactory.instance.getPriroLiaChannel(entryPoint)
                ?.sendWatermarkChangeContent(widgetId, itemId, content)
        }
    }

}
