package com.brabenia.associationassistant.ui.message.send;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Association rows with a delete button, the association twin of FullDelMemberAdapter. Deletion
 * is left to the listener, which must remove the item and notify.
 */
public class FullDelDemoAdapter extends RecyclerView.Adapter<FullDelDemoAdapter.FullDelDemoVH> {

    private List<AssociationBean> mDatas;
    private LayoutInflater mInfalter;
    private Context mContext;

    private onSwipeListener mOnSwipeListener;

    /**
     * Appends to the list passed to the constructor, so the caller's list holds the new rows too.
     */
    public void addDatas(ArrayList<AssociationBean> list) {
        if (list != null && list.size() > 0) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public FullDelDemoAdapter(Context context, List<AssociationBean> datas) {
        this.mContext = context;
        this.mInfalter = LayoutInflater.from(context);
        // Keeps the caller's list itself, as FullDelMemberAdapter does.
        this.mDatas = datas;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInfalter.inflate(R.layout.item_textview_dele, parent, false);
        return new FullDelDemoVH(itemView);
    }

    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, int position) {
        holder.content.setText(mDatas.get(position).getName());
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    // The position at click time, not the one bound.
                    mOnSwipeListener.onDel(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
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

    public void setOnDelListener(onSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    public interface onSwipeListener {
        void onDel(int pos);

        void onTop(int pos);
    }
}
