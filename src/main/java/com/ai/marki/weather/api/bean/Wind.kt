package com.ai.marki.weather.api.bean

import java.io.Serializable

/** Wind speed and direction (degrees), as the weather service reports them. */
class Wind(var speed: Float, var direction: Float) : Serializable
