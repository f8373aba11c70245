/*
 * Callbacks for the team moment header's two photo-taking clicks.
 */
package com.ai.marki.team.moment.moment

interface OnTeamMomentHeaderListener {
    /**
     * 点击团队拍照
     */
    fun onPhotographClick()

    /**
     * 点击无照时拍
     */
    fun onNoPhotographClick()
}
