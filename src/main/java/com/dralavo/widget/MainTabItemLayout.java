/*
 * Builds one tab of a tab bar: it inflates an icon, a label and an unread dot into itself and
 * fills them from XML attributes. A click reports the tab to a listener registered together with a
 * string tag, which callers read back with getTabTag. setSelected passes the selected state down
 * to the icon and the label, so state-dependent drawables and colors change with it.
 */
package com.dralavo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import com.yy.commonui.R;

public class MainTabItemLayout extends RelativeLayout implements View.OnClickListener {

    private ImageView mTabIcon;

    private TextView mTabName;

    private View mRedPoint;

    private String mTabTag;

    private OnTabSelectedListener mOnTabSelectedListener;

    public MainTabItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation and the child lookups come first, because the attribute values read below are
        // applied to those children.
        LayoutInflater.from(context).inflate(R.layout.main_tab_layout, this);
        mTabIcon = findViewById(R.id.tab_icon);
        mTabName = findViewById(R.id.tab_name);
        mRedPoint = findViewById(R.id.me_msg_unread_reddot);

        TypedArray mainTabLayoutStyleable = context
                .obtainStyledAttributes(attrs, R.styleable.MainTabItemLayoutStyleable);
        Drawable icon = mainTabLayoutStyleable.getDrawable(R.styleable.MainTabItemLayoutStyleable_mainTabIcon);
        String name = mainTabLayoutStyleable.getString(R.styleable.MainTabItemLayoutStyleable_android_text);
        // Read as a resource id so that a color state list can follow the selected state; -1 means
        // unset, and the label then falls back to white.
        int color = mainTabLayoutStyleable.getResourceId(R.styleable.MainTabItemLayoutStyleable_mainTabColor, -1);
        int width = mainTabLayoutStyleable.getDimensionPixelSize(R.styleable.MainTabItemLayoutStyleable_iconWidth, 0);
        int height = mainTabLayoutStyleable.getDimensionPixelSize(R.styleable.MainTabItemLayoutStyleable_iconHeight, 0);
        mainTabLayoutStyleable.recycle();

        mTabIcon.setImageDrawable(icon);
        mTabName.setText(name);
        if (color != -1) {
            mTabName.setTextColor(getResources().getColorStateList(color));
        }else{
            mTabName.setTextColor(Color.WHITE);
        }
        // The size attributes default to 0, and only positive values replace the inflated icon's
        // width or height.
        ViewGroup.LayoutParams params = mTabIcon.getLayoutParams();
        if (null != params) {
            if (0 < width) {
                params.width = width;
            }

            if (0 < height) {
                params.height = height;
            }
            mTabIcon.setLayoutParams(params);
        }


        // The whole tab is clickable, not only the icon or the label.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks made before a listener is set are ignored.
        if (null != mOnTabSelectedListener) {
            mOnTabSelectedListener.OnTabSelected(this);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener, String tag) {
        mOnTabSelectedListener = listener;
        mTabTag = tag;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mTabIcon.setSelected(selected);
        mTabName.setSelected(selected);
    }

    public View getRedPointView() {
        return mRedPoint;
    }

    public ImageView getTabIconView() {
        return mTabIcon;
    }

    public TextView getTabNameView() {
        return mTabName;
    }

    public String getTabTag() {
        return mTabTag;
    }

    /**
     * 设置字体
     */
    public void setTypeface(@FontRes int resId) {
        // Loads the font resource synchronously with ResourcesCompat.getFont.
        mTabName.setTypeface(ResourcesCompat.getFont(getContext(), resId));
    }

    public void showRedPoint(boolean show) {
        // Hiding uses INVISIBLE rather than GONE, so the dot keeps its space in the layout.
        mRedPoint.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public interface OnTabSelectedListener {
        void OnTabSelected(MainTabItemLayout tab);
    }

    public void setTabIconSize(int width, int height) {

        // Unlike the attribute handling in the constructor, any value is applied here, including
        // 0.
        if (mTabIcon != null) {
            ViewGroup.LayoutParams params = mTabIcon.getLayoutParams();
            if (null != params) {
                params.width = width;
                params.height = height;
                mTabIcon.setLayoutParams(params);
            }
        }
    }
}
