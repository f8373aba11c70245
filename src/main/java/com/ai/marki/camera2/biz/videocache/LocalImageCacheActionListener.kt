/*
 * Callbacks for actions on one cached image, each given the image's file path.
 */
package com.ai.marki.camera2.biz.videocache

interface LocalImageCacheActionListener {
    fun onOpenImage(path: String)

    fun onItemDelete(path: String)

    fun onItemShare(path: String)

    fun onItemExport(path: String)
}
