/*
 * Enumerates the two locate policies, Speed and Accuracy, that vendors receive.
 */
package com.ai.marki.location.vendor

enum class LocatePolicy {
    Speed,
    Accuracy
}
