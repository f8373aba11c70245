/*
 * Pairs a numeric ultraviolet index with its text description, both Serializable.
 */
package com.ai.marki.weather.api.bean

import java.io.Serializable

class Ultraviolet(
    var index: Int,
    var desc: String
) : Serializable
