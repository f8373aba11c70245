/*
 * Backs the camera screen's basic features: it builds the capture size config, saves a taken
 * picture into the album, and keeps a square thumbnail of the album's most recent photo in
 * bitmapLiveData. The album service's recent-photo LiveData is observed from init until onCleared.
 * Each change goes through a MediaStore lookup and a Glide load, and BitmapLoadListener posts the
 * loaded bitmap back. Saving runs on the app-wide scope, so clearing this ViewModel does not
 * cancel it.
 */
package com.ai.marki.camera2.biz.basicfeature

import cameraconfig.CameraCaptureConfig
import cameraconfig.Size2
import android.content.ContentUris
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.capture.TakePictureResult
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.common.api.bean.CompressSizeConfig
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.setting.api.PictureQuality
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class BasicFeatureViewModel : BaseViewModel() {

    /**
     * Holds the latest album thumbnail. It is set to null when the recent photo has no usable
     * path, and BitmapLoadListener fills it from a background thread via postValue.
     */
    private val bitmapLiveData = MediatorLiveData<Bitmap>()

    fun getBitmapLiveData() = bitmapLiveData

    // 固定使用 P2560 的高度，宽度按 3:4 计算
    fun createImageCaptureConfig(aspectRatio: AspectRatio): CameraCaptureConfig {

        val pictureQuality = PictureQuality.P2560
        val height = pictureQuality.height
        // Multiplies before dividing, so only the final result is truncated; for example, a height
        // of 2560 would give 1920.
        val width = height * 3 / 4
        TaggedLog.i(TAG, "getImageCaptureConfig: height: $height  width: $width")
        return CameraCaptureConfig(
            Size2(width, height),
            aspectRatio,
            pictureQuality.takePictureQuality
        )
    }

    /**
     * Returns once the save job is launched, without waiting for it to finish. The job runs on the
     * app scope, so it survives this ViewModel being cleared.
     */
    suspend fun handleTakePictureResult(takePictureResult: TakePictureResult) =
        withContext(Dispatchers.IO) {
            TaggedLog.i(
                TAG,
                "handleTakePictureResult: isRecycled=${takePictureResult.imageResult.bitmap!!.isRecycled}"
            )
            AppCoroutineScope.appScope.launch {
                try {
                    val imageFile = takePictureResult.imageResult.saveFile

                    // Returning here still runs the finally block, so the bitmap is recycled even
                    // when nothing is saved.
                    if (imageFile == null) {
                        TaggedLog.w(TAG, "handleTakePictureResult: Image file is null")
                        return@launch
                    }
                    BitmapUtils.saveJpegWithQuality(
                        imageFile,
                        takePictureResult.imageResult.bitmap,
                        CompressSizeConfig(99).quality
                    )
                    TaggedLog.i(
                        TAG,
                        "handleTakePictureResult: file length=${imageFile.exists()}, length=${imageFile.length()}"
                    )
                    // Copies the freshly written JPEG into DCIM, which must happen before the
                    // temporary file is deleted below.
                    Axis.getService(AlbumService::class.java)
                        ?.copyImgToDCIM(
                            RuntimeInfo.getAppContext(),
                            takePictureResult.imageResult.saveFile?.path ?: "",
                            refreshRecent = true
                        )
                    imageFile.delete()
                } catch (e: Exception) {
                    TaggedLog.e(TAG, e, "handleTakePictureResult: fail")
                } finally {
                    // Recycled on every outcome, so the caller must not use the bitmap after the
                    // job finishes.
                    takePictureResult.imageResult.bitmap?.recycle()
                }
            }

        }

    // 同步下媒体库
    fun syncRecentMedia() {
        // The returned list is not used here; the call is made only for its effect inside the
        // album service.
        viewModelScope.launch(Dispatchers.IO) {
            Axis.getService(AlbumService::class.java)
                ?.getMarkiMediaListByQuery(2, true)
        }
    }

    /**
     * Kept as a field so the same instance can be removed in onCleared. A new lambda there would
     * leave the forever-observer registered.
     */
    private val recentPhotoObserver = Observer<Uri?> {
        recenterPhotoChangedObserver(it)
    }

    init {
        Axis.getService(AlbumService::class.java)?.getRecentPhoto()
            ?.observeForever(recentPhotoObserver)
    }

    override fun onCleared() {
        Axis.getService(AlbumService::class.java)?.getRecentPhoto()
            ?.removeObserver(recentPhotoObserver)
        super.onCleared()
    }

    private fun recenterPhotoChangedObserver(uri: Uri?) {
        // A null uri, or one with an empty path, clears the thumbnail on the calling thread. Any
        // other uri is resolved on IO.
        if (null != uri && !uri.path.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    TaggedLog.i(TAG, "preview path = ${uri.path}")
                    // 通过文件路径在媒体库中查找对应的 content uri
                    val queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    val cursor = RuntimeInfo.getAppContext().contentResolver.query(
                        queryUri,
                        null,
                        MediaStore.Images.Media.DATA + "= ?",
                        arrayOf(uri.path),
                        null
                    )
                    var cursorUri: Uri? = null
                    // Only the first matching row is used. getColumnIndex returns -1 when the
                    // column is absent, hence the check below.
                    if (cursor != null && cursor.moveToFirst()) {
                        val id =
                            cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
                        if (id > -1) {
                            cursorUri = ContentUris.withAppendedId(queryUri, cursor.getLong(id))
                        }
                    }
                    cursor?.close()
                    TaggedLog.i(TAG, "cursor uri = $cursorUri")
                    // With no MediaStore match, the original uri is loaded directly.
                    if (null == cursorUri) {
                        TaggedLog.e(TAG, "媒体库里没找到 uri = $cursorUri")
                        cursorUri = uri
                    }
                    val size =
                        RuntimeContext.context.resources.getDimensionPixelSize(R.dimen.preview_album_size)
                    // 拼图文件延迟加载
                    uri.path?.let {
                        if (it.contains("Puzzle_")) {
                            delay(500)
                        }
                    }
                    // Loads at size by size pixels. The returned future is ignored, so the bitmap
                    // reaches bitmapLiveData only through the listener.
                    Glide.with(RuntimeContext.context)
                        .asBitmap()
                        .centerCrop()
                        .load(cursorUri)
                        .listener(BitmapLoadListener(this@BasicFeatureViewModel))
                        .submit(size, size)
                } catch (e: Exception) {
                    TaggedLog.e(TAG, "recenterPhotoChangedObserver ${e.message}")
                }
            }
        } else {
            bitmapLiveData.value = null
        }
        // Logged immediately, before the launched lookup has finished.
        TaggedLog.i(TAG, "recenterPhotoChangedObserver $uri")
    }

    companion object {
        const val TAG = "BasicFeatureViewModel"
    }
}
