/*
 * A press on the capture button runs one shot as a coroutine in the fragment's lifecycle scope.
 * The shot goes through a storage check, then a camera capture into an album temp file, then the
 * view model's handling of the result with the scene-1 watermark and the logo setting, and finally
 * the return of the handled asset. The owner fragment's captureStatus serves as the busy flag: it
 * is set to TAKE_PICTURE_ING for the shot and put back to IDLE in a finally block. Results leave
 * through finishWith, which sets RESULT_OK and closes the activity, or, for a third-party caller,
 * through the activity-scoped view model's preview page. The Sly subscription held from initViews
 * to onDestroy lets a Flutter-side confirm end the screen through the same finishWith.
 */
package com.ai.marki.camera2.task.control

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.OnTaskCameraConfig
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.capture.CaptureImageResult
import com.ai.marki.camera2.biz.capture.TakePictureResult
import com.ai.marki.camera2.biz.capture.takePicture
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.core.UseCase
import com.ai.marki.camera2.sdkapi.kit.ITakePictureListenerExt
import com.ai.marki.camera2.sdkapi.kit.TakePictureParams
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.task.capture.AssetEntity
import com.ai.marki.camera2.task.capture.TaskCaptureViewModel
import com.ai.marki.camera2.task.viewmodel.TaskMainViewModel
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.toJson
import com.ai.marki.setting.api.SettingService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.log.TaggedLog
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * The task screen's shutter: takes the photo through the camera preview, has it handled (saved,
 * recorded, synced to the task's teams) and hands it back to whoever opened the task capture: to
 * the app's own caller as the activity result (the asset, its path and its record), to a
 * third-party IMAGE_CAPTURE caller through the preview page, whose confirm writes it out.
 */
class TaskCaptureViewControl(owner: TaskCameraFragment) : ViewControl(owner) {

    /**
     * Scoped to the fragment, so it lives exactly as long as this camera fragment.
     */
    private val captureViewModel by lazy { ViewModelProvider(owner)[TaskCaptureViewModel::class.java] }

    /**
     * Scoped to the activity, so the preview-page value set in saveAssetOf is seen by anything
     * else that reads this activity's TaskMainViewModel.
     */
    private val mainViewModel by lazy { ViewModelProvider(owner.requireActivity())[TaskMainViewModel::class.java] }

    /** The capture state as this control last set it. */
    val currentCaptureStatus: CaptureStatus get() = captureStatus

    fun getTaskCameraFragmentOf(): TaskCameraFragment = owner

    fun getCaptureViewModelOf(): TaskCaptureViewModel = captureViewModel

    override fun initViews() {
        Sly.subscribe(this)
    }

    override fun initListeners() {
        // If the layout has no captureBtn, no listener is set, and only direct takePicture calls
        // start a shot.
        owner.findViewById<View>(R.id.captureBtn)?.setOnClickListener { takePicture() }
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
    }

    /** A second press while a shot is in hand is ignored. */
    fun takePicture() {
        // isBusy() decides; when it reports true, no coroutine is launched at all.
        if (isBusy()) return
        // Runs in the fragment's lifecycle scope, so destroying the fragment cancels the shot, and
        // the finally in doTakePicture still resets the status.
        owner.lifecycleScope.launch { doTakePicture() }
    }

    private suspend fun doTakePicture() {
        // Too little space ends the shot here, before the status changes, so nothing has to be
        // reset.
        if (!captureViewModel.checkAvailableStorageSpace(UseCase.IMAGE)) return
        owner.captureStatus = CaptureStatus.TAKE_PICTURE_ING
        try {
            val result = captureImage()
            // Both outcomes are reported before the failure branch.
            captureViewModel.reportCaptureResult(result.isSuccess(), result.message)
            if (!result.isSuccess()) {
                TaggedLog.error(TAG, "takePicture failed code=${result.code}")
                ToastUtil.showToastRes(R.string.camera2_take_picture_fail_retry)
                return
            }
            // Reached only for a successful shot; the loading stays up while the result is
            // handled.
            showProcessingLoading(false)
            val watermarkService = Axis.getService(WatermarkService::class.java)
            // handled is a pair of the asset and its MediaExif, or null, and any null is passed on
            // to saveAssetOf, which then shows the retry toast. Without a watermark service the
            // cell counts as none, and without a setting service the logo is kept.
            val handled = captureViewModel.handleTakePictureResult(
                TakePictureResult(result, fetchWatermarkMeta(), CameraEffect.noneFilterEffect),
                isFromPhotographicEvidence = false,
                watermarkCellIsNone = watermarkService?.getScene(1)?.getWatermarkCell()?.key?.isNone() ?: true,
                isLogoHidden = Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() ?: false,
                captureScene = owner.captureScene
            )
            hideProcessingLoading(false)
            saveAssetOf(handled?.first, handled?.second)
        } finally {
            // Every exit after the status was set (failed shot, success, exception or
            // cancellation) returns it to IDLE, so the next press is accepted.
            owner.captureStatus = CaptureStatus.IDLE
        }
    }

    /** One photo from the camera into a new temporary file of the album. */
    private suspend fun captureImage(): CaptureImageResult {
        // With no album service or no temp name, the camera is never triggered and the result
        // carries code -1988 with no data.
        val saveFile = Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let { File(it) }
            ?: return CaptureImageResult(-1988, null, null)
        // A missing preview view gives code -999. The shutter sound follows the setting and is off
        // when the setting service is absent; from and teamId travel with the request.
        val result = owner.cameraPreviewView?.takePicture(
            TakePictureParams().apply {
                playShutterSound = Axis.getService(SettingService::class.java)?.shouldOpenTakePicSound() ?: false
            }, 12 * 1000, mapOf("from" to owner.from, "teamId" to owner.teamId), ShutterListener()
        ) ?: CaptureImageResult(-999, null, null)
        // The temp file is attached to whatever came back, failed results included.
        result.saveFile = saveFile
        return result
    }

    suspend fun fetchWatermarkMeta(): WatermarkMeta? {
        val service = Axis.getService(WatermarkService::class.java) ?: return null
        // Uses scene 1's cell, the same one doTakePicture checks for none; returns null when there
        // is no watermark service.
        return service.getWatermarkMeta(service.getScene(1)?.getWatermarkCell(), "")
    }

    /**
     * The handled shot goes back: a third-party caller gets the preview page; the app's caller
     * gets the asset (photo_manager's entity form), its path and its record as the result.
     */
    suspend fun saveAssetOf(asset: AssetEntity?, mediaExif: MediaExif?) {
        // A missing asset or exif means the handling produced nothing to return, so only the retry
        // toast shows and the screen stays open.
        if (asset == null || mediaExif == null) {
            ToastUtil.showToastRes(R.string.camera2_take_picture_fail_retry)
            return
        }
        // Setting the value is all this path does; no activity result is set and the activity is
        // not finished here.
        if (owner.isFromThirdParty()) {
            mainViewModel.showPreviewImagePage.value = asset.uri
            return
        }
        // "path" carries the asset's uri, while the asset's own path goes out as
        // androidQRelativePath.
        val data = JsonObject().apply {
            addProperty("id", asset.id)
            addProperty("path", asset.uri)
            addProperty("duration", asset.duration)
            addProperty("createDt", asset.createDate)
            addProperty("width", asset.width)
            addProperty("height", asset.height)
            addProperty("type", asset.type)
            addProperty("displayName", asset.displayName)
            addProperty("modifiedDate", asset.modifiedDate)
            addProperty("orientation", asset.orientation)
            addProperty("lat", asset.lat)
            addProperty("lng", asset.lng)
            addProperty("androidQRelativePath", asset.path)
        }
        finishWith(data.toString(), asset.uri, mediaExif.toJson())
    }

    /** A photo the Flutter confirm page saved for this task goes back the same way. */
    @MessageBinding
    fun onTaskCameraConfig(event: OnTaskCameraConfig) {
        // Arrives on the subscription made in initViews; the event's asset and path go out as they
        // are, with an empty exifData extra.
        finishWith(event.asset, event.path, "")
    }

    private fun finishWith(data: String, path: String, exifData: String) {
        // A fragment no longer attached to an activity sends no result and finishes nothing.
        val activity = owner.activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("data", data)
            putExtra("path", path)
            putExtra("exifData", exifData)
            putExtra("from", owner.from)
            // teamId goes out as its string form.
            putExtra("teamId", owner.teamId.toString())
        })
        activity.finish()
    }

    /**
     * Only logs the camera's progress; the picture itself comes back as takePicture's return
     * value, so onComplete is left empty.
     */
    private inner class ShutterListener : ITakePictureListenerExt {
        override fun onCaptureBegin() {
            TaggedLog.info(TAG, "onCaptureBegin")
        }

        override fun onCaptureExposureBegin(exposureTime: Int) {
            TaggedLog.info(TAG, "onCaptureExposureBegin $exposureTime")
        }

        override fun onCaptureComplete(duration: Int) {
            TaggedLog.info(TAG, "onCaptureComplete duration=$duration")
        }

        override fun onComplete(result: ITakePictureListenerExt.CaptureResult2?) {}
    }

    companion object {
        private const val TAG = "TaskCaptureViewControl"
    }
}
