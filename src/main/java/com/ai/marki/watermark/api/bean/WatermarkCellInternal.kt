/*
 * A flat, mutable mirror of WatermarkCell that Gson reads and writes. In it the key is a plain
 * string, the lock type an index, the share split into four strings and baseId a string.
 */
package com.ai.marki.watermark.api.bean

import com.google.gson.annotations.SerializedName

/**
 * @desc model构建需要的中间态
 */
internal class WatermarkCellInternal {
    var key = ""
    var name = ""
    var packageUrl = ""
    var cover: String? = null
    var type = ""
    var modifierName = ""
    var modifierId: Long = 0
    var teamId: Long = 0
    var supportMinVersion: String? = null
    var aiParams = ""
    var aiType = 0
    var alias: String = ""
    var labels: List<Int> = mutableListOf()
    var effectPictureUrl: String? = ""
    var canChangeCover = 0

    var introduceTitle: String = ""
    var introduceIconUrl: String = ""
    var introduceNeedWMId = false

    var config: String? = null
    /**
     * Ordinal of WatermarkCellLockType; fromIndex throws for values outside its range.
     */
    var lockTypeIndex = 0
    var isVIP = 0

    // 编辑页引导页
    var showWMEditIntroduce = false
    var editIntroductionBusConfList: List<EditIntroductionBusConf>? = null

    // 没封面
    var noCoverBackground = ""
    var noCoverEg = ""
    var defaultWmEg = ""
    var canWmErase = true
    var busType: List<Int>? = null
    var canShare = false
    var shareTitle: String? = null
    var shareContent: String? = null
    var shareLink: String? = null
    var shareLinkThumb: String? = null

    var innerJumpUrl: String? = null
    var loginIntroduceUrl: String? = null
    var unLoginIntroduceUrl: String? = null
    var renderer: Int = 0
    var version: String? = null
    var showNick: Boolean? = false
    /**
     * Defaults to false, unlike WatermarkCell's true, so JSON without this key yields false.
     */
    var showMarkiLogo: Boolean = false
    var language: String? = null
    var lastModifyTime: Long = 0
    var isStrict: Int = 0
    var extendedConfig: String? = null

    /**
     * Decimal string of the Long baseId; on read it must parse with toLong.
     */
    var baseId: String? = null

    /**
     * Written and read under the key "industry_type".
     */
    @SerializedName("industry_type")
    var industryType: String = ""
    var secdIndustry: String = ""
}
