/*
 * Shows a row of music store navigation entries inside an ExpandView and reports which entry was
 * tapped. setData copies the given list into mItems, builds one view per item (name text plus an
 * icon loaded by Glide) and hands those views to the ExpandView in list order. Because the order
 * matches, the index the ExpandView reports on a click maps straight to mItems. The "more" entry
 * reuses the item layout with a fixed icon and a label from a string resource.
 */
package com.bi.musicstore.music.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bi.musicstore.R;
import com.bi.musicstore.music.MusicStoreNavInfo;
import com.bi.musicstore.music.ui.expandView.ExpandView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MyMusicNavExpandHeader extends LinearLayout {

    /**
     * Rebuilt by each setData call, and the only source the click handler reads, so position i
     * always matches the i-th view built in initNavItemLayout.
     */
    public final List<MusicStoreNavInfo> mItems = new ArrayList<>();
    public Context mContext;
    public ExpandView mExpandView;

    public MyMusicNavExpandHeader(Context context) {
        this(context, null);
    }

    public MyMusicNavExpandHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Inflates with this as the parent, so the layout's children are attached before
        // initLayout looks them up with findViewById.
        MyMusicNavExpandHeader.inflate(context, R.layout.music_navexpand_head_layout, this);
        initLayout();
    }

    private void initLayout() {
        mExpandView = findViewById(R.id.expandview);
        mExpandView.setItemDuration(0);
        mExpandView.replaceMoreView(createMoreView());
        mExpandView.setOnItemClickListener((nestedListView, view, i) -> {
            if (mItems == null) {
                return;
            }
            // Indexes at or past mItems.size() are dropped, so a click with no matching item never
            // reaches the listener.
            if (i < mItems.size()) {
                if (mMusicNavClickListener != null) {
                    mMusicNavClickListener.onItemClick(mItems.get(i));
                }
            }
        });
    }

    private View createMoreView() {
        View customExpandMoreView = LinearLayout.inflate(mContext, R.layout.item_musicnav_expand_info, null);
        String navExpandTxt = mContext.getString(R.string.music_store_tab_expand_txt);
        String expandMoreName;
        // Falls back to the literal "More" when the resource resolves to an empty string.
        if (TextUtils.isEmpty(navExpandTxt)) {
            expandMoreName = "More";
        } else {
            expandMoreName = navExpandTxt;
        }
        TextView expandMoreTextView = customExpandMoreView.findViewById(R.id.nav_name);
        expandMoreTextView.setText(expandMoreName);
        ImageView expandMoreImageView = customExpandMoreView.findViewById(R.id.nav_img_icon);
        expandMoreImageView.setImageResource(R.drawable.icon_musicnav_more);
        return customExpandMoreView;
    }

    public void setData(List<MusicStoreNavInfo> musicNavInfoList) {
        // Clearing first means a null list leaves the header visible but with no entries, not with
        // stale ones.
        mItems.clear();
        if (musicNavInfoList != null) {
            mItems.addAll(musicNavInfoList);
        }
        List<View> viewList = initNavItemLayout();
        mExpandView.setViewItems(viewList);
        setVisibility(View.VISIBLE);
    }

    private List<View> initNavItemLayout() {
        List<View> viewList = new ArrayList<>();
        for (MusicStoreNavInfo item : mItems) {
            View customView = LinearLayout.inflate(mContext, R.layout.item_musicnav_expand_info, null);
            TextView nameTextView = customView.findViewById(R.id.nav_name);
            nameTextView.setText(item.name);
            ImageView iconImageView = customView.findViewById(R.id.nav_img_icon);
            // The default icon shows until Glide finishes loading iconUrl.
            Glide.with(iconImageView).load(item.iconUrl).placeholder(R.drawable.icon_musicnav_default).into(iconImageView);
            viewList.add(customView);
        }
        return viewList;
    }

    /**
     * May stay null, in which case clicks are silently ignored.
     */
    public MusicNavClickListener mMusicNavClickListener;

    public void setMusicNavClickListener(MusicNavClickListener musicNavClickListener) {
        this.mMusicNavClickListener = musicNavClickListener;
    }

    public interface MusicNavClickListener {
        void onItemClick(MusicStoreNavInfo musicNavInfo);
    }

}
