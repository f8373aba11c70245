/*
 * Loads the remaining operation count from the repository on the IO dispatcher. Any failure is
 * logged and turned into null, so callers get either a count or null.
 */
package com.ai.marki.camera2.biz.main

import com.ai.marki.protobuf.GetAIOpenLeftOpNumRsp
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InnovationLabViewModel : BaseViewModel() {

    val repository = OpenLeftNumRepository()

    suspend fun fetchRemainingTimes(): Int? {
        return try {
            val rsp: GetAIOpenLeftOpNumRsp = withContext(Dispatchers.IO) { repository.fetchLeftOpNum() }
            // A nonzero code is thrown so that it follows the same log-and-null path as network
            // errors.
            if (rsp.code != 0) throw RuntimeException(rsp.msg)
            rsp.leftNum
        } catch (e: Exception) {
            TaggedLog.error(TAG, e)
            null
        }
    }

    companion object {
        private const val TAG = "InnovationLabViewModel"
    }
}
