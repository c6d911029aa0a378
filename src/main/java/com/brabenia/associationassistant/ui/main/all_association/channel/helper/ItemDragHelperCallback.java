/*
 * Sets drag-only reordering rules for a RecyclerView run by ItemTouchHelper. getMovementFlags
 * picks drag directions from the layout manager. onMove passes each accepted move to the adapter
 * when it implements OnItemMoveListener. onSelectedChanged and clearView tell a view holder that
 * implements OnDragVHListener when its drag starts and when it ends. Long-press drag and swipe are
 * both off, so a drag begins only when startDrag is called on the ItemTouchHelper.
 */
package com.brabenia.associationassistant.ui.main.all_association.channel.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // A move across view types is refused, so an item can only be dropped among items of its
        // own type; returning false leaves both items in place.
        if(source.getItemViewType()!=target.getItemViewType()){//如果是不同的ViewType直接返回false
            return false;
        }
        // Adapter positions go out as from and to, and the adapter must reorder its data and
        // notify, because returning true tells ItemTouchHelper the move has happened.
        if(recyclerView.getAdapter() instanceof OnItemMoveListener){
            OnItemMoveListener listener=(OnItemMoveListener)recyclerView.getAdapter();
            listener.onItemMove(source.getAdapterPosition(),target.getAdapterPosition());
        }
        return true;
    }

    //拖拽结束时通知ViewHolder
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if(viewHolder instanceof OnDragVHListener){
            OnDragVHListener dragVHListener=(OnDragVHListener)viewHolder;
            dragVHListener.onItemFinish();
        }
        super.clearView(recyclerView, viewHolder);
    }

    //选中时通知ViewHolder
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // IDLE is reported when a gesture ends, so only active states count as a selection; the
        // end itself is handled in clearView.
        if(actionState!=ItemTouchHelper.ACTION_STATE_IDLE){
            if(viewHolder instanceof OnDragVHListener){
                OnDragVHListener dragVHListener=(OnDragVHListener)viewHolder;
                dragVHListener.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Disabled so a long press does not start a drag on its own.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags;//这里要判断RecyclerView的类型
        // Grid layouts can move an item in all four directions, e.g. to the next cell sideways,
        // while a linear list only allows up and down.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Swipe flags are 0, so only dragging is possible.
        return makeMovementFlags(dragFlags, 0);//因为我们不需要滑动删除，所以不需要设置第二个参数
    }
}
