package com.ai.marki.weather.api.bean

import java.io.Serializable

/**
 * Describe: 生活指数
 */
class LifeIndex(var ultraviolet: Ultraviolet) : Serializable
