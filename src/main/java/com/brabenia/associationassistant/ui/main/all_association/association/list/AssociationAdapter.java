/*
 * Fills association list rows through data binding. getView inflates the item layout once per row
 * view and keeps its binding in the view's tag. On every call it hands that row's item to the
 * binding as its model.
 */
package com.brabenia.associationassistant.ui.main.all_association.association.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.databinding.ItemAssociationBinding;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

import java.util.List;

public class AssociationAdapter extends MyBaseAdapter<AssociationBean, View> {
    /**
     * Holds the binding of the row most recently passed through getView; each call overwrites it.
     */
    ItemAssociationBinding binding;


    public AssociationAdapter(Context context, List<AssociationBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // A recycled row already carries its binding in its tag, so no new inflation is needed.
        if (convertView != null) {
            binding = (ItemAssociationBinding) convertView.getTag();
        } else {
            // Inflated without attaching to the parent, because the list attaches the returned
            // view itself.
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_association, viewGroup, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }
        binding.setModel(getItem(i));

        return convertView;

    }

    /**
     * Holder for a ButterKnife-bound row; getView in this class uses the data binding instead and
     * never creates one.
     */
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
