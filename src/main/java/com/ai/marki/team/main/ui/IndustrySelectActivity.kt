/*
 * Starts an industry picker for a result from a fragment and reads the chosen name back from the
 * returned intent, while the result itself is set by IndustrySelectFragment.
 */
package com.ai.marki.team.main.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.team.main.R

class IndustrySelectActivity : BaseActivity() {

    companion object {
        fun start(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.context, IndustrySelectActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * @param resultCode Activity.resultCode
         * @param intent Activity.resultIntent
         * @return industry name, null if canceled
         */
        fun parseResult(resultCode: Int, intent: Intent?): String? =
            if (Activity.RESULT_OK == resultCode && intent != null)
                /**
                 * Reached only on RESULT_OK with a non-null intent, and a missing extra still
                 * gives null, so it looks the same to the caller as a cancel.
                 */
                intent.getStringExtra(IndustrySelectFragment.EXTRA_INDUSTRY_NAME)
            else null

    }

    override fun getLayoutId(): Int = R.layout.team_activity_industry_select

}
