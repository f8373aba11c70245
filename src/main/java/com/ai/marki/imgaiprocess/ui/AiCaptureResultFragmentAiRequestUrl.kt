/*
 * Forwards the given URL text to the fragment's type handler and does nothing when there is none.
 */
package com.ai.marki.imgaiprocess.ui

class AiCaptureResultFragmentAiRequestUrl(
private val fragment: AiCaptureResultFragment
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        fragment.typeHandler?.onText(url)
    }
}
