/*
 * Supplies a new, initially empty LiveData for recommended-industry dialog events each time it is
 * invoked, so each holder gets its own instance.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.event.ShowRecommendedIndustryDialogEvent

internal object ShowRecommendedIndustryDialogResultInit : () -> MutableLiveData<ShowRecommendedIndustryDialogEvent> {
    override fun invoke(): MutableLiveData<ShowRecommendedIndustryDialogEvent> =
        MutableLiveData<ShowRecommendedIndustryDialogEvent>()
}
