/*
 * Receives the media list, start page and three action flags through intent extras written by
 * start, keeps the list in NormalPreviewViewModel and shows a copy of it in the pager's
 * ImageAdapter. Each action button works on the media of the page shown when it is tapped. Delete
 * runs through the view model in a coroutine. The adapter is then refilled from the view model's
 * list, and the screen closes once that list is empty.
 */
package com.ai.marki.album.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ui.adapter.ImageAdapter
import com.ai.marki.album.viewmodel.NormalPreviewViewModel
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.api.ImageEditorService
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.VideoShareContent
import java.io.File
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import unnamed.normalPreviewShareTargets

/**
 * Pages through a given list of photos and videos; share (to other apps), edit and delete are each
 * offered only when the caller asks for them.
 */
class NormalPreviewActivity : BaseActivity() {
    private val viewModel: NormalPreviewViewModel by viewModels()
    private lateinit var imageAdapter: ImageAdapter
    /**
     * Looked up in the layout on every access, so it can only be used after the content view is
     * set.
     */
    private val pager get() = findViewById<ViewPager2>(R.id.view_pager)

    override fun getLayoutId() = R.layout.album_normal_preview_activity

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        actionBar?.visibility = View.GONE
        // A missing list extra gives an empty list rather than null.
        viewModel.setMediaList(intent.getParcelableArrayListExtra(EXT_MEDIA_LIST) ?: ArrayList())
        imageAdapter = ImageAdapter(this)
        pager.adapter = imageAdapter
        // The adapter gets its own copy, so later changes to the view model's list show only after
        // setData is called again.
        imageAdapter.setData(ArrayList(viewModel.getMediaList()))
        // The page opens without smooth scroll, and with no index extra the first page opens.
        pager.setCurrentItem(intent.getIntExtra(EXT_INDEX, 0), false)
        bindAction(R.id.tv_share, EXT_NEED_SHARE) { share(it) }
        bindAction(R.id.tv_edit, EXT_NEED_EDIT) { edit(it) }
        bindAction(R.id.tv_delete, EXT_NEED_DEL) { delete() }
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
    }

    private fun bindAction(id: Int, flag: String, action: (MediaInfo) -> Unit) {
        findViewById<TextView>(id).apply {
            // A button is shown only when its flag extra is true, so a missing flag hides it.
            visibility = if (intent.getBooleanExtra(flag, false)) View.VISIBLE else View.GONE
            // Nothing happens when the adapter has no media at the current position.
            setOnClickListener { imageAdapter.getMediaInfo(pager.currentItem)?.let(action) }
        }
    }

    private fun share(media: MediaInfo) {
        val file = media.path?.let(::File) ?: return
        // A video is passed as both files of its share content.
        val content = if (media.isPhoto) ImageShareContent(file) else VideoShareContent(file, file)
        Axis.getService(ShareService::class.java)
            ?.showShareDialog(this, content, true, normalPreviewShareTargets().orEmpty())
    }

    private fun edit(media: MediaInfo) {
        val uri = media.uri ?: return
        // Only photos go to the editor, so videos and media without a uri are ignored.
        if (!media.isPhoto) return
        Axis.getService(ImageEditorService::class.java)
            ?.startImageEditorWatermark(this, arrayListOf<Uri>(uri), REQ_EDIT, null)
    }

    private fun delete() {
        // Read before the coroutine starts, so the delete targets the page shown at the tap.
        val position = pager.currentItem
        lifecycleScope.launch {
            if (!viewModel.delete(position)) {
                ToastUtil.showToastRes(R.string.album_delete_fail)
                return@launch
            }
            imageAdapter.setData(ArrayList(viewModel.getMediaList()))
            // Deleting the last media closes the preview.
            if (viewModel.getMediaList().isEmpty()) finish()
        }
    }

    companion object {
        private const val EXT_MEDIA_LIST = "ext_media_list"
        private const val EXT_INDEX = "ext_index"
        private const val EXT_NEED_SHARE = "ext_need_share"
        private const val EXT_NEED_EDIT = "ext_need_edit"
        private const val EXT_NEED_DEL = "ext_need_del"
        private const val REQ_EDIT = 1002

        /**
         * Writes the extras that initView reads: the order of mediaList decides the page order,
         * and index picks the opening page.
         */
        fun start(
            activity: FragmentActivity,
            mediaList: ArrayList<MediaInfo>,
            index: Int,
            needShare: Boolean,
            needEdit: Boolean,
            needDel: Boolean
        ) {
            activity.startActivity(
                android.content.Intent(activity, NormalPreviewActivity::class.java)
                    .putParcelableArrayListExtra(EXT_MEDIA_LIST, mediaList)
                    .putExtra(EXT_INDEX, index)
                    .putExtra(EXT_NEED_SHARE, needShare)
                    .putExtra(EXT_NEED_EDIT, needEdit)
                    .putExtra(EXT_NEED_DEL, needDel)
            )
        }
    }
}
