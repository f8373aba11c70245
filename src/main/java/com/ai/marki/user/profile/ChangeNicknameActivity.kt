/*
 * Hosts the nickname-editing screen in an activity whose layout supplies the content. Its
 * companion gives a fragment caller a paired API: startForResult launches the screen, and
 * getNicknameResult reads the new nickname back from the result Intent under the "extra_nickname"
 * key.
 */
package com.ai.marki.user.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R

class ChangeNicknameActivity : BaseActivity() {

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        actionBar?.setTitle(getString(R.string.user_update_name_title))
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_change_nickname
    }

    companion object {
        fun startForResult(fragment: Fragment, requestCode: Int) =
            fragment.startActivityForResult(
                Intent(
                    fragment.context,
                    ChangeNicknameActivity::class.java
                ),
                requestCode
            )

        /**
         * Returns null unless the result is RESULT_OK with a non-null Intent, so a cancelled
         * screen yields null. The key must match the one the editing fragment puts into its
         * result.
         */
        fun getNicknameResult(resultCode: Int, data: Intent?): String? {
            if (resultCode == Activity.RESULT_OK && data != null) {
                return data.getStringExtra("extra_nickname")
            }

            return null
        }
    }
}
