/*
 * Wraps one path so that invoking it asks RecycleMediaManager to recover that single media.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.ns.recycle.RecycleMediaManager

class RecoverRecycleMediaTask(private val path: String) {

    operator fun invoke() {
        RecycleMediaManager.recoverMedias(listOf(path))
    }
}
