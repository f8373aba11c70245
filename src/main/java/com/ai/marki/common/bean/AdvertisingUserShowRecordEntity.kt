package com.ai.marki.common.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @Description 广告到总展示次数和最后一次展示广告的时间记录类
 */
@Keep
@Entity(tableName = "advertising_user_show_records")
data class AdvertisingUserShowRecordEntity(
    val uid: Long,
    val hdid: String,
    @ColumnInfo(name = "show_ad_last_date_time")
    var showAdLastDateTime: Long,
    @PrimaryKey
    val id: Long? = null,
    @ColumnInfo(name = "show_ad_times")
    var showAdTimes: Int = 1
)
