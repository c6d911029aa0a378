/*
 * Shows article categories in a spinner, one platform simple_spinner_item text view per category
 * showing the category name.
 */
package com.brabenia.associationassistant.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;

import java.util.List;

public class SpinnerArticleCategoryAdapter extends MyBaseAdapter<ArticleCategoryBean, View> {

	public SpinnerArticleCategoryAdapter(Context context, List<ArticleCategoryBean> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		if (view == null) {
			// The platform layout's root is itself a TextView, which is why the view is cast
			// directly below; recycled views are reused with only their text changed.
			view = mInflater.inflate(android.R.layout.simple_spinner_item, viewGroup, false);
		}
		((TextView) view).setText(getItem(i).getCategoryName());
		return view;
	}
}
