/*
 * Holds one watermark template and its metadata, and converts it to and from JSON through the flat
 * WatermarkCellInternal shape. toJson copies each field into that shape, and fromJson reverses the
 * copy and returns null on any failure. toConvertJson adds string copies of the two Long ids on
 * top of toJson's output. versionValid checks the running app version against supportMinVersion,
 * and isSecurityRiskWatermark reads a flag from the aiParams JSON.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.math.min
import tv.athena.util.RuntimeInfo

@Keep
data class WatermarkCell(
    val key: WatermarkKey,
    val name: String,
    val packageUrl: String,
    var language: String? = null,
    val config: String? = null,
    var teamId: Long = 0,
    val type: String = "",
    var lastModifyTime: Long = 0,
    var modifierId: Long = 0,
    val modifierName: String = "",
    val extendedConfig: String? = null,
    val aiType: Int = 0,
    var aiParams: String = "",
    var isVIP: Int = 0,
    var alias: String = "",
    var lockType: WatermarkCellLockType? = WatermarkCellLockType.NONE,
    var share: WatermarkCellShare? = null,
    var labels: List<Int> = arrayListOf(),
    var canShare: Boolean = false,
    var busType: List<Int>? = null,
    var effectPictureUrl: String? = "",
    var showMarkiLogo: Boolean = true,
    var canChangeCover: Int = 0,
    var showWMEditIntroduce: Boolean = false,
    var introduceTitle: String = "",
    var introduceIconUrl: String = "",
    var introduceNeedWMId: Boolean = false,
    var loginIntroduceUrl: String? = null,
    var unLoginIntroduceUrl: String? = null,
    var innerJumpUrl: String? = null, //站内跳转链接
    var cover: String? = null,
    var isStrict: Int = 0, //默认不是严格检查
    var version: String? = null,
    var renderer: Int = 0,
    var noCoverBackground: String = "",
    var noCoverEg: String = "",
    var defaultWmEg: String = "",
    var baseId: Long? = null, //原水印的Id
    var canWmErase: Boolean = true, //是否可以擦除

    @SerializedName("industry_type")
    var industryType: String = "",
    var secdIndustry: String = "",
    @SerializedName("edit_introduction_bus_conf_list")
    var editIntroductionBusConfList: List<EditIntroductionBusConf>? = null, // 编辑介绍 配置
    var showNick: Boolean? = false,  //是否显示昵称字段
    var supportMinVersion: String? = null  //适用的最低版本
) : Serializable {
    // Round-trips toJson's output through a JsonObject, so it keeps every toJson key and adds two
    // more: teamId 123 yields both "teamId":123 and "teamIdStr":"123".
    fun toConvertJson(): String {
        val json = toJson()
        val asJsonObject = JsonParser().parse(json).asJsonObject
        asJsonObject.addProperty("teamIdStr", teamId.toString())
        asJsonObject.addProperty("modifierIdStr", modifierId.toString())
        val convertJson = Gson().toJson(asJsonObject)
        return convertJson
    }

    // Field-by-field copy: a constructor parameter that is not copied here is dropped from the
    // JSON and lost on fromJson.
    fun toJson(): String {
        val internal = WatermarkCellInternal()
        internal.key = key.key
        internal.name = name
        internal.packageUrl = packageUrl
        internal.language = language
        internal.config = config
        internal.teamId = teamId
        internal.type = type
        internal.lastModifyTime = lastModifyTime
        internal.modifierId = modifierId
        internal.modifierName = modifierName
        internal.extendedConfig = extendedConfig
        internal.aiType = aiType
        internal.aiParams = aiParams
        internal.isVIP = isVIP
        internal.alias = alias
        // Stored as an ordinal, so a null lockType is written as 0 and read back as NONE;
        // reordering WatermarkCellLockType changes what stored indexes mean.
        internal.lockTypeIndex = lockType?.ordinal ?: 0
        // A null share writes four null fields, and fromJson then builds a WatermarkCellShare with
        // all four null rather than a null share.
        internal.shareContent = share?.content
        internal.shareTitle = share?.title
        internal.shareLink = share?.link
        internal.shareLinkThumb = share?.linkThumb
        internal.labels = labels
        internal.canShare = canShare
        internal.busType = busType
        internal.effectPictureUrl = effectPictureUrl
        internal.showMarkiLogo = showMarkiLogo
        internal.canChangeCover = canChangeCover
        internal.showWMEditIntroduce = showWMEditIntroduce
        internal.introduceTitle = introduceTitle
        internal.introduceIconUrl = introduceIconUrl
        internal.introduceNeedWMId = introduceNeedWMId
        internal.loginIntroduceUrl = loginIntroduceUrl
        internal.unLoginIntroduceUrl = unLoginIntroduceUrl
        internal.innerJumpUrl = innerJumpUrl
        internal.renderer = renderer
        internal.cover = cover
        internal.isStrict = isStrict
        internal.version = version
        internal.noCoverBackground = noCoverBackground
        internal.noCoverEg = noCoverEg
        internal.defaultWmEg = defaultWmEg
        // baseId travels as a decimal string, and fromJson parses it back with toLong.
        internal.baseId = baseId?.toString()
        internal.canWmErase = canWmErase
        internal.editIntroductionBusConfList = editIntroductionBusConfList
        internal.showNick = showNick
        internal.industryType = industryType
        internal.secdIndustry = secdIndustry
        internal.supportMinVersion = supportMinVersion
        return gson.toJson(internal)
    }

    // True when the running app version is at least supportMinVersion. A null or empty minimum
    // counts as "0", and so does a null app version.
    fun versionValid(): Boolean {
        val versionStr = RuntimeInfo.versionName ?: "0"
        // Everything from the first letter or hyphen on is removed before splitting, so
        // "2.3.1-rc2" compares as "2.3.1".
        val runtimeVersion: List<String> =
            versionStr.replace("[a-zA-Z-].*".toRegex(), "").split(".")
        val remoteVersionStr = supportMinVersion.takeUnless { it.isNullOrEmpty() } ?: "0"
        val remoteVersion: List<String> = remoteVersionStr.replace("[a-zA-Z-].*".toRegex(), "").split(".")
        try {
            // Compares dot-separated segments left to right and decides at the first one that
            // differs: app "2.4.1" against minimum "2.10" gives 4 < 10, so it returns false.
            for (i in 0 until min(runtimeVersion.size, remoteVersion.size)) {
                // A segment that is not a number becomes null. Two nulls count as equal, but null
                // against a number is compared as 0, so an empty app segment against "0" returns
                // false.
                val ri = runtimeVersion[i].toIntOrNull()
                val rei = remoteVersion[i].toIntOrNull()
                if (ri == rei) {
                    continue
                }
                return (ri ?: 0) > (rei ?: 0)
            }
            // When all shared segments are equal, the app version passes if it has at least as
            // many segments: "2.3" against "2.3.0" is false, and "2.3.1" against "2.3" is true.
            return (runtimeVersion.size>=remoteVersion.size)
        } catch (e: Exception) {
        }
        // Reached only through the catch, so an exception lets the version pass.
        return true
    }

    fun isDefault(): Boolean = key.isDefault()

    fun isNone(): Boolean = key.isNone()

    companion object {
        // A single shared placeholder keyed by WatermarkKey.NONE, with an empty packageUrl and
        // type "1"; its var fields are shared by every user of the instance.
        val NONE = WatermarkCell(WatermarkKey.NONE, "None", "", type = "1")
        //region static

        internal val gson: Gson by lazy {
            Gson()
        }

        // Malformed JSON, a null parse result, a key that WatermarkKey.from rejects, a
        // lockTypeIndex out of range or a non-numeric baseId all end in the catch and give null.
        fun fromJson(json: String): WatermarkCell? {
            return try {
                // Fields missing from the JSON keep WatermarkCellInternal's defaults, so an absent
                // showMarkiLogo comes back false even though the constructor default is true.
                val internal: WatermarkCellInternal? = gson.fromJson(
                    json,
                    WatermarkCellInternal::class.java
                )
                // The arguments are positional and follow the constructor's parameter order.
                // Swapping two same-typed parameters there would still compile and silently
                // mis-assign values here.
                WatermarkCell(
                    WatermarkKey.from(internal!!.key)!!,
                    internal.name,
                    internal.packageUrl,
                    internal.language,
                    internal.config,
                    internal.teamId,
                    internal.type,
                    internal.lastModifyTime,
                    internal.modifierId,
                    internal.modifierName,
                    internal.extendedConfig,
                    internal.aiType,
                    internal.aiParams,
                    internal.isVIP,
                    internal.alias,
                    WatermarkCellLockType.fromIndex(internal.lockTypeIndex),
                    WatermarkCellShare(
                        internal.shareContent,
                        internal.shareTitle,
                        internal.shareLink,
                        internal.shareLinkThumb
                    ),
                    internal.labels,
                    internal.canShare,
                    internal.busType,
                    internal.effectPictureUrl,
                    internal.showMarkiLogo,
                    internal.canChangeCover,
                    internal.showWMEditIntroduce,
                    internal.introduceTitle,
                    internal.introduceIconUrl,
                    internal.introduceNeedWMId,
                    internal.loginIntroduceUrl,
                    internal.unLoginIntroduceUrl,
                    internal.innerJumpUrl,
                    internal.cover,
                    internal.isStrict,
                    internal.version,
                    internal.renderer,
                    internal.noCoverBackground,
                    internal.noCoverEg,
                    internal.defaultWmEg,
                    internal.baseId?.toLong(),
                    internal.canWmErase,
                    internal.industryType,
                    internal.secdIndustry,
                    internal.editIntroductionBusConfList,
                    internal.showNick,
                    internal.supportMinVersion
                )
            } catch (e: Exception) {
                null
            }
        }
        //endregion
    }
}

/**
 * True only when aiParams is a JSON object whose "ai_type" entry is the string "security_risk".
 * Empty aiParams returns false without parsing, and any parse or cast failure also returns false.
 */
fun WatermarkCell.isSecurityRiskWatermark(): Boolean {
    if (aiParams.isEmpty()) return false
    try {
        val map: Map<String, Any> = Gson().fromJson(aiParams, Map::class.java) as Map<String, Any>
        // This local aiType is the map entry; it shadows the cell's Int aiType property, which
        // this check does not use.
        val aiType = map["ai_type"]
        return aiType as? String == "security_risk"
    } catch (e: Exception) {
        return false
    }
}
