package com.galvolia.prirolia.messagecenter.messagehandle

// 定义数据类
data class VibrateInfo(
    val duration: Long = 500,
    val pattern: List<Int> = ArrayList(),
    val repeat: Int = -1,
    val intensities: List<Int> = ArrayList(),
    val amplitude: Int = -1
)
