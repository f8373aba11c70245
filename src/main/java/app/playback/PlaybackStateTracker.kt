/*
 * Keeps a four-slot history of encoded playback states, with the newest in the last slot. Each
 * entry is the playback state ORed with PLAY_WHEN_READY_FLAG when play-when-ready is set.
 * recordState shifts the history one slot toward the front, the getters read the newest slot, and
 * matchesRecentStates compares the newest entries against a caller's sequence.
 */
package app.playback

import androidx.annotation.Size

class PlaybackStateTracker {
    val states = IntArray(4) { 1 }

    /** 记录播放状态。 */
    fun recordState(playWhenReady: Boolean, playbackState: Int) {
        val encodedState = encodeState(playWhenReady, playbackState)
        // A state equal to the newest entry is dropped, so the history holds only changes and
        // never two equal neighbours at the end.
        if (states[3] == encodedState) {
            return
        }
        states[0] = states[1]
        states[1] = states[2]
        states[2] = states[3]
        states[3] = encodedState
    }

    /** 重置状态。 */
    fun reset() {
        for (i in states.indices) {
            states[i] = 1
        }
    }

    /** 返回最后一个播放状态。 */
    fun getLastState(): Int {
        return states[3]
    }

    /** 返回最后一个是否播放状态。 */
    fun isPlayWhenReady(): Boolean {
        return (states[3] and PLAY_WHEN_READY_FLAG) != 0
    }

    /**
     * 当前播放状态是否匹配所传最近一个或多个状态。
     * @param states 要匹配的状态。
     * @param ignorePlayWhenReady 是否忽略 getPlayWhenReady。
     */
    fun matchesRecentStates(
        @Size(min = 1, max = 4) states: IntArray,
        ignorePlayWhenReady: Boolean
    ): Boolean {
        val decodeMask = if (ignorePlayWhenReady) PLAY_WHEN_READY_FLAG.inv() else -0x1
        // Aligns the caller's array with the newest slots: a two-element array gives startIndex 2,
        // so it is compared against slots 2 and 3, oldest first.
        val startIndex = this.states.size - states.size
        var matches = true
        for (i in startIndex until this.states.size) {
            matches = matches and ((this.states[i] and decodeMask) ==
                    (states[i - startIndex] and decodeMask))
        }
        return matches
    }

    fun encodeState(playWhenReady: Boolean, playbackState: Int): Int {
        val flags = if (playWhenReady) PLAY_WHEN_READY_FLAG else 0
        return playbackState or flags
    }

    companion object {
        val DEFAULT_VALUE = 100
        val PLAY_WHEN_READY_FLAG = -0x10000000
    }
}
