/*
 * Adapts a list of area records to a RecyclerView, showing each record's full name and a letter
 * header only on the first row of each run of equal letters. Clicks report the position stored as
 * the row's view tag at bind time to an optional listener. reloadData swaps the list and redraws
 * every row.
 */
package com.brabenia.associationassistant.ui.main.all_association.association;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.OnItemClickListenerRecylerview;
import com.brabenia.associationassistant.data.db.area.AreaDBModel;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {

    private List<AreaDBModel> contacts;
    private int layoutId;

    public ContactsAdapter(List<AreaDBModel> contacts, int layoutId) {
        this.contacts = contacts;
        this.layoutId=layoutId;
    }

    /**
     * Swaps the list reference and redraws all rows; a null list is allowed and shows no rows.
     */
    public void reloadData(List<AreaDBModel> list){
        this.contacts=list;
        notifyDataSetChanged();
    }

    @Override
    public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout_ attributes on the layout's root are not applied as
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
        return new ContactsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactsViewHolder holder, int position) {
        // The click listener reads this tag back, so a recycled holder reports the row it was last
        // bound to.
        holder.itemView.setTag(position);
        AreaDBModel contact = contacts.get(position);
        // The header appears when the letter differs from the previous row's: letters A, A, B show
        // headers on rows 0 and 2 only, so rows must be grouped by letter.
        if (position == 0 || !contacts.get(position - 1).getLetter().equals(contact.getLetter())) {
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndex.setText(contact.getLetter());
        } else {
            holder.tvIndex.setVisibility(View.GONE);
        }
        holder.tvName.setText(contact.getFullName());
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    class ContactsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvIndex, tvName;

        public ContactsViewHolder(View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvName = itemView.findViewById(R.id.tv_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are dropped while no listener is set.
                    if(onItemClickListenerRecylerview!=null){
                        onItemClickListenerRecylerview.onItemClicker((Integer) v.getTag());
                    }
                }
            });

        }
    }

    private OnItemClickListenerRecylerview onItemClickListenerRecylerview;

    public void setOnItemClickListenerRecylerview(OnItemClickListenerRecylerview onItemClickListenerRecylerview) {
        this.onItemClickListenerRecylerview = onItemClickListenerRecylerview;
    }
}
