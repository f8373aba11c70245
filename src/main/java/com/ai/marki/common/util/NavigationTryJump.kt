/*
 * Forwards to PluginCenterDetailJumpHelper.tryJump. The context must be a FragmentActivity, and
 * the cast throws otherwise, including on null.
 */
package com.ai.marki.common.util

import android.content.Context
import androidx.fragment.app.FragmentActivity

internal suspend fun navigationTryJump(context: Context?, url: String, isFromPush: Boolean) {
    PluginCenterDetailJumpHelper.tryJump(context as FragmentActivity, url, isFromPush)
}
