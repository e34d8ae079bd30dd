/*
 * Connects RecyclerView's ItemTouchHelper to an IItemTouchHelperAdapter and to rows that implement
 * IItemTouchHelperViewHolder. Moves and swipes are passed to the adapter as adapter positions. A
 * non-idle selection tells the row it is selected, and clearView tells it it was dropped. Reaching
 * the idle state notifies the adapter. Long-press drag and swipe gestures are both disabled, so a
 * drag begins only when code calls startDrag on the helper.
 */
package com.ellarix.me.ui.userprofile.setting;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback{

    private IItemTouchHelperAdapter mAdapter;

    public MyItemTouchHelperCallback(IItemTouchHelperAdapter adapter){
        mAdapter=adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Returning false means a long press never starts a drag, so drags have to be started from
        // code.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; //上下拖动
        int swipeFlags = ItemTouchHelper.RIGHT;//右滑删除
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells the helper the move happened, so it keeps dragging from the new
        // slot.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE){
            if (viewHolder instanceof IItemTouchHelperViewHolder){
                IItemTouchHelperViewHolder myViewHolder=(IItemTouchHelperViewHolder)viewHolder;
                myViewHolder.onItemSelected();
            }
        }

        // Idle comes when the gesture ends, and only the adapter is told.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE){
            mAdapter.onStatusIdle();
        }

        // The superclass call keeps the helper's own selection handling.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof IItemTouchHelperViewHolder){
            IItemTouchHelperViewHolder myViewHolder=(IItemTouchHelperViewHolder)viewHolder;
            myViewHolder.onItemClear();
        }
    }
}
