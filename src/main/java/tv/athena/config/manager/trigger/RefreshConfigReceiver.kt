/*
 * Broadcast receiver that logs every intent it gets and posts a RefreshConfigEvent on the Sly bus
 * only for the config refresh action, which is the action the repeating refresh alarm broadcasts.
 */
package tv.athena.config.manager.trigger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import tv.athena.config.manager.event.RefreshConfigEvent
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

class RefreshConfigReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        KLog.i("AppConfig", "Receive intent: $intent")

        if (intent.action == "action.com.duowan.config.refresh") {
            Sly.postMessage(RefreshConfigEvent())
        }
    }

    companion object {
    }
}
