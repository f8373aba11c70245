/*
 * Returns a new PostNFCRecordChannel each time it is invoked.
 */
package com.ai.marki.nfc.post

object PostChannelFactory : () -> PostNFCRecordChannel {
    override fun invoke() = PostNFCRecordChannel()
}
