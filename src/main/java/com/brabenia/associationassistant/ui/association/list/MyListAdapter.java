/*
 * Adapts AssociationBean rows to a ListView through data binding. Each row is coloured by whether
 * the ListView currently marks its position as checked. The ListView is passed in only for that
 * checked-state lookup, so the adapter must be set on the same list it was built with.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.databinding.ItemDatabindingAssociationHssBinding;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

import java.util.List;

public class MyListAdapter extends MyBaseAdapter<AssociationBean, View> {

  ItemDatabindingAssociationHssBinding binding;
  private ListView mListView;
  private Context mContext;

  public MyListAdapter(Context context, ListView listView, List<AssociationBean> list) {
    super(context, list);
    mContext = context;
    mListView = listView;
  }

  /**
   * Tells the ListView not to assume that every row is enabled, so it asks about each position.
   */
  @Override public boolean areAllItemsEnabled() {
    return false;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      binding = DataBindingUtil.inflate(mInflater, R.layout.item_databinding_association_hss,
          parent, false);
      convertView = binding.getRoot();
      convertView.setTag(binding);
    } else {
      binding = (ItemDatabindingAssociationHssBinding) convertView.getTag();
    }
    // The background is reset on every call, so a recycled row never keeps the previous row's
    // checked look.
    binding.setModel(list.get(position));
    updateBackground(position, convertView);

    return binding.getRoot();
  }

  public void updateBackground(int position, View view) {
    int backgroundColor =
        mListView.isItemChecked(position) ? R.drawable.list_selected_holo_light
            : R.drawable.conversation_item_background_read;
    view.setBackground(mContext.getResources().getDrawable(backgroundColor));
  }

  /**
   * Holds four row views, which ButterKnife binds when the holder is constructed.
   */
  static class ViewHolder {
    @BindView(R.id.icon_image_view) ImageView iconImageView;
    @BindView(R.id.name_textview) TextView nameTextview;
    @BindView(R.id.tel_textview) TextView telTextview;
    @BindView(R.id.address_textview) TextView addressTextview;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
