/*
 * Lists hotels in a RecyclerView, each row showing the cover picture, name and address of one
 * HotelsBean; tapping a row opens SingleWebViewActivity with a hotel page URL built from that
 * bean's domain. onBindViewHolder stores the position in the row's tag, and the click handler set
 * in onCreateViewHolder reads it back to find the bean.
 */
package com.brabenia.associationassistant.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.model.HotelsBean;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeHotelAdapter extends RecyclerView.Adapter<HomeHotelAdapter.ViewHolder> {

	/**
	 * 构造
	 *
	 * @param context 用于启动页面
	 */
	public HomeHotelAdapter(Context context) {
		// Kept to build and start the web view Intent when a row is clicked.
		this.context = context;
	}

	/**
	 * 内部类,Hold下界面上的所有组件
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		public ImageView mIV;// 图片
		public TextView nameTV;// 名称
		public TextView addTV;// 地址

		public ViewHolder(View view) {
			super(view);
			mIV = view.findViewById(R.id.iv);
			nameTV = view.findViewById(R.id.tv_name);
			addTV = view.findViewById(R.id.tv_add);
		}
	}

	private List<HotelsBean> mDataset = new ArrayList<>(0);

	private final Context context;

	/**
	 * Takes a raw List and stores the reference; its elements must be HotelsBean, since binding
	 * and click handling read them as such. The RecyclerView is not notified here.
	 */
	public void setmDataset(List datas) {
		mDataset = datas;
	}

	// 填满
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_hotel,
				parent, false);
		final ViewHolder holder = new ViewHolder(view);
		//点击事件
		view.setOnClickListener(v -> {
			// The tag holds the position last bound to this row, so the click reads the bean the
			// row currently shows and appends its domain to a fixed hotel page prefix.
			int position = (int) view.getTag();
			HotelsBean hb = mDataset.get(position);
			Intent intent = new Intent(context, SingleWebViewActivity.class);
			intent.putExtra("url", "http://www.association-app.example/hotel/" + hb.getDomain());
			context.startActivity(intent);
		});
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		BitmapTools.display(holder.mIV, mDataset.get(position).getCoverPicture());
		holder.itemView.setTag(position);
		ML.e("mDataset.get(position).getName()+" + mDataset.get(position).getName());
		holder.nameTV.setText(mDataset.get(position).getName());
		holder.addTV.setText(mDataset.get(position).getAddress());
	}

	@Override
	public int getItemCount() {
		return mDataset.size();
	}

}
