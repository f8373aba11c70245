/*
 * A weather callback that accepts a Weather value and discards it.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.weather.api.bean.Weather

private object InitListener9 : (Weather) -> Unit {
    /**
     * 回调天气信息
     *
     */
    override fun invoke(weather: Weather) {
        // nothing
    }
}
