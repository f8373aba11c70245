/*
 * Declares how map container views are registered and unregistered, with one pair of calls for the
 * main capture-flow container and one for a standalone container, plus an integer-coded enum that
 * names the container kind.
 */
package com.ai.marki.watermark.api.map

import android.view.ViewGroup

interface MarkiMapContainerManager {

    enum class ContainerType(val value: Int) {
        None(0),
        Main(1),
        Standalone(2);

        companion object {
            /**
             * Scans all three constants in order, and any integer that matches none of them, such
             * as 5 or -1, falls back to None instead of throwing.
             */
            fun fromValue(value: Int): ContainerType {
                for (type in values()) {
                    if (type.value == value) {
                        return type
                    }
                }
                return None
            }
        }
    }

    /**
     * 主流程的地图容器
     */
    fun registerMainContainer(viewGroup: ViewGroup)

    fun unregisterMainContainer(viewGroup: ViewGroup)

    /**
     * 不依赖拍摄主流程独立展示的地图容器
     */
    fun registerStandaloneContainer(viewGroup: ViewGroup)

    fun unregisterStandaloneContainer(viewGroup: ViewGroup)
}
