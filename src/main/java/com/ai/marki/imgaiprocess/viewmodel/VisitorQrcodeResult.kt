/*
 * Holds a visitor scan outcome: a success flag and optional qrcodeId.
 */
package com.ai.marki.imgaiprocess.viewmodel

data class VisitorQrcodeResult(var success: Boolean, var qrcodeId: String? = null)
