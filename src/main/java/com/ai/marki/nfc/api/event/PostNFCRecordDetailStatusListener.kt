/*
 * Callback that receives a PostDetailStatus once a record has been posted back.
 */
package com.ai.marki.nfc.api.event

import nfcpost.PostDetailStatus

interface PostNFCRecordDetailStatusListener {

    /**
     * 在回传后回调
     * @param status 状态描述
     */
    fun onPostRecordStatusCallback(status: PostDetailStatus)

}
