package com.ai.marki.imgaiprocess.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 数据类，包含水表号码的相关信息。
 *
 * @property waterMeterNumber 水表号
 * @property waterMeterNumber1 水表号之一
 * @property waterMeterNumber2 水表号之二
 * @property waterMeterNumber3 水表号之三
 * @property waterMeterNumber4 水表号之四
 * @property waterMeterNumber5 水表号之五
 * @property waterMeterNumberTips1 水表号提示之一
 * @property waterMeterNumberTips2 水表号提示之二
 * @property waterMeterNumberTips3 水表号提示之三
 * @property waterMeterNumberTips4 水表号提示之四
 * @property waterMeterNumberTips5 水表号提示之五
 */
@Keep
data class WaterMeterFilterEntity(
    @SerializedName("water_meter_number")
    val waterMeterNumber: String,
    @SerializedName("water_meter_number1")
    val waterMeterNumber1: String,
    @SerializedName("water_meter_number2")
    val waterMeterNumber2: String,
    @SerializedName("water_meter_number3")
    val waterMeterNumber3: String,
    @SerializedName("water_meter_number4")
    val waterMeterNumber4: String,
    @SerializedName("water_meter_number5")
    val waterMeterNumber5: String,
    @SerializedName("water_meter_number1_tips")
    val waterMeterNumberTips1: String = "",
    @SerializedName("water_meter_number2_tips")
    val waterMeterNumberTips2: String = "",
    @SerializedName("water_meter_number3_tips")
    val waterMeterNumberTips3: String = "",
    @SerializedName("water_meter_number4_tips")
    val waterMeterNumberTips4: String = "",
    @SerializedName("water_meter_number5_tips")
    val waterMeterNumberTips5: String = ""
)
