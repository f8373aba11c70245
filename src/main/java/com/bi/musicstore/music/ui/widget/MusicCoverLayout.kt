/*
 * Shows a cover image with a play button, a loading spinner and a disk image that slides out and
 * then spins while music plays. changeState is the single entry point and does nothing until
 * onFinishInflate has looked up the child views. Each call cancels both disk animations and hides
 * the disk, then sets the button, spinner and disk from the play and prepared states. It reloads
 * the cover only when the URL differs from the last one loaded. The slide animator starts the
 * endless rotation when it ends; detaching cancels both, and reattaching restarts the slide if the
 * disk is still visible.
 */
package com.bi.musicstore.music.ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import com.bi.musicstore.R
import com.bi.musicstore.music.MusicStoreAPI
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class MusicCoverLayout @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var inflateFinished = false
    private var musicCover: ImageView? = null
    private var musicPlay: ImageView? = null
    private var coverDiskImage: ImageView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Pixel distance the disk slides, read from the layout attribute; the fallback of 15 is in
     * pixels, not dp.
     */
    private var diskLeftOffset = 0
    private var diskAnimator: Animator? = null
    private var diskRoteAnimator: Animator? = null

    /**
     * URL of the last cover load, used to skip reloading the same image; null after an empty URL.
     */
    private var mCoverUrl: String? = null

    init {
        init(context, attrs)
    }

    /**
     * Cancelling an Animator also runs its end callback, so cancelling the slide can start a fresh
     * rotation; cancelling the rotation second stops that one too, so keep this order.
     */
    private fun cancelDiskAnim() {
        diskAnimator?.cancel()
        diskRoteAnimator?.cancel()
    }

    private fun diskAnimToRight() {
        // With an offset of 15, translationX runs from -15 to 0 in left-to-right locales and from
        // 15 to 0 in right-to-left ones.
        val animator = ValueAnimator.ofInt(-diskLeftOffset, 0)
        // Direction comes from the default locale, not from this view's layoutDirection.
        val isLeftToRight =
            TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                    ViewCompat.LAYOUT_DIRECTION_LTR
        animator.addUpdateListener {
            if (isLeftToRight) {
                coverDiskImage?.translationX = (it.animatedValue as Int).toFloat()
            } else {
                coverDiskImage?.translationX = -(it.animatedValue as Int).toFloat()
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            @SuppressLint("ObjectAnimatorBinding")
            override fun onAnimationEnd(animation: Animator) {
                // Linear, endless rotation of one full turn every 2000 ms, which runs until
                // cancelDiskAnim stops it.
                val animator = ObjectAnimator.ofFloat(coverDiskImage, "rotation", 0f, 360f)
                animator.interpolator = LinearInterpolator()
                animator.repeatCount = ValueAnimator.INFINITE
                animator.duration = 2000L
                animator.start()
                diskRoteAnimator = animator
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.duration = 580L
        animator.start()
        diskAnimator = animator
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.music_store_conver_layout, this)

        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.MSMusicCoverLayout,
                0,
                0
        )
        try {
            diskLeftOffset = a.getDimensionPixelSize(
                    R.styleable.MSMusicCoverLayout_child_left_offset,
                    15
            )
        } finally {
            // Recycled in finally so the typed array is released even if reading the attribute
            // throws.
            a.recycle()
        }
    }

    fun changeState(coverUrl: String?, prepareState: MusicStoreAPI.PreparedState,
                    playState: MusicStoreAPI.PlayState) {
        if (!inflateFinished) return

        cancelDiskAnim()
        // The disk stays hidden in every case except PLAY when not preparing.
        coverDiskImage?.visibility = View.INVISIBLE

        when (playState) {
            MusicStoreAPI.PlayState.PLAY -> {
                // While preparing to play, an indeterminate spinner replaces the play button and
                // the disk stays hidden.
                if (prepareState == MusicStoreAPI.PreparedState.PREPARING) {
                    musicPlay?.visibility = View.GONE
                    progressBar?.visibility = View.VISIBLE
                    progressBar?.isIndeterminate = true
                } else {
                    musicPlay?.visibility = View.VISIBLE
                    coverDiskImage?.visibility = View.VISIBLE
                    // Level 1 here, versus 0 for NORMAL and STOP, lets the button drawable show
                    // its playing state.
                    musicPlay?.setImageLevel(1)
                    progressBar?.visibility = View.GONE
                    diskAnimToRight()
                }
            }
            MusicStoreAPI.PlayState.NORMAL -> {
                musicPlay?.visibility = View.VISIBLE
                musicPlay?.setImageLevel(0)
                progressBar?.visibility = View.GONE
            }
            MusicStoreAPI.PlayState.STOP -> {
                musicPlay?.visibility = View.VISIBLE
                musicPlay?.setImageLevel(0)
                progressBar?.visibility = View.GONE
            }
            else -> {
            }
        }

        // Clearing mCoverUrl means the next non-empty URL is always loaded, even if it matches the
        // one shown before.
        if (TextUtils.isEmpty(coverUrl)) {
            val idValue = R.drawable.music_store_ic_cd_cover_big
            mCoverUrl = null
            Glide.with(context)
                .load(coverUrl)
                .placeholder(idValue)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(dp2px(5f))))
                .into(musicCover!!)
            musicCover?.setImageResource(idValue)
        } else if (coverUrl != mCoverUrl) {
            mCoverUrl = coverUrl
            Glide.with(context)
                .load(coverUrl)
                .placeholder(R.drawable.music_store_ic_cd_cover_big)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(dp2px(5f))))
                .into(musicCover!!)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        musicCover = findViewById(R.id.music_cover)
        musicPlay = findViewById(R.id.musicPlay)
        progressBar = findViewById(R.id.loading_progress)
        coverDiskImage = findViewById(R.id.music_cover_disk)
        inflateFinished = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A disk left visible while detached starts turning again once reattached.
        if (coverDiskImage?.visibility == View.VISIBLE &&
            diskAnimator?.isRunning != true && diskRoteAnimator?.isRunning != true) {
            diskAnimToRight()
        }
    }

    override fun onDetachedFromWindow() {
        cancelDiskAnim()
        super.onDetachedFromWindow()
    }

    private fun dp2px(value: Float): Int {
        val scale = resources.displayMetrics.density
        // Rounds to the nearest pixel; for example, 5 dp at density 3.0 gives 5 * 3 + 0.5 = 15.5,
        // which becomes 15 px.
        return (value * scale + 0.5f).toInt()
    }
}
