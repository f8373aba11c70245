/*
 * Three alignment options, START, END and CENTER, with no data.
 */
package com.ai.marki.watermark.core.bean

enum class Gravity { START, END, CENTER }
