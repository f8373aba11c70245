package com.ai.marki.app

import android.app.Application
import com.galvolia.prirolia.config.PriroLiaGlobalConfig

/**
 * Sync stage: the watermark renderer needs its fonts and lua scripts copied and registered once
 * per process before any watermark is drawn.
 */
internal class InitPriroLiaTask : InitTask("InitPriroLiaTask", true) {

    override fun init(appContext: Application) {
        PriroLiaGlobalConfig.init(appContext)
    }
}
