/*
 * Sets ExternalWebViewActivity's url field from the "url" string extra of its intent whenever
 * ARouter injects into that activity.
 */
package com.ai.marki.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExternalWebViewActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not an ExternalWebViewActivity.
        val substitute = target as ExternalWebViewActivity
        // Parameters
        substitute.url = substitute.intent.getStringExtra("url")
    }
}
