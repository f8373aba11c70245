/*
 * Singleton factory whose invoke returns a new, empty MutableLiveData for InsRoutePopTipEvent on
 * every call.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData
import com.ai.marki.services.api.bean.InsRoutePopTipEvent

internal object InsRoutePopTipLiveDataFactory : () -> MutableLiveData<InsRoutePopTipEvent> {
    override fun invoke(): MutableLiveData<InsRoutePopTipEvent> = MutableLiveData()
}
