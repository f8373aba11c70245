/*
 * A horizontal pill with an arrow, a route icon and a text. The arrow toggles between expanded
 * (all three shown) and collapsed (route icon only). While attached, a looping animator moves a
 * narrow foreground drawable across the view. It is drawn in onDraw, clipped to a shape rounded on
 * the left corners only. Because onDraw runs before the children are drawn, the sweep appears over
 * the background and beneath the icons and text.
 */
package com.ai.marki.camera2.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.marki.camera2.R
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 轨迹状态 view
 */
class LocTraceStateView(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context!!, attrs, defStyleAttr) {

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    enum class BackgroundColor {
        Green,
        Red,
        Grey,
    }

    /**
     * Starts as true, so a new view is expanded.
     */
    private var mExpand = true

    private lateinit var mArrowIv: ImageView
    private lateinit var mRouteIv: ImageView
    private lateinit var mContentTv: TextView

    private lateinit var mFgDrawable: Drawable;
    private lateinit var mAnimator: ValueAnimator;
    private var mFgDrawableOffsetX = 0f
    private var mFgDrawableWidth: Int = 0;
    internal var mCornerRadius: Float = 0f
    private val mClipPath: Path = Path()
    /**
     * Lazy, so the radii are read at first draw, after initViews sets mCornerRadius; later changes
     * to mCornerRadius are not picked up. The pairs are top-left, top-right, bottom-right,
     * bottom-left, so only the left corners are rounded.
     */
    private val mRadii: FloatArray by lazy { floatArrayOf(mCornerRadius, mCornerRadius, 0f, 0f, 0f, 0f, mCornerRadius, mCornerRadius) }
    private val mRoundRect: RectF = RectF();

    init {
        orientation = HORIZONTAL
        initViews()
    }

    fun initViews() {
        View.inflate(context, R.layout.camera2_loc_trace_state_view, this);

        // The children are taken by position, so the layout must order them arrow, route, text, or
        // these casts throw.
        mArrowIv = getChildAt(0) as ImageView;
        mRouteIv = getChildAt(1) as ImageView;
        mContentTv = getChildAt(2) as TextView;

        // Runs before mFgDrawable and mAnimator are assigned; this is fine because it only touches
        // the child views.
        updateLayout()
        setBackgroundColor(BackgroundColor.Green);
        mArrowIv.setOnClickListener {
            this.onArrowClick(it)
        };

        mFgDrawable = resources.getDrawable(R.drawable.camera2_loc_trace_state_view_fg);
        mFgDrawableWidth = AutoSizeUtils.dp2px(context, 14f);
        mCornerRadius = AutoSizeUtils.dp2px(context, 13f).toFloat();

        // Progress runs from 0 to 1 every 2 seconds and restarts indefinitely; each tick feeds
        // onAnimationUpdate.
        mAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = 2000;
            this.interpolator = LinearInterpolator();
            this.repeatCount = -1; // loop
            this.repeatMode = ValueAnimator.RESTART;
            addUpdateListener {
                this@LocTraceStateView.onAnimationUpdate(it)
            };
        }
    }

    fun updateLayout() {
        if (mExpand) {
            mArrowIv.setImageResource(R.drawable.camera2_loc_trace_arrow_icon)
            mRouteIv.visibility = View.VISIBLE;
            mContentTv.visibility = View.VISIBLE;
        } else {
            mArrowIv.setImageResource(R.drawable.camera2_loc_trace_route_icon)
            mRouteIv.visibility = View.GONE;
            mContentTv.visibility = View.GONE;
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Animation runs only while attached and is cancelled on detach, so no invalidations are
        // posted for an off-screen view.
        if (!mAnimator.isRunning) {
            mAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mAnimator.isRunning) {
            mAnimator.cancel();
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas);
        canvas.save();
        mClipPath.reset();
        mRoundRect.set(0f, 0f, width.toFloat(), height.toFloat())
        mClipPath.addRoundRect(mRoundRect, mRadii, Path.Direction.CW);
        canvas.clipPath(mClipPath);
        // Maps progress so the strip enters fully off the left edge and leaves fully off the
        // right. With width 200 and strip 14, progress 0 gives -14, 0.5 gives 93, and 1 gives 200.
        val actualOffsetX = mFgDrawableOffsetX * (width + mFgDrawableWidth) - mFgDrawableWidth;
        val left = actualOffsetX.toInt();
        mFgDrawable.setBounds(left, 0, left + mFgDrawableWidth, height)
        mFgDrawable.draw(canvas)
        canvas.restore();
    }

    /**
     * Overloads View.setBackgroundColor(Int) by parameter type and picks a drawable resource
     * rather than a colour.
     */
    fun setBackgroundColor(color: LocTraceStateView.BackgroundColor) {
        val resource: Int;
        when (color) {
            LocTraceStateView.BackgroundColor.Green -> resource = R.drawable.camera2_loc_trace_state_green_bg;
            LocTraceStateView.BackgroundColor.Red -> resource = R.drawable.camera2_loc_trace_state_red_bg;
            LocTraceStateView.BackgroundColor.Grey -> resource = R.drawable.camera2_loc_trace_state_grey_bg;
        }
        setBackgroundResource(resource)
    }

    fun setLayoutMode(expand: Boolean) {
        this.mExpand = expand;
        updateLayout();
    }

    fun setContent(content: String) {
        mContentTv.text = content;
    }

    private fun onArrowClick(view: View) {
        mExpand = !mExpand
        updateLayout()
    }

    /**
     * 背景 Path feature 的偏移 progress, from 0 to 1
     */
    private fun onAnimationUpdate(animation: ValueAnimator) {
        // Storing the progress and invalidating makes onDraw reposition the strip on every
        // animation frame.
        val value = animation.animatedValue as Float
        mFgDrawableOffsetX = value;
        invalidate();
    }
}
