package com.ai.marki.common.app

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The screens' tabs rest on the fragment base: onShow and onHide come in pairs as the fragment is resumed, hidden,
// shown again and paused.
@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    class TabFragment : BaseFragment() {
        val seen = mutableListOf<String>()
        override fun getLayoutResId() = 0
        override fun onCreateContentView(inflater: LayoutInflater): View = TextView(inflater.context)
        override fun onShow() { seen += "show" }
        override fun onHide() { seen += "hide" }
    }

    @Test
    fun showAndHideComeInPairs() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        val tab = TabFragment()
        fm.beginTransaction().add(android.R.id.content, tab).commitNow()
        fm.beginTransaction().hide(tab).commitNow()
        fm.beginTransaction().show(tab).commitNow()
        controller.pause()
        assertEquals(listOf("show", "hide", "show", "hide"), tab.seen)
    }
}
