package com.galvolia.camera

/**
 * 对焦、测光、白平衡区域范围
 */
data class FocusParam(
        val afRange: Float = 0.15f,
        val aeRange: Float = 0.25f,
        val awbRange: Float = 0.15f,
)
