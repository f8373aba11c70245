/*
 * Reads the team id from the fragment arguments and yields -1 when there are no arguments or no
 * such key.
 */
package com.ai.marki.imgaiprocess.ui

internal class TeamIdReader(private val fragment: AiCaptureResultFragment) : Function0<Long> {
    override fun invoke(): Long = fragment.arguments?.getLong("KEY_TEAM_ID", -1) ?: -1
}
