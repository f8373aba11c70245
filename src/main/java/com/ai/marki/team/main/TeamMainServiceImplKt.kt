/*
 * Extension functions on TeamMainServiceImpl that return fixed values: a base URL string and
 * WeChat as the default share target.
 */
package com.ai.marki.team.main

import com.ai.marki.share.api.ShareTargetId

internal fun TeamMainServiceImpl.getBaseUrl(): String {
    return "https://mobile.app.example/"
}

internal fun TeamMainServiceImpl.defaultShareTarget(): ShareTargetId {
    return ShareTargetId.WeChat
}
