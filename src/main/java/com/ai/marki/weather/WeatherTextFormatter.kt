/*
 * Turns raw weather values (sky condition, air-quality index, UV level, wind direction and wind
 * speed) into display text taken from the app's string resources. Each method fetches the
 * application context when it is called, so the text follows the current locale. Each method then
 * maps its value to one resource through a single when expression. Any value that no branch
 * matches gives an empty string rather than an error, so callers must allow for blank text.
 */
package com.ai.marki.weather

import com.ai.marki.weather.api.bean.Skycon
import com.ai.marki.weather.api.bean.Wind
import tv.athena.util.RuntimeInfo

/**
 * Mapping the weather conditions to description.
 */
object WeatherTextFormatter {

    /**
     * Each listed sky condition has its own string resource. Any other value falls to else and
     * gives "".
     */
    fun getSkyconDescription(sky: Skycon): String{
        val ctx = RuntimeInfo.getAppContext()
        return when(sky){
            Skycon.CLEAR_DAY -> ctx.getString(R.string.skycon_clear_day)
            Skycon.CLEAR_NIGHT -> ctx.getString(R.string.skycon_clear_night)
            Skycon.PARTLY_CLOUDY_DAY -> ctx.getString(R.string.skycon_partly_cloudy_day)
            Skycon.PARTLY_CLOUDY_NIGHT -> ctx.getString(R.string.skycon_partly_cloudy_night)
            Skycon.CLOUDY -> ctx.getString(R.string.skycon_cloudy)
            Skycon.LIGHT_HAZE -> ctx.getString(R.string.skycon_light_haze)
            Skycon.MODERATE_HAZE -> ctx.getString(R.string.skycon_moderate_haze)
            Skycon.HEAVY_HAZE -> ctx.getString(R.string.skycon_heavy_haze)
            Skycon.LIGHT_RAIN -> ctx.getString(R.string.skycon_light_rain)
            Skycon.MODERATE_RAIN -> ctx.getString(R.string.skycon_moderate_rain)
            Skycon.HEAVY_RAIN -> ctx.getString(R.string.skycon_heavy_rain)
            Skycon.STORM_RAIN -> ctx.getString(R.string.skycon_storm_rain)
            Skycon.FOG -> ctx.getString(R.string.skycon_fog)
            Skycon.LIGHT_SNOW -> ctx.getString(R.string.skycon_light_snow)
            Skycon.MODERATE_SNOW -> ctx.getString(R.string.skycon_moderate_snow)
            Skycon.HEAVY_SNOW -> ctx.getString(R.string.skycon_heavy_snow)
            Skycon.STORM_SNOW -> ctx.getString(R.string.skycon_storm_snow)
            Skycon.DUST -> ctx.getString(R.string.skycon_dust)
            Skycon.SAND -> ctx.getString(R.string.skycon_sand)
            Skycon.WIND -> ctx.getString(R.string.skycon_wind)
            else -> ""
        }
    }

    fun getAqiDescription(aqi: Int): String{
        val ctx = RuntimeInfo.getAppContext()
        // The bands are closed and do not overlap, and the first match wins. For example, 120
        // lands in 101..150 and gives aqi_2. Negative values and values above 3000 give "".
        return when(aqi){
            in 0..50 -> ctx.getString(R.string.aqi_0)
            in 51..100 -> ctx.getString(R.string.aqi_1)
            in 101..150 -> ctx.getString(R.string.aqi_2)
            in 151..200 -> ctx.getString(R.string.aqi_3)
            in 201..300 -> ctx.getString(R.string.aqi_4)
            in 301..3000 -> ctx.getString(R.string.aqi_5)
            else -> ""
        }
    }


    /**
     * Only the whole numbers 0 to 11 are mapped, each to its own resource. For example, 12 or -1
     * gives "".
     */
    fun getUltravioletDescription(ultraviolet: Int): String{
        val ctx = RuntimeInfo.getAppContext()
        return when(ultraviolet){
            0 -> ctx.getString(R.string.ultraviolet_0)
            1 -> ctx.getString(R.string.ultraviolet_1)
            2 -> ctx.getString(R.string.ultraviolet_2)
            3 -> ctx.getString(R.string.ultraviolet_3)
            4 -> ctx.getString(R.string.ultraviolet_4)
            5 -> ctx.getString(R.string.ultraviolet_5)
            6 -> ctx.getString(R.string.ultraviolet_6)
            7 -> ctx.getString(R.string.ultraviolet_7)
            8 -> ctx.getString(R.string.ultraviolet_8)
            9 -> ctx.getString(R.string.ultraviolet_9)
            10 -> ctx.getString(R.string.ultraviolet_10)
            11 -> ctx.getString(R.string.ultraviolet_11)
            else -> ""
        }
    }


    fun getWindDirectionDescription(wind:Wind): String{
        val ctx = RuntimeInfo.getAppContext()
        // Branches are tried in order and every range includes both ends, so a boundary value goes
        // to the earlier sector. For example, 33.75 gives NNE and 348.76 gives N. Values from 11.2
        // to 11.25 match the N branch before the NNE branch is reached. 200.0 falls in
        // 191.25..213.75 and gives SSW. Values below 0, above 360, or not a number match nothing
        // and give "".
        return when(wind.direction){
            // N
            in 348.76..360.0, in 0.0..11.25 -> ctx.getString(R.string.wind_direction_n)
            // NNE
            in 11.2..33.75 -> ctx.getString(R.string.wind_direction_nne)
            //NE
            in 33.75..56.25 -> ctx.getString(R.string.wind_direction_ne)
            /*ENE*/
            in 56.25..78.75 -> ctx.getString(R.string.wind_direction_ene)
            //E
            in 78.75..101.25 -> ctx.getString(R.string.wind_direction_e)
            //ESE
            in 101.25..123.75 -> ctx.getString(R.string.wind_direction_ese)
            //SE
            in 123.75..146.25 -> ctx.getString(R.string.wind_direction_se)
            //SSE
            in 146.25..168.75 -> ctx.getString(R.string.wind_direction_sse)
            //S
            in 168.75..191.25 -> ctx.getString(R.string.wind_direction_s)
            //SSW
            in 191.25..213.75 -> ctx.getString(R.string.wind_direction_ssw)
            //SW
            in 213.75..236.25 -> ctx.getString(R.string.wind_direction_sw)
            //WSW
            in 236.25..258.75 -> ctx.getString(R.string.wind_direction_wsw)
            //W
            in 258.75..281.25-> ctx.getString(R.string.wind_direction_w)
            //WNW
            in 281.25..303.75-> ctx.getString(R.string.wind_direction_wnw)
            //NW
            in 303.75..326.25-> ctx.getString(R.string.wind_direction_nw)
            //NNW
            in 326.25..348.76-> ctx.getString(R.string.wind_direction_nnw)
            else -> ""
        }
    }

    fun getWindSpeedDescription(wind: Wind): String{
        val ctx = RuntimeInfo.getAppContext()
        // toInt truncates toward zero before the band lookup. For example, 5.9 becomes 5 and gives
        // wind_speed_1, and 0.7 or -0.5 becomes 0 and gives wind_speed_0. Anything that truncates
        // to 221 or more, or to -1 or less, gives "".
        return when(wind.speed.toInt()){
            in 0..0 -> ctx.getString(R.string.wind_speed_0)
            in 1..5 -> ctx.getString(R.string.wind_speed_1)
            in 6..11 -> ctx.getString(R.string.wind_speed_2)
            in 12..19 -> ctx.getString(R.string.wind_speed_3)
            in 20..28 -> ctx.getString(R.string.wind_speed_4)
            in 29..38 -> ctx.getString(R.string.wind_speed_5)
            in 39..49 -> ctx.getString(R.string.wind_speed_6)
            in 50..61 -> ctx.getString(R.string.wind_speed_7)
            in 62..74 -> ctx.getString(R.string.wind_speed_8)
            in 75..88 -> ctx.getString(R.string.wind_speed_9)
            in 89..102 -> ctx.getString(R.string.wind_speed_10)
            in 103..117 -> ctx.getString(R.string.wind_speed_11)
            in 118..133 -> ctx.getString(R.string.wind_speed_12)
            in 134..149 -> ctx.getString(R.string.wind_speed_13)
            in 150..166 -> ctx.getString(R.string.wind_speed_14)
            in 167..183 -> ctx.getString(R.string.wind_speed_15)
            in 184..201 -> ctx.getString(R.string.wind_speed_16)
            in 202..220 -> ctx.getString(R.string.wind_speed_17)
            else -> ""
        }
    }

}
