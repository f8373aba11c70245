/*
 * Builds a brand-new CommonLoadingDialog on every invocation, with no caching, so each caller owns
 * a separate dialog instance.
 */
package com.ai.marki.album.ns.common.list

import com.ai.marki.common.widget.CommonLoadingDialog
import kotlin.jvm.internal.Lambda

internal object MkAlbumListFragmentLoadingDialog : Lambda<CommonLoadingDialog>(0), Function0<CommonLoadingDialog> {
    override fun invoke(): CommonLoadingDialog {
        return CommonLoadingDialog()
    }
}
