/*
 * Logs the first page state and treats it as startable unless it is Loading or Idle.
 */
package com.ai.marki.camera2.biz.permission

import app.camera3.PageState
import com.dralavo.log.TaggedLog

internal fun isFirstStateStartable(state: PageState): Boolean {
    TaggedLog.info("PermissionViewControl", "first state: $state")
    return state !is PageState.Loading && state !is PageState.Idle
}
