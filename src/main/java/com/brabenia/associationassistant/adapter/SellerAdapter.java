/*
 * Shows SellerModel items in an AdapterView through data binding, reusing the binding of a
 * recycled row when one exists.
 */
package com.brabenia.associationassistant.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.databinding.ItemProcurementBinding;
import com.brabenia.associationassistant.model.SellerModel;

import java.util.List;

public class SellerAdapter extends MyBaseAdapter<SellerModel, View> {
	public SellerAdapter(Context context, List datas) {
		super(context, datas);
	}

	@Override public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row's binding is reused and only given the new model; when none is found, a
		// fresh row is inflated with the parent's layout parameters but not attached to it.
		ItemProcurementBinding binding=DataBindingUtil.getBinding(convertView);
        if(binding==null){
            binding= DataBindingUtil.inflate(mInflater,R.layout.item_procurement,parent,false);
        }
        binding.setModel(getItem(position));
		return binding.getRoot();
	}
}
