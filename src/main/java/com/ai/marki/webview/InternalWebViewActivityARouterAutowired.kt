/*
 * Fills the url and title fields of an InternalWebViewActivity from the string extras of the
 * intent that launched it when ARouter calls inject; any other target type makes the cast throw.
 */
package com.ai.marki.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the autowired extras.
class `InternalWebViewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: InternalWebViewActivity = target as InternalWebViewActivity
        // getStringExtra gives null for an absent extra, so url and title may end up null.
        substitute.url = substitute.intent.getStringExtra("url")
        substitute.title = substitute.intent.getStringExtra("title")
    }
}
