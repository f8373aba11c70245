/*
 * Binds a pager of album photos and videos and drives one shared VideoPlayer for the selected
 * page. Photos go to a subsampling image view, through ImageLoadTarget when the file's size can be
 * read. Videos get a Glide thumbnail, aspect-ratio layouts and a seek bar. Player callbacks become
 * partial rebinds: they call notifyItemChanged on selectedPosition with an Int code or a VideoInfo
 * payload. The three-argument onBindViewHolder stores that payload on the holder, and
 * bindVideoHolder updates only the matching views. The adapter also observes the activity
 * lifecycle to start, resume, stop and finally release the player and its pending timers.
 */
package com.ai.marki.album.ns.common.pager

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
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
import com.ai.marki.common.player.base.IPlayListener
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.TimeFormatUtils
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.dralavo.log.TaggedLog

import app.media.MediaPlayerInfo
import com.ai.marki.common.player.videoplayer.VideoPlayer

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.album_item_image.view.*

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Registers itself as a lifecycle observer and as the player's listener during construction, so
 * every player event and lifecycle change of the activity reaches this adapter.
 */
class MkAlbumPagerAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<MkAlbumPagerAdapter.PayloadVH>(),IPlayListener, LifecycleObserver {


    /**
     * Weak handle used when fetching drawables during payload binds, so those steps are skipped
     * once the activity is gone; the activity property itself is still held strongly.
     */
    private val activityRef = WeakReference(activity)
    /**
     * The index in this list is the adapter position; getItemViewType treats any item that is not
     * a photo as a video.
     */
    var mediaList = ArrayList<MediaInfo>()
    /**
     * -1 means no page is selected. All player notifications target this position, so it must
     * point at the page whose holder shows the playing video.
     */
    var selectedPosition = -1;
    /**
     * Concurrent map keyed by media path. A full video bind reads it for display size and
     * duration, and payload 6 reads it for the uri; when an entry is missing, the code builds a
     * fresh MediaPlayerInfo or uses the path instead.
     */
    val loadTasks = ConcurrentHashMap<String, MediaPlayerInfo>()

    init {
        activity.lifecycle.addObserver(this)
    }

    var layoutInflater: LayoutInflater = LayoutInflater.from(activity)
    /**
     * A single player shared by all video pages; payload 6 points it at a new item and attaches it
     * to that page's texture.
     */
    val player = VideoPlayer(activity)
    /**
     * Each pending timer below is disposed before it is replaced, and onDestroy disposes all of
     * them.
     */
    var firstFrameDisposable: Disposable? = null
    var playPauseDisposable: Disposable? = null
    var playResumeDisposable: Disposable? = null
    var loadDisposable: Disposable? = null
    /**
     * True between startSeek and stopSeek. While it is set, the delayed pause and resume notices
     * and the icon part of payload 7 are skipped, so a drag on the seek bar is not overridden.
     */
    var seeking: Boolean= false
    /**
     * Read from the display metrics on the first bind; ImageLoadTarget uses it to compute the
     * initial scale.
     */
    var screenWidth = 0

    /**
     * Playback loops at full volume, and this adapter receives every player event.
     */
    init {
        player.addPlayListener(this)
        player.setLooping(true)
        player.setVolume(1.0f)
    }

    /**
     * Attaching or detaching a video page brings back the thumbnail cover and hides the big play
     * icon, so a returning page shows its thumbnail until payload 1 reports the first rendered
     * frame.
     */
    override fun onViewAttachedToWindow(holder: PayloadVH) {
        super.onViewAttachedToWindow(holder)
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
     * Fallback used when the image size can't be read: the view loads and decodes the uri itself,
     * without a preview bitmap.
     */
    private fun showImage(holder: PayloadVH, uri: Uri) {
       holder.itemView.image.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF)
       holder.itemView.image.setImage(ImageSource.uri(uri))
       holder.itemView.image.tag = uri
    }


    /**
     * Pauses playback while the user drags the seek bar; the seeking flag stops the delayed pause
     * notice from changing the icons.
     */
    fun startSeek(){
        TaggedLog.warn("ImageAdapter", "startSeek")
        player.pausePlay()
        seeking = true
    }

    /**
     * Clears the flag, then schedules a resume notice so the page switches back to the pause icon
     * once the drag ends.
     */
    fun stopSeek(){
        TaggedLog.warn("ImageAdapter", "stopSeek")
        player.startPlay()
        seeking = false
        onPlayResume()
    }

    fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    /**
     * Returns 1 for a video and 0 for a photo; a position outside the list also yields 0, because
     * a null item fails the isPhoto == false check.
     */
    override fun getItemViewType(position: Int): Int {
        val item = mediaList.getOrNull(position)

        if (item?.isPhoto == false) {
            return 1
        }
        return 0

    }



     /**
      * The statistic click is reported only when playback starts, not when it pauses.
      */
     fun togglePlayback() {
        if (player.isPlaying) {
            player.pausePlay()
        } else {
            player.startPlay()
            StatisticManager.reportClick("30820")
        }
    }

    /**
     * If reading the EXIF data fails, the error is logged and the image is treated as normal
     * orientation.
     */
    private fun getImageOrientation(imageLocalPath: String): Int {
        return try {
            ExifInterface(imageLocalPath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        } catch (e: IOException) {
            e.printStackTrace()
            TaggedLog.warn("ImageAdapter", "getImageOrientation error = ${e.message}")
            ExifInterface.ORIENTATION_NORMAL
        }
    }

    /**
     * Decodes only the bounds, not the pixels, and swaps width and height for 90° or 270° EXIF
     * rotation so the size matches how the image is shown. Example: a 4000x3000 file tagged
     * ROTATE_90 returns Size(3000, 4000). A null or empty path gives 0x0, and a file that fails to
     * decode leaves outWidth and outHeight at -1.
     */
    private fun getImageSize(imageLocalPath: String?): Size {
        if (imageLocalPath.isNullOrEmpty()) {
            return Size(0, 0)
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageLocalPath, options)
        val outWidth = options.outWidth
        val outHeight = options.outHeight
        val orientation = getImageOrientation(imageLocalPath)
        val size = if (orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
            orientation == ExifInterface.ORIENTATION_ROTATE_270
        ) {
            Size(outHeight, outWidth)
        } else {
            Size(outWidth, outHeight)
        }
        return size
    }

    /**
     * Returns null for positions at or past the end; onStart and onResume check for negative
     * positions before calling.
     */
    fun getMediaInfo(position: Int): MediaInfo? {
        return if (position < mediaList.size) mediaList[position] else null
    }


    private fun bindImageHolder(holder: ImageVH, index: Int) {
        val mediaInfo = mediaList[index]
        val uri = mediaInfo.uri ?: return
        // Skips rebinding when the view already shows this uri; the tag is set by ImageLoadTarget
        // or showImage.
        if (holder.itemView.image.isImageLoaded && holder.itemView.image.tag == uri) {
            return
        }
        val activity = activityRef.get() ?: return


        // A known positive size selects the Glide path, which supplies a preview and an initial
        // scale. Otherwise the view loads the uri on its own.
        val size = getImageSize(mediaInfo.path)
        if (mediaInfo.path != null && size.width > 0 && size.height > 0) {
            Glide.with(activity)
                .asBitmap()
                .load(uri)
                .into(ImageLoadTarget(uri, holder,this,size, index, mediaInfo))

        } else {
            showImage(holder, uri)
        }
    }

    private fun bindVideoHolder(holder: VideoVH, index: Int) {
        TaggedLog.warn(
            "ImageAdapter",
            "handleVideoViewHolder index = $index selectPos = $selectedPosition payload = ${holder.payloads}"
        )
        // A full bind (no payloads) sets up the thumbnail, aspect ratios, listeners and seek bar.
        // A partial bind, below, only reacts to its payload.
        if (holder.payloads.isNullOrEmpty()) {
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            val mediaInfo = mediaList.getOrNull(index) ?: return
            Glide.with(holder.subImage.context)
                .load(mediaInfo.uri)
                .fitCenter()
                .into(holder.subImage)

            // Uses the player info preloaded for this path when there is one; otherwise it builds
            // one here.
            val playerInfo = mediaInfo.path?.let { loadTasks[it] } ?: MediaPlayerInfo(activity, mediaInfo.uri)

            // The ratio is set only for positive dimensions. For example, 1920x1080 gives about
            // 1.78. Otherwise the layouts keep their current ratio until a VideoInfo payload
            // arrives.
            if (playerInfo.displayWidth > 0 && playerInfo.displayHeight > 0) {
                holder.aspectFrameLayout.setAspectRatio(playerInfo.displayWidth.toFloat() / playerInfo.displayHeight)
                holder.seekbarAspectLayout.setAspectRatio(playerInfo.displayWidth.toFloat() / playerInfo.displayHeight)
                holder.seekbarAspectLayout.visibility = View.VISIBLE
            }

            holder.videoTexture.setOnClickListener { onVideoPlayClick(holder, it) }
            holder.smallPlayImage.setOnClickListener(::onTogglePlayClick)

            // Progress uses the same units as player.getCurrentPosition, which payload 7 writes
            // in; the time label divides it by 1000 before formatting.
            holder.progressSeekbar.max = playerInfo.duration

            holder.progressSeekbar.progress = 0

            holder.progressSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only a user drag seeks the player; progress set by payload 7 just refreshes
                    // the time label.
                    if(fromUser){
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
            return
        }

        // Payload codes: 1 first frame rendered, 4 paused, 5 resumed, 6 prepare the player, 7 position update
        val list = holder.payloads
        // Only the first payload is read. RecyclerView can merge several pending payloads into one
        // list, and any later entries are ignored.
        if (list!![0] is Int) {
            val payload = list!![0] as Int
            when (payload) {
                // Hides the thumbnail cover once real frames are on the texture.
                1 -> {
                    holder.subImage.visibility = View.GONE
                }
                // Paused: shows the big play icon and switches the small button to the start
                // drawable.
                4 -> {
                    holder.playImage.visibility = View.VISIBLE
                    activityRef.get()?.let {
                        holder.smallPlayImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.album_start
                            )
                        )
                    }
                }
                // Resumed: hides the big play icon and switches the small button to the pause
                // drawable.
                5 -> {
                    holder.playImage.visibility = View.INVISIBLE
                    activityRef.get()?.let {
                        holder.smallPlayImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.album_pause
                            )
                        )
                    }
                }
                // Points the shared player at this item, using the preloaded uri or else the file
                // path. It then releases the player, binds it to this page's texture, resets the
                // pending seek to -1 and initialises it again, in that order.
                6 -> {
                    val mediaInfo = mediaList.getOrNull(index) ?: return
                    val playerInfo = mediaInfo.path?.let { loadTasks[it] }
                    if (playerInfo != null) {
                        player.setMediaInfo(playerInfo.uri)
                    } else {
                        // With neither a preloaded entry nor a path, setMediaInfo is not called
                        // before the player is rebuilt.
                        if (mediaInfo.path != null) {
                            player.setMediaInfo(mediaInfo.path!!)
                        }
                    }

                    player.releasePlayer()
                    player.setDisPlay(holder.videoTexture)
                    player.resetPendingSeek(-1L)
                    player.initPlayer()
                }
                // Periodic position tick sent from onPlayPosition: it updates the label and the
                // seek bar, and marks the page as playing.
                7 -> {
                    val position = player.getCurrentPosition()
                    holder.playerTime.text = TimeFormatUtils.formatDuration(position / 1000)
                    holder.progressSeekbar.progress = position.toInt()
                    if(!seeking) {
                        holder.playImage.visibility = View.INVISIBLE
                        activityRef.get()?.let {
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
        } else if (list[0] is VideoInfo) {
            val info = list[0] as VideoInfo
            // 3 is the code onVideoSizeChanged uses; its rotation-corrected size replaces the
            // ratio taken from MediaPlayerInfo.
            if (info.what == 3) {
                holder.aspectFrameLayout.setAspectRatio(info.width.toFloat() / info.height)
                holder.seekbarAspectLayout.setAspectRatio(info.width.toFloat() / info.height)
                holder.seekbarAspectLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onBindViewHolder(holder: PayloadVH, position: Int) {
        val index = holder.adapterPosition
        // Measured once, on the first bind of any holder.
        if (screenWidth == 0) {
            screenWidth = activity.resources.displayMetrics.widthPixels
        }
        when (holder) {
            is ImageVH -> bindImageHolder(holder, index)
            is VideoVH -> bindVideoHolder(holder, index)
        }
    }

    /**
     * Stores the payloads on the holder before delegating. The base call ends in the two-argument
     * onBindViewHolder, which reads them from the holder, and an empty list means a full bind.
     */
    override fun onBindViewHolder(holder: PayloadVH, position: Int, payloads: MutableList<Any>) {
        holder.payloads = payloads
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayloadVH {
        var holder: PayloadVH
        // View type 1 inflates the video layout; every other type inflates the image layout.
        if (viewType == 1) {
            val itemView = layoutInflater.inflate(R.layout.album_item_video, parent, false)
            holder = VideoVH(itemView)
        } else {
            val itemView = layoutInflater.inflate(R.layout.album_item_image, parent, false)
            holder = ImageVH(itemView)
        }
        return holder
    }

    override fun onLoadingSource(loadingStatue: IPlayListener.LoadingStatue) {
    }

    override fun onBufferStart(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
        TaggedLog.warn("ImageAdapter", "onBufferStart")
    }

    override fun onBufferEnd(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
        TaggedLog.warn("ImageAdapter", "onBufferEnd")
    }

    override fun onBufferingUpdate(percent: Int?) {
        TaggedLog.warn("ImageAdapter", "percent = $percent")
    }

    /**
     * Waits 100 ms, then tells the selected page to show the paused state (code 4). Pause and
     * resume each cancel both timers, so when both arrive within 100 ms only the last one takes
     * effect. The notice is dropped if a seek is in progress when the timer fires.
     */
    override fun onPlayPause() {
        TaggedLog.warn("ImageAdapter", "onPlayPause")
        playResumeDisposable?.dispose()
        playPauseDisposable?.dispose()
        playPauseDisposable = Observable.timer(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(!seeking){
                    notifyItemChanged(selectedPosition,4)
                }
            }, {})
    }

    /**
     * Mirrors onPlayPause with code 5, which shows the playing state after the same 100 ms delay.
     */
    override fun onPlayResume() {
        TaggedLog.warn("ImageAdapter", "onPlayResume")
        playResumeDisposable?.dispose()
        playPauseDisposable?.dispose()
        playResumeDisposable = Observable.timer(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(!seeking){
                    notifyItemChanged(selectedPosition,5)
                }
            }, {})
    }

    override fun onPlayCompleted(eventTime: AnalyticsListener.EventTime?) {
        TaggedLog.warn("ImageAdapter", "onPlayCompleted")
    }

    override fun onPlayError(eventTime: AnalyticsListener.EventTime?, reason: String) {
        notifyItemChanged(selectedPosition, 2)
    }

    override fun onPlayNext(eventTime: AnalyticsListener.EventTime?) {
        TaggedLog.warn("ImageAdapter", "onPlayNext")
    }

    /**
     * Each position report from the player triggers a payload 7 rebind of the selected page.
     */
    override fun onPlayPosition(pos: Long) {
        notifyItemChanged(selectedPosition, 7)
    }


    /**
     * Removes the cover 80 ms after the first frame renders; a new first frame restarts the delay.
     */
    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime?, surface: Surface?) {
        TaggedLog.warn("ImageAdapter", "onRenderedFirstFrame")
        firstFrameDisposable?.dispose()
        firstFrameDisposable =
            Observable.timer(80, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    notifyItemChanged(selectedPosition, 1)
                }, {
                    it.printStackTrace()
                })
    }

    override fun onSeekCompleted(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
    }

    override fun onSeekProcessed(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onLoopingEnd(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onLoopingSingleEnd(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime?) {
        var windowCount = eventTime?.timeline?.windowCount ?: 0
        var window = Timeline.Window()
        var duration: Long = 0
        for (index in 0 until windowCount) {
            eventTime?.timeline?.getWindow(index, window)
            duration += window.durationMs
        }

    }

    /**
     * Swaps the dimensions when the rotation is not yet applied. For example, 1920x1080 with 90
     * degrees becomes 1080x1920. The result is sent as a VideoInfo payload so the selected page
     * updates its aspect ratio.
     */
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime?,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        var videoWidth = width
        var videoHeight = height
        if (unappliedRotationDegrees == 90 || unappliedRotationDegrees == 270) {
            videoHeight = width
            videoWidth = height
        }
        val videoInfo = VideoInfo(3, videoWidth, videoHeight)
        notifyItemChanged(selectedPosition, videoInfo)
    }

    /**
     * Stops listening to the player before releasing it, stops observing the lifecycle, and
     * disposes every timer, so no delayed callback can notify after destruction.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
     fun onDestroy() {
        TaggedLog.warn("ImageAdapter", "onDestroy")
        player.removePlayListener(this)
        player.releasePlayer()
        activityRef.get()?.lifecycle?.removeObserver(this)
        firstFrameDisposable?.dispose()
        playPauseDisposable?.dispose()
        playResumeDisposable?.dispose()
        loadDisposable?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
     fun onResume() {
        TaggedLog.warn("ImageAdapter", "onResume")
        val item = if (selectedPosition >= 0) getMediaInfo(selectedPosition) else null
        if (item?.isPhoto == true) {
            return
        }
        player.onResume()
        if (player.isPlaying()) {
        } else {
            player.startPlay()
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
     fun onStart() {
        TaggedLog.warn("ImageAdapter", "onStart")
        val item = if (selectedPosition >= 0) getMediaInfo(selectedPosition) else null
        if (item?.isPhoto == true) {
            return
        }
        player.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
     fun onStop() {
        TaggedLog.warn("ImageAdapter", "onStop")
        player.onStop()
    }

    /**
     * Both branches hide the big play icon; only the play branch reports the click statistic.
     */
    private fun onVideoPlayClick(holder: VideoVH, view: View) {
        if (player.isPlaying) {
            holder.playImage.visibility = View.INVISIBLE
            player.pausePlay()
        } else {
            holder.playImage.visibility = View.INVISIBLE
            player.startPlay()
            StatisticManager.reportClick("30820")
        }
    }

    private fun onTogglePlayClick(view: View) {
        togglePlayback()
    }

    /**
     * Carries the payload list of the current bind from the three-argument onBindViewHolder into
     * bindVideoHolder.
     */
    open class PayloadVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var payloads: List<Any>? = null
    }

    class ImageVH(itemView: View) : PayloadVH(itemView)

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
            // Tints the seek bar thumb white whenever the thumb drawable exists.
            progressSeekbar.thumb?.setTintList(ColorStateList.valueOf(Color.WHITE))
        }
    }

    companion object {
        /**
         * Size-change payload: what is 3 for a video size, and width and height are already
         * corrected for rotation.
         */
        data class VideoInfo(val what:Int,val width:Int,val height:Int)
    }
}
