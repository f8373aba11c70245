/*
 * Report codes for filter state: FILTER sends "1" and ORG sends "2".
 */
package com.ai.marki.camera.config

enum class StatisticFilter(val value: String) {
    ORG("2"),
    FILTER("1");
}
