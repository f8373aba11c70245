/*
 * Treats a Fragment as active only when added and its host Activity is alive.
 */
package com.ai.marki.common.app

import androidx.fragment.app.Fragment

/**
 * 检查 Fragment 是否可以安全操作
 * */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.isFragmentActive(): Boolean {
    return isAdded && activity != null && (activity?.isActivityAlive() == true)
}
