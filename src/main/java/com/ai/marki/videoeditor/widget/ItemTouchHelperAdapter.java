package com.ai.marki.videoeditor.widget;

import android.view.View;

/** An adapter whose items can be dragged to another place or swiped away (see SimpleItemTouchHelperCallback). */
public interface ItemTouchHelperAdapter {
    /** The position that can't be moved (-1 for none). */
    int fixedPosition();

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    void onItemSelected(int position, View itemView);

    void onItemMoveEnded(int position, View itemView);
}
