/*
 * Called by ItemTouchHelper to decide which items may be dragged and where they may go. Moves,
 * drag starts and drag ends are forwarded to the ItemTouchHelperAdapter. Long-press dragging is
 * off, so a drag starts only when something calls the ItemTouchHelper's startDrag. The item at
 * fixedPosition() can't be dragged and can't be dropped on.
 */
package com.ai.marki.videoeditor.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Lets a horizontal list's items be dragged (not swiped); the fixed position neither moves nor is a target. */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter adapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // For example, with fixedPosition() equal to 0, the first item gets flags 0 and
        // ItemTouchHelper won't drag it.
        if (viewHolder.getAdapterPosition() == adapter.fixedPosition()) return 0;
        // Dragging is allowed in all four directions, so this works for grids as well as single
        // rows. Swipe flags are 0, so no swipe reaches onSwiped.
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // With fixedPosition() equal to 0, dragging item 2 over item 0 is refused and nothing
        // moves, while dragging it over item 1 calls onItemMove(2, 1).
        if (target.getAdapterPosition() == adapter.fixedPosition()) return false;
        // ItemTouchHelper relies on the adapter to move its data and announce the move. Returning
        // true tells it the move happened.
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // super runs first so ItemTouchHelper keeps its own handling. Only a drag start is
        // reported; when the drag ends, this call gets a null holder, which is skipped.
        super.onSelectedChanged(viewHolder, actionState);
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            adapter.onItemSelected(viewHolder.getAdapterPosition(), viewHolder.itemView);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Called once the dragged item settles, with that item's final position and view.
        adapter.onItemMoveEnded(viewHolder.getAdapterPosition(), viewHolder.itemView);
    }
}
