/*
 * Shows the value from ImeiSource as plain text, bound and unbound through observeSource.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.module.main.watermark.core.source.ImeiSource
import app.module.main.watermark.core.spec.ImeiSpec

class IMEIView(context: Context, owner: LifecycleOwner, viewSpec: ImeiSpec) :
    WmTextView(context, owner, viewSpec) {

    private val imeiObserver = Observer<String> { setImei(it) }

    override fun observeSource(attach: Boolean) {
        val liveData = ImeiSource.getValue()
        // Removing first stops a repeated attach from adding a second registration.
        liveData.removeObserver(imeiObserver)
        if (attach) {
            liveData.observe(owner, imeiObserver)
            setImei(liveData.value)
        }
    }

    private fun setImei(imei: String?) {
        // Unlike the sibling views, this updates the text even when the view is not observing;
        // null shows empty text.
        val imeiTxt = imei ?: ""
        val result = imeiTxt
        text = result
    }
}
