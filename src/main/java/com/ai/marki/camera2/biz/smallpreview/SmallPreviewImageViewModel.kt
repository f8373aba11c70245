/*
 * Keeps a small square thumbnail of the most recent photo or video in recentBitmap for a preview
 * view. From init until onCleared, the album service's recent-media Uri is observed. Each new path
 * is resolved to a MediaStore content Uri on the IO dispatcher and loaded through Glide. Glide's
 * listener then posts the decoded bitmap and may refresh lastLoadTime. updateRecentPhoto pushes a
 * just-captured bitmap directly, cropped and scaled the same way, so whichever path finishes last
 * sets the shown thumbnail.
 */
package com.ai.marki.camera2.biz.smallpreview

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.common.util.NtpClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import kotlin.math.min

class SmallPreviewImageViewModel: BaseViewModel() {
    /**
     * Glide model of the last successful load; onResourceReady compares against it to decide
     * whether lastLoadTime moves.
     */
    var lastModel: Any? = null
    var lastLoadTime: Long = 0
    val recentBitmap = MediatorLiveData<Bitmap>()
    /**
     * The current Glide request, kept so it can be cleared before a new load and in onCleared.
     */
    private var recentTarget: FutureTarget<Bitmap>? = null
    /**
     * Last bitmap made by updateRecentPhoto; only a bitmap identical to this may be recycled when
     * replaced.
     */
    private var capturedBitmap: Bitmap? = null

    private val recentPhotoObserver = Observer<Uri?> {
        if (it != null && !it.path.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    TaggedLog.i("SmallPreviewImageView", "preview path = ${it.path}")

                    var externalUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    // A true result from mediaFilter switches the lookup to the video table; a
                    // missing service or false keeps the image table.
                    if (Axis.getService(AlbumService::class.java)?.mediaFilter(it.path ?: "", 1) == true) {
                        //是视频文件
                        externalUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    // Looks up the row whose DATA column equals the file path, binding the path as
                    // the selection argument.
                    val gCursorService = RuntimeInfo.getAppContext().contentResolver.query(
                        externalUri, null, MediaStore.Images.Media.DATA + "= ?",
                        arrayOf(it.path), null
                    )
                    var imageFileUri = if (gCursorService != null && gCursorService.moveToFirst()) {
                        val id = gCursorService.getLong(gCursorService.getColumnIndex(MediaStore.Images.Media._ID))
                        ContentUris.withAppendedId(externalUri, id)
                    } else {
                        null
                    }
                    gCursorService?.close()
                    TaggedLog.i("SmallPreviewImageView", "cursor uri = $imageFileUri")
                    // With no matching row, the observed Uri itself is loaded instead of a content
                    // Uri.
                    if (imageFileUri == null) {
                        TaggedLog.e("SmallPreviewImageView", "媒体库里没找到 uri = $imageFileUri")
                        imageFileUri = it
                    }
                    // The same dimension is used for width and height, so centerCrop yields a
                    // square bitmap.
                    val size = RuntimeContext.getContext().resources.getDimensionPixelSize(R.dimen.preview_album_size)
                    // Paths containing "Puzzle_" wait 500 ms before their load is started.
                    if (it.path?.contains("Puzzle_") == true) {
                        //拼图图片
                        delay(500)
                    }
                    // Clearing the previous request first leaves only the newest one held in
                    // recentTarget.
                    recentTarget?.let { old -> Glide.with(RuntimeContext.getContext()).clear(old) }
                    recentTarget = Glide.with(RuntimeContext.getContext()).asBitmap().centerCrop().load(imageFileUri).listener(ImageLoadListener(this@SmallPreviewImageViewModel))
                        .submit(size, size)
                } catch (e: Exception) {
                    TaggedLog.e("SmallPreviewImageView", "recenterPhotoChangedObserver ${e.message}")
                }
            }
        } else {
            // A null or empty path clears the thumbnail.
            recentBitmap.value = null
        }
        TaggedLog.i("SmallPreviewImageView", "recenterPhotoChangedObserver $it")
    }

    init {
        Axis.getService(AlbumService::class.java)?.getRecentPhoto()?.observeForever(recentPhotoObserver)
    }

    override fun onCleared() {
        super.onCleared()
        Axis.getService(AlbumService::class.java)!!.getRecentPhoto().removeObserver(recentPhotoObserver)
        // Releases the outstanding request together with the observer registered in init.
        recentTarget?.let { Glide.with(RuntimeContext.getContext()).clear(it) }
        recentTarget = null
    }

    /**
     * 60s internal
     */
    fun isRecentlyLoaded() = NtpClient.currentTime() - lastLoadTime <= 60 * 1000

    /**
     * Holds a strong reference to the view model for as long as Glide keeps the request.
     */
    private class ImageLoadListener(private val smallPreviewImageViewModel: SmallPreviewImageViewModel) : RequestListener<Bitmap> {

        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            smallPreviewImageViewModel.apply {
                // Example: the first load, while recentBitmap is still null, leaves lastLoadTime
                // unchanged. A later load of a different Uri sets it. Reloading the same model
                // does not.
                if (recentBitmap.value != null && lastModel != model) {
                    lastLoadTime = NtpClient.currentTime()
                }
                lastModel = model
                // postValue is used because this callback is not tied to the main thread.
                recentBitmap.postValue(resource)
            }

            TaggedLog.i("SmallPreviewImageView", " onResourceReady $model")
            // Returning true marks the result as handled, so the bitmap reaches the UI only
            // through recentBitmap.
            return true
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            TaggedLog.e("SmallPreviewImageView", "onLoadFailed $model,exception message: ${e?.message}\nexception: $e")
            return true
        }
    }

    /**
     * A null origin does nothing.
     */
    suspend fun updateRecentPhoto(origin: Bitmap?) = withContext(Dispatchers.IO) {
        if (origin != null) {
            val dimension = RuntimeContext.getContext().resources.getDimensionPixelSize(R.dimen.preview_album_size)
            val matrix = Matrix()
            // Example: with a 4000x3000 origin and a 150 px dimension, originSize is 3000, scale
            // is 0.05 and the crop starts at x 500, y 0, giving a 150x150 bitmap.
            val originSize = min(origin.width, origin.height)
            val scale = dimension / originSize.toFloat()
            matrix.preScale(scale, scale)
            val bitmap = Bitmap.createBitmap(
                origin, (origin.width - originSize) / 2, (origin.height - originSize) / 2,
                originSize, originSize, matrix, false
            )

            // On Main, setValue makes the read of the previous value and its replacement one step.
            withContext(Dispatchers.Main) {
                val preBitmap = recentBitmap.value
                recentBitmap.value = bitmap
                lastLoadTime = NtpClient.currentTime()
                TaggedLog.i("SmallPreviewImageView", " updateRecentPhoto preBitmap $preBitmap")

                // The old bitmap is recycled only after the new one has replaced it as the current
                // value, and only when it was created here rather than loaded by Glide.
                if (preBitmap != null && preBitmap === capturedBitmap) {
                    preBitmap.recycle()
                }
                // Remembering this bitmap lets the next capture recycle it once it has been
                // replaced.
                capturedBitmap = bitmap
            }
        }
    }

    companion object
}
