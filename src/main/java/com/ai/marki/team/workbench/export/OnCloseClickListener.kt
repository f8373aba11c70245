/*
 * Declares a one-method callback, onCloseClick, for implementers to supply.
 */
package com.ai.marki.team.workbench.export

interface OnCloseClickListener {
    fun onCloseClick()
}
