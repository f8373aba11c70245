/*
 * Receives the trimmed name of the folder that the dialog has just created on disk.
 */
package com.ai.marki.setting.storage.widget

interface OnNewFolderConfirmListener {
    fun onNewFolderConfirm(folderName: String)
}
