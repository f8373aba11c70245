/*
 * Shows a track's cover with a play button, a loading spinner, and tape and disk images, and
 * animates the disk while a track plays. changeState is the single entry point: it stops any disk
 * animation, sets each child's visibility from the prepare value and PlayState, and loads the
 * cover through Glide. In PLAY the disk slides in from the left, then spins without end. Detaching
 * from the window cancels both animators and sets a flag, so reattaching restarts the slide.
 * changeState does nothing until onFinishInflate has looked up the children.
 */
package com.bi.musicstore.music.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bumptech.glide.Glide;

public class MusicCoverContainerLayout extends RelativeLayout {

    /**
     * Of the two types, only MUSIC_TYPE_STORE makes changeState hide the tape image first; with
     * MUSIC_TYPE_TOPIC the tape keeps its visibility until a PLAY state sets it VISIBLE.
     */
    public static final int MUSIC_TYPE_STORE = 1;
    public static final int MUSIC_TYPE_TOPIC = 2;
    /**
     * Read from the child_left_offset attribute in pixels; when the attribute is missing the
     * fallback 15 is taken as 15 raw pixels, not dp.
     */
    public int diskLeftOffset;
    public int musicType;
    /**
     * Set only once onFinishInflate has found the children, so changeState never touches a null
     * view.
     */
    public boolean inflateFinished;
    public Animator diskAnimator;
    public Animator diskRoteAnimator;
    /**
     * True when the view was detached while a disk animator was live; onAttachedToWindow consumes
     * it once and restarts the slide.
     */
    private boolean resumeDiskAnim;
    /**
     * URL of the image last handed to Glide; changeState compares against it so a repeated call
     * with the same URL does not reload the cover.
     */
    public String mCoverUrl;
    public ImageView mCoverTapeImage;
    public ImageView mCnverDiskImage;
    public ProgressBar mProgressBar;
    public ImageView musicPlay;
    public ImageView musicCover;


    public MusicCoverContainerLayout(Context context) {
        this(context, null);
    }

    public MusicCoverContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicCoverContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The slide is cancelled before the rotation is checked because Animator.cancel also fires
     * onAnimationEnd, whose listener creates a rotation and stores it in diskRoteAnimator; the
     * second check then cancels that new rotation too.
     */
    private void cancelDiskAnim() {
        if(diskAnimator != null){
            diskAnimator.cancel();
            diskAnimator = null;
        }
        if(diskRoteAnimator != null){
            diskRoteAnimator.cancel();
            diskRoteAnimator = null;
        }
    }
    private void init(Context context, AttributeSet attrs) {
        inflateFinished = false;
        // The layout is inflated into this view before the attributes are read, so its children
        // exist by the time onFinishInflate runs.
        LayoutInflater.from(context).inflate(R.layout.layout_music_conver_container, this);
        TypedArray t = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.MusicCoverContainerLayout, 0, 0);
        try {
            diskLeftOffset = t.getDimensionPixelSize(R.styleable.MusicCoverContainerLayout_child_left_offset, 15);
            musicType = t.getInt(R.styleable.MusicCoverContainerLayout_musicType, MUSIC_TYPE_STORE);
        } finally {
            t.recycle();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        musicCover = findViewById(R.id.music_cover);
        musicPlay = findViewById(R.id.musicPlay);
        mProgressBar = findViewById(R.id.loading_progress);
        mCoverTapeImage = findViewById(R.id.music_cover_tape);
        mCnverDiskImage = findViewById(R.id.music_cover_disk);
        inflateFinished = true;

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared before the slide starts, so a later attach without a new detach does
        // not start a second one.
        if (resumeDiskAnim) {
            resumeDiskAnim = false;
            diskAnimToRight();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag must be set before cancelDiskAnim, because that call nulls both fields that
        // this check reads.
        if (diskAnimator != null || diskRoteAnimator != null) {
            resumeDiskAnim = true;
        }
        cancelDiskAnim();
        super.onDetachedFromWindow();
    }

    private void diskAnimToRight(){
        // Moves the disk from -diskLeftOffset back to its resting position; with an offset of 15
        // the translation goes from -15 to 0 over 580 ms.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(-diskLeftOffset,0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                mCnverDiskImage.setTranslationX(currentValue);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This local shadows the field; the rotation turns 0 to 360 degrees once every
                // 1980 ms with a linear rate and repeats forever, until cancelDiskAnim stops it.
                ObjectAnimator diskRoteAnimator = ObjectAnimator.ofFloat(mCnverDiskImage, "rotation", 0, 360);
                diskRoteAnimator.setInterpolator(new LinearInterpolator());
                diskRoteAnimator.setRepeatCount(ValueAnimator.INFINITE);
                int duration = 1980;
                diskRoteAnimator.setDuration(duration);
                diskRoteAnimator.start();
                // The rotation is stored on the outer field so cancelDiskAnim and
                // onDetachedFromWindow can find it.
                MusicCoverContainerLayout.this.diskRoteAnimator = diskRoteAnimator;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(580);
        valueAnimator.start();
        diskAnimator = valueAnimator;
    }
    /**
     * icon is the prepare value, where 2 together with PLAY means loading; state picks the branch,
     * and any state not matched explicitly is drawn like NORMAL and STOP: play button at level 0,
     * spinner gone.
     */
    public void changeState(String imgUrl, int icon, IMusicStoreClient.PlayState state) {
        if(!inflateFinished){
            return;
        }
        // Each call starts from a stopped disk and a cleared resume flag; only the PLAY branch
        // starts a new slide.
        cancelDiskAnim();
        resumeDiskAnim = false;
        if(musicType == MUSIC_TYPE_STORE){
            mCoverTapeImage.setVisibility(INVISIBLE);
        }
        mCnverDiskImage.setVisibility(INVISIBLE);
        // state 2 while playing: still preparing, show the loading indicator
        if (icon == 2 && IMusicStoreClient.PlayState.PLAY == state) {
            musicPlay.setVisibility(GONE);
            mProgressBar.setVisibility(VISIBLE);
            // Setting false first makes the following true a real change of value rather than a
            // repeat of the current one.
            mProgressBar.setIndeterminate(false);
            mProgressBar.setIndeterminate(true);
        } else if (IMusicStoreClient.PlayState.NORMAL == state) {
            musicPlay.setVisibility(VISIBLE);
            musicPlay.setImageLevel(0);
            mProgressBar.setVisibility(GONE);
        } else if (IMusicStoreClient.PlayState.PLAY == state) {
            musicPlay.setVisibility(VISIBLE);
            mCoverTapeImage.setVisibility(VISIBLE);
            mCnverDiskImage.setVisibility(VISIBLE);
            musicPlay.setImageLevel(1);
            mProgressBar.setVisibility(GONE);
            // Level 1 selects the playing drawable of musicPlay; the other branches reset it to 0.
            diskAnimToRight();
        } else if (IMusicStoreClient.PlayState.STOP == state) {
            musicPlay.setVisibility(VISIBLE);
            musicPlay.setImageLevel(0);
            mProgressBar.setVisibility(GONE);
        } else {
            musicPlay.setVisibility(VISIBLE);
            musicPlay.setImageLevel(0);
            mProgressBar.setVisibility(GONE);
        }

        // An empty or null URL shows the default drawable and clears mCoverUrl, so the next
        // non-empty URL is always loaded.
        if (TextUtils.isEmpty(imgUrl)) {
            musicCover.setImageResource(R.drawable.video_shoot_music_cover_big);
            mCoverUrl = null;
        } else if(!imgUrl.equals(mCoverUrl)){
            mCoverUrl = imgUrl;
            Glide.with(musicCover).load(imgUrl).placeholder( R.drawable.video_shoot_music_cover_big).into(musicCover);
        }
    }
}
