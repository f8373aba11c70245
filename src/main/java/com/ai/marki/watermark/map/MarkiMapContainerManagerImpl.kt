/*
 * Keeps a process-wide record of at most one ViewGroup per container type (Main or Standalone) in
 * a concurrent map. Registering a type replaces its entry, while unregistering removes the entry
 * and clears its children only when the given group is the one currently held. The map is handed
 * out directly so the map view factory can find the group to attach to.
 */
package com.ai.marki.watermark.map

import android.view.ViewGroup

import com.ai.marki.watermark.api.map.MarkiMapContainerManager
import com.dralavo.log.TaggedLog

import java.util.concurrent.ConcurrentHashMap

object MarkiMapContainerManagerImpl : MarkiMapContainerManager {

    /**
     * Keyed by container type, so registering a second group of the same type replaces the first
     * without clearing its children.
     */
    private val containerViews = ConcurrentHashMap<MarkiMapContainerManager.ContainerType, ViewGroup>()

    override fun registerMainContainer(viewGroup: ViewGroup) {
        TaggedLog.info("MarkiMapContainerManagerImpl","注入主相机容器")
        containerViews[MarkiMapContainerManager.ContainerType.Main] = viewGroup
    }

    override fun unregisterMainContainer(viewGroup: ViewGroup) {
        TaggedLog.info("MarkiMapContainerManagerImpl","注销主相机容器")
        // Only removed and emptied when the argument is the container currently registered as Main.
        if (containerViews.remove(MarkiMapContainerManager.ContainerType.Main, viewGroup)) {
            viewGroup.removeAllViews()
        }
    }

    /**
     * Returns the live map itself, so callers see later registrations and removals.
     */
    fun getContainerViews(): ConcurrentHashMap<MarkiMapContainerManager.ContainerType, ViewGroup> {
        return containerViews
    }

    override fun registerStandaloneContainer(viewGroup: ViewGroup) {
        containerViews[MarkiMapContainerManager.ContainerType.Standalone] = viewGroup
    }

    override fun unregisterStandaloneContainer(viewGroup: ViewGroup) {
        // Same conditional removal as Main: passing a group after a newer one was registered
        // leaves the newer one in place and untouched.
        if (containerViews.remove(MarkiMapContainerManager.ContainerType.Standalone, viewGroup)) {
            viewGroup.removeAllViews()
        }
    }

}
