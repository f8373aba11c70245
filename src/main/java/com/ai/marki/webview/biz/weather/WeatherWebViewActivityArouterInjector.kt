/*
 * Fills WeatherWebViewActivity's routed fields from the launching intent's lat, lng and channel
 * string extras.
 */
package com.ai.marki.webview.biz.weather

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WeatherWebViewActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as WeatherWebViewActivity
		// getStringExtra returns null for a missing extra, replacing the empty-string defaults;
		// casting any other target type throws.
		substitute.latitude = substitute.intent.getStringExtra("lat")
		substitute.longitude = substitute.intent.getStringExtra("lng")
		substitute.channel = substitute.intent.getStringExtra("channel")
	}
}
