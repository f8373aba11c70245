package com.galvolia.prirolia.annotation

/**
 * GPUMark中JNI回调方法注解
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class JNICallBack
