/*
 * Callbacks through which a video cache row reports its file path.
 */
package com.ai.marki.camera2.biz.videocache

interface LocalVideoCacheActionListener {

    fun onItemDelete(path: String)

    fun onItemExport(path: String)

    fun onOpenVideo(path: String)
}
