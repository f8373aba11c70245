/*
 * Supplies a new, empty mutable list of Long ids on every call.
 */
package com.ai.marki.camera2.biz

internal object LastTeamIdListInit : () -> java.util.ArrayList<Long> {
    override fun invoke(): java.util.ArrayList<Long> = arrayListOf()
}
