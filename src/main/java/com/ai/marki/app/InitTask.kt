package com.ai.marki.app

import android.app.Application

/**
 * runOnMainThread defaults to false; taskName (null for the unnamed tasks) is also the toString result.
 */
abstract class InitTask(val taskName: String?, val runOnMainThread: Boolean = false) {

    abstract fun init(appContext: Application)

    override fun toString(): String {
        return taskName.toString()
    }
}
