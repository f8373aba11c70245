/*
 * Kinds of content a scanned code can carry, each with a display string and a report label.
 */
package com.ai.marki.imgaiprocess.api

/**
 * 二维码类型
 */
enum class ContentType {
    UNKNOWN,
    CONTACT_INFO,
    EMAIL,
    ISBN,
    PHONE,
    PRODUCT,
    SMS,
    TEXT,
    URL,
    WIFI,
    GEO,
    CALENDAR_EVENT,
    DRIVER_LICENSE,
    ARTICLE_NUMBER,
    ;

    /**
     * Every branch yields the constant's own name; having no else, a new constant needs a branch
     * to compile.
     */
    override fun toString(): String {
        return when (this) {
            UNKNOWN -> "UNKNOWN"
            CONTACT_INFO -> "CONTACT_INFO"
            EMAIL -> "EMAIL"
            ISBN -> "ISBN"
            PHONE -> "PHONE"
            PRODUCT -> "PRODUCT"
            SMS -> "SMS"
            TEXT -> "TEXT"
            URL -> "URL"
            WIFI -> "WIFI"
            GEO -> "GEO"
            CALENDAR_EVENT -> "CALENDAR_EVENT"
            DRIVER_LICENSE -> "DRIVER_LICENSE"
            ARTICLE_NUMBER -> "ARTICLE_NUMBER"
        }
    }

    /**
     * Prefixes the constant name, so URL reports as TYPE_URL.
     */
    fun getReportName(): String {
        return "TYPE_$name"
    }
}
