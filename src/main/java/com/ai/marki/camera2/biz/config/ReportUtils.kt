/*
 * Sends analytics events for the work-record entry: one when it is clicked and one when it is
 * shown. Each function launches on the IO dispatcher in appScope, reads user and work-record
 * values through services looked up with Axis, and reports them with StatisticManager.reportClick.
 * Both functions return at once, before the event is sent.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.team.flutter.api.WorkerRecordService
import com.ai.marki.user.api.UserService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

object ReportUtils {

    /**
     * 工作记录入口点击事件
     */
    fun reportWorkRecordEntryClick() {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            // let runs even when the chain is null, so a missing service, missing user info or an
            // empty secdIndustry all fall back to "2".
            val industry = Axis.getService(UserService::class.java)?.getUserInfo()?.secdIndustry
                .let {
                    if (it.isNullOrEmpty()) {
                        "2"
                    } else {
                        it
                    }
                }

            val content = Axis.getService(WorkerRecordService::class.java)
                ?.getWorkRecordRecContentFromSp().let {
                    if (it.isNullOrEmpty()) {
                        "2"
                    } else {
                        it
                    }
                }

            // Maps to 1 when the user is logged in and to 2 otherwise, including when the service
            // is absent.
            val isLogin = if (Axis.getService(UserService::class.java)?.isLogin() == true) {
                1
            } else {
                2
            }

            // Uses the same 1 or 2 encoding. Only the click event carries this fourth field.
            val isWorkRecordRecPreview =
                if (Axis.getService(WorkerRecordService::class.java)?.needRecordWork() == true) 1 else 2

            StatisticManager.instance.apply {
                // Every value in the map is a string, so the integer flags are converted with
                // toString.
                reportClick(
                    "180032", hashMapOf(
                        "key1" to industry,
                        "key2" to content,
                        "key3" to isLogin.toString(),
                        "key4" to isWorkRecordRecPreview.toString(),
                    )
                )
            }
        }
    }

    /**
     * 工作记录入口显示上报
     */
    fun reportWorkRecordEntryShow() {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            val industry = Axis.getService(UserService::class.java)?.getUserInfo()?.secdIndustry
                .let {
                    if (it.isNullOrEmpty()) {
                        "2"
                    } else {
                        it
                    }
                }

            val content = Axis.getService(WorkerRecordService::class.java)
                ?.getWorkRecordRecContentFromSp()
                .let {
                    if (it.isNullOrEmpty()) {
                        "2"
                    } else {
                        it
                    }
                }

            val isLogin = if (Axis.getService(UserService::class.java)?.isLogin() == true) {
                1
            } else {
                2
            }

            StatisticManager.instance.apply {
                // The show event also goes through reportClick, with three keys instead of four.
                reportClick(
                    "180031", hashMapOf(
                        "key1" to industry, "key2" to content, "key3" to isLogin.toString()
                    )
                )
            }
        }
    }
}
