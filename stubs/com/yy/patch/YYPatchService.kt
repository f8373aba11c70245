// Stand-in for the maker's diff-patch SDK (com.yy.patch): no patcher here, so every merge reports failure (result -1) through the "action_patch_broadcast" broadcast and the caller falls back to the full apk.
package com.yy.patch

import android.content.Context
import android.content.Intent

object YYPatchService {
    @JvmStatic
    fun startPatch(context: Context?, oldApkPath: String, newApkPath: String, patchPath: String) {
        context ?: return
        context.sendBroadcast(
            Intent("action_patch_broadcast").setPackage(context.packageName).putExtra("argument_result", -1)
        )
    }
}
