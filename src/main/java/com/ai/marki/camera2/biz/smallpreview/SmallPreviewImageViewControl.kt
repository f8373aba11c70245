/*
 * Drives the album thumbnail button on the camera screen: it decides whether the album group is
 * visible, and whether the preview image view shows a default icon, a stored bitmap, a live
 * snapshot or an animation. The latest thumbnail lives in a view model taken from the owning
 * fragment, and setRecentMediaSuspend is the write path in this class. Each value that write
 * produces reaches showFinalMediaComplete through the observer registered in onSetup. During a
 * capture, showProgressLoading starts a progress animation and may request a small live preview
 * snapshot, and onCaptureComplete then either plays the completion animation or cancels it. The
 * Sly subscription is held from onPrepare until onDestroy.
 */
package com.ai.marki.camera2.biz.smallpreview

import android.graphics.Bitmap
import android.util.Size
import android.view.View

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.capture.CaptureViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.common.widget.PreviewImageView
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import com.galvolia.camera.CameraException
import com.galvolia.camera.TakePictureSnapshotCallback

import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

internal class SmallPreviewImageViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    /**
     * Obtained lazily from the owning fragment, so the stored bitmap is tied to that fragment
     * rather than to this control.
     */
    private val viewModel: SmallPreviewImageViewModel by owner.viewModels()
    /**
     * Looked up on every access, so it is null whenever that control is not registered, and
     * callers then use fallback values.
     */
    private val watermarkViewControl: WatermarkViewControl?
        get() {
            return viewControls.getControl(WatermarkViewControl::class.java)
        }
    private val captureViewControl: CaptureViewControl?
        get() {
            return viewControls.getControl(CaptureViewControl::class.java)
        }

    override fun onSetup() {
        // Every emitted value, including null, goes through showFinalMediaComplete, so a null
        // resets the button to the default icon. Passing the fragment as owner ties the observer
        // to the fragment's lifecycle.
        viewModel.recentBitmap.observe(fragment, Observer {
            TaggedLog.info(TAG, "initListener: recentMediaResult.observe showRecentMedia")
            showFinalMediaComplete(it)
        })
    }

    override fun onPrepare() {
        Sly.subscribe(this)
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
    }

    override fun onConfigurationChanged(configuration: Configuration2) {
        // Skipped while recording is paused, because isAlbumEnabled returns false in that state
        // and would hide the album group.
        if (configuration.captureStatus != CaptureStatus.RECORD_VIDEO_PAUSE) {
            updateVisibilityOnConfigChanged()
        }
    }

    /**
     * 配置发送变化时，更新一次预览小图 UI
     */
    private fun updateVisibilityOnConfigChanged() {
        val isAlbumEnabled = isAlbumEnabled()
        // If SettingService is unavailable, this counts as manual confirmation being off.
        val isConfirmEnable = Axis.getService(SettingService::class.java)?.shouldConfirmManuallyAfterTakingPicture()
            ?: false

        if (!isAlbumEnabled) {
            fragment.view?.findViewById<Group>(R.id.albumBtnGroup)?.visibility = View.GONE
        } else {
            fragment.view?.findViewById<Group>(R.id.albumBtnGroup)?.visibility = View.VISIBLE

            // With manual confirmation on, the stored bitmap is shown without animation. If no
            // bitmap is stored, the view keeps its current image.
            if (isConfirmEnable) {
                // 开启拍照预览，保留上次拍照的缩略图
                TaggedLog.info(TAG, "onConfigChangedUpdateVisibility: updateVisibility setCurrRecentMedia")
                setCurrRecentMedia()
            } else {
                // 关闭拍照预览，显示最近一次拍摄的缩略图
                TaggedLog.info(
                    TAG,
                    "onConfigChangedUpdateVisibility: updateVisibility setTakePicCompleteImageWithAnim"
                )

                // Customer visit mode sets the bitmap with no completion animation, and
                // showFinalMediaComplete makes the same split.
                if (fragment.cameraMode != CameraMode.CUSTOMER_VISIT) {
                    fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
                        ?.setTakePicCompleteImageWithAnim(viewModel.recentBitmap.value)
                } else {
                    fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
                        ?.setPreviewImageBitmap(viewModel.recentBitmap.value)
                }
            }
        }
    }

    /**
     * 还原预览小图
     */
    fun recoverRecentMedia() {
        TaggedLog.info(TAG, "recoverRecentMedia: invoke")
        // Any running animation is cancelled first, and then the stored bitmap is set directly. A
        // null value is passed to the view unchanged.
        fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)?.cancelAnimation()
        fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
            ?.setPreviewImageBitmap(viewModel.recentBitmap.value)
    }

    /**
     * 设置预览小图的默认图
     */
    fun setDefaultAlbumImage() {
        val isLightTheme = fragment.isLightThemeActive
        // The light theme picks the black icon and the dark theme picks the white one.
        val defaultResId = if (isLightTheme) {
            R.drawable.camera_album_black
        } else {
            R.drawable.camera_album_white
        }
        fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)?.setImageResource(defaultResId)
    }

    fun setCurrRecentMedia() {
        TaggedLog.info(TAG, "setCurrRecentMedia: invoke")
        // Does nothing when no bitmap is stored, unlike updateRecentMedia, which falls back to the
        // default icon.
        viewModel.recentBitmap.value?.let {
            fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)?.setPreviewImageBitmap(it)
        }
    }

    /**
     * 是否需要立即显示实时预览 Snapshot 的小图预览图
     */
    fun shouldCapturePreviewSnapshot(): Boolean {
        val confirmManually = Axis.getService(SettingService::class.java)?.shouldConfirmManuallyAfterTakingPicture()
            ?: false
        // An aiType above zero counts as an AI watermark. A missing watermark control or cell
        // counts as 0.
        val isAiWm = (watermarkViewControl?.watermarkCell?.aiType ?: 0) > 0
        // A missing capture control defaults to true here, while the other inputs default toward
        // false.
        val needForceSaveToLocal = captureViewControl?.needForceSaveToLocal() ?: true
        val isRecordVideo = (cameraMode == CameraMode.RECORD_VIDEO)
        // For example, confirmation off, aiType 0, force-save true and photo mode give true.
        // Turning on manual confirmation alone makes the result false.
        val result = !confirmManually && !isAiWm && needForceSaveToLocal && !isRecordVideo
        TaggedLog.info(
            TAG,
            "shouldCapturePreviewImgSnapshot: should=$result, " +
                    "!confirmManually=${!confirmManually}, " +
                    "!isAiWm=${!isAiWm}, !needSaveLocal=${!needForceSaveToLocal}, !isRecordMode=${!isRecordVideo}"
        )
        return result
    }

    /**
     * 拍照结束/视频结束，在小图预览显示首先展示拍摄的媒体视频或图片
     */
    fun showFinalMediaComplete(bitmap: Bitmap?) {
        val isAlbumEnabled = isAlbumEnabled()
        if (!isAlbumEnabled) {
            fragment.view?.findViewById<Group>(R.id.albumBtnGroup)?.visibility = View.GONE
            setDefaultAlbumImage()
        } else {
            fragment.view?.findViewById<Group>(R.id.albumBtnGroup)?.visibility = View.VISIBLE

            if (bitmap == null) {
                setDefaultAlbumImage()
            } else {
                TaggedLog.info(TAG, "showFinalMediaComplete: setTakePicCompleteImageWithAnim")
                if (fragment.cameraMode != CameraMode.CUSTOMER_VISIT) {
                    fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
                        ?.setTakePicCompleteImageWithAnim(bitmap)
                } else {
                    fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
                        ?.setPreviewImageBitmap(bitmap)
                }
            }
        }
    }

    fun showProgressLoading() {
        TaggedLog.info(TAG, "showProgressLoading: invoke.")
        fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)?.showProgressAnim()
        // The snapshot is requested only under the same condition that makes onCaptureComplete
        // play the completion animation.
        if (shouldCapturePreviewSnapshot()) {
            takePictureSnapshot()
        }
    }

    fun onCaptureComplete(duration: Int) {
        TaggedLog.info(TAG, "onCaptureComplete: duration=$duration")

        if (shouldCapturePreviewSnapshot()) {
            TaggedLog.info(TAG, "onCaptureComplete: showCapCompleteAnimation")
            if (fragment.cameraMode != CameraMode.CUSTOMER_VISIT) {
                fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
                    ?.showCapCompleteAnimation()
            }
        } else {
            TaggedLog.info(TAG, "onCaptureComplete: 不需立即显示预览小图采集 cancelAnimation")
            // Otherwise the progress animation is stopped and the view is flagged as holding a new
            // image, which leaves the real thumbnail to a later update.
            fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
                ?.cancelAnimation()
            fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
                ?.setNewImageFlag(true)
        }
    }

    private fun takePictureSnapshot() {
        val shouldMirror = captureViewControl?.shouldMirrorFrontCamera() ?: false
        TaggedLog.info(
            TAG,
            "takePictureSnapshot: 需立即显示预览小图采集 takePictureSnapshot shouldMirror=$shouldMirror"
        )
        // Requests a 150x150 snapshot of the live preview, mirrored when the capture control asks
        // for front camera mirroring. Nothing happens when the fragment has no camera.
        fragment.camera?.takePictureSnapshot(Size(150, 150), shouldMirror, object : TakePictureSnapshotCallback {
            override fun onSnapshotError(ex: CameraException) {
                TaggedLog.info(TAG, "takePictureSnapshot: onSnapshotError=${ex.message}")
                // Stops the progress animation so it does not keep running after a failed
                // snapshot.
                fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
                    ?.cancelAnimation()
            }

            override fun onSnapshotSuccess(image: Bitmap, duration: Long) {
                TaggedLog.info(
                    TAG,
                    "takePictureSnapshot: onSnapshotSuccess image=${image.hashCode()},${image.width}x${image.height}," +
                            "duration=$duration"
                )
                // The snapshot is shown directly but never stored in the view model, so
                // recoverRecentMedia or updateRecentMedia later replace it with the stored bitmap.
                fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
                    ?.setPreviewImageBitmap(image)
            }
        })
    }

    /**
     * Follows the same branches as showFinalMediaComplete but reads the stored bitmap and never
     * animates, even in modes other than customer visit.
     */
    fun updateRecentMedia() {
        val isAlbumEnabled = isAlbumEnabled()
        if (!isAlbumEnabled) {
            fragment.view?.findViewById<Group>(R.id.albumBtnGroup)?.visibility = View.GONE
            setDefaultAlbumImage()
        } else {
            fragment.view?.findViewById<Group>(R.id.albumBtnGroup)?.visibility = View.VISIBLE

            val bitmap = viewModel.recentBitmap.value
            if (bitmap == null) {
                setDefaultAlbumImage()
            } else {
                TaggedLog.info(TAG, "updateRecentMedia: invoke")
                fragment.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
                    ?.setPreviewImageBitmap(bitmap)
            }
        }
    }

    /**
     * 更新缩略图
     */
    suspend fun setRecentMediaSuspend(bitmap: Bitmap?) {
        // The only call in this class that changes the stored bitmap. The observer from onSetup
        // then redraws the button.
        viewModel.updateRecentPhoto(bitmap)
    }

    /**
     * 相册入口是否可见（录像进行中时隐藏）
     */
    private fun isAlbumEnabled(): Boolean {
        // The three photo-type modes always allow the album entry, whatever the capture status.
        if (cameraMode == CameraMode.PUZZLE_CAPTURE ||
            cameraMode == CameraMode.TAKE_PICTURE ||
            cameraMode == CameraMode.CUSTOMER_VISIT
        ) {
            return true

        } else if (cameraMode == CameraMode.RECORD_VIDEO) {
            // In record mode the album is hidden while recording, while taking a photo during
            // recording, while paused and after a cancel. For example, RECORD_VIDEO with
            // RECORD_VIDEO_ING gives false. Any other mode gives false.
            return !(captureStatus2 == CaptureStatus.RECORD_VIDEO_ING ||
                    captureStatus2 == CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO ||
                    captureStatus2 == CaptureStatus.RECORD_VIDEO_PAUSE ||
                    captureStatus2 == CaptureStatus.RECORD_VIDEO_CANCEL)
        } else {
            return false
        }
    }

    companion object {
        /**
         * Log tag used by every TaggedLog call in this control.
         */
        private const val TAG = "SmallPreviewImageView"
    }
}
