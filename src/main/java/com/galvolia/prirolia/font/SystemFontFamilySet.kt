package com.galvolia.prirolia.font

/**
 * 系统字体 xml 解析后的数据集合
 */
data class SystemFontFamilySet(
    var version: Int = -1,//版本号
    var familyList : ArrayList<FontFamily> = ArrayList(), //familyset 下的 family 字体族集合
    var aliasFamilyList : ArrayList<AliasFamily> = ArrayList()      //familyset 下的 alias 字体别名集合
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var fallbackMap : HashMap<String, ArrayList<FontFamily>> = HashMap() //family 名 对应 FontFamily 列表
}
