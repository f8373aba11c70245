/*
 * Shows album search results by hosting a photo fragment built from the result type and search
 * condition carried in the launch intent, with the result list held in a shared view model. The
 * search condition is read once from the extras and reused for both data reloads, the analytics
 * event and the preview launch. Results reload on every resume and after the fragment reports a
 * successful delete. If the list is empty after a delete, the activity returns RESULT_OK and
 * closes.
 */
package com.ai.marki.album.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ai.marki.album.R
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.ui.fragment.MarkiPhotoFragment
import com.ai.marki.album.viewmodel.ImagePreviewViewModel
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar

/**
 * 图片搜索结果
 */
@Deprecated("已废弃，新的为 [MarkiAllImageResultActivity]")
class ImageResultActivity : BaseActivity(), MarkiPhotoFragment.OnStateChangedListener {

    /**
     * Scoped to this activity, so the fragment and this screen can share the same mediaList.
     */
    private val viewModel: ImagePreviewViewModel by viewModels()

    /**
     * Null when the extras are missing or hold no string under this key.
     */
    private val mResultType: String? by lazy {
        intent.extras?.getString(KEY_RESULT_TYPE)
    }

    /**
     * The safe cast yields null when the extra is absent or is not an AlbumSearchCondition.
     */
    private val mSearchCondition: AlbumSearchCondition? by lazy {
        intent.extras?.getSerializable(Launcher.KEY_SEARCH_CONDITION) as? AlbumSearchCondition
    }

    override fun getLayoutId(): Int {
        return R.layout.album_image_result_activity
    }

    /**
     * The fragment calls this after a delete, and the view model's current list decides whether to
     * close or to query again with the same condition.
     */
    override fun onDeleteMediaSuccess() {
        if (viewModel.mediaList.isEmpty()) {
            setResult(RESULT_OK)
            finish()
        } else {
            viewModel.loadResultData(
                mSearchCondition?.categoryId,
                mSearchCondition?.keyWords,
                mSearchCondition?.startTime!!,
                mSearchCondition?.endTime!!
            )
        }
    }

    /**
     * Reloading here refreshes results whenever the screen comes back to the foreground, for
     * example after ImagePreviewActivity closes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadResultData(
            mSearchCondition?.categoryId,
            mSearchCondition?.keyWords,
            mSearchCondition?.startTime!!,
            mSearchCondition?.endTime!!
        )
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        actionBar?.visibility = View.GONE

        // The fragment is added on first creation only, and state loss is allowed so the commit
        // does not throw after state has been saved.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.resultLayout,
                    MarkiPhotoFragment.newInstance(mResultType, mSearchCondition)
                )
                .commitAllowingStateLoss()
        }

        // A non-empty category id sends event 90408 with that id as key1; a null or empty id sends
        // 90411 with no parameters.
        if(!mSearchCondition?.categoryId.isNullOrEmpty()){
            StatisticManager.instance.reportShow(
                "90408",
                hashMapOf("key1" to (mSearchCondition?.categoryId ?: ""))
            )
        }else{
            StatisticManager.instance.reportShow(
                "90411"
            )
        }
    }

    override fun toImagePreviewActivity(
        isInSelectedStatus: Boolean,
        clickedPhotos: PhotoClickedInfo
    ) {
        // The preview gets the same search condition, so it works on the same query as this list.
        ImagePreviewActivity.launch(
            this,
            clickedPhotos,
            isInSelectedStatus = isInSelectedStatus,
            condition = mSearchCondition
        )
    }

    /**
     * Selection changes from the fragment need no handling here.
     */
    override fun onSelectedStateChanged(selected: Boolean) {
    }

    companion object Launcher {

        const val KEY_RESULT_TYPE = "key_result_type"
        const val KEY_SEARCH_CONDITION = "key_search_condition"

        /**
         * The default resultType is passed through unchanged to MarkiPhotoFragment.newInstance.
         */
        fun start(
            context: Context,
            searchCondition: AlbumSearchCondition,
            resultType: String = "搜索结果"
        ) {
            val intent = Intent(context, ImageResultActivity::class.java)
            val bundle = Bundle()
            bundle.putString(KEY_RESULT_TYPE, resultType)
            bundle.putSerializable(KEY_SEARCH_CONDITION, searchCondition)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

}
