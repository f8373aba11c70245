/*
 * Drives BaseDialogFragment and LoadingViewOperationDelegate inside a real FragmentActivity. The
 * dialog test shows two instances under one tag and counts what the FragmentManager holds. The
 * loading tests wire an owner that forwards to a delegate holding the page's content view, then
 * inspect the view the delegate adds. The last test interleaves a deferred hide with a new show
 * before the main looper runs.
 */
package com.ai.marki.common.widget

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The bases every dialog and screen rests on: a dialog is shown once under its tag (a second show
// of the same dialog is dropped), and the loading view covers the page with its text until hidden.
@RunWith(RobolectricTestRunner::class)
class BaseDialogFragmentTest {

    /**
     * A minimal dialog: a fixed tag and a bare TextView, so only the base class's show logic is
     * under test.
     */
    class TipDialog : BaseDialogFragment() {
        override fun getDialogTag() = "TipDialog"
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context)
    }

    @Test
    fun dialogShowsOnceUnderItsTag() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        TipDialog().show(fm)
        // Commits the show transaction now, so findFragmentByTag can see the fragment.
        fm.executePendingTransactions()
        val first = fm.findFragmentByTag("TipDialog")
        assertTrue(first is TipDialog)
        TipDialog().show(fm)
        fm.executePendingTransactions()
        // The second instance's show must leave the first in place, not replace it or add
        // alongside it.
        assertSame(first, fm.findFragmentByTag("TipDialog"))
        assertEquals(1, fm.fragments.count { it is TipDialog })
    }

    @Test
    fun loadingViewCoversThePageUntilHidden() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = FrameLayout(activity)
        activity.setContentView(content)
        // The delegate needs the owner in its constructor, so it is a lateinit assigned after the
        // object exists, and every owner call is forwarded to it.
        val owner = object : LoadingViewOwner {
            lateinit var delegate: LoadingViewOperation
            override fun onCreateLoadingView(): LoadingView = DefaultLoadingView(activity)
            override fun showLoading(textId: Int, parent: View?, reset: Boolean) = delegate.showLoading(textId, parent, reset)
            override fun showLoading(text: CharSequence?, parent: View?, reset: Boolean) = delegate.showLoading(text, parent, reset)
            override fun hideLoading() = delegate.hideLoading()
            override fun hideLoadingImmediately() = delegate.hideLoadingImmediately()
        }
        owner.delegate = LoadingViewOperationDelegate(activity, content, owner)
        owner.showLoading("正在保存到相册")
        // The loading view is added as the content's last child, on top of the page.
        val loading = content.getChildAt(content.childCount - 1)
        assertTrue(loading is DefaultLoadingView)
        // In DefaultLoadingView's layout the message TextView is child 3.
        assertEquals("正在保存到相册", ((loading as ViewGroup).getChildAt(3) as TextView).text.toString())
        owner.hideLoadingImmediately()
        // The immediate hide both detaches and hides the view without running the looper.
        assertNull(loading.parent)
        assertFalse(loading.visibility == View.VISIBLE)
    }

    // One task ends (hideLoading, deferred) and the next starts before the deferred hide runs:
    // the page stays covered.
    @Test
    fun loadingShownAgainBeforeADeferredHideStays() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = FrameLayout(activity)
        activity.setContentView(content)
        val owner = object : LoadingViewOwner {
            lateinit var delegate: LoadingViewOperation
            override fun onCreateLoadingView(): LoadingView = DefaultLoadingView(activity)
            override fun showLoading(textId: Int, parent: View?, reset: Boolean) = delegate.showLoading(textId, parent, reset)
            override fun showLoading(text: CharSequence?, parent: View?, reset: Boolean) = delegate.showLoading(text, parent, reset)
            override fun hideLoading() = delegate.hideLoading()
            override fun hideLoadingImmediately() = delegate.hideLoadingImmediately()
        }
        owner.delegate = LoadingViewOperationDelegate(activity, content, owner)
        owner.showLoading("正在保存到相册")
        val loading = content.getChildAt(content.childCount - 1)
        // hideLoading only schedules its hide, so the show right after it comes before the hide
        // runs.
        owner.hideLoading()
        owner.showLoading("正在保存到相册")
        // Runs the deferred hide; the later show must outweigh it, leaving the same view attached
        // and visible.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(content, loading.parent)
        assertTrue(loading.visibility == View.VISIBLE)
    }
}
