/*
 * Sets the given boolean ref to the security-code visibility. It uses the fragment's cached value
 * when one is set. Otherwise it asks the team service for the current cell, and falls back to
 * false.
 */
package com.ai.marki.imgaiprocess.ui

import com.ai.marki.team.flutter.api.TeamFlutterService
import kotlin.jvm.internal.Ref
import tv.athena.core.axis.Axis

private class SecurityCodeEnableAction(private val securityCodeVisibility: Ref.BooleanRef, private val fragment: AiCaptureResultFragment) {
    suspend fun run() {
        securityCodeVisibility.element = fragment.securityCodeVisible ?: run {
            Axis.getService(TeamFlutterService::class.java)?.getSecurityCodeVisibilitySuspend(fragment.viewModel.getCurrentWatermarkCell()!!) ?: false
        }
    }
}
