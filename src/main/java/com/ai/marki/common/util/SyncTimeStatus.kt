package com.ai.marki.common.util

//创建时间同步时间状态的枚举，定义各种情况
enum class SyncTimeStatus {
    //初始状态
    PENDING,

    //正在同步
    SYNCING,

    //同步成功
    SUCCESS,

    //同步失败
    FAIL
}
