/*
 * Mutable data holder for skycon, temperature and updateTime, with generated equals, hashCode and
 * copy.
 */
package app.weather

data class WeatherSummary(
    var skycon: String,
    var temperature: Double,
    var updateTime: Long
)
