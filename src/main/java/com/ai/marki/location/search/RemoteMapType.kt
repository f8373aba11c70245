/*
 * Source-retained annotation whose companion holds string keys that name the remote map providers.
 */
package com.ai.marki.location.search

@Retention(AnnotationRetention.SOURCE)
annotation class RemoteMapType {
    companion object {
        const val GAODE = "gaode"
        const val BAIDU = "baidu"
        const val TENCENT = "tecent"
    }
}
