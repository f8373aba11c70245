/*
 * Supplies the loading layout and log tag to TranslucentDialog, using the given Config or, from
 * the no-argument constructor, a default one.
 */
package com.ai.marki.common.widget

import com.ai.marki.common.R

class CommonLoadingDialog(config: TranslucentDialog.Config) : TranslucentDialog(config) {
    constructor() : this(TranslucentDialog.Config())

    override fun getLogTag(): String {
        return "CommonLoadingDialog"
    }

    override val layoutResId: Int
        get() = R.layout.common_loading_view_dialog

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
