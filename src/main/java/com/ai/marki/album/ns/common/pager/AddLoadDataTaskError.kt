/*
 * Handles a failed load by printing the throwable's stack trace and nothing else.
 */
package com.ai.marki.album.ns.common.pager

object AddLoadDataTaskError:Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
