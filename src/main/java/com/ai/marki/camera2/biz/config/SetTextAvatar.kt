/*
 * Paints a text avatar on hintView in a color taken from the team service's JSON, which holds red,
 * green and blue ints. The avatar text is the last two code points of the nickname.
 */
package com.ai.marki.camera2.biz.config

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import com.ai.marki.common.util.takeLastTwoCodePoints
import com.ai.marki.team.flutter.api.TeamFlutterService
import org.json.JSONException
import org.json.JSONObject
import tv.athena.core.axis.Axis

/**
 * desc 用团队配置的颜色绘制文字头像
 */
internal suspend fun ConfigViewControl.setTextAvatar(shapeDrawable: ShapeDrawable, nickname: String) {
    val jsonColor = Axis.getService(TeamFlutterService::class.java)?.getTextAvatarColor() ?: ""
    // For example, red 255, green 128 and blue 0 format to #FFFF8000. A missing key or unparsable
    // JSON gives null, which leaves the drawable's current paint color unchanged.
    val faultColor = try {
        val json = JSONObject(jsonColor)
        val colorRed = json.getInt("red")
        val colorGreen = json.getInt("green")
        val colorBlue = json.getInt("blue")
        String.format("#FF%02X%02X%02X", colorRed, colorGreen, colorBlue)
    } catch (e: JSONException) {
        null
    }
    if (faultColor != null) shapeDrawable.paint.color = Color.parseColor(faultColor)
    shapeDrawable.paint.style = Paint.Style.FILL
    hintView?.background = shapeDrawable
    hintView?.text = nickname.takeLastTwoCodePoints()
}
