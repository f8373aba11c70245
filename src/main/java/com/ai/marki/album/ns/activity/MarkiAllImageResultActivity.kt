/*
 * Lists the photos matching a search condition by hosting a MarkiAllPhotoFragment and reloading
 * matches through MarkiAllImagePreviewViewModel. The condition and result type come from intent
 * extras written by start(). A reload with the same condition runs on resume, on
 * PhotoInsertToAlbumEvent, when the fragment asks for a refresh, and after a deletion that leaves
 * items. Sly subscription starts in initToolbarExtras and ends in onDestroy. The screen closes
 * when storage permission is missing or a deletion empties the list.
 */
package com.ai.marki.album.ns.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ai.marki.album.R
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.PhotoInsertToAlbumEvent
import com.ai.marki.album.ns.fragment.MarkiAllPhotoFragment
import com.ai.marki.album.ns.util.MarkiMediaUtils
import com.ai.marki.album.ns.viewmodel.MarkiAllImagePreviewViewModel
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class MarkiAllImageResultActivity : BaseActivity(),
    MarkiAllPhotoFragment.OnStateChangedListener {

    /**
     * Both extras are read lazily on first use; a missing key or a non-matching type yields null.
     */
    private val resultType by lazy { intent.extras?.getString("key_result_type") }
    private val searchCondition by lazy { intent.extras?.getSerializable("key_search_condition") as? AlbumSearchCondition }
    /**
     * Assigned only in initView after the permission check passes, so it stays null if the
     * activity finished early; callers use safe calls.
     */
    private var photoFragment: MarkiAllPhotoFragment? = null

    private val previewViewModel by viewModels<MarkiAllImagePreviewViewModel>()

    override fun getLayoutId() = R.layout.album_image_result_activity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10010 is forwarded to the fragment; every other result is ignored
        // here.
        when (requestCode) {
            10010 -> {
                photoFragment?.onActivityResult(requestCode, resultCode, intent)
            }
            else -> {
            }
        }
    }

    override fun onDeleteMediaSuccess() {
        // An empty list after a deletion closes the screen with RESULT_OK; otherwise the same
        // condition is queried again so the list reflects the removal.
        if (previewViewModel.mediaList.isEmpty()) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {

            previewViewModel.loadResultData(
                searchCondition?.categoryId,
                searchCondition?.keyWords,
                searchCondition?.startTime!!, searchCondition?.endTime!!
            )
        }
    }

    override fun onSelectedStateChanged(selected: Boolean) {
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
        super.onDestroy()
    }

    /**
     * Delivered through Sly only while subscribed, that is between initToolbarExtras and
     * onDestroy.
     */
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: PhotoInsertToAlbumEvent) {

        previewViewModel.loadResultData(
            searchCondition?.categoryId,
            searchCondition?.keyWords,
            searchCondition?.startTime!!, searchCondition?.endTime!!
        )

    }

    override fun onResume() {
        super.onResume()
        // Permission is checked again on every resume because it can be revoked while the activity
        // is in the background; returning early skips the reload.
        if (!MarkiMediaUtils.hasStoragePermission(this)) {
            finish()
            return
        }

        // Reloading here also refreshes the list after coming back from the preview screen.
        previewViewModel.loadResultData(
            searchCondition?.categoryId,
            searchCondition?.keyWords,
            searchCondition?.startTime!!, searchCondition?.endTime!!
        )

    }

    override fun onShouldRefreshData() {
        previewViewModel.loadResultData(
            searchCondition?.categoryId,
            searchCondition?.keyWords,
            searchCondition?.startTime!!, searchCondition?.endTime!!
        )

    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        super.initToolbarExtras(actionBar)
        // Paired with Sly.unSubscribe in onDestroy.
        Sly.subscribe(this)
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        // The shared toolbar is hidden on this screen.
        actionBar?.visibility = View.GONE
        if (!MarkiMediaUtils.hasStoragePermission(this)) {
            finish()
            return
        }

        // The fragment receives the same result type and condition and is told it was opened from
        // the result screen.
        photoFragment =
            MarkiAllPhotoFragment.create2(resultType, searchCondition, MarkiAllPhotoFragment.ComeFrom.Result)
        supportFragmentManager.beginTransaction()
            .add(R.id.resultLayout, photoFragment!!)
            .commitAllowingStateLoss()
        // isNullOrEmpty covers both a missing condition and an empty category, which select the
        // first statistic id; a category id is reported as key1.
        if (searchCondition?.categoryId.isNullOrEmpty()) {
            StatisticManager.reportShow("90411")
        } else {
            StatisticManager.reportShow(
                "90408",
                hashMapOf("key1" to (searchCondition?.categoryId ?: ""))
            )
        }
    }

    override fun toImagePreviewActivity(
        isInSelectedStatus: Boolean,
        clickedPhotos: PhotoClickedInfo
    ) {
        MarkiAllImagePreviewActivity.start(
            this@MarkiAllImageResultActivity,
            clickedPhotos,
            isInSelectedStatus = isInSelectedStatus,
            condition = searchCondition
        )
    }

    companion object {

        fun start(
            context: Context,
            searchCondition: AlbumSearchCondition,
            resultType: String
        ) {
            // Writes the two extras that resultType and searchCondition read back.
            context.startActivity(Intent(context, MarkiAllImageResultActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putString("key_result_type", resultType)
                    putSerializable(
                        "key_search_condition", searchCondition
                    )
                }
                putExtras(bundle)
            })
        }
    }
}
