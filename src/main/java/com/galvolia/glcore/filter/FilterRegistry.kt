/*
 * Maps names to pipeline node classes and builds new instances from them by reflection. Both
 * registering and creating run under one lock. Creation first tries a constructor taking the name
 * as its single String argument, then falls back to a no-argument constructor.
 */
package com.galvolia.glcore.filter

import com.galvolia.glcore.utils.Logger2

object FilterRegistry {


    private val factories =
        mutableMapOf<String, Class<out PipelineNode>>()

    private val lock = Any()

    fun <T : PipelineNode> register(
        name: String, clazz: Class<T>
    ) {
        synchronized(lock) {
            // The first class registered under a name is kept; later registrations are only
            // logged.
            if (!factories.containsKey(name)) {
                factories[name] = clazz
            } else {
                Logger2.debug("FilterCenter", "filter name=$name 已经注册过")
            }
        }
    }

    fun createFilter(name: String): PipelineNode? {
        // 只会实例化一个拥有String参数或者无参Filter
        synchronized(lock) {
            return try {
                // An unregistered name gives null here without throwing, since the safe calls stop
                // at the missing class; only NoSuchMethodException is caught, so other reflection
                // failures propagate.
                factories[name]?.getConstructor(String::class.java)?.newInstance(name)
            } catch (e: NoSuchMethodException) {
                try {
                    factories[name]?.getConstructor()?.newInstance()
                } catch (e: NoSuchMethodException) {
                    Logger2.error("FilterCenter", "滤镜 $name 没有可用的构造函数", e)
                    null
                }
            }
        }
    }
}
