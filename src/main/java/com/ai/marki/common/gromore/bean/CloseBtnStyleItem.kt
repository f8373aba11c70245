package com.ai.marki.common.gromore.bean

import androidx.annotation.Keep

/**
 * Defaults fit a splash ad. Colors are #AARRGGBB strings, so #33000000 is black at 0x33 (51/255)
 * alpha.
 */
@Keep
data class CloseBtnStyleItem(
    val adType: String = "splash", // 广告类型
    val btnShow: Boolean = true, // 是否显示跳过按钮
    val position: Int = 1, // 跳过按钮位置
    val timeDelay: Int = 0, // 跳过按钮出现延迟时间
    val alpha: Float = 0.5f, // 透明度
    val text: String = "关闭广告", // 文案
    val width: Int = 64, // 宽度
    val height: Int = 22, // 高度
    val backgroudColor: String = "#33000000", // 背景色
    val textColor: String = "#99FFFFFF", // 字体色
    val bottomMargin: Int = 8, // 跳过按钮距离底部的距离
    val showBtnAbSwitch: Boolean = true, // 是否显示跳过按钮 本地 ab 实验
)
