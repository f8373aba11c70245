/*
 * Holds the outcome of a barcode read: a success flag and optional text.
 */
package com.ai.marki.imgaiprocess.viewmodel

data class BarcodeResult(var success: Boolean, var barcode: String? = null)
