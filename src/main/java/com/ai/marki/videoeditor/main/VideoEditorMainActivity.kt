/*
 * Shows a horizontal list of video templates with a swipeable preview pager and takes the chosen
 * one through preparation into the editor. On start it requests the material list and keeps the
 * two views in step: a list tap moves the pager, and a page change moves the list selection.
 * Tapping start first checks storage permission, then asks the view model to load the selected
 * material. The view model's font, resource, unzip and multi-download status streams drive a
 * loading dialog and a progress dialog. On success they lead to the image picker or straight to
 * the editor.
 */
package com.ai.marki.videoeditor.main

import com.ai.marki.common.util.ToastUtil
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import base.app.kit.common.dialog.ProgressTipDialog
import base.app.kit.common.dialog.TipDialog
import com.ai.marki.common.statistic.StatisticManager
import base.app.kit.common.util.system.AppSettingsUtil
import com.dralavo.log.TaggedLog

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.videoeditor.R
import com.ai.marki.videoeditor.callback.IMediaPicker
import com.ai.marki.videoeditor.edit.VideoEditorActivity
import com.ai.marki.videoeditor.entity.UriResource
import com.ai.marki.videoeditor.widget.VideoEditorLoadingDialog
import com.dralavo.arch.repository.DataFrom

import kotlinx.android.synthetic.main.video_editor_main_activity.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers
import com.ai.marki.common.util.permission.PermissionRequestType

import tv.athena.core.axis.Axis

/**
 * Screen for picking a template before editing; views, adapters and the view model are wired in
 * the base class hooks initView, initData and initListener.
 */
class VideoEditorMainActivity : BaseActivity() {

    companion object Launcher {

        /**
         * Returns the same context it was given after starting the screen, so callers can chain on
         * it; the id travels under the "ext_material_id" extra.
         */
        fun start(context: Context, materialId: String): Context {
            Intent(context, VideoEditorMainActivity::class.java).apply {
                putExtra("ext_material_id", materialId)
                context.startActivity(this)
            }
            return context
        }
    }

    private val viewModel by viewModels<VideoEditMainViewModel>()

    private lateinit var mPreviewPageAdapter: MaterialPreviewPageAdapter
    private lateinit var mListAdapter: MaterialListAdapter

    /**
     * Spinner used for font preparation and unzipping, kept apart from the progress dialog held in
     * player.
     */
    private val loadingDialog = VideoEditorLoadingDialog()
    /**
     * Created on first use by playVideo and then reused; releasePlayer only dismisses it.
     */
    private var player: ProgressTipDialog? = null

    /**
     * Empty when the intent has no extra, which makes the list observer skip the search and open
     * on the first item.
     */
    val materialId by lazy {
        intent?.getStringExtra("ext_material_id")?:""
    }

    override fun getLayoutId() = R.layout.video_editor_main_activity

    override fun initView(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.let {
            it.setTitle(R.string.video_editor_main_actionbar_title)
            it.setNavigationIcon(R.drawable.common_actionbar_close_icon)
        }

        mPreviewPageAdapter = MaterialPreviewPageAdapter(supportFragmentManager)
        previewViewPager.adapter = mPreviewPageAdapter

        materialListRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mListAdapter = MaterialListAdapter(this).apply {
            setEnableLoadMore(false)
        }
        materialListRv.adapter = mListAdapter
        StatisticManager.reportShow("30702")
    }

    /**
     * The loading indicator stays up until the list observer receives a non-empty list or a
     * network result.
     */
    override fun initData(savedInstanceState: Bundle?) {
        showLoading("", null, true)
        viewModel.loadMaterialList()
    }

    override fun initListener(toolbar: Toolbar?) {
        startEdit.setOnClickListener {
            // The permission check suspends, so the click runs in a coroutine tied to this
            // activity's lifecycle.
            lifecycleScope.launch {
                // Returns false when permission had to be requested, even if the user grants it,
                // so the user must tap again to continue.
                if(checkExternalPermissions()) {
                    val material = mListAdapter.getSelectedItem()
                    if (material != null) {
                        viewModel.loadMaterial(material)
                    }
                    // The preview is paused whether or not a material is selected.
                    mPreviewPageAdapter.getCurrentPreviewFragment()?.pause()
                }
            }
        }

        // idle and atEnd together detect a drag on the last page that ends without the pager
        // moving.
        previewViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // A drag clears idle; settling sets it again, so only a drag that goes
                    // straight to idle keeps it false.
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        idle = false
                    }
                    ViewPager.SCROLL_STATE_SETTLING -> {
                        idle = true
                    }
                    ViewPager.SCROLL_STATE_IDLE -> {
                        // Example: on the last of 5 pages atEnd is true; a drag with no settle
                        // reaches here with idle false and shows the no-more-content toast.
                        if (!idle && atEnd) {
                            ToastUtil.show(R.string.video_editor_no_more_content)
                        }
                        idle = true
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Recomputed on each page change; with 5 pages only position 4 sets it.
                atEnd = position == mPreviewPageAdapter.count - 1
                // Keeps the list selection in step when the page changes by swipe or by
                // setCurrPreviewVideo.
                setCurrPreviewCover(position)
            }

            private var idle = false

            private var atEnd = false
        })

        // Only the pager is moved here; the list selection follows through onPageSelected.
        mListAdapter.setOnItemClickListener { _, _, position ->
            setCurrPreviewVideo(position)
        }

        viewModel.materialListResult.observe(this){
            val list = it.data?.materialListList
            // An empty result that did not come from the network leaves the loading indicator up
            // to wait for the network result.
            if (list.isNullOrEmpty()) {
                if (it.from == DataFrom.NET) {
                    hideLoadingImmediately()
                    // A network result with an error gets the network-error toast; without one the
                    // server code and msg are logged.
                    if (it.error != null) {
                        ToastUtil.show(R.string.common_network_error)
                        TaggedLog.error("VideoEditorMainActivity", it.error, "getMaterialList fail")
                    } else {
                        ToastUtil.show(R.string.common_load_failed)
                        TaggedLog.error("VideoEditorMainActivity", "getMaterialList fail code=${it.data?.code} msg=${it.data?.msg}")
                    }
                }
            } else {
                hideLoadingImmediately()
                mListAdapter.setNewData(list)
                mPreviewPageAdapter.setMaterials(list)
                // The first item whose id, as a string, equals materialId wins; with no match
                // index stays 0.
                var index = 0
                if(materialId.isNotEmpty()){
                    for (i in list.indices) {
                        if(list[i].id.toString() == materialId){
                            index = i
                            break
                        }
                    }
                }
                setCurrPreviewVideo(index)
                // Called directly as well because moving the pager to the page it already shows,
                // such as index 0, may raise no page change.
                setCurrPreviewCover(index)
            }
        }

        viewModel.materialStatus.observe(this) {
            if (it?.status == 2) {
                ToastUtil.show(it.message)
                showPreviewFragment()
            }
        }

        // The statuses in this and the following observers are numeric codes from the view model;
        // each branch shows the UI reaction to that code.
        viewModel.fontPrepareStatus.observe(this) {
            when (it?.status) {
                3 -> {
                    showLoading()
                }
                2 -> {
                    hideLoadingDialog()
                    ToastUtil.show(it.message)
                    showPreviewFragment()
                }
                0 -> {
                    hideLoadingDialog()
                }
            }
        }

        viewModel.fontDownloadStatus.observe(this) {
            when (it?.status) {
                3 -> {
                    playVideo(R.string.video_editor_download_font)
                }
                0 -> {
                    releasePlayer()
                }
                2 -> {
                    releasePlayer()
                    ToastUtil.show(it.message)
                    showPreviewFragment()
                }
                1 -> {
                    // Font progress goes to the dialog as is, while resource progress below is
                    // scaled by 100.
                    seekPlayer(it.progress.toInt())
                }
            }
        }

        viewModel.resDownloadStatus.observe(this) {
            when (it?.status) {
                3 -> {
                    playVideo(R.string.video_editor_download_material)
                }
                0 -> {
                    releasePlayer()
                }
                2 -> {
                    releasePlayer()
                    ToastUtil.show(it.message)
                    showPreviewFragment()
                }
                1 -> {
                    // Example: progress 0.42 becomes 42 in the dialog.
                    seekPlayer((it.progress * 100).toInt())
                }
                4 -> {
                    ToastUtil.show(R.string.video_editor_cancel_down_material)
                    showPreviewFragment()
                }
                else -> {
                    ToastUtil.show(R.string.common_download_fail)
                    showPreviewFragment()
                }
            }
        }

        viewModel.unzipStatus.observe(this) {
            when (it?.status) {
                3 -> {
                    // The download progress dialog is replaced by the spinner while unpacking.
                    releasePlayer()
                    showLoading()
                }
                2 -> {
                    hideLoadingDialog()
                    ToastUtil.show(it.message)
                    showPreviewFragment()
                }
                0 -> {
                    hideLoadingDialog()
                    // A finished unzip moves on to image picking, or straight to the editor when
                    // no crop options exist.
                    openPicker()
                }
            }
        }

        viewModel.multiDownloadStatus.observe(this) {
            when (it?.status) {
                3 -> {
                    hideLoadingDialog()
                    playVideo(R.string.video_editor_download_material)
                }
                0 -> {
                    hideLoadingDialog()
                    releasePlayer()
                    // The same next step as a finished unzip.
                    openPicker()
                }
                2 -> {
                    hideLoadingDialog()
                    releasePlayer()
                    ToastUtil.show(it.message)
                    showPreviewFragment()
                }
                1 -> {
                    seekPlayer(it.progress.toInt())
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null when the picker service is not registered, in which case nothing happens; the
        // request code is passed on unchecked.
        val paths: List<UriResource>? =
                Axis.getService(IMediaPicker::class.java)?.parseImageResults(requestCode, resultCode, data)
        if (!paths.isNullOrEmpty()) {
            val selectedItem = mListAdapter.getSelectedItem()
            // The editor opens only while a list item is still selected.
            if (selectedItem != null) {
                startEditor(paths)
            }
        }
    }

    private fun openPicker() {
        val multiCropOptions = viewModel.getMultiImgCropOptions()
        // With no crop options there is nothing to pick, so the editor opens with no images.
        if(multiCropOptions.isNullOrEmpty()){
            startEditor()
            return
        }
        // One image is asked for per crop option; results return through onActivityResult.
        Axis.getService(IMediaPicker::class.java)?.startImagePickerForResult(
            this,
            10086,
            true,
            multiCropOptions.size,
            null,
            multiCropOptions
        )

    }

    /**
     * Builds the editor input from the view model state and any picked images, null when the
     * picker was skipped.
     */
    private fun startEditor(paths: List<UriResource>? = null){
        val selectedItem = mListAdapter.getSelectedItem()
        selectedItem?.materialID?.let {
            StatisticManager.reportClick("30706","key1", it)
        }
        val options = viewModel.buildPresetInput(paths)
        VideoEditorActivity.start(this, options)
    }

    /**
     * Checks on the main dispatcher; when permission is missing it starts the request and reports
     * false without waiting for a retry.
     */
    private suspend fun checkExternalPermissions(): Boolean {
        return withContext(Dispatchers.Main) {
            val granted = hasPermissions(*permissions)
            if (granted) {
                true
            } else {
                TaggedLog.error("VideoEditorMainActivity", "没有获取外部存储权限")
                delay(100)
                requestExternalPermissions()
                false
            }
        }
    }

    /**
     * requestPermissions suspends until the user answers; only a denial shows the dialog that
     * leads to app settings.
     */
    private suspend fun requestExternalPermissions() {
        val result = requestPermissions(arrayOf(PermissionRequestType.STORAGE))
        if (!result) {
            val tip = R.string.common_storage_deny_tips
            // The dialog takes 85 percent of the screen width.
            TipDialog(this, widthRatio = 0.85f).apply {
                setContent(tip)
                contentGravity(Gravity.CENTER)
                firstButton(R.string.common_cancel)
                secondButton(R.string.common_setting)
                onDialogResult(SettingsDialogListener(tip))
            }.show()
        }
    }

    private inner class SettingsDialogListener(val tip: Int) : (DialogInterface, Int) -> Unit {
        override fun invoke(dialog: DialogInterface, which: Int) {
            // Only the which value 1 opens settings; any other answer just closes the dialog.
            if (which == 1) {
                AppSettingsUtil.openAppSettings(this@VideoEditorMainActivity)
            }
        }
    }

    private fun showPreviewFragment() {
        // Toggles playback of the current preview; failure paths above call this after the preview
        // was paused by the start click.
        mPreviewPageAdapter.getCurrentPreviewFragment()?.togglePlayback()
    }

    private fun showLoading() {
        loadingDialog.showLoading(this, "VideoEditorMainActivity")
    }

    private fun hideLoadingDialog() {
        loadingDialog.hide()
    }

    private fun playVideo(id: Int) {
        // Each call resets progress to 0, so a new download starts from an empty bar.
        if (player == null) {
            player = ProgressTipDialog(this)
        }
        player?.setProgress(0)
        player?.setMessage(id)
        player?.show()
    }

    private fun seekPlayer(progress: Int) {
        // Progress that arrives after the dialog was dismissed is dropped.
        if (player?.isShowing() == true) {
            player?.setProgress(progress)
        }
    }

    private fun releasePlayer() {
        // Exceptions from dismiss are printed and ignored so that status handling goes on.
        if (player?.isShowing() == true) {
            try {
                player?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setCurrPreviewVideo(index: Int) {
        try {
            // Smooth-scrolls the pager; failures are only logged.
            previewViewPager.setCurrentItem(index, true)
        } catch (e: Exception) {
            TaggedLog.error("VideoEditorMainActivity", e, "setCurrPreviewVideo fail")
        }
    }

    private fun setCurrPreviewCover(index: Int) {
        try {
            // Selection, scroll and the show report happen together; a throw in one skips the rest
            // and is logged.
            mListAdapter.setSelectedPosition(index)
            materialListRv.scrollToPosition(index)
            mListAdapter.getSelectedItem()?.materialID?.let {
                StatisticManager.reportShow("30703","key1", it)
            }
        } catch (e: Exception) {
            TaggedLog.error("VideoEditorMainActivity", e, "setCurrPreviewCover fail")
        }
    }

    /**
     * Both storage permissions must be held for the start button to proceed.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
