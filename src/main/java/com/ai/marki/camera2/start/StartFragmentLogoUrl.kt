/*
 * Each time it is invoked, this reads the saved start-up logo URL preference, with an empty string
 * as the default.
 */
package com.ai.marki.camera2.start

import com.ai.marki.camera2.R
import com.dralavo.commonutil.util.PreferenceUtil

internal object StartFragmentLogoUrl : Function0<String?> {

    override fun invoke(): String? {
        return PreferenceUtil.getStringByResIdOr(R.string.common_start_up_logo_url, "")
    }
}
