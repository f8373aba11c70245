package com.dralavo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ai.marki.R;

/**
 * Shows one of three panes of a list's placeholder: empty (status 0), loading (1) or error (2).
 * The panes are the children with ids empty_layout, loading_layout and error_layout; a pane the
 * layout does not give is made here (a text, with an image when empty, a spinner when loading).
 */
public class MultiStatusView extends FrameLayout {

    public static final int STATUS_EMPTY = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_ERROR = 2;

    private int status = STATUS_EMPTY;

    public MultiStatusView(Context context) {
        this(context, null);
    }

    public MultiStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        pane(R.id.empty_layout).setVisibility(status == STATUS_EMPTY ? VISIBLE : GONE);
        pane(R.id.loading_layout).setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        pane(R.id.error_layout).setVisibility(status == STATUS_ERROR ? VISIBLE : GONE);
    }

    public void setEmptyText(int resId) {
        first(pane(R.id.empty_layout), TextView.class).setText(resId);
    }

    public void setEmptyImage(int resId) {
        first(pane(R.id.empty_layout), ImageView.class).setImageResource(resId);
    }

    public void setErrorText(int resId) {
        first(pane(R.id.error_layout), TextView.class).setText(resId);
    }

    public void setErrorText(CharSequence text) {
        first(pane(R.id.error_layout), TextView.class).setText(text);
    }

    public void setLoadingIndeterminateDrawable(Drawable drawable) {
        first(pane(R.id.loading_layout), ProgressBar.class).setIndeterminateDrawable(drawable);
    }

    /** The pane with this id, made (hidden unless it is the current status) when missing. */
    private ViewGroup pane(int id) {
        View view = findViewById(id);
        if (view instanceof ViewGroup) return (ViewGroup) view;
        LinearLayout pane = new LinearLayout(getContext());
        pane.setId(id);
        pane.setOrientation(LinearLayout.VERTICAL);
        pane.setGravity(Gravity.CENTER);
        if (id == R.id.empty_layout) pane.addView(new ImageView(getContext()));
        if (id == R.id.loading_layout) pane.addView(new ProgressBar(getContext()));
        pane.addView(new TextView(getContext()));
        addView(pane, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        boolean current = id == R.id.empty_layout ? status == STATUS_EMPTY
                : id == R.id.loading_layout ? status == STATUS_LOADING : status == STATUS_ERROR;
        pane.setVisibility(current ? VISIBLE : GONE);
        return pane;
    }

    /** The first view of this type in the pane (depth first), made at the pane's end if none. */
    private static <T extends View> T first(ViewGroup group, Class<T> type) {
        T found = find(group, type);
        if (found != null) return found;
        try {
            T made = type.getConstructor(Context.class).newInstance(group.getContext());
            group.addView(made);
            return made;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) return type.cast(child);
            if (child instanceof ViewGroup) {
                T inner = find((ViewGroup) child, type);
                if (inner != null) return inner;
            }
        }
        return null;
    }
}
