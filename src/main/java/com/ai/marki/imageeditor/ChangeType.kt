/*
 * Enum with two kinds of change: creation and update.
 */
package com.ai.marki.imageeditor

enum class ChangeType {
  CREATE,
  UPDATE,
}
