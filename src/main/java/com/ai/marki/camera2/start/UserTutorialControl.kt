/*
 * Holds the tutorial title list, starting from a single built-in title; init() refreshes it in the
 * background from the repository and replaces it on the main thread only when a non-empty list
 * arrives.
 */
package com.ai.marki.camera2.start

import com.ai.marki.camera2.repository.UseTutorialRepository
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.protobuf.GetTutorialTitlesRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UserTutorialControl {
    //    默认的标题列表
    var titleList: List<String> = mutableListOf("如何制作拼图汇报")

    fun init() {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            // A failed fetch prints its stack trace and counts as no response, which leaves the
            // current list in place.
            val tutorialRsp: GetTutorialTitlesRsp? = try {
                UseTutorialRepository.fetchTutorialTitles()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            withContext(Dispatchers.Main) {
                //   如果返回的值不为空的话我们就复制
                if (tutorialRsp != null && !tutorialRsp.titleListList.isNullOrEmpty()) {
                    titleList = tutorialRsp.titleListList
                }
            }
        }
    }
}
