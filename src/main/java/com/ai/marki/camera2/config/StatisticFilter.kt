/*
 * Filter state as a report string: FILTER sends "1" and original ORG sends "2".
 */
package com.ai.marki.camera2.config

enum class StatisticFilter(val value: String) {
    ORG("2"),
    FILTER("1"),
}
