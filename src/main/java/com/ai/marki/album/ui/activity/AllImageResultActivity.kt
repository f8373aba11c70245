/*
 * Shows photo search results for a search condition and result type passed in by start(). initView
 * hosts an AllPhotoFragment built from those extras and reports a show statistic. The view model
 * reloads the search on resume, on the fragment's refresh and delete callbacks, and when a
 * PhotoInsertToAlbumEvent arrives. Sly subscription begins in initToolbarExtras and ends in
 * onDestroy.
 */
package com.ai.marki.album.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.ai.marki.album.R
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.PhotoInsertToAlbumEvent
import com.ai.marki.album.ui.fragment.AllPhotoFragment
import com.ai.marki.album.viewmodel.AllImagePreviewViewModel
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

/**
 * 搜索从给结果结果页面
 * 已废弃，新的为 [MarkiAllImageResultActivity]
 */
@Deprecated(message = "已废弃，新的为 [MarkiAllImageResultActivity]")
class AllImageResultActivity : BaseActivity(), AllPhotoFragment.OnStateChangedListener {
    /**
     * Read lazily from the intent extras on first access, so it is null when start() was bypassed
     * and no type was supplied.
     */
    private val mResultType: String? by lazy { intent.extras?.getString(KEY_TYPE) }

    /**
     * The as? cast yields null both when the extra is absent and when it holds another type.
     */
    private val mSearchCondition: AlbumSearchCondition? by lazy {
        intent.extras?.getSerializable(KEY_SEARCH_CONDITION) as? AlbumSearchCondition
    }

    private val mViewModel by viewModels<AllImagePreviewViewModel>()

    fun getResultType(): String? {
        return mResultType
    }

    fun getSearchCondition(): AlbumSearchCondition? {
        return mSearchCondition
    }

    companion object {

        const val KEY_SEARCH_CONDITION = "key_search_condition"
        const val KEY_TYPE = "key_result_type"

        fun start(
            context: Context,
            searchCondition: AlbumSearchCondition,
            resultType: String
        ) {
            context.startActivity(
                Intent(
                    context,
                    AllImageResultActivity::class.java
                ).apply {
                    val bundle = Bundle()
                    bundle.putString(KEY_TYPE, resultType)
                    bundle.putSerializable(KEY_SEARCH_CONDITION, searchCondition)
                    putExtras(bundle)
                }
            )
        }
    }

    fun getViewModel(): AllImagePreviewViewModel {
        return mViewModel
    }

    override fun onSelectedStateChanged(selected: Boolean) {
    }

    /**
     * When the view model's list is empty, the activity closes and returns RESULT_OK to its
     * starter; otherwise the same search runs again.
     */
    override fun onDeleteMediaSuccess() {
        if (getViewModel().getMediaList().isEmpty()) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // Each reload requires a search condition with non-null start and end times, because
            // the !! on either value throws otherwise.
            getViewModel().loadSearchResult(
                getSearchCondition()?.categoryId,
                getSearchCondition()?.keyWords,
                getSearchCondition()?.startTime!!,
                getSearchCondition()?.endTime!!
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.album_image_result_activity

    /**
     * Unsubscribes before the base teardown, matching the subscribe call in initToolbarExtras.
     */
    override fun onDestroy() {
        Sly.unSubscribe(this)
        super.onDestroy()
    }

    /**
     * Called from the binder's handlerMessage. Unlike the other reloads, it passes an extra false
     * argument to loadSearchResult.
     */
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: PhotoInsertToAlbumEvent) {
        getViewModel().loadSearchResult(
            getSearchCondition()?.categoryId,
            getSearchCondition()?.keyWords,
            getSearchCondition()?.startTime!!,
            getSearchCondition()?.endTime!!,
            false
        )
    }

    /**
     * Runs on every resume, including the first one after initView, so the search is repeated each
     * time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        getViewModel().loadSearchResult(
            getSearchCondition()?.categoryId,
            getSearchCondition()?.keyWords,
            getSearchCondition()?.startTime!!,
            getSearchCondition()?.endTime!!
        )
    }

    override fun onShouldRefreshData() {
        getViewModel().loadSearchResult(
            getSearchCondition()?.categoryId,
            getSearchCondition()?.keyWords,
            getSearchCondition()?.startTime!!,
            getSearchCondition()?.endTime!!
        )
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        super.initToolbarExtras(actionBar)
        // From here on, PhotoInsertToAlbumEvent messages reach onMessageEvent through the
        // generated binder.
        Sly.subscribe(this)
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        actionBar?.isVisible = false
        // The fragment receives the same type and condition as this activity, with ComeFrom.Result
        // marking where it is hosted.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.resultLayout, AllPhotoFragment.FACTORY.newInstance(
                    getResultType(),
                    getSearchCondition(),
                    AllPhotoFragment.ComeFrom.Result
                )
            )
            .commitAllowingStateLoss()

        // A categoryId of "abc" reports "90408" with key1 set to "abc", while a null or empty
        // categoryId reports "90411" with no parameters.
        if (!getSearchCondition()?.categoryId.isNullOrEmpty()) {
            StatisticManager.reportShow(
                "90408",
                hashMapOf("key1" to (getSearchCondition()?.categoryId ?: ""))
            )
        } else {
            StatisticManager.reportShow("90411")
        }
    }

    override fun toImagePreviewActivity(
        isInSelectedStatus: Boolean,
        clickedPhotos: PhotoClickedInfo
    ) {
        // The fragment's selection state is forwarded as isSameToastStatus, and the current search
        // condition goes along with it.
        AllImagePreviewActivity.start(
            this@AllImageResultActivity,
            clickedPhotos,
            isSameToastStatus = isInSelectedStatus,
            condition = getSearchCondition()
        )
    }
}
