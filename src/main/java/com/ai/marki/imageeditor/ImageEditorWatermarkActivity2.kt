/*
 * Runs the watermark editor over the photo URIs passed in its launching intent. The URIs become
 * the view model's pages, and the first page is previewed. Tapping complete checks the VIP status
 * and the free-use count, then locks the screen behind a mask and a loading dialog while all pages
 * are exported. It then either reports the failure and unlocks the screen, or hands the exported
 * URIs to the result screen and returns a result to the caller. Tapping HD corrects the first
 * page's path, requests an enhanced image off the main thread and opens the HD result page; export
 * and HD share one loading dialog.
 */
package com.ai.marki.imageeditor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.bean.HDResultInfo
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CenterAlertDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.dialog.ShowBuyVipDialogAction
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.bean.VipStatus
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.log.TaggedLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.UserSession
import tv.athena.core.axis.Axis

/**
 * The watermark editor over photos picked in the album: the chosen watermark is drawn on each and saved as a new
 * photo ("complete"); "HD" sends the photo to the enhancement service.
 */
class ImageEditorWatermarkActivity : BaseActivity() {

    companion object {
        /**
         * Builds the launch intent. The URIs go under "key_uris", which initData reads back, and
         * any caller extras are merged in, with a null bundle treated as empty.
         */
        private fun intent(context: Context, uris: ArrayList<Uri>, extra: Bundle?) =
            Intent(context, ImageEditorWatermarkActivity::class.java)
                .putParcelableArrayListExtra("key_uris", uris)
                .putExtras(extra ?: Bundle())

        /**
         * Both overloads start for a result, so the caller receives the "code" and "msg" extras
         * set by dispatchExportFailure.
         */
        fun start(activity: Activity, uris: ArrayList<Uri>, requestCode: Int, extra: Bundle?) =
            activity.startActivityForResult(intent(activity, uris, extra), requestCode)

        fun start(fragment: Fragment, uris: ArrayList<Uri>, requestCode: Int, extra: Bundle?) =
            fragment.startActivityForResult(intent(fragment.requireContext(), uris, extra), requestCode)
    }

    private val viewModel by viewModels<ImageEditorWatermarkViewModel>()
    /**
     * Set by dispatchShowHdProgress and cleared by hideHdProgress or exportEmpty; while it is
     * true, the HD button ignores taps.
     */
    private var hdRunning = false

    override fun getLayoutId(): Int = R.layout.image_editor_watermark_activity2

    fun getViewModelOf() = viewModel

    fun getEditCompleteView(): View? = findViewById(R.id.completeBtn)

    fun setHdRunning(running: Boolean) {
        hdRunning = running
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra gives an empty page list rather than null, so the preview and HD paths
        // simply see no first page.
        viewModel.pages.addAll(intent.getParcelableArrayListExtra<Uri>("key_uris").orEmpty())
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        // Only the first page is previewed; with no pages, setImageURI receives null.
        findViewById<ImageView>(R.id.previewIv).setImageURI(viewModel.pages.firstOrNull())
        getEditCompleteView()?.setOnClickListener { onCompleteClick() }
        findViewById<View>(R.id.hdBtn).setOnClickListener {
            // HD works on the first page only; with no pages, handleHd gets null and shows the
            // no-photo toast.
            if (!hdRunning) lifecycleScope.launch { handleHd(viewModel.pages.firstOrNull()?.let(::ImageInfo)) }
        }
    }

    /** The editor's result for its caller: 1 exported, anything else failed. */
    fun dispatchExportFailure(code: Int, msg: String) {
        // The code and message travel back as extras "code" and "msg"; in this class only
        // exportSuccess calls this, always with 1.
        setResult(if (code == 1) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent().putExtra("code", code).putExtra("msg", msg))
    }

    /**
     * A VIP exports freely; anyone else spends one of the day's free uses, and with none left is offered VIP.
     */
    private fun onCompleteClick() {
        // Only LOGIN_VIP counts as VIP; every other status goes through the free-use check.
        val isVip = UserSession.getVipStatus() == VipStatus.LOGIN_VIP
        // A non-VIP with uses left continues, and the use is only counted after a successful
        // export, in exportSuccess.
        if (!isVip && !AddWaterMarkManager.canUseWatermark()) {
            CommonAlertDialog(this).setContentRes(R.string.image_editor_free_count_used_up)
                .setClickListener(ShowBuyVipDialogAction(this)).show()
            return
        }
        // Disabling the button and showing the mask stop a second export while this one runs.
        // exportEmpty restores both, while the success path finishes the activity instead.
        getEditCompleteView()?.isClickable = false
        findViewById<View>(R.id.maskView).visibility = View.VISIBLE
        showLoading(R.string.image_editor_exporting)
        lifecycleScope.launch {
            // Runs in the activity's lifecycle scope, so the export is cancelled if the activity
            // is destroyed.
            val exported = viewModel.exportAll(this@ImageEditorWatermarkActivity)
            if (exported.isEmpty()) {
                // With nothing exported, each page is re-checked by opening it: a page stays only
                // if openInputStream returns a stream, and a null or a thrown error drops it. For
                // example, 3 pages with 2 deleted leave a list of 1, so exportEmpty shows the
                // failure toast instead of the all-deleted dialog.
                exportEmpty(viewModel.pages.filter { uri -> runCatching { contentResolver.openInputStream(uri)?.use { true } }.getOrNull() == true })
            } else {
                // Passing the page total lets exportSuccess detect a partial export; non-VIPs
                // spend one free use.
                exportSuccess(exported, viewModel.pages.size, !isVip)
            }
        }
    }

    private fun dispatchShowHdProgress() {
        hdRunning = true
        showLoading(R.string.image_editor_hd_processing)
    }

    private fun hideHdProgress(success: Boolean) {
        hdRunning = false
        hideLoading()
        TaggedLog.info("ImageEditorActivity", "HD progress hidden, success: $success")
    }

    /**
     * 导出不了了
     */
    private suspend fun exportEmpty(originalUris: List<Uri>) {
        // Undoes the lock set by onCompleteClick so the user can try again.
        hideLoading()
        findViewById<View>(R.id.maskView).visibility = View.GONE
        getEditCompleteView()?.isClickable = true
        setHdRunning(false)
        // If any original still opens, the export itself failed; if none does, every photo was
        // deleted and the dialog asks for a new selection.
        if (originalUris.isNotEmpty()) {
            ToastUtil.showToastRes(R.string.image_editor_export_failure)
        } else {
            CenterAlertDialog(this).apply {
                setTitleRes(R.string.image_editor_all_photos_has_deleted_please_select_again)
                setTitleSize(16f)
                setTextRes(R.string.common_i_got_it)
                setClickListener(ExportFailureDialogListener(this@ImageEditorWatermarkActivity))
            }.show()
        }
    }

    /**
     * 导出成功了
     */
    private suspend fun exportSuccess(exportedUri: ArrayList<Uri>, originalPhotoTotal: Int, needIncrementUsedCount: Boolean) {
        hideLoading()
        // The last exported URI is posted as the album's most recent photo.
        if (exportedUri.size > 0) {
            val albumService = Axis.getService(AlbumService::class.java)
            albumService?.getRecentPhoto()?.postValue(exportedUri[exportedUri.size - 1])
        }
        //上报APP 使用水印
        Axis.getService(WatermarkService::class.java)
            ?.getScene(2)?.getWatermarkCell()
            ?.also {
                Axis.getService(TeamFlutterService::class.java)?.noticeUseWatermark(it.key)
            }

        // Fewer exported photos than pages means some originals were gone. For example, 3 pages
        // and 2 exports show the partial-deletion toast, and the flow still continues.
        if (exportedUri.size != originalPhotoTotal) {
            ToastUtil.showToastRes(R.string.image_editor_part_of_photo_has_deleted)
        }
        if (needIncrementUsedCount) {
            AddWaterMarkManager.incrementUsedCount()
        }

        // The result screen starts before this activity sets its result and finishes, so the
        // caller gets RESULT_OK with code 1.
        ImageEditorWatermarkResultActivity.ImageEditorResultLauncher.launch(
            this,
            ArrayList(exportedUri)
        )
        dispatchExportFailure(1, "success")
        finish()
    }

    private suspend fun handleHd(mediaInfo: ImageInfo?) {
        if (mediaInfo == null) {
            ToastUtil.showToastRes(R.string.image_editor_hd_no_photo_tip)
            TaggedLog.error("ImageEditorActivity", "Media info is null.")
            return
        }

        // Uses the URI's path component directly; a URI with no path stops here with the no-photo
        // toast.
        val orgPath = mediaInfo.imageUri.path
        if (orgPath == null) {
            ToastUtil.showToastRes(R.string.image_editor_hd_no_photo_tip)
            TaggedLog.error("ImageEditorActivity", "Media info path is null.")
            return
        }

        // Path correction runs on IO before any progress is shown.
        val correctPath = withContext(Dispatchers.IO) {
            getViewModelOf().correctImagePath("ImageEditorViewModel", orgPath)
        }

        TaggedLog.info("ImageEditorActivity", "Correct image result: [orgPath: $orgPath, correctPath: $correctPath]")

        // From here every exit calls hideHdProgress, which clears hdRunning and the loading
        // dialog.
        dispatchShowHdProgress()
        var resultInfo: HDResultInfo? = withContext(Dispatchers.IO) {
            getViewModelOf().requestHdResult(this@ImageEditorWatermarkActivity, correctPath)
        }

        // A null result ends after hiding progress, with no toast.
        if (resultInfo == null) {
            hideHdProgress(false)
            return
        }

        // -130: the image is too large for HD, fall back to the corrected image
        if(resultInfo.errorCode == -130){
            hideHdProgress(false)
            resultInfo = HDResultInfo(File(correctPath), false, 0, "oversize image ")
        }
        TaggedLog.info("ImageEditorActivity", "hd result info: $resultInfo")
        if (resultInfo.isError) {
            hideHdProgress(false)
            TaggedLog.info("ImageEditorActivity", "HD result is failure.")
            ToastUtil.showToastRes(R.string.image_editor_hd_request_error_tip)
            return
        }

        val resFile = resultInfo?.file

        // The enhanced image must exist on disk before the result page can show it.
        if (resFile == null || !resFile.exists()) {
            hideHdProgress(false)
            TaggedLog.info("ImageEditorActivity", "HD file is not exist.")
            ToastUtil.showToastRes(R.string.image_editor_hd_request_error_tip)
            return
        }

        val cameraService = Axis.getService(CameraService::class.java)
        // The EXIF is read from the original URI and is used only for the source flag below.
        val exif: MediaExif? = cameraService?.getMediaExifSuspend(mediaInfo.imageUri, true)

        hideHdProgress(true)
        val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
        if (teamFlutterService != null) {
            val hdImagePath = resFile.absolutePath
            // A null EXIF gives false, because a null value is never contained in the range. For
            // example, from = 2 gives true and from = 5 gives false.
            val fromSource = exif?.from in 0..4
            // Without the team service, the enhanced file is produced but no page opens.
            teamFlutterService.toImageHdResultPage(
                this,
                orgPath,
                hdImagePath,
                fromSource,
                "editor"
            )
        }
    }
}
