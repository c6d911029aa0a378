/*
 * Lists area names in a RecyclerView and reports row clicks with the row's position.
 * onBindViewHolder stores the area in the row's tag and the position in the text view's tag. The
 * one click handler shared by every row reads that position back and passes it to the listener
 * given through setItemClickListener. reloadData swaps the whole list and redraws every row.
 */
package com.brabenia.associationassistant.ui.main.all_association.association.list;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.data.db.area.AreaDBModel;

import java.util.List;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.ViewHolder> implements View.OnClickListener {

    private List<AreaDBModel> items;
    private int itemLayout;
    private Context mContext;
    private RecyclerViewItemClickListener mItemClickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public ViewHolder(View v) {
            super(v);

            // Every row layout passed in must contain a TextView with id text, because both
            // binding and clicks use it.
            text = v.findViewById(R.id.text);

        }

    }

    public MyRecyclerAdapter(List<AreaDBModel> items, int itemLayout, Context context) {
        this.items = items;
        this.itemLayout = itemLayout;
        mContext = context;


    }

    void reloadData(List<AreaDBModel> areaDBModels) {
        this.items = areaDBModels;
        // A full refresh, because nothing is known about which items changed.
        notifyDataSetChanged();

    }

    @Override
    public MyRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(itemLayout, parent, false);
        MyRecyclerAdapter.ViewHolder viewHolder = new MyRecyclerAdapter.ViewHolder(v);
        // The adapter itself listens to every row, so rows are told apart by their tags, not by
        // listener instance.
        v.setOnClickListener(this);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(MyRecyclerAdapter.ViewHolder holder, int position) {

        AreaDBModel model = items.get(position);
        holder.text.setText(model.getAreaName());
        holder.itemView.setTag(model);
        // Stored as a boxed Integer, which onClick casts back to int.
        holder.text.setTag(position);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemClickListener(RecyclerViewItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        Log.e("MyRecyclerAdapter===", "onClick " + v.getTag());
        TextView txt = v.findViewById(R.id.text);
        Log.e("MyRecyclerAdapter===", "onClick " + txt.getTag());

        // Clicks are dropped while no listener has been set.
        if (mItemClickListener != null) {
            mItemClickListener.onClick(v, (int) txt.getTag());
        }
    }

    interface RecyclerViewItemClickListener {
        public void onClick(View v, int position);
    }


}
