/*
 * Header view above the moment list that shows how many team members have and have not taken
 * photos. Taps on either count are forwarded to a listener.
 */
package com.ai.marki.team.moment.moment

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ai.marki.common.api.wup.MK.TeamStaticInfo
import com.ai.marki.team.moment.R

class TeamMomentHeader(context: Context) : ConstraintLayout(context) {
    /**
     * Stays null until a listener is set, and taps are ignored until then.
     */
    private var headerListener: OnTeamMomentHeaderListener? = null

    init {
        // Inflation must happen before bindClickListeners, because findViewById needs the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.moment_main_recycler_header, this)

        bindClickListeners()
    }

    fun setOnTeamMomentHeaderListener(lister: OnTeamMomentHeaderListener) {
        headerListener = lister
    }

    fun setTeamStaticInfo(info: TeamStaticInfo) {
        // A negative difference is shown as 0, so 5 members with 7 takers gives −2 and displays 0.
        val noPhotoNum = info.iMemberNum - info.iTakenUserNum
        val photoNum = if (noPhotoNum >= 0) noPhotoNum else 0

        findViewById<TextView>(R.id.noPhotographedNumTv).run {
            text = photoNum.toString()
        }

        findViewById<TextView>(R.id.photographedNumTv).run {
            text = info.iTakenUserNum.toString()
        }
    }

    private fun bindClickListeners() {
        findViewById<LinearLayout>(R.id.noPhotographedLl)
                .setOnClickListener {
                    headerListener?.onNoPhotographClick()
                }
        findViewById<LinearLayout>(R.id.photographedLl)
                .setOnClickListener {
                    headerListener?.onPhotographClick()
                }
    }
}
