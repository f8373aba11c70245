package com.ai.marki.common.widget

import com.ai.marki.common.R

/**
 * Dialog style same as Flutter page.
 */
class FlutterStyleDialog protected constructor() : CommonAlertDialog(null, false, 0f) {

    /**
     * Only the layout changes; all behaviour is inherited from CommonAlertDialog.
     */
    override fun getLayoutId() = R.layout.common_flutter_style_dialog
}
