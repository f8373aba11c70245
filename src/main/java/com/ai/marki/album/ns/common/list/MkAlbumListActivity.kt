/*
 * Shows album search results in a fragment, using the left title, data source and search condition
 * passed in the intent extras. The data source string goes to MkAlbumViewModelFactory to choose
 * the view model. initData runs the search once storage permission is confirmed, and onResume
 * finishes the screen if that permission is gone. Fragment callbacks open the pager preview, or
 * close the screen with RESULT_OK when a deletion leaves nothing to show.
 */
package com.ai.marki.album.ns.common.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ai.marki.album.R
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.ns.common.pager.MkAlbumPagerActivity
import com.ai.marki.album.ns.common.viewmodel.AbsMkAlbumViewModel
import com.ai.marki.album.ns.common.viewmodel.MkAlbumViewModelFactory
import com.ai.marki.album.ns.util.FirstTimeManager
import com.ai.marki.album.ns.util.MarkiMediaUtils
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar

/**
 * 唤起后，左上角的标题直接使用自己携带的
 *
 * 相册 检索结果展示
 */
class MkAlbumListActivity : BaseActivity(), MkAlbumListFragment.OnStateChangedListener {

    /**
     * Stores the title, data source and condition under the same keys the lazy properties below
     * read back; leftTitle has a default when the caller gives none.
     */
    companion object {
        fun start(
            context: Context,
            searchCondition: AlbumSearchCondition,
            leftTitle: String = "搜索结果",
            dataSource: String
        ) {
            val intent = Intent(context, MkAlbumListActivity::class.java)
            val bundle = Bundle().apply {
                putString("key_left_title", leftTitle)
                putString("key_data_source", dataSource)
                putSerializable("key_search_condition", searchCondition)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

    private var fragment: MkAlbumListFragment? = null

    private val leftTitle by lazy { intent.extras?.getString("key_left_title") }

    /**
     * Falls back to an empty string, so the factory and the onDestroy check never receive null.
     */
    private val dataSourceType by lazy { intent.extras?.getString("key_data_source") ?: "" }

    private val viewModel by viewModels<AbsMkAlbumViewModel> { MkAlbumViewModelFactory(dataSourceType, application) }

    private val searchCondition by lazy {
        intent.extras?.getSerializable("key_search_condition") as? AlbumSearchCondition
    }

    /**
     * 检索
     */
    private fun loadSearchResults() {
        viewModel.loadResultData(
            searchCondition?.categoryId,
            searchCondition?.keyWords,
            searchCondition?.startTime!!,
            searchCondition?.endTime!!
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Without storage permission the screen closes before any search is run.
        if (!MarkiMediaUtils.hasStoragePermission(this)) {
            finish()
            return
        }

        loadSearchResults()
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)

        actionBar?.visibility = View.GONE

        // After recreation the fragment manager may already hold a fragment in resultLayout;
        // reusing it avoids adding a second copy.
        fragment = supportFragmentManager.findFragmentById(R.id.resultLayout) as? MkAlbumListFragment
        if (fragment == null) {
            fragment = MkAlbumListFragment.newInstance(leftTitle, dataSourceType, searchCondition)

            supportFragmentManager.beginTransaction()
                .add(R.id.resultLayout, fragment!!)
                .commitAllowingStateLoss()
        }

        // 上报
        if (searchCondition?.categoryId.isNullOrEmpty()) {
            StatisticManager.instance.reportShow("90411")
        } else {
            StatisticManager.instance.reportShow("90408", hashMapOf(Pair("key1", searchCondition?.categoryId ?: "")))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.album_image_result_activity
    }

    override fun onSelectedStateChanged(selected: Boolean) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 10010 is handed on to the fragment.
        when (requestCode) {
            10010 -> {
                fragment?.onActivityResult(requestCode, resultCode, intent)
            }
        }
    }

    override fun onDeleteMediaSuccess() {
        // If a deletion leaves no items, the caller is told with RESULT_OK and this screen closes;
        // otherwise checkMediaList runs on what remains.
        if (viewModel.mediaItems.isEmpty()) {
            setResult(RESULT_OK) // 删除结束之后如果这个时候列表为空，返回的时候要通知前一页做页面处理
            finish()
        } else {
            viewModel.checkMediaList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (dataSourceType == "water_category_detail") {
            FirstTimeManager.disableMkWCDetailList()
        }
    }

    override fun onResume() {
        super.onResume()

        // Permission is checked again on every resume because it can be revoked while the screen
        // is away; only then does checkMediaList run.
        if (!MarkiMediaUtils.hasStoragePermission(this)) {
            finish()
            return
        }

        viewModel.checkMediaList()
    }

    /**
     * 大图浏览
     */
    override fun toImagePreviewActivity(
        isInSelectedStatus: Boolean,
        clickedPhotos: PhotoClickedInfo
    ) {
        // The preview opens with isFromSearch set, carrying the same condition and data source
        // this screen was given.
        MkAlbumPagerActivity.start(
            this,
            clickedPhotos,
            isInSelectedStatus = isInSelectedStatus,
            searchCondition = searchCondition,
            isFromSearch = true,
            dataSource = dataSourceType
        )
    }
}
