/*
 * Writes, reads and deletes TeamRedDot rows.
 */
package com.ai.marki.team.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TeamRedDotDao {
    /**
     * REPLACE overwrites any existing row with the same teamId, even one stored under another uid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun set(entities: List<TeamRedDot>)

    @Query("SELECT * FROM team_red_dot WHERE `uid`=:uid")
    fun getTeamRedDotByUserId(uid: Long): List<TeamRedDot>

    /**
     * Deletes a row only when both uid and teamId match; otherwise nothing changes.
     */
    @Query("DELETE FROM team_red_dot WHERE `uid`=:uid AND `teamId`=:teamId")
    fun clearTeamRedDotByUserId(uid: Long,teamId:Long)


}
