package com.ai.marki.weather.api.bean

/** The sky condition the weather service reports, by the names it sends. */
enum class Skycon {
    CLEAR_DAY, CLEAR_NIGHT, PARTLY_CLOUDY_DAY, PARTLY_CLOUDY_NIGHT, CLOUDY,
    LIGHT_HAZE, MODERATE_HAZE, HEAVY_HAZE,
    LIGHT_RAIN, MODERATE_RAIN, HEAVY_RAIN, STORM_RAIN,
    FOG, LIGHT_SNOW, MODERATE_SNOW, HEAVY_SNOW, STORM_SNOW,
    DUST, SAND, WIND
}
