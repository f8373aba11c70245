/*
 * Exposes one flag check that always reports the feature as disabled.
 */
package com.ai.marki.common.util

object FeatureSwitch {
  fun isFeatureEnabled(): Boolean = false
}
