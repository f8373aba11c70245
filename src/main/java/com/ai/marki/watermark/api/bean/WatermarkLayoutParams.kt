package com.ai.marki.watermark.api.bean

import android.view.Gravity

/**
 * 布局参数
 */
data class WatermarkLayoutParams(
    /** 主轴方向 */
    val mainGravity: Int = Gravity.START,
    /** 交叉轴(副轴)方向 */
    val crossGravity: Int = Gravity.END,
    /** 主轴方向 左边距 */
    val marginStart: Float? = null,
    /** 主轴方向 右边距 */
    val marginEnd: Float? = null,
    /** 交叉轴(副轴)方向 上边距 */
    val marginTop: Float? = null,
    /** 交叉轴(副轴)方向 下边距 */
    val marginBottom: Float? = null,
    /** 是否可以被编辑 */
    val editable: Boolean = true,
    /** 是否可以移动 */
    val movable: Boolean = true,
    /** 是否可以旋转 */
    val rotatable: Boolean = true,
    val remoteMovable: Boolean? = null,
) {
    /** 本地可移动且远端未禁止时才可移动 */
    fun finalMovable(): Boolean = movable && (remoteMovable ?: true)
}
