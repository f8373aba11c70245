/*
 * Lists fourteen item kinds, from text and image through transparency, size, text colour and
 * adding a custom item.
 */
package com.ai.marki.watermark.api

enum class ItemType {
    TEXT,
    IMAGE,
    DATE_TIME,
    LOCATION,
    COORDINATE,
    WEATHER,
    ALTITUDE,
    AZIMUTH,
    IMEI,
    LOGO,
    TRANSPARENCY,
    SIZE,
    TEXT_COLOR,
    ADD_CUSTOM_ITEM
}
