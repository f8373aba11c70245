/*
 * Pairs two nullable integer codes, one coarse and one fine, either of which may be absent.
 */
package com.ai.marki.watermark.api.bean

data class AddressResultCode(val coarseCode: Int?, val fineCode: Int?)
