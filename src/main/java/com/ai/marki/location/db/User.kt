package com.ai.marki.location.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Only uid is stored. Room ignores addressList, so it is null after loading.
 */
@Keep
@Entity(tableName = "user_table")
data class User(
    @PrimaryKey var uid: Long = 0,
    @Ignore var addressList: List<UsedLocation>? = null
)
