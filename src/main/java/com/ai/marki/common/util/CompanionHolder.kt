/*
 * An empty companion object gives extensions a CompanionHolder.Companion receiver.
 */
package com.ai.marki.common.util

class CompanionHolder {
  companion object
}
