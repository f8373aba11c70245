/*
 * Team VIP settings where every field has a default, with freeDay taking the 90-day FREE_DAY.
 */
package com.ai.marki.setting.api.bean

import androidx.annotation.Keep

@Keep
data class TeamVipConfig(val teamVipSwitch:Boolean = false, val freeDay:Int = FREE_DAY,val momLimitCommLevel:Long = 30000L, val momLimitVipLevel:Long = 100000L) {
    companion object{
        //时间天数
        const val FREE_DAY =  90
    }
}
