/*
 * Returns a new PostNFCRecordTaskCache on each call, for use inside the module only.
 */
package com.ai.marki.nfc.post

internal object PostTaskCacheFactory : () -> PostNFCRecordTaskCache {
    override fun invoke(): PostNFCRecordTaskCache {
        return PostNFCRecordTaskCache()
    }
}
