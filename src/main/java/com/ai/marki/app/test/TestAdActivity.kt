/*
 * Test activity that uses the test_ad_activity layout, shows no toolbar and adds a
 * TestStartFragment into fragment_container during initView.
 */
package com.ai.marki.app.test

import android.os.Bundle
import android.view.LayoutInflater
import com.ai.marki.R
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar

class TestAdActivity : BaseActivity() {

    override val layoutId: Int
        get() = R.layout.test_ad_activity

    override fun

            initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        // commitAllowingStateLoss still commits after state is saved, though such a change can be
        // lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, TestStartFragment()).commitAllowingStateLoss()
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    companion object {

    }
}
