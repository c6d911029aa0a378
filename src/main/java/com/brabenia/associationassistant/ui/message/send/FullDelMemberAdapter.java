/*
 * RecyclerView adapter for the chosen-members list: each row shows a contact's name and has a
 * delete button. It does not remove rows itself. A click on the delete button is passed to the
 * registered onSwipeListener with the row's current position, and the owner removes the item and
 * notifies the adapter. The data list is the caller's own reference, so changes on either side are
 * seen by both.
 */
package com.brabenia.associationassistant.ui.message.send;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.data.db.contact.Contact;

import java.util.List;

public class FullDelMemberAdapter extends RecyclerView.Adapter<FullDelMemberAdapter.FullDelDemoVH>  {

    private List<Contact> mDatas;
    private LayoutInflater mInfalter;
    private Context mContext;

    private onSwipeListener mOnSwipeListener;

    /**
     * Appends only non-empty input, but always calls notifyDataSetChanged, so a null or empty list
     * still triggers a full redraw.
     */
    public void addDatas(List<Contact> list) {
        if (list != null && list.size() > 0) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public FullDelMemberAdapter(Context context, List<Contact> datas) {
        this.mContext = context;
        this.mInfalter = LayoutInflater.from(context);
        // Stores the caller's list rather than a copy; appends from addDatas therefore show up in
        // the caller's list, and removals by the caller show up here.
        this.mDatas = datas;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取xml布局,并创建ViewHolder

        View itemView = mInfalter.inflate(R.layout.item_textview_dele, parent, false);

        FullDelDemoVH holder = new FullDelDemoVH(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, final int position) {
        //绑定数据,设置点击监听等
        holder.content.setText(mDatas.get(position).getName());
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {

                    // The position is read when the click happens, not captured at bind time, so
                    // it stays correct after earlier rows have been removed.
                    mOnSwipeListener.onDel(holder.getAdapterPosition());
                }
            }
        });

        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "onClick() called with: v = [" + v + "]");
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return mDatas != null ? mDatas.size() : 0;
    }

    class FullDelDemoVH extends RecyclerView.ViewHolder {

        TextView content;
        Button btnDelete;

        public FullDelDemoVH(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }

    }

    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(onSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    /**
     * This adapter only ever calls onDel; onTop is part of the contract but is never triggered
     * here.
     */
    public interface onSwipeListener {
        void onDel(int pos);

        void onTop(int pos);
    }
}
