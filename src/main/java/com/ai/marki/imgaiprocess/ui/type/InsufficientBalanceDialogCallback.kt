/*
 * Handles the insufficient-balance dialog's button press; only which == 1 acts, opening a page
 * with the handler owner's context.
 */
package com.ai.marki.imgaiprocess.ui.type

import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.setting.api.OpenServerService
import com.ai.marki.team.flutter.api.TeamFlutterService
import tv.athena.core.axis.Axis

class InsufficientBalanceDialogCallback(
    private val teamVip: Int,
    private val handler: CarLicenseHandler,
    private val teamId: Long
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        if(which == 1) {
            // A positive teamVip opens the online server screen; zero or negative opens the team
            // VIP Flutter page for teamId.
            if(teamVip > 0) {
                Axis.getService(OpenServerService::class.java)
                    ?.toOnlineServer(handler.owner.requireContext(), 4)
            } else {
                Axis.getService(TeamFlutterService::class.java)
                    ?.toTeamVipFlutter(handler.owner.requireContext(), teamId, "23");
            }
        }
    }
}
