/*
 * Sorts face-recognition items into outcomes by their uid and box size, then reports the result to
 * UI callbacks on the main dispatcher. handleAIFaceData runs matchItem on each item. With one
 * item, that item's result picks the callbacks directly. With several items, the results are
 * counted first and then reported once. An ERROR result calls only errorCallback, so
 * completeCallback is skipped in that case.
 */
package com.ai.marki.imgaiprocess.handler

import android.content.Context
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.ui.AIFaceItem
import com.ai.marki.imgaiprocess.ui.AIFaceUserInfo
import com.ai.marki.imgaiprocess.ui.MatchResult
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AIFaceHandler {
    suspend fun handleAIFaceData(
        context: Context?,
        result: String,
        objects: List<AIFaceItem>,
        successCallback: (Boolean) -> Unit,
        failureCallback: (String) -> Unit,
        completeCallback: (List<AIFaceUserInfo>) -> Unit,
        errorCallback: () -> Unit
    ) {
        val userInfo = mutableListOf<AIFaceUserInfo>()
        // With exactly one item, the single-face fail text is used instead of the multi-face
        // counts.
        if (objects.size == 1) {
            val item = objects[0]
            val matchResult = matchItem(result, item)
            withContext(Dispatchers.Main) {
                when (matchResult) {
                    MatchResult.SUCCESS -> {
                        userInfo.add(item.userInfo)
                        completeCallback(userInfo)
                        successCallback(false)
                    }
                    MatchResult.EXPIRED -> {
                        completeCallback(userInfo)
                        successCallback(true)
                    }
                    MatchResult.FAILURE -> {
                        completeCallback(userInfo)
                        // If context is null, the failure message is an empty string.
                        failureCallback(context?.getString(R.string.ai_face_single_fail_toast)?:"")
                    }
                    MatchResult.ERROR -> errorCallback()
                }
            }
            return
        }
        var failNum = 0
        var expirNum = 0
        for (item in objects) {
            val matchResult = matchItem(result, item)
            if (matchResult == MatchResult.SUCCESS) {
                userInfo.add(item.userInfo)
            }
            if (matchResult == MatchResult.EXPIRED) {
                expirNum++
            }
            // Returns on the first ERROR, so successes and counts gathered from earlier items are
            // dropped.
            if (matchResult == MatchResult.ERROR) {
                withContext(Dispatchers.Main) { errorCallback() }
                return
            }
            if (matchResult == MatchResult.FAILURE) {
                failNum++
            }
        }
        withContext(Dispatchers.Main) {
            completeCallback(userInfo)
            // For example, with three items where one is "EXP" and two succeed, failNum is 0 and
            // successCallback(true) is called. With an empty list, the callbacks get an empty list
            // and false.
            if (failNum == 0) {
                successCallback(expirNum > 0)
            } else {
                // If every item is "UKN", the all-fail text is used; if only some are, the
                // some-fail text is used.
                failureCallback(if (failNum >= objects.size) context?.getString(R.string.ai_face_multi_all_fail_toast)?:"" else context?.getString(
                    R.string.ai_face_multi_some_fail_toast)?:"")
            }
        }
    }

    fun matchItem(result: String, item: AIFaceItem): MatchResult {
        val uid = item.uid
        val box = item.box
        // The box check comes before the uid check, so a box with fewer than four entries is ERROR
        // whatever the uid is.
        return if (box.size < 4) {
            TaggedLog.e("AIFaceHandler", "box 的长度有问题 $item | {$result}")
            MatchResult.ERROR
        } else when (uid) {
            "UKN" -> MatchResult.FAILURE
            "EXP" -> MatchResult.EXPIRED
            else -> MatchResult.SUCCESS
        }
    }
}
