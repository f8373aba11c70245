/*
 * Holds the outcome of one QR code identification attempt as an immutable record. Its constructor
 * is private, so instances can only be made through the nested builder. The builder starts from
 * defaults: success true, identType holding only HMS, cost 0 and empty strings. Each setter
 * overwrites one field, and build() passes the current values into a new request.
 */
package com.ai.marki.nfc.api.bean

import androidx.annotation.Keep

@Keep
data class QRCodeIdentRateRequest private constructor(
    val success: Boolean,
    val identType: List<QRCodeIdentType>,
    val cost: Long,
    val qrCodeVersion: String,
    val errorResult: String,
    val errorMsg: String,
    val identImgUrl: String
) {

    class QRCodeIdentRateRequestBuilder {

        private var success: Boolean = true

        /**
         * Each builder gets its own mutable list. setIdentType replaces the reference without
         * copying, so the built request holds the caller's list.
         */
        private var identType: List<QRCodeIdentType> = arrayListOf(QRCodeIdentType.HMS)

        private var cost: Long = 0L

        private var qrCodeVersion: String = ""

        private var errorResult: String = ""

        private var errorMsg: String = ""

        private var identImgUrl: String = ""

        fun setSuccess(success: Boolean) {
            this.success = success
        }

        fun setIdentType(identType: List<QRCodeIdentType>) {
            this.identType = identType
        }

        fun setCost(cost: Long) {
            this.cost = cost
        }

        fun setQrCodeVersion(qrCodeVersion: String) {
            this.qrCodeVersion = qrCodeVersion
        }

        fun setErrorResult(errorResult: String) {
            this.errorResult = errorResult
        }

        fun setErrorMsg(errorMsg: String) {
            this.errorMsg = errorMsg
        }

        fun setIdentImgUrl(identImgUrl: String) {
            this.identImgUrl = identImgUrl
        }

        /**
         * Fields never set keep their defaults, so a bare build() reports a successful HMS
         * identification.
         */
        fun build(): QRCodeIdentRateRequest = QRCodeIdentRateRequest(
            success,
            identType,
            cost,
            qrCodeVersion,
            errorResult,
            errorMsg,
            identImgUrl
        )

    }
}
