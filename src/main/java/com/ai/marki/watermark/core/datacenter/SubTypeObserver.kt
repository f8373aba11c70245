/*
 * Forwards each LiveAIResult change, including null, to LiveAiResultProvider.setResult together
 * with the subtype fixed at construction.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.live_ai.api.bean.LiveAIResult

class SubTypeObserver(
    val provider: LiveAiResultProvider,
    val subType: String
) : Observer<LiveAIResult> {
    override fun onChanged(value: LiveAIResult?) {
        provider.setResult(subType, value)
    }
}
