/*
 * Carries mutable, Serializable watermark session settings in one object: scene and capture-scene
 * codes, official and team ids, tab choice, mode flags, edit counters and optional external data,
 * all with defaults.
 */
package com.ai.marki.watermark.api.bean

import java.io.Serializable

class WatermarkCommon : Serializable {
    var scene = 1

    /**
     * Stored as an enum ordinal, so reordering CaptureScene constants changes what saved values
     * mean.
     */
    var captureSceneIndex = CaptureScene.OTHER.ordinal

    var jumpType: Int = 0

    // 是否多进程
    var isMultiProcess: Boolean = false

    // 额外数据
    var externalData: WatermarkExternalData? = null

    // 水印标签
    var wmLabel: Int = 0

    // 水印的id
    var officialWatermarkId: Long = 0L;

    // 团队水印的id
    var teamWatermarkId: Long = 0L;

    // 团队Id
    var teamId: Long = 0L

    // 是否选中团队第一个水印
    var selectFirstTeamWatermark: Boolean = false

    // 默认tabIndex的位置
    var tabIndex: Int? = null

    // 水印标签页类型
    var wmTabType = ""

    //是否游览模式
    var isVisitModeEnable = false

    // 是否团队空间拍摄
    var isTaskCapture = false

    // 团队空间补卡
    var isPuzzleCapture = false

    //记录从哪个页面跳转前往的编辑水印页面
    var actionFrom = -1

    //记录用户好友编辑水印调用的次数
    var addWMRestCount = 0

    //记录非会员用户好友编辑水印调用的次数
    var addWMFreeCount = -1
}
