/*
 * Receives a language string, logs it at error level, then refreshes the fragment's filter content
 * with it.
 */
package com.ai.marki.imgaiprocess.ui

import com.dralavo.log.TaggedLog

private class LanguageObserver(private val fragment: AiCaptureResultFragment) :
    Function1<String, Unit> {

    override fun invoke(lang: String) {
        TaggedLog.e("AiCaptureResultActivity", "language observe: $lang")
        fragment.updateFilterContent(false, lang)
    }
}
