/*
 * Base loader contract: init with a Context, optionally reporting a Boolean result.
 */
package com.ai.marki.common.gromore

import android.content.Context

interface IAdPlatformLoader {

    fun init(context: Context, callback: ((Boolean) -> Unit)? = null)
}
