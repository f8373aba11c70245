/*
 * Sealed set of states for a start-channel flow: idle, loading, success, cancelled, an error
 * carrying its throwable, or a jump carrying a route URL and an ad id.
 */
package com.ai.marki.camera2.bean

import com.ai.marki.common.util.Router
import com.bykv.vk.component.ttvideo.player.Keep

@Keep
sealed class StartChannelState {

    object Idle : StartChannelState()

    object Loading : StartChannelState()

    object Success : StartChannelState()

    object Cancelled : StartChannelState()

    data class Error(
            val throwable: Throwable
    ) : StartChannelState()

    data class Jump(
            val url: String,
            val advId: String
    ) : StartChannelState() {

        /**
         * True only when the URL's parsed params hold action equal to "puzzle/index" or
         * "puzzle_page/main"; a missing or different action gives false.
         */
        fun isPuzzlePage(): Boolean {
            val routeInfo = Router.parseParams(url)
            return routeInfo.containsKey("action") && (routeInfo["action"] == "puzzle/index" || routeInfo["action"] == "puzzle_page/main")
        }
    }
}
