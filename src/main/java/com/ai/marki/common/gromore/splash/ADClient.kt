package com.ai.marki.common.gromore.splash

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention: the marker is dropped at compile time, so reflection never sees it.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ADClient() {
    /**
     * Client ids are plain strings, and the annotation does not restrict them to these values.
     */
    companion object {
        // gromore 客户端
        const val AD_CLIENT_GROMORE = "gromore"
        // taku 客户端
        const val AD_CLIENT_TAKU = "taku"
        // csj 客户端
        const val AD_CLIENT_CSJ = "csj"
        // pangle 客户端
        const val AD_CLIENT_PANGLE = "pangle"
        // local 客户端
        const val AD_CLIENT_LOCAL = "local"
        //兜底客户端
        const val AD_CLIENT_FALLBACK = "fallback"
    }
}
