/*
 * Decides, from a launch action path, whether the intercom page will be opened, and logs in to the
 * intercom service either at once or later. checkStartIntercomServiceIfNeed sets the shared
 * needJumpIntercom flag on a background coroutine and logs in only when no jump is pending.
 * processCancelEvent logs in when a jump was pending.
 */
package com.ai.marki.camera2.suspend

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.Router
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

/**
 * 对讲触发的初始化事件
 */
object IntercomInitiator {

    /**
     * Set true when the path targets the intercom page without internal=1; callers can change it
     * through setNeedJumpIntercom.
     */
    private var needJumpIntercom = false

    fun getNeedJumpIntercom() = needJumpIntercom

    fun setNeedJumpIntercom(it: Boolean) {
        needJumpIntercom = it
    }

    /**
     * 根据 actionPath 判断是否需要跳转对讲页，不需要时直接登录对讲服务
     */
    fun checkStartIntercomServiceIfNeed(actionPath: String) {
        TaggedLog.info("IntercomInitiator", "checkStartIntercomServiceIfNeed: $actionPath")
        AppCoroutineScope.appScope.launch(Dispatchers.Default) {
            TaggedLog.info("IntercomInitiator", "checkStartIntercomServiceIfNeed: 1")
            // For example, a path with internal=1 leaves the flag unchanged, while one with no
            // internal parameter gives null, which is not "1", so the flag is set.
            if (actionPath.contains("intercom/intercom_main_page")) {
                val queryParams = Router.parseQueryParams(actionPath)
                if (queryParams["internal"] != "1") {
                    setNeedJumpIntercom(true)
                }

            }
            TaggedLog.info("IntercomInitiator", "checkNeedJumpIntercom: ${getNeedJumpIntercom()}")
            if (!getNeedJumpIntercom()) {
                toLoginIntercomService()
            }
        }
    }

    fun processCancelEvent() {
        if (getNeedJumpIntercom()) {
            toLoginIntercomService()
        }
        TaggedLog.info("IntercomInitiator", "processCancelEvent: ${getNeedJumpIntercom()}")
    }

    fun toLoginIntercomService() {
        TaggedLog.info("IntercomInitiator", "toLoginIntercomService--------")

        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            // Does nothing when Axis returns no TeamFlutterService.
            Axis.getService(TeamFlutterService::class.java)?.loginIntercom()

        }

    }
}
