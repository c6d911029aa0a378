/*
 * Feeds a list of map search input tips to an AdapterView, one row per Tip showing its name and,
 * when present, its address. A null list is treated as empty, and getView reuses recycled rows
 * through a Holder kept in the view tag.
 */
package com.brabenia.associationassistant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.brabenia.associationassistant.R;

import java.util.List;

public class InputTipsAdapter extends BaseAdapter {
	private Context mContext;
	private List<Tip> mListTips;

	/**
	 * 构造函数
	 */
	public InputTipsAdapter(Context Context, List<Tip> listTips) {
		this.mContext = Context;
		this.mListTips = listTips;
	}

	@Override
	public int getCount() {
		if (mListTips != null) {
			return mListTips.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		if (mListTips != null) {
			return mListTips.get(position);
		}
		return null;
	}

	/**
	 * Caches the two TextViews of a row so recycled rows skip findViewById.
	 */
	class Holder {
		TextView mName;
		TextView mAddress;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Holder holder;
		if (convertView == null) {
			holder = new Holder();
			// With a null root, the layout's own root layout attributes are not applied from a
			// parent.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_inputtips, null);
			holder.mName = convertView.findViewById(R.id.name);
			holder.mAddress = convertView.findViewById(R.id.adress);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		if (mListTips == null) {
			return convertView;
		}
		holder.mName.setText(mListTips.get(position).getName());
		String address = mListTips.get(position).getAddress();
		// A null or empty address sets the address view to GONE, so the row collapses to the name;
		// a recycled row is made visible again when its new tip has an address.
		if (address != null && !address.equals("")) {
			holder.mAddress.setVisibility(View.VISIBLE);
			holder.mAddress.setText(address);
		} else {
			holder.mAddress.setVisibility(View.GONE);
		}
		return convertView;
	}

}
