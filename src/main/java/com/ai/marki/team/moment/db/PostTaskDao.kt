/*
 * Room data access for the post_task table: saving replaces a row with a conflicting key, and rows
 * can be removed singly, loaded all at once or cleared.
 */
package com.ai.marki.team.moment.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PostTaskDao{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(task : PostTaskEntity)

    @Delete
    fun remove(task: PostTaskEntity)

    @Query("SELECT * FROM post_task")
    fun loadAll() : List<PostTaskEntity>

    @Query("DELETE FROM post_task")
    fun removeAll()
}
