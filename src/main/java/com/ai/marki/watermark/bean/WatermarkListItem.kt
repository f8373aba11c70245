/*
 * Gson model of one watermark entry from the server list, which also serves as a multi-type
 * adapter entity whose view type is the locally set typeItem. getWatermarkCell copies the fields
 * into a WatermarkCell. On the way it builds the key through getWatermarkKey from the caller's
 * KeyKind and id, maps the lock integer through WatermarkCellLockType.fromRepository, bundles the
 * four share fields into a WatermarkCellShare, and turns a null introduce title or icon into empty
 * strings. versionValid compares the running app's version name with supportMinVersion component
 * by component to decide whether the entry is supported.
 */
package com.ai.marki.watermark.bean

import androidx.annotation.Keep
import com.ai.marki.watermark.api.bean.EditIntroductionBusConf
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCellLockType
import com.ai.marki.watermark.api.bean.WatermarkCellShare
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo

/**
 * ══════════════════════════════════════════════════════════════
 * ║
 * ║  服务端字段
 * ║
 * ══════════════════════════════════════════════════════════════
 */
@Keep
class WatermarkListItem : MultiItemEntity {
    /**
     * Server id of the entry. Paired with a KeyKind it forms the WatermarkKey, so cells built from
     * one item with the same kind get equal keys.
     */
    var id: Long = 0
    /**
     * Nullable and passed to WatermarkCell unchanged.
     */
    @SerializedName("base_id")
    var baseId: Long? = null
    var name: String = ""
    var cover: String = ""
    @SerializedName("resource_url")
    var resourceUrl: String = ""
    var type: String = ""
    @SerializedName("last_modify_time")
    var lastModifyTime: Long = 0
    @SerializedName("team_id")
    var teamId: Long = 0//team_id为0说明是基础水印
    @SerializedName("modifier_id")
    var modifierId: Long = 0
    @SerializedName("modifier_name")
    var modifierName: String = ""
    @SerializedName("language_conf")
    var languageConfig: String = ""
    @SerializedName("item_conf")
    var itemConfig: String = ""
    @SerializedName("extended_conf")
    var extendedConfig: String = ""
    var isAvailable: Boolean = true
    @SerializedName("AI_type")
    var aiType: Int = 0
    @SerializedName("AI_params")
    var aiParams: String = ""  // AI水印的参数
    @SerializedName("tips_image_url")
    var tipsImageUrl: String = ""
    @SerializedName("tips_text")
    var tipsText: String = ""
    /**
     * Raw integer from the lock key; getWatermarkCell converts it with
     * WatermarkCellLockType.fromRepository instead of passing it on.
     */
    @SerializedName("lock")
    var lockType: Int = 0

    /**
     * Starts at IN_OFFICIAL_LIST_UNKNOWN (-1), so an absent is_added stays distinguishable from an
     * explicit 0; this field is not copied into WatermarkCell.
     */
    @SerializedName("is_added")
    var isAdded: Int = IN_OFFICIAL_LIST_UNKNOWN//是否加入官方文字列表，有些是个人自己加入。因此个人取消喜欢的时候可以正常显示

    @SerializedName("alias")
    var alias: String = ""

    @SerializedName("can_share")
    var canShare: Boolean = false

    /**
     * shareTitle, shareContent, shareLink and shareLinkThumb are each nullable and are bundled
     * into one WatermarkCellShare by getWatermarkCell.
     */
    @SerializedName("share_title")
    var shareTitle: String? = null

    @SerializedName("share_content")
    var shareContent: String? = null

    @SerializedName("share_url")
    var shareLink: String? = null

    @SerializedName("share_web_img")
    var shareLinkThumb: String? = null

    @SerializedName("bus_type")
    var busType: List<Int>? = null
    @SerializedName("is_strict")
    var isStrict: Int = 0
    //  1 平台新增加，
    //  2 平台编辑加工, 可以替换背景图 编辑功能(自定义的封面/官方封面)
    //  3 平台编辑加工, 不可替换背景图
    @SerializedName("can_change_cover")
    var canChangeCover: Int = 0

    var renderer: Int = 0//0未知，1模板渲染

    var showNick: Boolean = false // 是否一开始就显示昵称（行人一处水印）


    @SerializedName("edit_introduction_bus_conf_list")
    var editIntroductionBusConfList: List<EditIntroductionBusConf>? = null

    @SerializedName("edit_introduction")
    var showWMEditIntroduce: Boolean = false//true 表示无登录、登录用户都显示介绍页

    @SerializedName("effect_picture_url")
    var effectPictureUrl: String? = ""//demo效果图片

    @SerializedName("show_marki_logo")
    var showMarkiLogo: Boolean = true

    /**
     * introduceTitle and introduceIconUrl can arrive as null; getWatermarkCell replaces null with
     * an empty string, while the nullable introduce links below pass through as null.
     */
    @SerializedName("title")
    var introduceTitle: String? = ""//水印编辑页介绍标题

    @SerializedName("icon")
    var introduceIconUrl: String? = ""//水印编辑页介绍头像

    @SerializedName("jump_link_with_watermark_id")
    var introduceNeedWMId: Boolean = false//标识介绍页需要水印id

    @SerializedName("jump_link_to_login_user")
    var loginIntroduceUrl: String? = null//登录用户介绍页链接

    @SerializedName("jump_link_to_no_login_user")
    var unLoginIntroduceUrl: String? = null//未登录用户介绍页链接

    @SerializedName("inner_jump_link")//水印编辑页作者头像、名称跳转
    var innerJumpUrl: String? = null

    /**
     * This field and the others down to canWmErase have no SerializedName, so Gson matches keys
     * spelled exactly like the property names, or the defaults remain.
     */
    var noCoverBackground: String = ""//封面未上传时，封面显示
    var noCoverEg: String = ""//无封面，水印效果样例
    var defaultWmEg: String = ""//文字水印例子，非自定义
    /**
     * Returned by getItemType to choose the adapter view type; defaults to 0.
     */
    var typeItem: Int = 0
    var isVIP: Int = 0//1显示VIP 0不显示VIP


    var labels: List<Int> = arrayListOf()//0表示无标签 1表示text标签 2表示gif标签
    var version: String? = null
    /**
     * Read by versionValid, where null or empty counts as "0", a requirement that any version name
     * starting with a digit meets.
     */
    var supportMinVersion: String? = null//当前功能在哪个版本开始支持，默认null，从服务端获取

    var canWmErase: Boolean = true

    override fun getItemType(): Int {
        return typeItem
    }

    /**
     * 从服务器返回的对象转成 WatermarkCell
     */
    fun getWatermarkCell(keyKind: KeyKind): WatermarkCell =
        WatermarkCell(
            key = getWatermarkKey(keyKind),
            name = name,
            packageUrl = resourceUrl,
            language = languageConfig,
            config = itemConfig,
            teamId = teamId,
            type = type,
            modifierId = modifierId,
            modifierName = modifierName,
            extendedConfig = extendedConfig,
            aiType = aiType,
            aiParams = aiParams,
            isVIP = isVIP,
            alias = alias,
            lockType = WatermarkCellLockType.fromRepository(lockType),
            share = WatermarkCellShare(
                content = shareContent,
                title = shareTitle,
                link = shareLink,
                linkThumb = shareLinkThumb
            ),
            labels = labels,
            canShare = canShare,
            busType = busType,
            effectPictureUrl = effectPictureUrl,
            showMarkiLogo = showMarkiLogo,
            canChangeCover = canChangeCover,
            showWMEditIntroduce = showWMEditIntroduce,
            introduceTitle = introduceTitle ?: "",
            introduceIconUrl = introduceIconUrl ?: "",
            introduceNeedWMId = introduceNeedWMId,
            loginIntroduceUrl = loginIntroduceUrl,
            unLoginIntroduceUrl = unLoginIntroduceUrl,
            innerJumpUrl = innerJumpUrl,
            cover = cover,
            isStrict = isStrict,
            version = version,
            renderer = renderer,
            noCoverBackground = noCoverBackground,
            noCoverEg = noCoverEg,
            defaultWmEg = defaultWmEg,
            baseId = baseId,
            canWmErase = canWmErase,
            editIntroductionBusConfList = editIntroductionBusConfList,
            showNick = showNick
        )

    /**
     *  当前版本是否不低于 此功能支持的最小版本
     */
    fun versionValid(): Boolean {
        // Everything from the first letter or hyphen on is stripped before splitting. For example,
        // "1.2.3-beta2" becomes ["1","2","3"].
        val currVersion: List<String> = (RuntimeInfo.versionName ?: "0").replace("[a-zA-Z-].*".toRegex(), "").split(".")
        // Same normalisation as the current version; for example "2.9" becomes ["2","9"].
        val serverRequest: List<String> = (supportMinVersion?.takeIf { it.isNotEmpty() } ?: "0").replace("[a-zA-Z-].*".toRegex(), "").split(".")

        return try {
            // Only the shared leading components are compared in the loop; any extra components
            // decide the result after it.
            val commit = Math.min(currVersion.size, serverRequest.size)

            for (index in 0 until commit) {
                // Non-numeric pieces, such as the empty piece left by a version name that starts
                // with a letter, become null here.
                val current = currVersion[index].toIntOrNull()
                val server = serverRequest[index].toIntOrNull()

                // The first differing component decides; current "2.10.0" against "2.9" returns at
                // index 1 because 10 > 9.
                if (current != server) {
                    // Nulls count as 0 only after they were found unequal, so a null against "0"
                    // yields false.
                    return (current ?: 0) > (server ?: 0)
                }
            }
            // All shared components are equal, so the longer or equal-length current version
            // passes: "1.5.2" against "1.5" is true, but "1.5" against "1.5.2" is false.
            currVersion.size >= serverRequest.size
        } catch (e: Exception) {
            TaggedLog.error("WatermarkListItem", "versionValid error $e")
            // Any exception is logged and the entry is treated as supported.
            true
        }
    }

    /**
     * Combines the caller's kind with this item's id; getWatermarkCell uses it as the cell's key.
     */
    fun getWatermarkKey(keyKind: KeyKind): WatermarkKey {
        return WatermarkKey(
            kind = keyKind,
            watermarkId = id
        )
    }

    /**
     * Possible isAdded values are 0 (not in the list), 1 (in the list) and -1 (unknown), which is
     * the field's default.
     */
    companion object {

        const val IN_OFFICIAL_LIST_NO = 0
        const val IN_OFFICIAL_LIST_YES = 1
        const val IN_OFFICIAL_LIST_UNKNOWN = -1
        const val TYPE_TEAM = "1008611"//企业文字
    }
}
