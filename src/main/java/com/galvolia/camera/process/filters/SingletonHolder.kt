package com.galvolia.camera.process.filters

/**
 * 单例实现类
 */
object SingletonHolder
