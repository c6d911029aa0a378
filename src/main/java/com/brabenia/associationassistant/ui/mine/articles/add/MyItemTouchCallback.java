/*
 * Drives drag-to-reorder and swipe-to-remove for a RecyclerView. It edits the list that
 * RecyclerViewAdapter exposes and then notifies the adapter. In a grid, items drag in all four
 * directions and cannot be swiped; in any other layout they drag up or down and a swipe toward the
 * end edge deletes them. onMove shifts the dragged item one step at a time so the items between
 * keep their order. onSelectedChanged dims the dragged item and clearView restores it.
 */
package com.brabenia.associationassistant.ui.mine.articles.add;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public class MyItemTouchCallback extends ItemTouchHelper.Callback {

    private final RecyclerViewAdapter adapter;

    public MyItemTouchCallback(RecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int dragFlag = 0;
        int swipeFlag = 0;
        if (manager instanceof GridLayoutManager) {
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlag = 0;
        } else {
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlag = ItemTouchHelper.END;
        }
        return makeMovementFlags(dragFlag, swipeFlag);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder, @NonNull RecyclerView.ViewHolder target) {
        /*数据集交换*/
        int fromPosition = holder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Adjacent swaps move the item instead of exchanging two entries: dragging from 1 to 3
        // over [A,B,C,D] swaps (1,2) then (2,3), giving [A,C,D,B], where one direct swap would
        // give [A,D,C,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(adapter.getDataList(), i, i + 1);//交换
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(adapter.getDataList(), i, i - 1);
            }
        }
        recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
        // holder against further targets.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
        int pos = holder.getAdapterPosition();
        // The movement flags only allow END swipes, and only those remove the entry at the
        // holder's current position.
        if (direction == ItemTouchHelper.END) {
            //移除
            adapter.getDataList().remove(pos);
            adapter.notifyItemRemoved(pos);
        }
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Dims the picked-up item to 0.6; clearView puts the alpha back to 1 when the gesture
            // ends, or a recycled view would keep the dimmed look.
            viewHolder.itemView.setAlpha(0.6f);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        holder.itemView.setAlpha(1.0f);
    }
}
