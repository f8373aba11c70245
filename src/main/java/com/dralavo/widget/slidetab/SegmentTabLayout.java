/*
 * Text tabs split the row equally, and a tab's index is the position reported to
 * OnTabSelectListener. In the fragment variant, the fragments are added to the container before
 * the tabs are built. From then on, each selection change in updateTabs commits a transaction that
 * shows the fragment whose index equals currentTab and hides the others. Fragments and tabs are
 * matched by index only.
 */
package com.dralavo.widget.slidetab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A segmented control of text tabs. Given fragments, it adds them to the container and shows the
 * selected tab's fragment only.
 */
public class SegmentTabLayout extends LinearLayout {

    private final List<TextView> tabs = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles[i]);
            tab.setOnClickListener(v -> onTap(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        // Falls back to tab 0 when the old selection no longer fits the new titles.
        if (currentTab >= tabs.size()) currentTab = 0;
        updateTabs();
    }

    /** The tabs switch between fragments (one per title) shown in containerViewId. */
    public void setTabData(String[] titles, FragmentActivity activity, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = activity.getSupportFragmentManager();
        // A copy, so later changes to the caller's list do not shift the index mapping.
        this.fragments = new ArrayList<>(fragments);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : this.fragments) {
            // Fragments already added are skipped, so repeating the call with the same fragments
            // does not add them twice.
            if (!fragment.isAdded()) transaction.add(containerViewId, fragment);
        }
        // Committed now so the fragments are attached before updateTabs, reached through
        // setTabData below, queues show and hide on them.
        transaction.commitNowAllowingStateLoss();
        setTabData(titles);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void onTap(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position);
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == currentTab);
        }
        // Only the fragment variant sets these; otherwise updateTabs only toggles the selected
        // state.
        if (fragmentManager != null && fragments != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (i == currentTab) transaction.show(fragment);
                else transaction.hide(fragment);
            }
            // Unlike the add above, this commit is queued rather than run immediately.
            transaction.commitAllowingStateLoss();
        }
    }
}
