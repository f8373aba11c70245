/*
 * Binding levels with integer codes: forced binding is 0, normal is 1.
 */
package com.ai.marki.user.api.bean

enum class BindLevel (val value:Int) {
    FORCE_BIND (0),
    NORMAL_BIND (1)
}
