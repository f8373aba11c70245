/*
 * Builds one equal-width tab per entity: a FrameLayout holding a centred title and a hidden badge
 * pinned top-end. The entity, title and badge of a tab share its index across three lists.
 * currentTab is the only selection state, and updateTabs restyles every title from it. Taps go
 * through onTap, which reports a reselect separately and calls onTabSelect only after the state
 * changes.
 */
package com.dralavo.widget.slidetab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal tabs, each a title with an optional icon and a number badge. Tapping a tab
 * selects it and tells the listener; setCurrentTab selects without telling.
 */
public class CommonTabLayout extends LinearLayout {

    /**
     * Index i in entities, titles and badges is the same tab, and setTabData rebuilds all three
     * together.
     */
    private final List<CustomTabEntity> entities = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        // Old views and lists are cleared first so positions restart at 0.
        removeAllViews();
        entities.clear();
        titles.clear();
        badges.clear();
        entities.addAll(tabEntities);
        for (int i = 0; i < entities.size(); i++) {
            // A per-iteration copy of i for the click lambda, since the loop variable is not
            // effectively final.
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(entities.get(i).getTabTitle());
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(getContext());
            badge.setVisibility(GONE);
            tab.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            tab.setOnClickListener(v -> onTap(position));
            // Width 0 with weight 1 splits the row evenly; for example, 4 tabs each get a quarter.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            titles.add(title);
            badges.add(badge);
        }
        // Keeps the selection in range when fewer tabs arrive. For example, currentTab 3 with 2
        // new tabs falls back to 0, while a smaller index is kept.
        if (currentTab >= entities.size()) currentTab = 0;
        updateTabs();
    }

    public int getTabCount() {
        return entities.size();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Does not notify the listener; a position with no tab leaves every title unselected.
     */
    public void setCurrentTab(int position) {
        currentTab = position;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Shows num on the tab's badge. */
    public void showMsg(int position, int num) {
        // badges is indexed directly, so a position with no tab throws IndexOutOfBoundsException.
        TextView badge = badges.get(position);
        badge.setText(String.valueOf(num));
        badge.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        badges.get(position).setVisibility(GONE);
    }

    private void onTap(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        // State changes first, so getCurrentTab already returns the new position inside
        // onTabSelect.
        setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position);
    }

    private void updateTabs() {
        for (int i = 0; i < titles.size(); i++) {
            boolean selected = i == currentTab;
            TextView title = titles.get(i);
            title.setSelected(selected);
            title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            CustomTabEntity entity = entities.get(i);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // An icon id of 0 sets no top drawable, so that tab shows text only.
            title.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
