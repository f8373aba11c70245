/*
 * Pairs each AI capture kind with a numeric type and a subtype string, matching the separate
 * aiType and aiSubType arguments of showAiCaptureResultFragment.
 */
package com.ai.marki.imgaiprocess.api

/**
 * The value is shared across entries (1 appears ten times, 3 five times), so only subType is
 * unique per entry and can tell them apart.
 */
enum class AiCaptureType(val value:Int, val subType:String){

    // 钢结构检测
    AI_STEEL_DETECT(1, "steeldetect"),
    // 人数统计
    AI_HEAD_COUNT(2, "headcount"),
    // 物品检测
    AI_OBJECT_DETECT(1, "objectdetect"),
    // 车牌
    AI_LICENSE_PLATE(1, "vlpr"),
    AI_TRANSPORTATION(1, "transportation"),
    /**
     * Shares value 3 with the visitor and inventory entries.
     */
    AI_INSPECTION_NFC(3, "inspection_nfc"),
    // 访客登记
    AI_VISITOR_REGISTRATION(3, "visitor_registration"),
    // 人脸识别
    AI_FACE_REC(1, "markiface"),
    // 电表识别
    AI_ELECTRICITY_METER(1, "watermeter"),
    // 水表识别
    AI_WATER_METER(1, "watermeter_v2"),
    // 健康码识别
    AI_HEALTH_CODE(1, "health_code"),
    // 商品检测
    AI_STORE(4, "store"),
    // 盘点出库 inventory
    AI_INVENTORY_OUTBOUND(3, "outbound"),
    // 盘点入库
    AI_INVENTORY_INBOUND(3, "inbound"),
    // 盘点库存
    AI_INVENTORY_STOCKTAKING(3, "stocktaking"),
    // 安全风险识别
    AI_SECURITY_RISK(1, "security_risk"),
    // 其他车牌识别
    AI_OTHER_LICENSE_PLATE(1, "other_vlpr")
}
