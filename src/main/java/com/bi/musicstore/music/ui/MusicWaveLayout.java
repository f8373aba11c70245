/*
 * A horizontally scrolling strip of waveform pages used to pick and preview a fixed-length clip of
 * a track. setBeatData splits the track into pages of onePageWidth pixels, each a MusicWaveView
 * showing either PCM bars or a tiled placeholder. It reads onePageWidth, maxDuration,
 * onePageMusicTime and cutMusicPlayLength, so setOnePageWidth, setMusicDurtion and
 * setCutMusicDuring must run first. Scrolling moves a selection window of cutMusicPlayLength
 * pixels across one or two pages and reports the matching start time in milliseconds. start, stop
 * and resume drive a linear animator that paints playback progress through that window, keeping
 * pause state in shared fields.
 */
package com.bi.musicstore.music.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bi.musicstore.R;
import com.bi.musicstore.music.repo.PcmInfo;

import java.util.List;

import tv.athena.klog.api.KLog;

/**
 * Music wave layout.
 *
 */
public class MusicWaveLayout extends HorizontalScrollView {

    public static final String TAG = "MusicWaveLayout";

    /**
     * Horizontal row holding one MusicWaveView per page; child index equals page index, which all
     * the position arithmetic relies on.
     */
    public LinearLayout mClipContainer;
    /**
     * Progress animator of the current playback; null when idle, once it finishes naturally, or
     * after stop.
     */
    public ValueAnimator valueAnimator;
    /**
     * Shared by the scroll-done debounce and scorollToByTime; each posting first clears every
     * pending message, so the latest request replaces any earlier one of either kind.
     */
    public Handler musicHandler;

    /**
     * 滚动的位置
     */
    public int startPosition;
    /**
     * 动画结束的位置
     */
    public float endPosition;

    /**
     * Stop animation at what position.
     */
    public float stopPosition;
    /**
     * 暂停时候的时长，执行的时候就执行这个时间长度的的动画
     */
    public long curPlayTime;
    /**
     * 暂停时候的总时长，如果相等，则代表这次执行的时候应该执行全部时间长度的动画
     */
    public long totalPlayTime;
    /**
     * 控制动画是否运行
     */
    public boolean cancelAnim;
    /**
     * 手指是否按住
     */
    public boolean isTouched;

    public int waveHeight;

    /**
     * Number of PCM samples drawn per full page, derived in setBeatData; left unchanged when the
     * placeholder is used.
     */
    public int pageLength;

    public Paint mWaveLinePaint;

    /**
     * 每个条子的宽度
     */
    public int onePageWidth = 0;

    /**
     * 一条条子所代表的时间
     */
    public float onePageMusicTime = 20;

    /**
     * 裁剪区域的宽度
     */
    public int cutMusicPlayLength;
    /**
     * 外部传入的裁剪的时长
     */
    public float cutMusicTime = 15;

    /**
     * Scrollable wave width in pixels, the sum of the page widths without the start and end
     * margins; 0 until setBeatData runs.
     */
    public float totalWidth;

    /**
     * Track length in milliseconds, used for every conversion between pixels and time.
     */
    public int maxDuration;

    public OnMusicScrollListener onMusicScrollListener;

    /** Told where the clip starts while the wave scrolls (ms), and where it settled when the scroll ends. */
    public interface OnMusicScrollListener {
        void onMusicScrolling(int startPosition);

        void onMusicScrollDone(int startMusicPosition, int startPosition);
    }
    /**
     * Base width for the selection window and the page time; falls back to the screen width.
     */
    public int waveWidth;
    public int waveStartMargin;
    public int waveEndMargin;

    public MusicWaveLayout(Context context) {
        this(context, null);
    }

    public MusicWaveLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicWaveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }

    /**
     * A zero or missing wave_width falls back to the display width, giving setCutMusicDuring a
     * nonzero base.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MusicWaveLayout, 0, 0);
        waveHeight = typedArray.getDimensionPixelOffset(R.styleable.MusicWaveLayout_wave_height, 0);
        waveWidth = typedArray.getDimensionPixelOffset(R.styleable.MusicWaveLayout_wave_width, 0);
        if (waveWidth == 0) {
            waveWidth = context.getResources().getDisplayMetrics().widthPixels;
        }

        waveStartMargin = typedArray.getDimensionPixelOffset(R.styleable.MusicWaveLayout_wave_start_margin, 0);
        waveEndMargin = typedArray.getDimensionPixelOffset(R.styleable.MusicWaveLayout_wave_end_margin, 0);
    }

    private void initView(Context context) {
        musicHandler = new Handler();

        mClipContainer = new LinearLayout(context);
        mClipContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mClipContainer, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        mWaveLinePaint = new Paint();
        mWaveLinePaint.setAntiAlias(false);
        mWaveLinePaint.setColor(Color.parseColor("#3f3f3f"));
    }

    private MusicWaveView getChild(int index) {
        return (MusicWaveView) mClipContainer.getChildAt(index);
    }

    /**
     * Recycles every page bitmap and drops the pages, so setBeatData must run again before the
     * strip shows a wave after reattaching.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        KLog.i(TAG, "Detached From Window!");
        for (int i = 0; i < mClipContainer.getChildCount(); i++) {
            getChild(i).releaseBitmap();
        }
        mClipContainer.removeAllViews();
    }

    @Override
    public void onScrollChanged(int left, int top, int oldl, int oldt) {
        super.onScrollChanged(left, top, oldl, oldt);
        onScrollChangedInner(left, top, oldl, oldt);
    }

    /**
     * Maps the scroll offset to a page index and an offset inside it. With onePageWidth 1000,
     * cutMusicPlayLength 800 and left 1500, index is 1, offset 500 and endOffset 1300, so page 1
     * selects 500..1000 and page 2 selects 0..300. onePageWidth must be nonzero before any scroll
     * reaches here.
     */
    private void onScrollChangedInner(int left, int top, int oldl, int oldt) {
        startPosition = left;
        int index = startPosition / onePageWidth;
        int offset = startPosition % onePageWidth;

        int endOffset = offset + cutMusicPlayLength;

        // Every page other than the current and next gets an empty selection (begin equals end),
        // clearing any highlight left from scrolling.
        for (int i = 0; i < mClipContainer.getChildCount(); i++) {
            if (i < index || i > index + 1) {
                getChild(i).setSelectArea(onePageWidth, onePageWidth);
            }
        }

        // The window overflows the current page when endOffset passes the page width, so this page
        // is selected only up to its end.
        if (index < mClipContainer.getChildCount()) {
            if (endOffset > onePageWidth) {
                getChild(index).setSelectArea(offset, onePageWidth);
            } else {
                getChild(index).setSelectArea(offset, endOffset);
            }
        }
        // The next page gets the overflow part; a window that fits in one page leaves it with an
        // empty 0..0 selection.
        if ((index + 1) < mClipContainer.getChildCount()) {
            endOffset = endOffset - onePageWidth;
            endOffset = Math.max(endOffset, 0);
            getChild(index + 1).setSelectArea(0, endOffset);
        }

        // Pixel to time is startPosition / totalWidth * maxDuration, e.g. 1500 / 2500 * 50000 =
        // 30000 ms.
        if (onMusicScrollListener != null) {
            int musicPosition = (int) ((startPosition / totalWidth) * maxDuration);
            onMusicScrollListener.onMusicScrolling(musicPosition);
        }
        // During a fling each scroll step re-posts the done callback, so it fires 100 ms after the
        // last step; while a finger is down, onTouchEvent posts it on release instead.
        if (!isTouched) {
            postcallMuiscPosition();
        }
    }

    /**
     * Tracks whether a finger is down so a drag does not report completion on every step; lifting
     * or cancelling schedules the scroll-done report.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            postcallMuiscPosition();
            isTouched = false;
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            isTouched = true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Debounces onMusicScrollDone by 100 ms; clearing the handler first also drops a pending
     * scorollToByTime jump.
     */
    private void postcallMuiscPosition() {
        musicHandler.removeCallbacksAndMessages(null);
        musicHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callMuiscPosition();
            }
        }, 100);
    }

    /**
     * Skipped until setBeatData has given totalWidth a value, which also keeps the division from
     * using zero. Reports the start both in milliseconds and in raw pixels.
     */
    private void callMuiscPosition() {
        if (totalWidth != 0) {
            KLog.i(TAG, "callMuiscPosition...");
            int musicStartPosition = (int) ((startPosition / totalWidth) * maxDuration);
            if (onMusicScrollListener != null) {
                onMusicScrollListener.onMusicScrollDone(musicStartPosition, startPosition);
            }
        }
    }

    /**
     * Plays the window from a pixel position; resume passes the saved stopPosition so the saved
     * pause state is reused. A position at or past totalWidth, or a duration not above 0, is
     * ignored.
     */
    public void start(int position) {

        if ((maxDuration <= 0) || (position >= totalWidth)) { // 强保护
            return;
        }

        // Cancels any running animation without overwriting the pause state that a resume depends
        // on.
        stop(false);

        // A start away from the saved stop position is a new clip, so the saved pause state does
        // not apply to it.
        if (position != (int) stopPosition) {
            curPlayTime = 0;
        }

        // Resuming keeps the earlier end point so playback finishes where the interrupted run
        // would have; otherwise the end is one window past the start.
        if (curPlayTime > 0 && endPosition > position) {
            //don't update endPosition
        } else {
            //最后留出裁剪的距离
            if (position == 0 && totalWidth < cutMusicPlayLength) {
                endPosition = totalWidth;
            } else {
                endPosition = cutMusicPlayLength + position;
            }
        }

        // The animated value is a pixel position along the whole strip, not within a single page.
        valueAnimator = ValueAnimator.ofFloat(position, endPosition);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The value can pass the last page when position plus the window runs beyond
                // totalWidth; those frames are skipped.
                int index = (int) (value / onePageWidth);
                Log.i(TAG, "Index: " + index + " Progress: " + value);
                if (index >= mClipContainer.getChildCount()) {
                    return ;
                }
                int offset = (int) (value % onePageWidth);
                // Once progress enters a new page, the previous page is filled to its full width
                // so its played part stays painted while the window spans both pages.
                if (offset < cutMusicPlayLength && index > 0) {
                    getChild(index - 1).setCurProgress(onePageWidth);
                }
                getChild(index).setCurProgress(offset);
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Clears progress on every page so no coloring from an earlier run remains.
                int count = mClipContainer.getChildCount();
                for (int i = 0; i < count; i++) {
                    getChild(i).setCurProgress(0);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator.cancel also delivers onAnimationEnd; stop sets cancelAnim first,
                // so only a natural finish clears the animator and reports the position.
                if (!cancelAnim) {
                    valueAnimator = null;
                    callMuiscPosition();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        long cutmusictime;
        // A paused run plays only its remaining time, e.g. 15000 ms total paused at 6000 leaves
        // 9000. A fresh run lasts cutMusicTime seconds capped at the track length, e.g. 15 s on a
        // 10000 ms track gives 10000.
        if (curPlayTime > 0 && curPlayTime < totalPlayTime) {
            cutmusictime = Math.max(totalPlayTime - curPlayTime, 0);//已经播放的就不再播放了,用animation的totalPlayTime算
        } else {//新的时间长度
            cutmusictime = maxDuration > cutMusicTime * 1000 ? (long) (cutMusicTime * 1000) : maxDuration;
        }
        cancelAnim = false;
        valueAnimator.setDuration(cutmusictime);

        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();
    }

    /**
     * 停止动画
     *
     * @param isSave 是否保存暂停时的位置和时长
     */
    public void stop(boolean isSave) {
        // Only a running animator is stopped; with isSave its value, elapsed time and total time
        // are kept for resume.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            cancelAnim = true;
            if (isSave) {
                stopPosition = (float) valueAnimator.getAnimatedValue();
                curPlayTime = valueAnimator.getCurrentPlayTime();
                totalPlayTime = valueAnimator.getDuration();
            }
            KLog.i(TAG, "stop : " + isSave + ", stopPosition : " + stopPosition + ", curPlayTime : " + curPlayTime + ", totalPlayTime : " + totalPlayTime);
            valueAnimator.cancel();
            valueAnimator = null;
        }
        // Also drops any pending scroll-done report or scheduled scroll.
        musicHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 从暂停位置继续播放，然后重置暂停状态
     */
    public void resume() {
        // A pause saved at position 0 leaves stopPosition 0, so nothing resumes. The pause state
        // is cleared only after start has read it.
        if (stopPosition > 0) {
            start((int) stopPosition);
            KLog.i(TAG, "resume stopPosition [" + stopPosition + "], endPosition [" + endPosition + "], curPlayTime [" + curPlayTime + "], totalPlayTime [" + totalPlayTime + "]");
            stopPosition = 0;
            curPlayTime = 0;
            totalPlayTime = 0;
        }
    }

    /**
     * Generate default bitmap info.
     *
     * @param width The generate bitmap width
     * @return The generate bitmap
     */
    private Bitmap createDefaultDrawable(int width) {
        // The placeholder resource must be a bitmap drawable for this cast to succeed.
        Drawable drawable = AppCompatResources.getDrawable(getContext(), R.drawable.music_pcm_default);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        Bitmap bitmap = bitmapDrawable.getBitmap();

        Bitmap backGroundBC = Bitmap.createBitmap(width, waveHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(backGroundBC);
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF dst = new RectF(0, 0, width, waveHeight);
        // Tiles the placeholder across the width at full wave height; the loop runs
        // floor(loopCount)+1 times and the last tile is scaled into whatever width remains.
        double loopCount = (float) width / bitmap.getWidth();
        for (int i = 0; i <= loopCount; ++i) {
            dst.left = i * bitmap.getWidth();
            dst.right = Math.min(dst.left + bitmap.getWidth(), width);
            canvas.drawBitmap(bitmap, src, dst, mWaveLinePaint);
        }
        canvas.save();
        canvas.restore();
        return backGroundBC;
    }

    /**
     * Generate pcm bitmap.
     *
     * @param width  The generate bitmap width
     * @param pcmLst List of pcm info
     * @return The generate bitmap.
     */
    private Bitmap createPageBitmap(int width, List<PcmInfo> pcmLst) {
        // Each PCM sample becomes one bar whose width is the page width divided by pageLength,
        // e.g. 1000 / 100 = 10 px.
        float rectWidth = onePageWidth / (float) pageLength;
        float rectLeft = 0;

        RectF mEclipseRect = new RectF(0, 0, 0, 0);

        // Bitmap.createBitmap rejects zero sizes, so both dimensions are kept at least 1.
        Bitmap pageBitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, waveHeight), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(pageBitmap);

        for (int i = 0; i < pcmLst.size(); i++) {
            PcmInfo pcmInfo = pcmLst.get(i);
            // strengthRatio is a percentage of waveHeight and the bar is centred vertically, e.g.
            // 50 on a 100 px wave spans 25..75. Zero-height samples still advance rectLeft, so
            // later bars stay aligned.
            float height = pcmInfo.strengthRatio * waveHeight / 100f;
            float top = (waveHeight - height) / 2f;
            float bottom = top + height;
            if (height > 0) {
                mEclipseRect.left = rectLeft;
                mEclipseRect.top = top;
                mEclipseRect.right = rectLeft + rectWidth;
                mEclipseRect.bottom = bottom;
                canvas.drawRect(mEclipseRect, mWaveLinePaint);
            }
            rectLeft += rectWidth;
        }
        canvas.save();
        canvas.restore();
        return pageBitmap;
    }

    /**
     * Set Beat data info.
     *
     * @param pcmInfoList List of pcm info
     */
    public void setBeatData(@Nullable List<PcmInfo> pcmInfoList) {
        // Null or empty data shows the tiled placeholder instead of bars.
        boolean bGenerateDefaultBC = pcmInfoList == null || pcmInfoList.isEmpty();

        // Fractional page count: with maxDuration 50000 and onePageMusicTime 20, pageSize is 2.5,
        // giving 3 pages; onePageWidth 1000 makes them 1000, 1000 and 500 px wide.
        float pageSize = maxDuration / 1000f / onePageMusicTime;
        int pageCount = (int) Math.ceil(pageSize);

        if (!bGenerateDefaultBC) {
            // Samples per full page, e.g. 250 samples / 2.5 = 100, so the pages take 0..100,
            // 100..200 and 200..250.
            pageLength = (int) (pcmInfoList.size() / pageSize);
        }

        float totalWidth = pageSize * onePageWidth;
        this.totalWidth = totalWidth;
        Bitmap defaultBitmap = null;
        int totalWidthRel = 0;
        for (int i = 0; i < pageCount; i++) {
            int pageSizeRel = (int) (i == (pageCount - 1) ? totalWidth - i * onePageWidth : onePageWidth);
            MusicWaveView musicWaveView = new MusicWaveView(getContext());
            Bitmap pageBitmap = null;
            if (bGenerateDefaultBC) {
                musicWaveView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // One placeholder bitmap, sized for the first page, is shared by all pages;
                // CENTER_CROP fits it to a narrower last page.
                if (defaultBitmap == null) {
                    defaultBitmap = createDefaultDrawable(pageSizeRel);
                }
                pageBitmap = defaultBitmap;
            } else {
                List<PcmInfo> pageList = pcmInfoList.subList(i * pageLength, Math.min(i * pageLength + pageLength, pcmInfoList.size()));
                pageBitmap = createPageBitmap(pageSizeRel, pageList);
            }
            musicWaveView.setImageBitmap(pageBitmap);
            totalWidthRel += pageSizeRel;
            mClipContainer.addView(musicWaveView, pageSizeRel, waveHeight);
        }

        // Replaced by the sum of the truncated integer page widths so pixel-time conversions match
        // the laid-out content.
        this.totalWidth = totalWidthRel;

        // Margins go on the outer pages only and are not counted in totalWidth.
        if (mClipContainer.getChildCount() > 0) {
            LinearLayout.LayoutParams startLayoutParams = (LinearLayout.LayoutParams) getChild(0).getLayoutParams();
            startLayoutParams.leftMargin = waveStartMargin;
            LinearLayout.LayoutParams endLayoutParams = (LinearLayout.LayoutParams) getChild(mClipContainer.getChildCount() - 1).getLayoutParams();
            endLayoutParams.rightMargin = waveEndMargin;
        }

        // The initial selection covers the window from the start; getChild returns null when no
        // page was built.
        MusicWaveView child = getChild(0);
        if (child != null) {
            child.setSelectArea(0, cutMusicPlayLength);
        }
    }

    public void setOnMusicScrollListener(OnMusicScrollListener listener) {
        this.onMusicScrollListener = listener;
    }

    public void setMusicDurtion(int duration) {
        this.maxDuration = duration;
    }

    /**
     * scroll to 裁剪时间点
     *
     * @param cutMuiscTime int, cut start time (ms)
     */
    public void scorollToByTime(int cutMuiscTime) {

        // Time to pixel, e.g. 45000 ms of 50000 on a 2500 px strip gives 2250. After 380 ms, if
        // fewer than cutMusicPlayLength pixels remain past the target, the selection is recomputed
        // at 0 without scrolling, e.g. 2500 - 2250 = 250 < 800.
        int position = (int) ((((float) cutMuiscTime) / maxDuration * totalWidth));
        musicHandler.removeCallbacksAndMessages(null);
        musicHandler.postDelayed(() -> {
            if ((totalWidth - position) < cutMusicPlayLength) {
                onScrollChangedInner(0, 0, 0, 0);
            } else {
                scrollTo(position, 0);
            }
        }, 380);
    }

    /**
     * 设置裁剪时长
     *
     * @param duration 裁剪的时长（s）
     */
    public void setCutMusicDuring(int duration) {
        KLog.i(TAG, "setCutMusicDuring [" + duration + "]");
        if (duration > 0) {
            this.cutMusicTime = duration;
            // The window spans waveWidth minus both margins, and onePageMusicTime is scaled to
            // keep the same pixels-per-second rate over waveWidth: waveWidth 1080, margins 40 each
            // and 15 s give a 1000 px window and 16.2 s per waveWidth.
            cutMusicPlayLength = (int) waveWidth - waveStartMargin - waveEndMargin;//裁剪区域
            onePageMusicTime = cutMusicTime * waveWidth / cutMusicPlayLength;
        }
    }

    public void setOnePageWidth(int width) {
        this.onePageWidth = width;
    }

    public void setWaveHeight(int height) {
        this.waveHeight = height;
    }

    /**
     * Clears pending handler work, which detaching alone does not do.
     */
    public void onDeatroy() {
        musicHandler.removeCallbacksAndMessages(null);
    }

}
