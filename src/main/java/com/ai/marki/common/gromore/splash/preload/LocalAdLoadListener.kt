/*
 * Load outcome callback: success with a timeout flag, or failure with a code and message.
 */
package com.ai.marki.common.gromore.splash.preload

interface LocalAdLoadListener {
    fun onAdLoadSuccess(isTimeout: Boolean)
    fun onAdLoadFail(errCode: Int, msg: String?)
}
