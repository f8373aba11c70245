package com.ai.marki.common.app

import android.content.Context
import com.ai.marki.common.util.ProcessNameReader
import com.dralavo.commonutil.system.RuntimeContext

/**
 * 获取当前进程名
 */
fun getProcessName(context: Context): String {
    // A non-empty cached process name is returned as is, so the package name is used only when it
    // is empty.
    val processName = ProcessNameReader.getCachedProcessName()
    if (!processName.isNullOrEmpty()) {
        return processName
    }
    val pkg = RuntimeContext.getPackageName()
    if (!pkg.isNullOrEmpty()) {
        return pkg
    }
    return processName
}

fun isCaptureProcess(context: Context): Boolean {
    // The suffix match ignores case.
    return getProcessName(context).endsWith("taskCapture", true)
}
