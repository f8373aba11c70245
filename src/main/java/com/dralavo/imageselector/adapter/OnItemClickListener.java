package com.dralavo.imageselector.adapter;

import android.view.View;

/** Clicks on an item of the selector's resource and folder lists. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
