/*
 * Wraps the GDTAction reporting SDK. init turns on the ANID setting, then initializes and starts
 * the SDK. It then marks the helper as initialized and queues a GDTActionHasInitEvent on the work
 * handler, which Sly posts 2000 ms later. reportStart logs START_APP only after init has run.
 */
package com.ai.marki.common.app

import android.app.Application
import com.ai.marki.common.api.event.GDTActionHasInitEvent
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import com.qq.gdt.action.GDTAction
import java.util.concurrent.atomic.AtomicBoolean
import tv.athena.core.sly.Sly

/**
 * 腾讯广点通上报服务封装类
 */
object GDTActionHelper {
    /**
     * This flag is set only at the end of init, so reportStart silently does nothing if it is
     * called before init.
     */
    private var initialized = AtomicBoolean(false)

    fun init(application: Application) {
        TaggedLog.info("GDTActionHelper", "init")
        val anidEnable = true
        GDTAction.setAnidEnable(anidEnable)
        GDTAction.init(
            application,
            "YOUR_GDT_USER_ACTION_SET_ID",
            "YOUR_GDT_APP_SECRET_KEY"
        )
        GDTAction.start()
        TaskExecutor.workHandler.postDelayed({
            postInitEvent()
        }, 2000)
        initialized.set(true)
    }

    fun reportStart() {
        if (initialized.get()) {
            TaggedLog.info("GDTActionHelper", "reportStart")
            GDTAction.logAction("START_APP")
        }
    }

    private fun postInitEvent() {
        Sly.postMessage(GDTActionHasInitEvent())
    }
}
