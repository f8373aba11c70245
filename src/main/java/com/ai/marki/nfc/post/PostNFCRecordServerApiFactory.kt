/*
 * Builds the record-posting server API from NetCenter's ProtocolType.PB Retrofit instance, and
 * Retrofit creates a new proxy on every call.
 */
package com.ai.marki.nfc.post

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.nfc.server.PostNFCRecordServerApi

object PostNFCRecordServerApiFactory : () -> PostNFCRecordServerApi {
    override fun invoke(): PostNFCRecordServerApi {
        return NetCenter.getRetrofit(ProtocolType.PB)
            .create(PostNFCRecordServerApi::class.java)
    }
}
