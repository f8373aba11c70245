/*
 * Hosts the recently-deleted media screen by hiding the toolbar and placing a RecycleMediaFragment
 * in fragment_content. An activity-scoped RecycleMediaViewModel loads its data in initData. Each
 * resume reports a show event saying whether the recycle bin is empty and which entry point opened
 * the screen.
 */
package com.ai.marki.album.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.R
import com.ai.marki.album.ns.recycle.RecycleMediaManager
import com.ai.marki.album.ui.fragment.RecycleMediaFragment
import com.ai.marki.album.viewmodel.RecycleMediaViewModel
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 最近删除
class RecycleMediaActivity : BaseImageActivity() {

    /**
     * Read from the "FROM" extra that start writes; 1 is used when the extra is absent.
     */
    private val from by lazy { intent.getIntExtra("FROM", 1) }
    private val viewModel by viewModels<RecycleMediaViewModel> { defaultViewModelProviderFactory }

    override fun getLayoutId() = R.layout.album_recently_delete_activity

    override fun initToolbarExtras(actionBar: Toolbar?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.loadData()
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.visibility = View.GONE
        // After recreation the fragment manager restores the fragment already added, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            addRecycleMediaFragment()
        }
    }

    private fun addRecycleMediaFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_content, RecycleMediaFragment.get())
            .commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // The count is queried again on each resume. Example: count 0 with from 3 gives key1 "1"
        // and key2 "3"; any non-zero count gives key1 "2".
        lifecycleScope.launch(Dispatchers.IO){
            val count = RecycleMediaManager.getRecycleCount()
            StatisticManager.reportShow("140924", hashMapOf(
                "key1" to if(count == 0) "1" else "2",
                "key2" to from.toString()
            ))
        }
    }

    companion object {
        val TAG: String = RecycleMediaActivity::class.java.simpleName

        /**
         * 启动跳转
         */
        fun start(activity: FragmentActivity, from: Int) {
            val intent = Intent(activity, RecycleMediaActivity::class.java).apply {
                putExtra("FROM", from)
            }
            activity.startActivity(intent)
        }
    }
}
