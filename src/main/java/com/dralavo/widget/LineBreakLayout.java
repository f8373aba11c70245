/*
 * Lays out child views, added directly or supplied by an adapter, either as a wrapping flow or as
 * a fixed-column grid, and can draw divider bands in the gaps. onMeasure picks the mode from
 * mNumColumns (a positive value means grid), measures the children and stores in mMaxCount how
 * many leading children fit within mMaxLine. onLayout then places only those children left to
 * right, starts a new row when the next child would pass the right padding, and can shift each row
 * by horizontal gravity. setAdapter registers a DataSetObserver so each data change reruns
 * populateViews, which reuses, trims or appends children; item clicks go through bindItemClick
 * with the child's position.
 */
package com.dralavo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.dralavo.commonutil.util.DisplayUtil2;
import com.yy.commonui.R;

public class LineBreakLayout extends ViewGroup {

    private static final String TAG = "NGLineBreakLayout";

    /**
     * Sentinel meaning no line limit in mMaxLine. It is also the default for mNumColumns, where
     * any value of zero or below selects flow mode instead of the grid.
     */
    public static final int INVALID_MAX_LINE = -1;

    private Adapter mAdapter;

    /**
     * Every constructor calls initAttributes, which replaces these initial values with 10dp, and
     * XML attributes can then override them.
     */
    private int mVerticalSpacing = 20;
    private int mHorizontalSpacing = 20;
    /**
     * Inset in pixels taken off the top and bottom of each vertical divider band; only the
     * two-argument setDivider sets it.
     */
    private int mVerticalDividerSpacing = 0;
    private int mMaxLine = INVALID_MAX_LINE;
    private int mNumColumns = INVALID_MAX_LINE;
    // 用于记录实际被绘制的数量
    private int mMaxCount = 0;
    /**
     * Exact width each grid cell is measured at; onMeasure recomputes it only when mNumColumns is
     * positive.
     */
    private int mColumnWidth;
    //是否需要分割线
    private boolean mNeedDivider = false;
    //居中方式
    private int mGravity = Gravity.NO_GRAVITY;

    /**
     * Divider bands are collected into one path and filled with this paint in a single draw call.
     */
    private Paint mDividerPaint;
    private Path mDividerPath;

    /**
     * onLayout reuses these two rectangles as the input and output of Gravity.apply, so no
     * rectangle is allocated per layout pass.
     */
    private Rect mBoundsRect;
    private Rect mLineRect;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Kept so setAdapter can unregister it from the previous adapter before it observes a new one.
     */
    private DataSetObserver mDataSetObserver;

    public LineBreakLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public LineBreakLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public LineBreakLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Spacing defaults are converted from dp here; the attribute reads below use these values
        // as their fallbacks.
        mVerticalSpacing = DisplayUtil2.dipToPixels(10.0f);
        mHorizontalSpacing = DisplayUtil2.dipToPixels(10.0f);
        mBoundsRect = new Rect();
        mLineRect = new Rect();
        mDividerPaint = new Paint();
        mDividerPath = new Path();
        // 获得我们所定义的自定义样式属性
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LineBreakLayout);
            setGravity(a.getInteger(R.styleable.LineBreakLayout_android_gravity, Gravity.NO_GRAVITY));
            setVerticalSpacing(a.getDimensionPixelSize(R.styleable.LineBreakLayout_android_verticalSpacing, mVerticalSpacing));
            setHorizontalSpacing(a.getDimensionPixelSize(R.styleable.LineBreakLayout_android_horizontalSpacing, mHorizontalSpacing));
            setNumColumns(a.getInt(R.styleable.LineBreakLayout_android_numColumns, mNumColumns));

            // Set the value of Divider
            if (a.hasValue(R.styleable.LineBreakLayout_android_divider)) {
                // The divider is read only when the attribute is present, because setDivider also
                // turns divider drawing on.
                setDivider(a.getColor(R.styleable.LineBreakLayout_android_divider, 0));
            }
            a.recycle();
        }
    }

    // Just for divider line now
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the divider bands are painted afterwards into the gaps
        // around them; the loop pairs each child with the one before it.
        super.dispatchDraw(canvas);
        // Draw the divider.
        if (mNeedDivider) {
            mDividerPath.reset();
            final int count = getChildCount();
            View prevChild = null;
            for (int i = 0; i < count; i++) {
                final View child = getChildAt(i);
                if (prevChild != null) {
                    // At the first child of a new row (an index that is a multiple of
                    // mNumColumns), a full-width band fills the gap between rows, and a vertical
                    // band is added to this child's right. With 3 columns, child 3 gets a band
                    // from child 2's bottom to its own top.
                    if (i > 0 && i % mNumColumns == 0) {
                        mDividerPath.addRect(0, prevChild.getBottom(), getWidth(), child.getTop(), Path.Direction.CW);
                        mDividerPath.addRect(child.getRight(), child.getTop() + mVerticalDividerSpacing, child.getRight() + mHorizontalSpacing, child.getBottom() - mVerticalDividerSpacing, Path.Direction.CW);
                    } else if (i % mNumColumns <= mNumColumns) {
                        // Within a row, the band covers the horizontal gap from the previous
                        // child's right edge to this child's left edge, inset by
                        // mVerticalDividerSpacing at the top and bottom.
                        mDividerPath.addRect(prevChild.getRight(), prevChild.getTop() + mVerticalDividerSpacing, child.getLeft(), child.getBottom() - mVerticalDividerSpacing, Path.Direction.CW);
                        // 最后一个的右侧
                        if (i == count - 1 && i % mNumColumns != mNumColumns - 1) {
                            // The closing band is skipped when the last child sits in the last
                            // column.
                            mDividerPath.addRect(child.getRight(), child.getTop() + mVerticalDividerSpacing, child.getRight() + mHorizontalSpacing, child.getBottom() - mVerticalDividerSpacing, Path.Direction.CW);
                        }
                    }
                }
                prevChild = child;
            }
            mDividerPath.close();
            canvas.drawPath(mDividerPath, mDividerPaint);
        }
    }

    /**
     * Needs an adapter; setAdapter and the data-set observer call it. Existing children go back to
     * getView as convertView and the returned view is ignored, so the adapter must update them in
     * place. Surplus children are removed from the end first, and here only newly created views
     * get click binding.
     */
    public final void populateViews() {
        int childCount = getChildCount();
        int adapterCount = mAdapter.getCount();
        if (childCount > adapterCount) {
            // With 5 children and 3 items, removeViews(3, 2) drops the last two.
            removeViews(adapterCount, childCount - adapterCount);
        }
        for (int position = 0; position < adapterCount; position++) {
            if (position < getChildCount()) {
                View childView = getChildAt(position);
                mAdapter.getView(position, childView, this);
            } else {
                View childView = mAdapter.getView(position, null, this);
                // A null view from the adapter is skipped, and nothing is added for that position.
                if (childView != null) {
                    bindItemClick(childView, position);
                    addView(childView);
                }
            }
        }
    }

    public final void bindItemClick(final View view, final int position) {
        // Does nothing without a listener; setOnItemClickListener binds all existing children once
        // a listener is set.
        if (mOnItemClickListener == null) {
            return;
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at click time because the listener can change after binding.
                // Setting null leaves the old handlers on the children, and they then do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(LineBreakLayout.this, view, position);
                }
            }
        });
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places only the first mMaxCount children found by the last onMeasure; later children are
        // not laid out here. Rows wrap by width alone, even in grid mode, where the column width
        // was sized so that mNumColumns cells and their gaps fit the available width.
        int childLeft = this.getPaddingLeft();
        int childTop = this.getPaddingTop();
        int width = r - l;
        int parentRight = width - this.getPaddingRight();

        int myChildHeight = 0;// save the height of current child
        View myChildView;
        for (int i = 0; i < mMaxCount; i++) {
            myChildView = getChildAt(i);
            if (myChildView != null) {
                int childWidth = myChildView.getMeasuredWidth();
                int childHeight = myChildView.getMeasuredHeight();
                if (myChildView.getVisibility() != View.GONE) {
                    // means should turn to next row
                    if (childLeft + childWidth > parentRight || i == 0) {
                        // Index 0 always takes this branch, so the first row also gets gravity.
                        // For later rows, childTop advances by the previous row's tallest child
                        // plus the vertical spacing.
                        childLeft = this.getPaddingLeft();
                        childTop += myChildHeight + (i == 0 ? 0 : mVerticalSpacing);
                        mBoundsRect.set(childLeft, childTop, parentRight, childTop + childHeight);
                        myChildHeight = childHeight;
                        // Horizontal gravity shifts the whole row. With no padding, a 300px row
                        // holding two 100px children with 10px spacing has lineWidth 210, so
                        // CENTER_HORIZONTAL starts the row at (300 - 210) / 2 = 45.
                        if (Gravity.isHorizontal(mGravity)) {
                            int lineWidth = getLineWidth(i, childLeft, parentRight);
                            Gravity.apply(mGravity, lineWidth, childHeight, mBoundsRect, mLineRect);
                            childLeft = mLineRect.left;
                        }
                    } else {// doesn't need to do
                        // wrap
                        myChildHeight = Math.max(myChildHeight, childHeight);
                    }
                    myChildView.layout(childLeft, childTop, childLeft + childWidth,
                            childTop + childHeight);
                    // Spacing follows every visible child; GONE children take no space and leave
                    // childLeft unchanged.
                    childLeft += childWidth + mHorizontalSpacing;
                }

            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both modes fill mMaxCount, the running total of row heights, and the last row's width
        // and height, then combine them into the measured size; an EXACTLY spec overrides the
        // computed value.
        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        int lineBreakWidth = 0;
        int lineBreakHeight = 0;

        /** record the row data of current child  */
        int currentRowHeight = 0;

        int childCount = getChildCount();

        mMaxCount = 0;

        int numLine = 0;
        if (mNumColumns <= 0) {
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            for (int index = 0; index < childCount; index++) {
                // Counted before the visibility and line-limit checks, so GONE children are
                // included, and the child that would open a line past mMaxLine is removed from the
                // count below.
                mMaxCount++;
                View child = getChildAt(index);
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                if (child.getVisibility() != View.GONE) {
                    lineBreakWidth += childWidth;
                    // it's time to turn to next line
                    int parentSpace = specWidthSize - getPaddingLeft() - getPaddingRight();
                    if (lineBreakWidth > parentSpace) {

                        //mMaxLine 是多少行，numLine 是当前第几行
                        if (mMaxLine != INVALID_MAX_LINE && numLine >= mMaxLine - 1) {
                            // With mMaxLine = 2, the break that would start a third line (numLine
                            // already 1) ends the loop, so only children on the first two lines
                            // are laid out.
                            -- mMaxCount;
                            break;
                        }
                        numLine++;

                        // save the height of each line
                        currentRowHeight += lineBreakHeight + mVerticalSpacing;

                        // reset
                        lineBreakWidth = childWidth + mHorizontalSpacing;
                        // reset
                        lineBreakHeight = childHeight;
                    } else {
                        // lineBreakHeight starts at 0 for the first line and grows to the line's
                        // tallest child; after a break it restarts from the child that opened the
                        // new line.
                        lineBreakHeight = Math.max(lineBreakHeight, childHeight);
                        lineBreakWidth += mHorizontalSpacing;
                    }
                }

            }
        } else {
            // Grid mode: 400px available, 4 columns and 10px spacing give (400 - 30) / 4 = 92.5,
            // truncated to 92px. The truncation keeps all columns and their gaps within the
            // available width.
            float parentSpace = specWidthSize - getPaddingLeft() - getPaddingRight();
            parentSpace -= (mNumColumns - 1) * mHorizontalSpacing * 1.0f;
            mColumnWidth = (int) (parentSpace / mNumColumns);
            // Integer division counts only full rows, so fewer children than columns leaves
            // numLine at 0, and the width below falls back to the content width.
            numLine = (int) (1.0f * childCount / mNumColumns);

            for (int index = 0; index < childCount; index++) {
                mMaxCount++;
                View child = getChildAt(index);
                int childWidthSpec = MeasureSpec.makeMeasureSpec(mColumnWidth, MeasureSpec.EXACTLY);
                int childHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED);
                int childWidth, childHeight;
                // With MATCH_PARENT, getChildMeasureSpec keeps the exact column width; with
                // WRAP_CONTENT under the UNSPECIFIED height spec, the child chooses its own
                // height.
                childWidthSpec = getChildMeasureSpec(childWidthSpec, 0, LayoutParams.MATCH_PARENT);
                childHeightSpec = getChildMeasureSpec(childHeightSpec, 0, LayoutParams.WRAP_CONTENT);
                child.measure(childWidthSpec, childHeightSpec);
                childWidth = child.getMeasuredWidth();
                childHeight = child.getMeasuredHeight();

                // 判断需不需要另起一行，
                if (index % mNumColumns == 0) {
                    // Also runs at index 0, where it adds nothing.
                    currentRowHeight += lineBreakHeight + (index == 0 ? 0 : mVerticalSpacing);
                    // 重新置0
                    lineBreakWidth = 0;
                    lineBreakHeight = 0;
                }

                lineBreakHeight = Math.max(lineBreakHeight, childHeight);
                // lineBreakWidth ends as the last row's cell widths plus one spacing per cell; it
                // is used only when numLine is 0.
                lineBreakWidth += childWidth;

                // 每个都要加一个横向间隔
                lineBreakWidth += mHorizontalSpacing;

            }
        }

        // 最后一次循环将宽高数据append上去
        currentRowHeight += lineBreakHeight;

        // The sum of row heights and spacings plus vertical padding; used unless the height spec
        // is EXACTLY.
        height = currentRowHeight + getPaddingTop() + getPaddingBottom();

        if(numLine == 0){//免得宽高等于0
            // Single-line content reports its own width, which includes a trailing spacing: two
            // 100px children with 10px spacing give 100 + 10 + 100 + 10 = 220. Wrapped content
            // takes the full spec width.
            width = lineBreakWidth + getPaddingLeft() + getPaddingRight();
        } else {
            width = specWidthSize;
        }

        setMeasuredDimension((specWidthMode == MeasureSpec.EXACTLY) ? specWidthSize
                : width, (specHeightMode == MeasureSpec.EXACTLY) ? specHeightSize
                : height);
    }

    public void setAdapter(Adapter adapter) {
        // Unregisters from the previous adapter before switching, then registers a fresh observer
        // and populates at once. Passing null leaves the current children untouched and observes
        // nothing afterwards.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mDataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    populateViews();
                }
            };
            mAdapter.registerDataSetObserver(mDataSetObserver);
            populateViews();
        }

    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setMaxLine(int maxLine) {
        // This and the setters below only store the value and do not request layout; a change
        // takes effect on the next measure and layout pass.
        mMaxLine = maxLine;
    }

    public void setNumColumns(int numColumns) {
        // A positive value switches onMeasure to grid mode, and dispatchDraw uses it to find where
        // rows start.
        mNumColumns = numColumns;
    }

    public void setGravity(int gravity) {
        // Only the horizontal gravity bits affect layout, through the Gravity.isHorizontal check
        // in onLayout.
        mGravity = gravity;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        mVerticalSpacing = verticalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
    }

    public void setDivider(int color) {
        // Enables divider drawing in dispatchDraw and sets the color that fills the bands.
        mNeedDivider = true;
        mDividerPaint.setColor(color);
    }

    public void setDivider(int color, int verticalDividerSpacing) {
        mVerticalDividerSpacing = verticalDividerSpacing;
        setDivider(color);
    }
    /**
     * Finds the width of the row that would start at child index with its left edge at childLeft.
     * It sums visible widths plus spacing until the next child would pass parentRight, then drops
     * the trailing spacing. Widths 100, 100, 100 with spacing 10, childLeft 0 and parentRight 300
     * give 110, then 220, then 320 > 300 breaks, and 210 is returned.
     */
    public final int getLineWidth(int index,int childLeft,int parentRight) {

        int lineWidth = 0;
        int childCount = getChildCount();
        int childIndex = index;
        while (childLeft < parentRight && childIndex < childCount) {

            View childView = getChildAt(childIndex);
            int childWidth = childView.getMeasuredWidth();

            if (childView.getVisibility() != View.GONE) {
                if (childLeft + childWidth > parentRight) {
                    break;
                }
                lineWidth += childWidth + mHorizontalSpacing;
                childLeft += childWidth + mHorizontalSpacing;
            }
            childIndex++;
        }

        if (lineWidth > 0) {
            lineWidth = lineWidth - mHorizontalSpacing;
        }

        return lineWidth;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Binds every existing child with its index as the position. A null listener returns early
        // without removing handlers set before.
        mOnItemClickListener = onItemClickListener;
        if (mOnItemClickListener == null) {
            return;
        }
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            bindItemClick(childView, i);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LineBreakLayout parent, View itemView, int position);
    }

    public void setDefaultGridAttr() {
        setNumColumns(4);
        setBackgroundColor(0xffffffff);
        setVerticalScrollBarEnabled(true);
        // These spacing values are raw pixels, unlike the dp-converted defaults from
        // initAttributes.
        setVerticalSpacing(5);
        setHorizontalSpacing(3);
    }
}
