/*
 * Formats a latitude/longitude pair as text by following a pattern string. format() splits each
 * coordinate into degree, minute and second parts and scans the pattern with one regex. Each match
 * becomes a string through formatToken, formatHemisphere or quote stripping. Every match is then
 * swapped for %s and the strings are filled in order. Signs never reach the numbers, because abs()
 * drops them and only the hemisphere tokens carry them.
 */
package com.ai.marki.watermark.core.util

import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * 经纬度度分秒格式化
 *
 * D -> 纬度的度
 * M -> 纬度的分
 * S -> 纬度的秒
 * d -> 经度的度
 * m -> 经度的分
 * s -> 经度的秒
 * 以上字符后可跟一位数字表示小数位数，如 D1 -> 度保留1位小数，无数字或为0时取整
 * N -> N/S
 * E -> E/W
 * n -> 北纬/南纬，只在@see[Locale]为Chinese时有效，否则同N
 * e -> 东经/西经，只在@see[Locale]为Chinese时有效，否则同E
 * '...' -> 原样输出单引号内的文字
 */
class CoordinateFormat(val format: String, val locale: Locale) {
    enum class Unit {
        DEGREE, // 度
        MINUTE, // 分
        SECOND  // 秒
    }

    /**
     * Each field keeps its fraction: degree is the whole absolute angle, minute the total minutes
     * within the fractional degree, and second the total seconds within the fractional minute.
     */
    data class DegreeTuple(
        val degree: Double,
        val minute: Double,
        val second: Double
    )

    fun format(lat: Double, lon: Double): String {
        val latTuple = toDegreeTuple(lat)
        val lonTuple = toDegreeTuple(lon)

        /**
         * When no digit follows a D/M/S/d/m/s token, group 2 matches an empty string, so it is ""
         * rather than null. Quoted literal text is group 4.
         */
        val matcher = Pattern.compile("([DMSdms])([\\d]?)|([NnEe])|('[^']*')")
            .matcher(format)

        val args: MutableList<String> = mutableListOf()
        while (matcher.find()) {
            val arg = if (matcher.group(1) != null) {
                formatToken(latTuple, lonTuple, matcher.group(1), matcher.group(2))
            } else if (matcher.group(3) != null) {
                formatHemisphere(lat, lon, matcher.group(3))
            } else if (matcher.group(4) != null) {
                matcher.group(4).replace("'", "")
            } else {
                ""
            }
            args.add(arg)
        }
        /**
         * replaceAll resets the matcher and rescans the pattern, hitting the same matches in the
         * same order as the loop, so the i-th %s receives args[i]. Quoted text enters only as an
         * argument and is never scanned again.
         */
        val replacedFormat = matcher.replaceAll("%s")
        return String.format(replacedFormat, *args.toTypedArray())
    }

    private fun formatToken(latTuple: DegreeTuple, lonTuple: DegreeTuple, token: String, precision: String?): String {
        val prec =
            try {
                // The group holds at most one digit, so the value is 0 to 9. Both "0" and an empty
                // group give whole numbers.
                if (precision == null || precision.isEmpty()) 0 else precision.toInt()
            } catch (e: Exception) {
                0
            }
        return when (token) {
            "D" -> {
                formatUnit(latTuple, Unit.DEGREE, prec)
            }
            "M" -> {
                formatUnit(latTuple, Unit.MINUTE, prec)
            }
            "S" -> {
                formatUnit(latTuple, Unit.SECOND, prec)
            }
            "d" -> {
                formatUnit(lonTuple, Unit.DEGREE, prec)
            }
            "m" -> {
                formatUnit(lonTuple, Unit.MINUTE, prec)
            }
            "s" -> {
                formatUnit(lonTuple, Unit.SECOND, prec)
            }
            else ->
                ""
        }
    }

    private fun formatHemisphere(lat: Double, lon: Double, token: String): String {
        var usedToken = token
        when (usedToken) {
            "n" -> {
                // The Chinese hemisphere words are kept only when the locale's language is
                // Chinese; otherwise n and e fall back to the letter forms.
                if (locale.language != Locale.CHINESE.language) {
                    usedToken = "N"
                }
            }
            "e" -> {
                if (locale.language != Locale.CHINESE.language) {
                    usedToken = "E"
                }
            }
        }
        return when (usedToken) {
            "N" -> {
                // A coordinate of exactly zero gives an empty string in both the letter and the
                // word forms.
                if (lat > 0) "N"
                else if (lat < 0) "S"
                else ""
            }
            "n" -> {
                if (lat > 0) "北纬"
                else if (lat < 0) "南纬"
                else ""
            }
            "E" -> {
                if (lon > 0) "E"
                else if (lon < 0) "W"
                else ""
            }
            "e" -> {
                if (lon > 0) "东经"
                else if (lon < 0) "西经"
                else ""
            }
            else -> ""
        }
    }

    private fun formatUnit(latTuple: DegreeTuple, unit: Unit, precision: Int): String {
        val value = when (unit) {
            Unit.DEGREE -> latTuple.degree
            Unit.MINUTE -> latTuple.minute
            Unit.SECOND -> latTuple.second
        }
        // Zero precision truncates instead of rounding, so 30.9375 minutes prints as 30.
        return if (precision <= 0) {
            value.toInt().toString()
        } else run {
            // This call uses the JVM default locale, not the locale field, so the decimal
            // separator follows the device.
            java.lang.String.format("%." + precision + "f", value)
        }
    }

    /**
     * 十进制经纬度转度分秒
     */
    private fun toDegreeTuple(d: Double): DegreeTuple {
        // Example: 12.515625 gives degree 12.515625, minuteTotal 30.9375 and secondTotal 56.25, so
        // D1 prints 12.5, M prints 30 and S2 prints 56.25.
        val absDegree = abs(d)
        val degree = absDegree.toInt()
        val minuteTotal = (absDegree - degree) * 60
        val minute = minuteTotal.toInt()
        val secondTotal = (minuteTotal - minute) * 60
        return DegreeTuple(absDegree,  minuteTotal, secondTotal)
    }

}
