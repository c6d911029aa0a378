/*
 * Shows associations in a list whose rows can be checked. getView fills the icon, name, phone and
 * address from the bean. It then colours the row by asking the owning ListView whether that
 * position is checked. The ListView given to the constructor must be the one showing this adapter,
 * because the checked state is read from it and not kept here.
 */
package com.brabenia.associationassistant.ui.main.all_association.association.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

import java.util.List;

public class AssociationSelectAdapter extends MyBaseAdapter<AssociationBean, View> {
    ListView mListView;

    public AssociationSelectAdapter(Context context, List<AssociationBean> list, ListView listView) {
        super(context, list);
        this.mListView = listView;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // A recycled row already holds its ViewHolder in the tag, so the view lookups run only
        // once per row view.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated with a null parent; the list lays out the returned view itself.
            convertView = View.inflate(context, R.layout.item_association, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        AssociationBean bean = list.get(i);
        BitmapTools.display(viewHolder.iconImageView, bean.getCompleteImg());

        viewHolder.addressTextview.setText(bean.getAddress());

        viewHolder.nameTextview.setText(bean.getName());
        viewHolder.telTextview.setText(bean.getContactsTel());


        // Runs on every bind, because a recycled row may still carry the background of a position
        // with a different checked state.
        updateBackground(i, convertView);
        return convertView;

    }

    /**
     * Checked positions get the selected drawable and all others the read-item drawable, loaded
     * fresh from resources on each call.
     */
    public void updateBackground(int item, View convertView) {
        boolean isActivated = mListView.isItemChecked(item);
        int backgroundResId = isActivated
                ? R.drawable.list_selected_holo_light
                : R.drawable.conversation_item_background_read;
        Drawable background = context.getResources().getDrawable(
                backgroundResId);
        convertView.setBackground(background);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the ListView ask isEnabled for each position instead of treating
        // every row as enabled.
        return false;
    }

    static class ViewHolder {
        @BindView(R.id.icon_image_view)
        ImageView iconImageView;
        @BindView(R.id.name_textview)
        TextView nameTextview;
        @BindView(R.id.tel_textview)
        TextView telTextview;
        @BindView(R.id.address_textview)
        TextView addressTextview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
