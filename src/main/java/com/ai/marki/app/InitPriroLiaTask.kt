package com.ai.marki.app

import android.app.Application
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.config.PriroLiaGlobalConfig

/**
 * Sync stage: the watermark renderer needs its fonts and lua scripts copied and registered once
 * per process before any watermark is drawn. Where the renderer's native library can't be loaded,
 * the app starts without it.
 */
internal class InitPriroLiaTask : InitTask("InitPriroLiaTask", true) {

    override fun init(appContext: Application) {
        try {
            PriroLiaGlobalConfig.init(appContext)
        } catch (e: LinkageError) {
            TaggedLog.error("InitPriroLiaTask", e, "watermark renderer unavailable: %s", e.message)
        }
    }
}
