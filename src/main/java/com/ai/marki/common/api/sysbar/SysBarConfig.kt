/*
 * Holds status bar and navigation bar appearance settings and converts them to and from a map
 * under five fixed keys, so a config passed through toMap and then fromMap comes back equal.
 */
package com.ai.marki.common.api.sysbar

/**
 * 系统bar配置
 *
 * @param contextId contextId，系统 bar 配置归属唯一性
 * @param statusBarColor 状态栏背景色
 * @param isFontDark 状态栏字体色，true黑色，false白色
 * @param navigationBarDarkIcon 底部导航栏图标色，true深色，false浅色
 * @param navigationBarColor 底部导航栏背景色
 * */
data class SysBarConfig(
    val contextId: String = "",
    val statusBarColor: String = "#00000000",
    val isFontDark: Boolean = true,
    val navigationBarDarkIcon: Boolean = true,
    val navigationBarColor: String = "#FFFFFFFF"
) {

    /** 转 map */
    fun toMap(): Map<String, Any> {
        // These keys must match the ones fromMap reads; renaming a key on only one side resets
        // that value to its default on a round trip.
        return mapOf(
            "contextId" to contextId,
            "statusBarColor" to statusBarColor,
            "isFontDark" to isFontDark,
            "navigationBarDarkIcon" to navigationBarDarkIcon,
            "navigationBarColor" to navigationBarColor
        )
    }

    companion object {

        fun fromMap(map: Map<*, *>): SysBarConfig {
            // A missing entry or one of the wrong type falls back to the constructor default, so
            // isFontDark stored as the String "false" still yields true.
            return SysBarConfig(
                map["contextId"] as? String ?: "",
                map["statusBarColor"] as? String ?: "#00000000",
                map["isFontDark"] as? Boolean ?: true,
                map["navigationBarDarkIcon"] as? Boolean ?: true,
                map["navigationBarColor"] as? String ?: "#FFFFFFFF"
            )
        }
    }
}
