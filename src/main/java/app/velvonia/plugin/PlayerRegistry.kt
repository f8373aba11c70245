/*
 * Process-wide table from numeric ids to PlayerEntry, read by every host call and by event
 * forwarding to map players back to ids.
 */
package app.velvonia.plugin

import com.ai.velvonia.Flt
import com.yy.velvonia.VelvoNiaPlayer

import java.util.concurrent.ConcurrentHashMap

object PlayerRegistry {
    /**
     * Last id handed out; it starts at 0 and the host increments it before use, so the first id is
     * 1.
     */
    var nextPlayerId = 0L
    val players = ConcurrentHashMap<Long, PlayerEntry>()

    fun getPlayer(arg: Flt.PlayerMessage?): PlayerEntry? {
        arg ?: return null
        return players[arg.getId()]
    }

    /**
     * Linear scan comparing players with ==; returns null for a null or unregistered player.
     */
    fun findPlayerId(player: VelvoNiaPlayer?): Flt.PlayerMessage? {
        player ?: return null
        for (entry in players) {
            if (entry.value.mediaPlayer == player) {
                return Flt.PlayerMessage().apply { setId(entry.key) }
            }
        }
        return null
    }
}
