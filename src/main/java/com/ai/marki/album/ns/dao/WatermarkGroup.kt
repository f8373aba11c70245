package com.ai.marki.album.ns.dao

/**
 * 水印分组（按照水印名称的数量排列）
 */
data class WatermarkGroup(val name: String, val count: Int)
