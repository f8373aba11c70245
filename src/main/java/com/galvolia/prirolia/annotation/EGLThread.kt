package com.galvolia.prirolia.annotation

/**
 * GPUMark相关的EGL线程方法注解
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class EGLThread
