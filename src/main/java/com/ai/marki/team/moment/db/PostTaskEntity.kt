package com.ai.marki.team.moment.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A moment waiting to be posted: its task id and the task as JSON. */
@Entity(tableName = "post_task")
class PostTaskEntity {
    @PrimaryKey
    var id: Long = 0L

    var task: String? = null
}
