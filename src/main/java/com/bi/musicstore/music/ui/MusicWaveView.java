/*
 * An image view for one waveform page that tints the wave inside a selected horizontal range and,
 * on top of that, the played part of the range. MusicWaveLayout sets the range with setSelectArea
 * and the progress with setCurProgress, both in pixels from the page's left edge, and onDraw
 * composites both over the image.
 */
package com.bi.musicstore.music.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Music wave view to display user wave selected, played state.
 */

public class MusicWaveView extends AppCompatImageView {

    /**
     * Last bitmap set, kept so releaseBitmap can recycle it.
     */
    public Bitmap mBitmap;
    public int mSelectBegin;
    public int mSelectEnd;
    public Paint mPlayedPaint;
    public Paint mSelectedPaint;

    /**
     * 已播放部分的颜色
     */
    public int mStartColor = Color.parseColor("#FFFF8425");

    /**
     * 选中颜色
     */
    public int mSelectedColor = Color.WHITE;

    /**
     * 播放的进度
     */
    public int mProgress = 0;


    public MusicWaveView(Context context) {
        this(context, null);
    }

    public MusicWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaint();
    }

    private void initPaint() {
        mPlayedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPlayedPaint.setStyle(Paint.Style.FILL);
        mPlayedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        mPlayedPaint.setColor(mStartColor);

        mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        mSelectedPaint.setColor(mSelectedColor);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mBitmap = bm;
    }

    /**
     * The offscreen layer makes SRC_ATOP tint only this view's own image pixels, so the bars take
     * the white selection and orange played colour while transparent gaps and whatever lies behind
     * stay untouched. Played is drawn after selected so it covers it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        final int saveCount = canvas.saveLayer(0.0f, 0.0f, (float) this.getWidth(), (float) this.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        if (mSelectedPaint != null && mSelectEnd > mSelectBegin) {
            canvas.drawRect(mSelectBegin, 0, mSelectEnd, getHeight(), mSelectedPaint);
        }


        if (mPlayedPaint != null && mProgress > mSelectBegin) {
            canvas.drawRect(mSelectBegin, 0, mProgress, getHeight(), mPlayedPaint);
        }
        canvas.restoreToCount(saveCount);
    }

    public void setSelectArea(int left, int right) {
        // Skips the redraw when the range is unchanged, since the layout calls this for every page
        // on each scroll step.
        if (mSelectBegin == left && mSelectEnd == right) return;
        mSelectBegin = left;
        mSelectEnd = right;
        invalidate();
    }

    /**
     * 设置当前进度
     *
     * @param position 值是setSelectArea的范围
     */
    public void setCurProgress(int position) {
        // A position outside the selection resets progress to 0, which draws nothing while the
        // selection starts at 0 or later.
        if (position < mSelectBegin || position > mSelectEnd) {
            mProgress = 0;
        } else if (position >= 0) {
            mProgress = position;
        }
        invalidate();
    }

    public void releaseBitmap() {
        // The bitmap may be shared with other pages, so the isRecycled check lets each of them
        // release it.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
        mBitmap = null;
        setImageBitmap(null);
    }
}
