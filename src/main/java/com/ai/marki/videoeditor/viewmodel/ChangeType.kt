/*
 * Two constants, with no other data or behavior, mark a change as a creation or an update.
 */
package com.ai.marki.videoeditor.viewmodel

/**
 * 变更类型
 */
enum class ChangeType {
    CREATE,
    UPDATE
}
