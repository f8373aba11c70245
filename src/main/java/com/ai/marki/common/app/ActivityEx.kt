/*
 * Reports whether an Activity is neither finishing nor already destroyed.
 */
package com.ai.marki.common.app

import android.app.Activity

/** 检查 Activity 是否正常运行 */
fun Activity.isActivityAlive(): Boolean {
    return !isFinishing && !isDestroyed
}
