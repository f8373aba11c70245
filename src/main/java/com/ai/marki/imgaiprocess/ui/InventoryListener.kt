/*
 * Callback contract for a team picker: onSelectItem delivers the chosen TeamInfo and onDismiss
 * reports that it closed.
 */
package com.ai.marki.imgaiprocess.ui

import com.ai.marki.protobuf.TeamInfo

interface InventoryListener {
    fun onDismiss()

    fun onSelectItem(data: TeamInfo)
}
