/*
 * Shows local photos and videos as pages of a RecyclerView. Photos load through Glide into a
 * zoomable image view, with a TipView overlay of watermark regions read from the file's EXIF. All
 * video pages share one VideoPlayer, which moves to whichever item is selected. selectItem records
 * selectedPosition and rebinds that item with an integer payload; player callbacks come back as
 * further payloads (play, pause, progress, first frame, video size) that handleVideoViewHolder
 * applies to the bound page without a full rebind. The activity lifecycle drives start, resume,
 * stop and release of the player, and vertical drags on the pages go to an optional
 * SlideEventListener.
 */
package com.ai.marki.album.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.davemorrissey.labs.subscaleview.ImageSource
import com.ai.marki.album.event.PhotoSelectErrorEvent
import com.ai.marki.album.ns.activity.MarkiAllImagePreviewActivity
import com.ai.marki.album.ns.common.pager.MkAlbumPagerActivity
import com.ai.marki.album.ns.entry.MarkiAlbumEntryActivity
import com.ai.marki.album.ns.util.BrandLogoGuideManager
import com.ai.marki.album.ui.activity.ImagePreviewForWorkerRecordActivity
import com.ai.marki.album.widget.AreaData
import com.ai.marki.album.widget.CustomSubsamplingScaleImageView
import com.ai.marki.album.widget.TipView
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.api.bean.ScreenState
import com.ai.marki.common.bean.SlideDirection
import com.ai.marki.common.player.base.IPlayListener
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.ScreenHelper
import com.ai.marki.common.util.TimeFormatUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.gson.reflect.TypeToken
import com.dralavo.log.TaggedLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.media.MediaPlayerInfo

import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import slide.SlideEventListener

import com.ai.marki.common.player.videoplayer.VideoPlayer

/**
 * Registered in init both as the player's listener and as a lifecycle observer; onDestroy removes
 * both registrations.
 */
class ImageAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<ImageAdapter.PayloadVH>(), IPlayListener, LifecycleObserver {

    /**
     * Pending 80 ms delay after a rendered first frame; selectItem disposes it when another video
     * is chosen, so the old signal cannot hide the new page's cover.
     */
    private var firstFrameDisposable: Disposable? = null
    /**
     * The pause and resume timers dispose each other, so only the last play state change within
     * 100 ms reaches the UI.
     */
    private var playPauseDisposable: Disposable? = null
    private var playResumeDisposable: Disposable? = null
    /**
     * Background prefetch started by addLoadDataTask; each call disposes the previous one.
     */
    private var loadDataDisposable: Disposable? = null

    /**
     * True between startSeek and stopSeek; while set, the delayed pause and play payloads are
     * dropped and progress rebinds leave the play icons alone.
     */
    private var isSeeking = false

    /**
     * Used for Glide and drawables; binding steps that need it return early once it is cleared.
     */
    private val activityRef = WeakReference(activity)

    /**
     * setData assigns the caller's list itself; positions in it are what selectedPosition and
     * every payload notification refer to.
     */
    private var mData = arrayListOf<MediaInfo>()
    /**
     * -1 means nothing is selected; player callbacks notify this position, so it must be the item
     * whose texture the player renders.
     */
    internal var selectedPosition = -1

    private var layoutInflater: LayoutInflater

    /**
     * One player for all video pages; a PAYLOAD_SELECT rebind attaches it to the selected page's
     * TextureView.
     */
    private val player: VideoPlayer

    /**
     * Keyed by file path; filled on an IO thread by addLoadDataTask and read on the main thread
     * while binding videos, so it must allow concurrent access.
     */
    private val pathLoaderMap = ConcurrentHashMap<String, MediaPlayerInfo>()

    // 是否需要执行品牌角标指引
    private var autoPlay = true
    /**
     * Display width in pixels, read lazily on the first bind; image binding divides it by the
     * image width to get the fit-to-width scale.
     */
    private var screenWidth = 0

    /**
     * Optional receiver that the image state listener gives every base and new scale.
     */
    private var tracker: ZoomStateTracker? = null

    /**
     * Glide target that receives a small preview bitmap (requested at 100×100) and passes it to
     * the zoom view as a cached preview, while the full image is set from the uri at its
     * EXIF-corrected size.
     */
    private class BitmapTarget(
        private val uri: Uri,
        private val holder: ImageVH,
        private val adapter: ImageAdapter,
        private val size: Size,
        private val index: Int,
        private val info: MediaInfo,
    ) : CustomTarget<Bitmap>(100, 100) {
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            val source =
                ImageSource.uri(uri).apply {
                    dimensions(size.width, size.height)
                }
            holder.itemView.findViewById<CustomSubsamplingScaleImageView>(R.id.image)
                .let { image ->
                    image.setOrientation(-1)
                    // In normal screen state the image opens with its width filling the screen,
                    // anchored at the top-left: a 1080 px screen and a 4000 px wide photo give a
                    // scale of 0.27.
                    if (ScreenHelper.screenStateLiveData.value == ScreenState.NORMAL) {
                        val coverScale = adapter.screenWidth * 1.0f / size.width
                        image.setImage(
                            source, ImageSource.cachedBitmap(bitmap), ImageViewState(
                                coverScale, PointF(0f, 0f),
                                -1
                            )
                        )
                    } else {
                        // In other screen states the view picks its own initial scale and center.
                        image.setImage(source, ImageSource.cachedBitmap(bitmap))
                    }
                    // The uri tag lets bindImage skip reloading when this view already shows the
                    // same image.
                    image.tag = uri
                    TaggedLog.v(
                        "ImageViewState",
                        "index=$index itemViewWith=${adapter.screenWidth}, outWidth=${size.width}, outHeight=${size.height}, path=${info.path}"
                    )
                }
        }

        /**
         * Nothing to clear: this target holds no bitmap field and only hands the bitmap to the
         * zoom view.
         */
        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    /**
     * Sends TipView taps to the host activity; each supported activity type has its own handlers,
     * and any other host ignores the tap.
     */
    private class WatermarkListener(private val adapter: ImageAdapter) : TipView.Listener {
        /**
         * Only the album entry and all-image preview hosts handle the brand logo tap.
         */
        override fun onBrandClick(view: View, areaData: AreaData) {
            val activity = adapter.activity
            if (activity is MarkiAlbumEntryActivity) {
                activity.toEditBrandLogo(view)
            } else if (activity is MarkiAllImagePreviewActivity) {
                activity.toEditBrandLogo(view)
            }
        }

        /**
         * Four host types handle a watermark tap; only the tapped view is forwarded, not index or
         * areaData.
         */
        override fun onClick(view: View, index: Int, areaData: AreaData) {
            val activity = adapter.activity
            if (activity is MarkiAlbumEntryActivity) {
                activity.toRemoveWatermark(view)
            } else if (activity is MarkiAllImagePreviewActivity) {
                activity.toRemoveWatermark(view)
            } else if (activity is MkAlbumPagerActivity) {
                activity.toRemoveWatermark(view)
            }
            else if (activity is ImagePreviewForWorkerRecordActivity) {
                activity.toRemoveWatermark(view)
            }
        }

        /**
         * Closing the brand badge closes the guide through BrandLogoGuideManager, whatever the
         * host.
         */
        override fun onBrandClose(view: View, areaData: AreaData) {
            BrandLogoGuideManager.closeGuide()
        }
    }

    /**
     * The player loops at full volume, and the adapter listens to its own player so that callbacks
     * turn into payload rebinds.
     */
    init {
        activity.lifecycle.addObserver(this)
        layoutInflater = LayoutInflater.from(activity)
        player = VideoPlayer(activity)
        player.addPlayListener(this)
        player.setLooping(true)
        player.setVolume(1f)
    }

    /**
     * Tapping the video surface toggles playback; both branches hide the large play icon, which
     * only the delayed PAYLOAD_PAUSE rebind from onPlayPause shows again.
     */
    private fun onVideoPlayClick(holder: VideoVH) {
        if (player.isPlaying) {
            holder.playImage.visibility = View.INVISIBLE
            player.pausePlay()
        } else {
            holder.playImage.visibility = View.INVISIBLE
            player.startPlay()
            StatisticManager.reportClick("30820")
        }
    }

    /**
     * Removes the item from the backing list and reports whether the position was in range; it
     * sends no notification to the RecyclerView.
     */
    fun deleteItem(position: Int): Boolean {
        if (position >= 0 && position < mData.size) {
            val item = mData.removeAt(position)
            TaggedLog.i(TAG, "deleteItem item = ${item.path}")
            return true
        }
        TaggedLog.e(TAG, "deleteItem error position = $position")
        return false
    }

    /**
     * Carries the payload list of the current bind, set by the three-argument onBindViewHolder
     * before it delegates, so the payload-less bind can branch on it.
     */
    open class PayloadVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var payloads: List<Any>? = null
    }

    /**
     * Image pages look up their views by id on each use instead of caching them.
     */
    class ImageVH(itemView: View) : PayloadVH(itemView)

    /**
     * Caches the video page's views once, when the holder is created.
     */
    class VideoVH(itemView: View) : PayloadVH(itemView) {

        val subImage: ImageView = itemView.findViewById(R.id.sub_image)
        val videoTexture: TextureView = itemView.findViewById(R.id.video_texture)
        val aspectFrameLayout: AspectRatioFrameLayout = itemView.findViewById(R.id.aspect_frame_layout)
        val seekbarAspectLayout: AspectRatioFrameLayout = itemView.findViewById(R.id.seekbarAspectLayout)
        val playImage: ImageView = itemView.findViewById(R.id.play_image)
        val seekbarLayout: ViewGroup = itemView.findViewById(R.id.seekbarLayout)
        val smallPlayImage: ImageView = itemView.findViewById(R.id.smallPlayImage)
        val playerTime: TextView = itemView.findViewById(R.id.playerTime)
        val progressSeekbar: AppCompatSeekBar = itemView.findViewById(R.id.progressSeekbar)

        init {
            // Forces a white seekbar thumb whatever the theme tint.
            progressSeekbar.thumb?.setTintList(ColorStateList.valueOf(Color.WHITE))
        }
    }

    /**
     * Reads the EXIF orientation tag, returning ORIENTATION_NORMAL when the file can't be read or
     * has no tag.
     */
    fun getImageOrientation(imageLocalPath: String): Int {
        var orientation = ExifInterface.ORIENTATION_NORMAL
        try {
            orientation = ExifInterface(imageLocalPath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            );
        } catch (e: IOException) {
            e.printStackTrace();
            TaggedLog.w(TAG, "getImageOrientation error = ${e.message}");
        }
        return orientation;
    }

    /**
     * Returns the displayed size, swapping width and height for 90° and 270° EXIF rotations: a
     * 4000×3000 file tagged ROTATE_90 gives 3000×4000. A null or empty path gives 0×0.
     */
    fun getImageSize(imageLocalPath: String?): Size {
        if (imageLocalPath.isNullOrEmpty()) {
            return Size(0, 0)
        }
        val options = BitmapFactory.Options()
        // Only the header is decoded, so no pixels are allocated; bindImage treats a non-positive
        // result as an unknown size.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageLocalPath, options)

        var outWidth = options.outWidth
        var outHeight = options.outHeight

        val orientation = getImageOrientation(imageLocalPath)
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            val temp = outWidth
            outWidth = outHeight
            outHeight = temp
        }

        return Size(outWidth, outHeight)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * 0 selects the image layout and 1 the video layout in onCreateViewHolder; a position outside
     * the list falls back to 0.
     */
    override fun getItemViewType(position: Int): Int {
        val media = mData.getOrNull(position) ?: return 0
        return if (media.isPhoto) {
            0
        } else {
            1
        }
    }

    /**
     * Null for positions at or past the list size.
     */
    fun getMediaInfo(position: Int): MediaInfo? {
        return if (position < mData.size) {
            mData[position]
        } else {
            null
        }
    }

    /**
     * The watermark overlay is reset and reloaded on every bind, even when the image itself is
     * skipped because the view already shows this uri.
     */
    private fun bindImage(holder: ImageVH, index: Int) {
        val info = mData[index]
        val uri = info.uri ?: return
        handleWatermarkFrame(info, holder, index)

        if (holder.itemView.findViewById<CustomSubsamplingScaleImageView>(R.id.image).isImageLoaded
            && holder.itemView.findViewById<CustomSubsamplingScaleImageView>(R.id.image).tag == uri
        ) {
            return
        }

        val activity = activityRef.get() ?: return
        // 获取图片大小
        val size = getImageSize(info.path)
        // Without a path or a readable size, the image loads straight from the uri, with no
        // preview and no initial scale.
        if (info.path == null || size.width <= 0 || size.height <= 0) {
            showImageFromUri(holder, uri)
            return
        }

        // Glide decodes a small bitmap first; BitmapTarget then sets the full-size source with
        // that bitmap as its preview.
        Glide.with(activity).asBitmap().load(uri).into(
            BitmapTarget(
                uri,
                holder,
                this@ImageAdapter,
                size,
                index,
                info
            )
        )

    }

    /**
     * Keeps the watermark overlay aligned with the zoomed image. The overlay is scaled by the zoom
     * relative to fit (currentScale) times the cover correction (extendScale), and moved opposite
     * to how far the image center has moved from its start. The pan in image pixels becomes item
     * pixels by dividing by the image extent that fits the item along that axis. Example: a
     * 1080×2400 item and a 4000×3000 image take the wide branch, so a 400 px pan with finalScale 2
     * gives translationX = -(400/4000)*1080*2 = -216.
     */
    private fun updateTipView(
        holder: ImageVH,
        itemSize: Size,
        imageSize: Size,
        baseCenter: PointF,
        currentCenter: PointF,
        baseScale: Float,
        currentScale: Float,
        extendScale: Float,
    ) {
        val tipView = holder.itemView.findViewById<TipView?>(R.id.tip_view) ?: return

        val finalScale = currentScale * extendScale
        tipView.scaleX = finalScale
        tipView.scaleY = finalScale

        val itemAspect = itemSize.width.toFloat() / itemSize.height
        val imageAspect = imageSize.width.toFloat() / imageSize.height

        if (imageAspect > itemAspect) {
            // 宽图模式 (以宽度为基准)
            val dx = currentCenter.x - baseCenter.x
            tipView.translationX = -(dx / imageSize.width) * itemSize.width * finalScale

            // 垂直位移：匹配背景图在 ItemView 中的实际高度
            val fitImageHeight = imageSize.width / itemAspect
            val dy = currentCenter.y - baseCenter.y

            // 注意：垂直采用自适应高度
            tipView.translationY = -(dy / fitImageHeight) * itemSize.height * finalScale
        } else {
            // 高图模式 (以高度为基准)
            val dy = currentCenter.y - baseCenter.y
            tipView.translationY = -(dy / imageSize.height) * itemSize.height * finalScale

            // Mirror of the wide case: the image height fills the item, so the fitting width is
            // that height times the item aspect.
            val fitImageWidth = imageSize.height * itemAspect
            val dx = currentCenter.x - baseCenter.x
            tipView.translationX = -(dx / fitImageWidth) * itemSize.width * finalScale
        }
    }

    /**
     * Resets the overlay and installs a zoom listener that moves it. It then reads the watermark
     * rectangles from EXIF on an IO coroutine and shows them on the main thread once the view is
     * measured.
     */
    private fun handleWatermarkFrame(photo: MediaInfo, holder: ImageVH, index: Int) {
        // 首先重置水印
        holder.itemView.findViewById<TipView>(R.id.tip_view)?.apply {
            // The bound index is kept as a string tag and compared again after the background
            // read, so a result for a holder since rebound to another item is dropped.
            tag = index.toString()
            visibility = View.GONE
            scaleX = 1.0f
            scaleY = 1.0f
            translationX = 0f
            translationY = 0f
        }

        val image =
            holder.itemView.findViewById<CustomSubsamplingScaleImageView>(R.id.image)
        val tipView = holder.itemView.findViewById<TipView>(R.id.tip_view)
        // 计算缩放偏移
        val imageSize = getImageSize(photo.path)
        // Without a known size the overlay stays hidden and no zoom listener is installed.
        if (imageSize.width == 0 || imageSize.height == 0) {
            return
        }
        // The fit-to-width scale the zoom view starts from; later view scales are divided by it to
        // get zoom relative to that fit.
        val baseScale = screenWidth * 1.0f / imageSize.width
        val baseCenter = PointF(imageSize.width / 2.0f, imageSize.height / 2.0f)

        // currentCenter starts equal to baseCenter and is changed in place by onCenterChanged,
        // while baseCenter stays fixed.
        val currentCenter = PointF(imageSize.width / 2.0f, imageSize.height / 2.0f)
        var currentScale = 1.0f
        // Stays 1 until the post below sets it from calculateTipScale.
        var extendScale = 1.0f

        // Null until the post below measures the view; before that both listener callbacks do
        // nothing.
        var viewSize: Size? = null

        // 动画
        val isNeedAnim = sFirstLoad
        sFirstLoad = false

        // 仅在相册入口页和全部图片预览页的图片上显示品牌角标提示
        var showBrandLogoTips = (activity is MarkiAlbumEntryActivity
                || (activity is MarkiAllImagePreviewActivity)) && photo.isPhoto

        // Set at most once per adapter through autoPlay, so the brand animation plays only for the
        // first selected page that has a guide area.
        var isNeedBrandAnim = false

        // Captures this bind's locals; each scale or center event recomputes the overlay transform
        // from them.
        val listener = object :
            CustomSubsamplingScaleImageView.OnStateChangedListener {
            override fun onScaleChanged(newScale: Float, origin: Int) {
                // The tracker hears every scale change, even before the view is measured.
                tracker?.updateScale(baseScale, newScale)
                val itemSize = viewSize ?: return
                // Zoom relative to the fit-to-width start: a view scale of 0.54 over a base of
                // 0.27 gives 2.
                currentScale = newScale / baseScale
                updateTipView(
                    holder,
                    itemSize,
                    imageSize,
                    baseCenter,
                    currentCenter,
                    baseScale,
                    currentScale,
                    extendScale
                )
            }

            override fun onCenterChanged(newCenter: PointF?, origin: Int) {
                val itemSize = viewSize ?: return
                if (newCenter == null) return

                // 强制同步中心点位置
                currentCenter.x = newCenter.x
                currentCenter.y = newCenter.y

                updateTipView(
                    holder,
                    itemSize,
                    imageSize,
                    baseCenter,
                    currentCenter,
                    baseScale,
                    currentScale,
                    extendScale
                )
            }
        }

        // 设置监听器
        image.setOnStateChangedListener(listener)

        // The coroutine is not tied to the activity or the holder; the index tag check on the main
        // thread is what discards stale results.
        CoroutineScope(Dispatchers.IO).launch {
            TaggedLog.i(TAG, "handleWatermarkFrame index: $index photo: $photo")
            val path = photo.path ?: return@launch
            val service = Axis.getService(CameraService::class.java) ?: return@launch
            // A missing service, path or EXIF result ends without showing an overlay.
            val exif = service.getMediaExifSuspend(File(path), true) ?: return@launch
            TaggedLog.i(TAG, "handleWatermarkFrame index: $index photo exif: $exif")
            val markRects = exif.markRects
            // markRects is a JSON list of AreaData; when it is empty the photo has no watermark
            // regions.
            if (markRects.isEmpty()) {
                return@launch
            }
            val areaDataList = try {
                // Regions typed fullscreen are dropped before area and overlay use; a parse error
                // or a null result ends quietly.
                GsonUtils.fromJsonType<ArrayList<AreaData>>(markRects, AreaDataListType().type)
                    ?.filter { it.type != "fullscreen" }
                    ?.toCollection(ArrayList())
                    ?: return@launch
            } catch (e: Exception) {
                TaggedLog.exception(TAG, e)
                return@launch
            }
            // Non-null only when the brand guide should show for this photo; it is also the guide
            // area given to the overlay.
            val areaData = BrandLogoGuideManager.shouldShowGuide(path, exif)
            TaggedLog.i(TAG, "handleWatermarkFrame index: $index shouldShowGuide: $areaData")

            // 计算水印区域占用面积
            var totalAreaPercent = 0f
            // Coordinates are fractions of the image. Each rectangle is clipped at the right and
            // bottom edges and its area is summed, and rectangles starting at or past an edge are
            // skipped. For example, x=0.8, w=0.5, y=0, h=0.4 adds (1-0.8)*0.4 = 0.08. Overlapping
            // rectangles are counted twice.
            for (data in areaDataList) {
                val x = data.x
                val y = data.y
                if (x >= 1f || y >= 1f) {
                    continue
                }
                val right = min(data.w + x, 1f)
                val bottom = min(data.h + y, 1f)
                totalAreaPercent += (right - x) * (bottom - y)
            }
            TaggedLog.i(TAG, "index=$index 计算占用面积=$totalAreaPercent markRects=$markRects")
            TaggedLog.i(TAG, "handleWatermarkFrame index: $index areaDataList: $areaDataList")
            // Watermarks covering 65% or more of the photo get no overlay unless a brand guide
            // must show here; setData's last argument tells the overlay whether coverage is under
            // that threshold.
            if (totalAreaPercent >= 0.65 && (!showBrandLogoTips || areaData == null)) {
                return@launch
            }

            withContext(Dispatchers.Main) {
                // The holder may have been rebound while EXIF was read; the tag set at bind time
                // decides whether this result still applies.
                if (holder.itemView.findViewById<TipView>(R.id.tip_view).tag != index.toString()) {
                    return@withContext
                }
                try {
                    (holder.itemView.findViewById<TipView>(R.id.tip_view) as? TipView)?.apply {
                        visibility = View.VISIBLE
                        setData(
                            photo.path ?: "",
                            areaDataList,
                            WatermarkListener(this@ImageAdapter),
                            if (showBrandLogoTips) areaData else null,
                            totalAreaPercent < 0.65
                        )
                    }
                } catch (e: Exception) {
                    TaggedLog.e(TAG, "水印点击区域异常", e)
                }
                // post waits for layout so width and height are real; only after this can the
                // listeners start moving the overlay.
                image.post {
                    viewSize = Size(image.width, image.height)
                    TaggedLog.e(TAG, "isNeedAnim: $isNeedAnim index: $index")
                    // calculateTipScale also sets the overlay's initial scale and offset; later
                    // zoom events multiply their scale by this extendScale.
                    extendScale = calculateTipScale(viewSize!!, imageSize, tipView, isNeedAnim)
                    // The brand animation runs only on the selected page, and clearing autoPlay
                    // makes it one-shot per adapter.
                    if (selectedPosition == index && areaData != null) {
                        isNeedBrandAnim = autoPlay
                        autoPlay = false
                    }
                    TaggedLog.e(
                        TAG,
                        "isNeedBrandAnim： $isNeedBrandAnim index: $index showBrandLogoTips: $showBrandLogoTips"
                    )
                    if (isNeedBrandAnim && showBrandLogoTips) {
                        tipView.startBrandAnim()
                    }
                }
            }
        }
    }

    /**
     * Keeps the generic ArrayList<AreaData> type through erasure so Gson can build typed elements.
     */
    private class AreaDataListType : TypeToken<ArrayList<AreaData>>()

    /**
     * For an image no wider than the item, scales the overlay up by itemAspect/imageAspect and
     * shifts it down by half the added height; a wider image keeps scale 1. For example, an item
     * aspect of 0.45 and an image aspect of 0.3 give 1.5, which moves the overlay (0.5/2)*2400 =
     * 600 px in a 2400 px tall item.
     */
    private fun calculateTipScale(
        itemViewSize: Size,
        imageSize: Size,
        tipView: TipView,
        isNeedAnim: Boolean,
    ): Float {
        // 计算画幅比例
        val itemAspect = itemViewSize.width.toFloat() / itemViewSize.height
        val imageAspect = imageSize.width.toFloat() / imageSize.height
        var scale = 1.0f
        if (imageAspect <= itemAspect) {
            // 高图：放大背景层，并补偿向下的偏移量
            scale = 1.0f / (imageAspect / itemAspect)
            tipView.scaleX = scale
            tipView.scaleY = scale
            val movedDistance = (scale - 1f) / 2 * itemViewSize.height
            tipView.translationX = 0f
            tipView.translationY = movedDistance
        }

        /**
         * The intro animation depends only on isNeedAnim, not on which branch ran.
         */
        if (isNeedAnim) {
            tipView.startAnim()
        }
        return scale
    }

    /**
     * Payload binds change one aspect of a video page that is already bound; a full bind (no
     * payloads) sets the cover, aspect ratio, click handlers and seek bar. Only the first payload
     * is read, so when several notifications merge into one bind, only the earliest takes effect.
     */
    private fun handleVideoViewHolder(holder: VideoVH, index: Int) {
        TaggedLog.w(TAG, "handleVideoViewHolder index = $index selectPos = $selectedPosition payload = ${holder.payloads}")
        if (holder.payloads?.isNotEmpty() == true) {
            val payload = holder.payloads!![0]
            if (payload is Int) {
                when (payload) {
                    // 更新第一帧的处理
                    1 -> {
                        // Payload 1 comes from onRenderedFirstFrame and from reselecting the
                        // current video; hiding the cover reveals the texture underneath.
                        holder.subImage.visibility = View.GONE
                    }
                    // While playing, the page shows the small pause icon and hides the large play
                    // button.
                    PAYLOAD_PLAY -> {
                        holder.playImage.visibility = View.INVISIBLE
                        val activity = activityRef.get()
                        activity?.let {
                            holder.smallPlayImage.setImageDrawable(
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.album_pause
                                )
                            )
                        }
                    }
                    PAYLOAD_PAUSE -> {
                        holder.playImage.visibility = View.VISIBLE
                        val activity = activityRef.get()
                        activity?.let {
                            holder.smallPlayImage.setImageDrawable(
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.album_start
                                )
                            )
                        }
                    }
                    // Moves the shared player to this page. It uses the prefetched content uri
                    // when one is cached, else the file path, then releases, attaches to this
                    // texture and reinitialises.
                    PAYLOAD_SELECT -> {
                        val info = mData.getOrNull(index) ?: return
                        var loader = info.path?.let { pathLoaderMap[it] }
                        if (loader != null) {
                            player.setMediaInfo(loader.uri)
                        } else {
                            info.path?.apply {
                                player.setMediaInfo(this)
                            }
                        }
                        player.releasePlayer()
                        player.setDisPlay(holder.videoTexture)
                        player.resetPendingSeek(-1)
                        player.initPlayer()
                    }
                    // Positions are milliseconds: the label shows whole seconds through /1000, and
                    // the full bind set the seekbar max to the duration, so the same value fits
                    // the bar.
                    PAYLOAD_PROGRESS -> {
                        player.currentPosition.apply {
                            holder.playerTime.text = TimeFormatUtils.formatDuration(this / 1000)
                            holder.progressSeekbar.progress = this.toInt()
                            // 非拖动状态下显示暂停图标
                            if (!isSeeking) {
                                holder.playImage.visibility = View.INVISIBLE
                                val activity = activityRef.get()
                                activity?.let {
                                    holder.smallPlayImage.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            it,
                                            R.drawable.album_pause
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            } else if (payload is VideoInfo) {
                // what 3 marks a size update from onVideoSizeChanged; both aspect layouts then
                // follow the displayed video size.
                if (payload.what == 3) {
                    holder.aspectFrameLayout.setAspectRatio(payload.width.toFloat() / payload.height)
                    holder.seekbarAspectLayout.setAspectRatio(payload.width.toFloat() / payload.height)
                    holder.seekbarAspectLayout.visibility = View.VISIBLE
                }
            }
        } else {
            // Full bind: returns early once the activity is finishing or destroyed, before Glide
            // or MediaPlayerInfo use it.
            if (activity.isFinishing || activity.isDestroyed) return
            val info = mData.getOrNull(index) ?: return
            Glide.with(holder.subImage.context).load(info.uri).fitCenter().into(holder.subImage)
            // A cache miss builds MediaPlayerInfo on the main thread and does not store it in
            // pathLoaderMap.
            var loader = info.path?.let { pathLoaderMap[it] }
            if (loader == null) {
                loader = MediaPlayerInfo(activity, info.uri)
            }
            // The aspect ratio is set only when the size is known; otherwise a later size payload
            // sets it.
            if (loader.displayWidth > 0 && loader.displayHeight > 0) {
                holder.aspectFrameLayout.setAspectRatio(loader.displayWidth.toFloat() / loader.displayHeight)
                holder.seekbarAspectLayout.setAspectRatio(loader.displayWidth.toFloat() / loader.displayHeight)
                holder.seekbarAspectLayout.visibility = View.VISIBLE
            }

            // The surface tap and the small icon both toggle playback, but only the surface path
            // hides the large play icon at once.
            holder.videoTexture.setOnClickListener {
                onVideoPlayClick(holder)
            }
            holder.smallPlayImage.setOnClickListener {
                togglePlayback()
            }
            // The seekbar works in milliseconds: its max is the duration, so progress maps
            // straight to seekTo.
            holder.progressSeekbar.max = loader.duration
            holder.progressSeekbar.progress = 0
            holder.progressSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only user drags seek; progress set from PAYLOAD_PROGRESS just refreshes the
                    // time label.
                    if (fromUser) {
                        seekTo(progress.toLong())
                    }
                    holder.playerTime.text = TimeFormatUtils.formatDuration(progress / 1000L)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    startSeek()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    stopSeek()
                }
            })
        }

    }

    /**
     * Uses the holder's adapterPosition rather than the given position, and reads screenWidth
     * lazily because image binding needs it for the fit scale.
     */
    override fun onBindViewHolder(holder: PayloadVH, position: Int) {
        val pos = holder.adapterPosition
        if (screenWidth == 0) {
            screenWidth = activity.resources.displayMetrics.widthPixels
        }
        if (holder is ImageVH) {
            bindImage(holder, pos)
            return
        }
        if (holder is VideoVH) {
            handleVideoViewHolder(holder, pos)
        }
    }

    /**
     * Stores the payloads on the holder and lets the base class call the two-argument bind, which
     * branches on holder.payloads; an empty list means a full bind.
     */
    override fun onBindViewHolder(holder: PayloadVH, position: Int, payloads: MutableList<Any>) {
        holder.payloads = payloads
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * viewType 1 inflates the video layout and any other value the image layout, matching
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayloadVH {
        val vh: PayloadVH
        if (viewType == 1) {
            val view = layoutInflater.inflate(R.layout.album_item_video, parent, false)
            vh = VideoVH(view)
        } else {
            val view = layoutInflater.inflate(R.layout.album_item_image, parent, false)
            vh = ImageVH(view)
        }
        return vh
    }

    /**
     * Checked on each touch event; with no listener set, the touch listener never intercepts.
     */
    private var slideListener: SlideEventListener? = null

    /** Vertical slides on the pages go to [listener] while it can take them; null stops them. */
    fun setSlideEventListener(listener: SlideEventListener?) {
        slideListener = listener
    }

    /**
     * Each attach adds a new touch listener, sized by the platform touch slop.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnItemTouchListener(SlideTouchListener(ViewConfiguration.get(recyclerView.context).scaledTouchSlop))
    }

    /**
     * Takes a drag that leaves the touch slop mostly vertically, when the listener can intercept;
     * each move reports the finger's travel since the last one, the lift its velocity (px/s).
     */
    private inner class SlideTouchListener(private val slop: Int) : RecyclerView.SimpleOnItemTouchListener() {
        /**
         * downX and downY are the press point used to judge the drag; lastY is the previous move,
         * used for per-move deltas.
         */
        private var downX = 0f
        private var downY = 0f
        private var lastY = 0f
        /**
         * Fixed from the sign of the drag when interception starts; later moves report the same
         * direction even if the finger reverses.
         */
        private var direction = SlideDirection.NONE
        private var velocity: VelocityTracker? = null

        /**
         * Velocity tracking starts at ACTION_DOWN so the lift can report a speed. Interception
         * needs the vertical travel to exceed both the slop and the horizontal travel, and the
         * listener to accept: with slop 24, dy 30 and dx 10 it intercepts as DOWN.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val listener = slideListener ?: return false
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    velocity?.recycle()
                    velocity = VelocityTracker.obtain().apply { addMovement(e) }
                }
                MotionEvent.ACTION_MOVE -> {
                    velocity?.addMovement(e)
                    val dy = e.y - downY
                    if (abs(dy) > slop && abs(dy) > abs(e.x - downX) && listener.canIntercept()) {
                        direction = if (dy > 0) SlideDirection.DOWN else SlideDirection.UP
                        // lastY restarts at the intercept point, so the first onSlide delta leaves
                        // out the slop already travelled.
                        lastY = e.y
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Runs only after interception: each move reports the delta since the previous move, and
         * up or cancel reports the Y velocity, then frees the tracker.
         */
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            val listener = slideListener ?: return
            velocity?.addMovement(e)
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    listener.onSlide(e.y - lastY, direction)
                    lastY = e.y
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 1000 gives the velocity in pixels per second.
                    velocity?.computeCurrentVelocity(1000)
                    listener.onSlideEnd(velocity?.yVelocity ?: 0f, direction)
                    velocity?.recycle()
                    velocity = null
                }
            }
        }
    }

    /**
     * Attach and detach both reset a video page to its cover with no play button, so a page
     * scrolled back into view shows the cover until the next first-frame payload.
     */
    override fun onViewAttachedToWindow(holder: PayloadVH) {
        super.onViewAttachedToWindow(holder)
        // 重置视频 View 的状态
        if (holder is VideoVH) {
            holder.subImage.visibility = View.VISIBLE
            holder.playImage.visibility = View.GONE
        }
    }

    override fun onViewDetachedFromWindow(holder: PayloadVH) {
        super.onViewDetachedFromWindow(holder)
        if (holder is VideoVH) {
            holder.subImage.visibility = View.VISIBLE
            holder.playImage.visibility = View.GONE
        }
    }

    /**
     * Clears the selection without touching the player; the next selectItem on any position counts
     * as a new selection.
     */
    fun resetSelection() {
        selectedPosition = -1
    }

    /**
     * A missing file posts PhotoSelectErrorEvent instead of selecting. A photo pauses the shared
     * player. A new video position triggers PAYLOAD_SELECT, and selecting the current video again
     * hides its cover and resumes play.
     */
    fun selectItem(position: Int) {
        TaggedLog.w(TAG, "select pos = $position")

        val info = mData.getOrNull(position) ?: return

        // 文件不存在时通知选择错误
        if (!info.path.isNullOrEmpty() && !File(info.path!!).exists()) {
            TaggedLog.i(TAG, "当前的图片/视频不存在 position=$position")
            Sly.postMessage(PhotoSelectErrorEvent(position))
            return
        }

        // 如果是图片的话，暂停播放
        if (info.isPhoto) {
            // For a photo page the notification runs bindImage again, which reloads the watermark
            // overlay; now that selectedPosition matches, that reload can start the brand
            // animation.
            selectedPosition = position
            player.pausePlay()
            notifyItemChanged(position, PAYLOAD_SELECT)
            return
        }

        // Rebinding with PAYLOAD_SELECT moves the shared player onto this item's texture.
        // 如果选中的不是当前的选项
        if (selectedPosition != position) {
            TaggedLog.w(TAG, "notifyItemChanged pos = $position")
            selectedPosition = position
            notifyItemChanged(position, PAYLOAD_SELECT)
            // Cancels the previous video's first-frame timer so payload 1 is not sent to the new
            // selection before its own frame renders.
            firstFrameDisposable?.dispose()
        } else {
            // Reselecting the current video hides its cover at once and resumes the player already
            // attached to it.
            notifyItemChanged(position, 1)
            TaggedLog.w(TAG, "notifyItemChanged pos = $position play")
            player.startPlay()
        }
    }

    /**
     * Linear scan by keyId; a null id and no match both return 0, the first position.
     */
    fun findPositionByKeyId(aimedPhotoKeyId: String?): Int {
        aimedPhotoKeyId?.let {
            mData.forEachIndexed { i, photo ->
                if (photo.keyId == aimedPhotoKeyId) {
                    return i
                }
            }
        }
        return 0
    }

    // 设置数据
    fun setData(data: ArrayList<MediaInfo>) {
        // The caller's list becomes the backing list, and the full refresh is followed by a
        // background prefetch of video metadata.
        mData = data
        notifyDataSetChanged()
        addLoadDataTask()
    }

    /**
     * Fallback loader with no preview bitmap or initial scale; it tags the view with the uri, as
     * the Glide path does, so bindImage can skip it later.
     */
    private fun showImageFromUri(holder: PayloadVH, uri: Uri) {
        holder.itemView.findViewById<CustomSubsamplingScaleImageView>(R.id.image)
            .setOrientation(-1)
        holder.itemView.findViewById<CustomSubsamplingScaleImageView>(R.id.image)
            .setImage(ImageSource.uri(uri))
        holder.itemView.findViewById<CustomSubsamplingScaleImageView>(R.id.image).tag = uri
    }

    /**
     * Pauses and sets isSeeking, so the pause callback that follows leaves the play icon hidden.
     */
    fun startSeek() {
        TaggedLog.w(TAG, "startSeek")
        player.pausePlay()
        isSeeking = true
    }

    /**
     * Clears isSeeking and then calls onPlayResume itself, so the playing icons come back through
     * the same delayed payload path.
     */
    fun stopSeek() {
        TaggedLog.w(TAG, "stopSeek")
        player.startPlay()
        isSeeking = false
        onPlayResume()
    }

    fun seekTo(position: Long) {
        player.seekTo(position)
    }

    /**
     * Passing null stops forwarding scale changes.
     */
    fun setZoomStateTracker(tracker: ZoomStateTracker?) {
        this.tracker = tracker
    }

    /**
     * Detaches from the player and the lifecycle, then disposes all four timers and the prefetch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        TaggedLog.w(TAG, "onDestroy")
        player.removePlayListener(this)
        player.releasePlayer()
        activityRef.get()?.lifecycle?.removeObserver(this)
        firstFrameDisposable?.dispose()
        playPauseDisposable?.dispose()
        playResumeDisposable?.dispose()
        loadDataDisposable?.dispose()
    }

    override fun onLoadingSource(loadingStatue: IPlayListener.LoadingStatue) {
    }

    override fun onPlayError(eventTime: AnalyticsListener.EventTime?, reason: String) {
        notifyItemChanged(selectedPosition, 2)
    }

    override fun onPlayCompleted(eventTime: AnalyticsListener.EventTime?) {
        TaggedLog.w(TAG, "onPlayCompleted")
    }

    override fun onPlayNext(eventTime: AnalyticsListener.EventTime?) {
        TaggedLog.w(TAG, "onPlayNext")
    }

    /**
     * Debounced by 100 ms on the main thread, and any pending resume is cancelled, so quick
     * pause/resume pairs end in the last state; nothing is posted while seeking.
     */
    override fun onPlayPause() {
        TaggedLog.w(TAG, "onPlayPause")
        playResumeDisposable?.dispose()
        playPauseDisposable?.dispose()

        val timer = Observable.timer(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        playPauseDisposable = timer.subscribe({
            if (!isSeeking) {
                notifyItemChanged(selectedPosition, PAYLOAD_PAUSE)
            }
        }, {
            // NOOP
        })

    }

    /**
     * Each position tick rebinds the selected page with PAYLOAD_PROGRESS; the bind reads the time
     * back from the player, not from pos.
     */
    override fun onPlayPosition(pos: Long) {
        notifyItemChanged(selectedPosition, PAYLOAD_PROGRESS)
    }

    /**
     * Mirror of onPlayPause that posts PAYLOAD_PLAY; stopSeek also calls it directly.
     */
    override fun onPlayResume() {
        TaggedLog.w(TAG, "onPlayResume")
        playResumeDisposable?.dispose()
        playPauseDisposable?.dispose()

        val timer = Observable.timer(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        playResumeDisposable = timer.subscribe({
            if (!isSeeking) {
                notifyItemChanged(selectedPosition, PAYLOAD_PLAY)
            }
        }, {
            // NOOP
        })
    }


    /**
     * After the delay, payload 1 removes the cover on the selected page; a new first frame
     * restarts the delay.
     */
    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime?, surface: Surface?) {
        TaggedLog.w(TAG, "onRenderedFirstFrame")
        // 延迟 80ms 通知首帧已渲染
        firstFrameDisposable?.dispose()

        val timer = Observable.timer(80, TimeUnit.MILLISECONDS)
        firstFrameDisposable = timer?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                notifyItemChanged(selectedPosition, 1)
            }, {
                it.printStackTrace()
            })
    }

    override fun onBufferStart(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
        TaggedLog.w(TAG, "onBufferStart")
    }

    override fun onBufferEnd(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
        TaggedLog.w(TAG, "onBufferEnd")
    }

    override fun onBufferingUpdate(percent: Int?) {
        TaggedLog.w(TAG, "percent = $percent")
    }

    /**
     * Resumes and starts the player unless the selected item is a photo; with nothing selected
     * (-1) it resumes as well.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        TaggedLog.w(TAG, "onResume")
        val isPhoto = if (selectedPosition >= 0) {
            getMediaInfo(selectedPosition)?.isPhoto ?: false
        } else {
            false
        }

        if (!isPhoto) {
            player.onResume()
            if (!player.isPlaying) {
                player.startPlay()
            }
        }
    }

    /**
     * Forwarded to the player whatever is selected, photo or not.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        TaggedLog.w(TAG, "onStop")
        player.onStop()
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime?) {

    }

    override fun onSeekProcessed(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onSeekCompleted(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
    }

    /**
     * As in onResume, the player is skipped only when the selected item is a photo.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        TaggedLog.w(TAG, "onStart")
        val isPhoto = if (selectedPosition >= 0) {
            getMediaInfo(selectedPosition)?.isPhoto ?: false
        } else {
            false
        }

        if (!isPhoto) {
            player.onStart()
        }
    }

    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime?) {
        val mediaSize = eventTime?.timeline?.windowCount ?: 0
        var duration: Long = 0
        val windows = Timeline.Window()
        for (i in 0 until mediaSize) {
            eventTime?.timeline?.getWindow(i, windows)
            duration += windows.durationMs
        }

    }

    /**
     * Swaps width and height for an unapplied rotation of 90° or 270°, so the ratio describes the
     * displayed frame. For example, 1920×1080 rotated 90 becomes 1080×1920, a ratio of 0.5625,
     * sent as the what=3 VideoInfo payload.
     */
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime?,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        val realWidth: Int
        val realHeight: Int
        if (unappliedRotationDegrees == 90 || unappliedRotationDegrees == 270) {
            realWidth = height
            realHeight = width
        } else {
            realWidth = width
            realHeight = height
        }
        notifyItemChanged(
            selectedPosition,
            VideoInfo(3, realWidth, realHeight)
        )
    }

    /**
     * Inserts only at an existing position; an index equal to or past the size is ignored.
     */
    fun addItem(index: Int, data: MediaInfo) {
        if (index < mData.size) {
            mData.add(index, data)
            notifyDataSetChanged()
        }
    }

    /**
     * Prefetches MediaPlayerInfo on an IO thread for every video path not yet cached, looping over
     * a snapshot copy of mData so later list changes don't affect it. Nothing removes entries, so
     * paths from earlier data sets stay cached.
     */
    fun addLoadDataTask() {
        loadDataDisposable?.dispose()

        val source = Single.just(ArrayList(mData)).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
        loadDataDisposable = source.subscribe({ list ->
            list.forEach {
                if (!it.isPhoto && it.path != null && pathLoaderMap[it.path!!] == null) {
                    pathLoaderMap[it.path!!] = MediaPlayerInfo(activity, it.uri)
                }
            }
        }, {
            it.printStackTrace()
        })
    }

    fun pausePlayback() {
        player.pausePlay()
    }

    fun resumePlayback() {
        player.startPlay()
    }

    /**
     * The same toggle as onVideoPlayClick, without touching the large play icon; only starting
     * playback reports the click statistic.
     */
    fun togglePlayback() {
        if (player.isPlaying) {
            player.pausePlay()
        } else {
            player.startPlay()
            StatisticManager.reportClick("30820")
        }
    }

    companion object {
        /**
         * Integer payloads read by handleVideoViewHolder; payloads 1 and 2 and the VideoInfo
         * payload are passed elsewhere in this class as literals or objects.
         */
        private const val PAYLOAD_SELECT = 6
        private const val PAYLOAD_PROGRESS = 7
        private const val PAYLOAD_PLAY = 5
        private const val PAYLOAD_PAUSE = 4

        private const val TAG = "ImageAdapter"

        // 是否是第一次查看大图
        @Deprecated("")
        private var sFirstLoad = true

        /**
         * Payload from onVideoSizeChanged carrying the display-oriented size; 3 is the only what
         * value sent and the only one checked.
         */
        data class VideoInfo(val what: Int, val width: Int, val height: Int)
    }
}
