/*
 * Carries the team id, watermark key and content passed with a dialog offered to IDialogQueue.
 */
package com.ai.marki.common.api.content

data class DialogQueueExtra(
    val teamId: Long = 0,
    val watermarkKey: String = "-1",
    val content: String = "")
