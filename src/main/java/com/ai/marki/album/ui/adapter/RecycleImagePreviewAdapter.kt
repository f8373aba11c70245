/*
 * Drives a recycle-bin preview pager in which photo pages and video pages share one looping
 * VideoPlayer. Photos are bound through Glide and BitmapTarget, or straight from the uri when
 * their size is unknown. Player callbacks become notifyItemChanged calls with payloads on
 * currentPosition, some of them delayed by Rx timers. The activity lifecycle resumes, starts and
 * stops the player, and onDestroy releases it. setData must supply the list before selectItem sets
 * currentPosition, because every player notification targets that index.
 */
package com.ai.marki.album.ui.adapter

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ExifInterface
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.R
import com.davemorrissey.labs.subscaleview.ImageSource
import com.ai.marki.album.event.PhotoSelectErrorEvent
import com.ai.marki.album.ns.bean.RecycleMediaInfoWrapper
import com.ai.marki.album.widget.CustomSubsamplingScaleImageView
import com.ai.marki.common.player.base.IPlayListener
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import app.media.MediaPlayerInfo
import com.ai.marki.common.player.videoplayer.VideoPlayer
import tv.athena.core.sly.Sly

/**
 * Description: 回收站预览页面的adapter
 */
class RecycleImagePreviewAdapter constructor(val activity: FragmentActivity)
    : RecyclerView.Adapter<RecycleImagePreviewAdapter.PayloadVH>(), IPlayListener, LifecycleObserver {
    companion object {
        private const val TAG = "RecycleImagePreviewAdapter"

        /**
         * A newer pause or resume inside this window cancels the pending one, so quick toggles
         * post only the last state.
         */
        private const val RESUME_DURATION = 100L
        private const val PAUSE_DURATION = 100L

        /**
         * Sent as a payload with what = 3, with width and height already swapped for rotation by
         * onVideoSizeChanged.
         */
        data class VideoInfo(val what: Int, val width: Int, val height: Int)
    }

    /**
     * Glide loads and observer removal go through this reference and are skipped once it is
     * cleared.
     */
    private val activityRef = WeakReference<FragmentActivity>(activity)

    private var mediaList: ArrayList<RecycleMediaInfoWrapper> = arrayListOf()
    /**
     * Stays at -1 until selectItem stores a page. Player callbacks notify this index, and the
     * lifecycle methods read it to decide whether to touch the player.
     */
    private var currentPosition: Int = -1

    /**
     * The pause and resume timers check this flag before notifying.
     */
    private var isPrepared = false

    private val cache = ConcurrentHashMap<String, MediaPlayerInfo>()

    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    // exoPlayer视频播放器
    private val player: VideoPlayer = VideoPlayer(
        activity
    )

    /**
     * Set from the display width on the first bind and read by BitmapTarget for the initial scale;
     * until then it is 0.
     */
    internal var screenWidth: Int = 0

    /**
     * Registers for lifecycle events and player callbacks at construction, and onDestroy undoes
     * both.
     */
    init {
        activity.lifecycle.addObserver(this)
        TaggedLog.error(TAG, "exoPlayer is $player")
        player.addPlayListener(this)
        player.setLooping(true)
        player.setVolume(1f)
    }

    /**
     * On both attach and detach, a video page is reset to show its cover with the play button
     * hidden.
     */
    override fun onViewAttachedToWindow(holder: PayloadVH) {
        super.onViewAttachedToWindow(holder)
        if (holder is VideoVH) {
            holder.subImage.visibility = View.VISIBLE
            holder.playImage.visibility = View.GONE
        }
    }

    override fun onViewDetachedFromWindow(holder: PayloadVH) {
        // 这一帧显示封面
        super.onViewDetachedFromWindow(holder)
        if (holder is VideoVH) {
            holder.subImage.visibility = View.VISIBLE
            holder.playImage.visibility = View.GONE
        }
    }

    /**
     * An index outside the list is ignored. A missing file posts PhotoSelectErrorEvent and leaves
     * currentPosition unchanged. A photo pauses the player. A newly selected video gets payload 6,
     * and reselecting the same video sends payload 1 and resumes playback.
     */
    fun selectItem(position: Int) {
        TaggedLog.warn(TAG, "select pos = $position")
        val itemInfo = mediaList.getOrNull(position) ?: return

        val path = itemInfo.photoInfo.path
        // A null or empty path skips the existence check and falls through to the photo or video
        // handling.
        if (!path.isNullOrEmpty() && !File(path).exists()) {
            TaggedLog.info(TAG, "当前的图片/视频不存在 position=$position")
            // 文件不存在，通知界面
            Sly.postMessage(PhotoSelectErrorEvent(position))
            return
        }

        if (itemInfo.isPhoto()) {
            currentPosition = position
            // 播放器暂停播放
            player.pausePlay()
            return
        }
        if (currentPosition != position) {
            TaggedLog.warn(TAG, "notifyItemChanged pos = $position")
            currentPosition = position
            notifyItemChanged(position, 6)
            // A pending first-frame timer from the previous video would notify the new
            // currentPosition, so it is cancelled here.
            firstFrameDisposable?.dispose()
        } else {
            notifyItemChanged(position, 1)
            TaggedLog.warn(TAG, "notifyItemChanged pos = $position play")
            // 播放器恢复播放
            player.startPlay()
        }
    }


    /**
     * Linear scan in which a null id and no match both yield 0, so the first item is the default.
     */
    fun findPositionByKeyId(aimedPhotoKeyId: String?): Int {
        if (aimedPhotoKeyId == null) {
            return 0
        }
        mediaList.forEachIndexed { index, item ->
            if (item.getKeyId() == aimedPhotoKeyId) {
                return index
            }
        }
        return 0
    }

    /**
     * Keeps the caller's list object rather than a copy, and leaves currentPosition as it was.
     */
    fun setData(data: ArrayList<RecycleMediaInfoWrapper>) {
        this.mediaList = data
        notifyDataSetChanged()
        addLoadDataTask()
    }

    /**
     * Fallback with no preview bitmap. The tag is still set so that bindImageItem can skip this
     * path next time.
     */
    private fun bindImageSource(holder: PayloadVH, uri: String) {
        holder.itemView.findViewById<CustomSubsamplingScaleImageView>(R.id.image).setOrientation(-1)
        holder.itemView.findViewById<CustomSubsamplingScaleImageView>(R.id.image).setImage(ImageSource.uri(uri))
        holder.itemView.findViewById<CustomSubsamplingScaleImageView>(R.id.image).tag = uri
    }

    /**
     * Returns 0 for a photo or an index past the list and 1 for a video; onCreateViewHolder maps 1
     * to the video layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = mediaList.getOrNull(position) ?: return 0

        return if (item.isPhoto()) {
            0
        } else {
            1
        }
    }

    /**
     * Each pending timer is kept so that a newer event or onDestroy can dispose it.
     */
    private var firstFrameDisposable: Disposable? = null
    private var pauseDisposable: Disposable? = null
    private var resumeDisposable: Disposable? = null

    private var loadDisposable: Disposable? = null

    /**
     * Disposes any earlier pass before subscribing; both subscription and observation run on the
     * io scheduler.
     */
    private fun addLoadDataTask() {
        loadDisposable?.dispose()
        val source = Single.just(mediaList)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
        loadDisposable = source.subscribe(
            {
                mediaList.forEach {

                }
            },
            {
                it.printStackTrace()
            })
    }

    /**
     * Detaches from the player, releases it and disposes every timer, so no delayed notify reaches
     * the adapter after the activity is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        TaggedLog.warn(TAG, "onDestroy")
        player.removePlayListener(this)
        player.releasePlayer()
        activityRef.get()?.lifecycle?.removeObserver(this)
        firstFrameDisposable?.dispose()
        pauseDisposable?.dispose()
        resumeDisposable?.dispose()
        loadDisposable?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        TaggedLog.warn(TAG, "onResume")
        // 当前是图片或不存在的条目时不恢复播放器
        val isPhotoItem = currentPosition >= 0 && (getItemAt(currentPosition)?.isPhoto() ?: true)
        if (!isPhotoItem) {
            player.onResume()
            if (!player.isPlaying()) {
                player.startPlay()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        TaggedLog.warn(TAG, "onStart")
        // Uses the same photo test as onResume.
        val isPhotoItem = currentPosition >= 0 && (getItemAt(currentPosition)?.isPhoto() ?: true)
        if (!isPhotoItem) {
            player.onStart()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        TaggedLog.warn(TAG, "onStop")
        // Stops the player whatever the current item is.
        player.onStop()
    }


    override fun onLoadingSource(loadingStatue: IPlayListener.LoadingStatue) {
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime?) {

    }

    override fun onSeekCompleted(
        eventTime: AnalyticsListener.EventTime?,
        playWhenReady: Boolean
    ) {
    }

    override fun onSeekProcessed(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onPlayPause() {
        TaggedLog.warn(TAG, "onPlayPause")

        // Cancelling both timers first makes pause and resume mutually exclusive: pausing and then
        // resuming within 100 ms sends only payload 5.
        resumeDisposable?.dispose()
        pauseDisposable?.dispose()

        // After PAUSE_DURATION, payload 4 is posted on the main thread.
        pauseDisposable = io.reactivex.Observable.timer(PAUSE_DURATION, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!isPrepared) {
                    notifyItemChanged(currentPosition, 4)
                }
            }, {
            })
    }

    override fun onPlayResume() {
        TaggedLog.warn(TAG, "onPlayResume")

        resumeDisposable?.dispose()
        pauseDisposable?.dispose()

        // After RESUME_DURATION, payload 5 is posted on the main thread, and it is cancelled by a
        // later pause.
        resumeDisposable = io.reactivex.Observable.timer(RESUME_DURATION, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!isPrepared) {
                    notifyItemChanged(currentPosition, 5)
                }
            }, {
            })
    }

    override fun onPlayError(eventTime: AnalyticsListener.EventTime?, reason: String) {
        // Payload 2 is sent at once, with no timer.
        notifyItemChanged(currentPosition, 2)
    }

    override fun onBufferStart(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
        TaggedLog.warn(TAG, "onBufferStart")
    }

    override fun onBufferEnd(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
        TaggedLog.warn(TAG, "onBufferEnd")
    }

    override fun onPlayNext(eventTime: AnalyticsListener.EventTime?) {
        TaggedLog.warn(TAG, "onPlayNext")
    }

    override fun onPlayCompleted(eventTime: AnalyticsListener.EventTime?) {
        TaggedLog.warn(TAG, "onPlayCompleted")
    }

    override fun onPlayPosition(pos: Long) {
        // Each position tick re-notifies the current page with payload 7.
        notifyItemChanged(currentPosition, 7)
    }

    override fun onLoopingEnd(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onLoopingSingleEnd(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime?) {
        // The count is 0 when eventTime or its timeline is null, so the loop doesn't run.
        val windowCount: Int = eventTime?.timeline?.windowCount ?: 0
        for (i in 0 until windowCount) {
            val window: Timeline.Window = Timeline.Window()
            eventTime?.timeline?.getWindow(i, window)
            val duration: Long = window.getDurationMs()

        }
    }

    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime?,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        // An unapplied 90 or 270 rotation means the frame is shown turned, so the sides are
        // swapped: a 1920x1080 stream at 90 gives VideoInfo(3, 1080, 1920).
        if (unappliedRotationDegrees == 90 || unappliedRotationDegrees == 270) {
            notifyItemChanged(currentPosition, VideoInfo(3, height, width))
        } else {
            notifyItemChanged(currentPosition, VideoInfo(3, width, height))
        }
    }

    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime?, surface: Surface?) {
        TaggedLog.warn(TAG, "onRenderedFirstFrame")

        firstFrameDisposable?.dispose()
        // Payload 1 is sent 80 ms after the first frame. A new first frame restarts the wait, and
        // selectItem cancels it when the page changes.
        firstFrameDisposable = io.reactivex.Observable.timer(80L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                notifyItemChanged(currentPosition, 1)
            }, {
                it.printStackTrace()
            })
    }

    override fun onBufferingUpdate(percent: Int?) {
        TaggedLog.warn(TAG, "percent = $percent")
    }

    /**
     * 获取图片的角度
     *
     * @param imageLocalPath 图片绝对路径
     */
    private fun getImageOrientation(imageLocalPath: String): Int {
        // Despite its name this holds an EXIF orientation code, not degrees; 1 is
        // ORIENTATION_NORMAL.
        var degree = 1
        try {
            val exifInterface = ExifInterface(imageLocalPath)
            // A missing tag reads as ORIENTATION_NORMAL, and an IOException keeps 1, so unreadable
            // files count as unrotated.
            degree =
                exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
        } catch (e: IOException) {
            e.printStackTrace()

            TaggedLog.warn(TAG, "getImageOrientation error = ${e.message}")
        }
        return degree
    }

    private fun getImageSize(imageLocalPath: String?): Size {
        // A 0x0 size makes bindImageItem load the uri without a preview.
        if (imageLocalPath.isNullOrEmpty()) {
            return Size(0, 0)
        }
        val options = BitmapFactory.Options()
        // Only the bounds are decoded, so no pixels are allocated. If decoding fails, outWidth and
        // outHeight are -1, which also triggers the fallback.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageLocalPath, options)
        val width = options.outWidth
        val height = options.outHeight

        // 旋转90度or270度，宽高交换
        val orientation = getImageOrientation(imageLocalPath)
        // EXIF codes 6 and 8 are 90 and 270 degree rotations: a 4000x3000 file with code 6 returns
        // 3000x4000.
        return if (orientation == 6 || orientation == 8) {
            Size(height, width)
        } else {
            Size(width, height)
        }
    }

    private fun getItemAt(position: Int): RecycleMediaInfoWrapper? {
        // Returns null for an index at or past the end of the list.
        return if (position < mediaList.size) {
            mediaList[position]
        } else {
            null
        }
    }

    private fun bindImageItem(holder: ImageVH, index: Int) {
        // 获取当前holder的数据源
        val itemInfo = mediaList[index]
        val imagePath = itemInfo.photoInfo.path ?: return
        // Every payload notification re-runs this method, so a view already showing this path is
        // left alone instead of being reloaded.
        if (holder.itemView.findViewById<CustomSubsamplingScaleImageView>(R.id.image).isImageLoaded) {
            if (holder.itemView.findViewById<CustomSubsamplingScaleImageView>(R.id.image).tag == imagePath) {
                return
            }
        }

        val activity = activityRef.get() ?: return
        val size = getImageSize(itemInfo.photoInfo.path)
        // An unknown size gives the preview nothing to be placed against, so the file is loaded
        // directly instead.
        if (itemInfo.photoInfo.path.isNullOrEmpty() || size.width <= 0 || size.height <= 0) {
            // 使用加载原图的方式
            bindImageSource(holder, imagePath)
            return
        }

        // BitmapTarget receives the small bitmap and sets both the full and the preview source on
        // the view.
        Glide.with(activity)
            .asBitmap()
            .load(imagePath)
            .into(
                BitmapTarget(
                    imagePath,
                    holder,
                    this,
                    size,
                    index,
                    itemInfo
                )
            )
    }

    override fun onBindViewHolder(holder: PayloadVH, position: Int) {
        // The index comes from adapterPosition rather than the position argument. Only image
        // holders get content here.
        val index = holder.adapterPosition
        if (screenWidth == 0) {
            screenWidth = activity.resources.displayMetrics.widthPixels
        }
        if (holder is ImageVH) {
            bindImageItem(holder, index)
        }
    }

    /**
     * Payloads are stored first, then super falls through to the two-argument bind, so payload
     * updates also pass through bindImageItem.
     */
    override fun onBindViewHolder(holder: PayloadVH, position: Int, payloads: MutableList<Any>) {
        holder.setPayloads(payloads)
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * 初始化布局
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayloadVH {
        // viewType 1 selects the video layout, and any other value selects the image layout.
        return if (viewType == 1) {
            VideoVH(inflater.inflate(R.layout.album_item_video, parent, false))
        } else {
            ImageVH(inflater.inflate(R.layout.album_item_image, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    class ImageVH(itemView: View) : PayloadVH(itemView)

    /**
     * Caches the views of a video page, including the cover, texture surface and seek bar
     * controls.
     */
    class VideoVH(itemView: View) : PayloadVH(itemView) {
        val subImage: ImageView = itemView.findViewById(R.id.sub_image)
        val videoTexture: TextureView = itemView.findViewById(R.id.video_texture)
        val aspectFrameLayout: AspectRatioFrameLayout = itemView.findViewById(R.id.aspect_frame_layout)
        val seekbarAspectLayout: AspectRatioFrameLayout = itemView.findViewById(R.id.seekbarAspectLayout)

        // 播放按钮
        val playImage: ImageView = itemView.findViewById(R.id.play_image)
        val seekbarLayout: ViewGroup = itemView.findViewById(R.id.seekbarLayout)
        val smallPlayImage: ImageView = itemView.findViewById(R.id.smallPlayImage)
        // 进度文字
        val playerTime: TextView = itemView.findViewById(R.id.playerTime)
        // SeekBar
        val progressSeekbar: AppCompatSeekBar = itemView.findViewById(R.id.progressSeekbar)

        init {
            // The seek bar thumb is tinted white when the thumb drawable exists.
            progressSeekbar.thumb?.setTintList(ColorStateList.valueOf(Color.WHITE))
        }
    }

    /**
     * Shared base of both holders, which keeps the last payload list handed over by the
     * three-argument bind.
     */
    open class PayloadVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var payloads: List<Any>? = null

        internal fun setPayloads(payloads: List<Any>?) {
            this.payloads = payloads
        }
    }
}
