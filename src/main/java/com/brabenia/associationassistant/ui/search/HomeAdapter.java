/*
 * Turns each hot-article entity of the list into one search result row. A recycled row is reused,
 * otherwise item_article is inflated. The entity's wrapped article then fills the cover through
 * BitmapTools, the title, summary and author texts, and its modify date as relative text through
 * RelativeDateFormat. Views are looked up on every bind, with no holder.
 */
package com.brabenia.associationassistant.ui.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.model.ArticleEntity;
import com.brabenia.associationassistant.model.ArticleHotDetailEntity;

import java.util.List;

/**
 * SearchActivity's article results: one item_article row per entity, filled from its article
 * (cover, title, summary, author, time).
 */
public class HomeAdapter extends MyBaseAdapter<ArticleHotDetailEntity, View> {

    public HomeAdapter(Context context, List<ArticleHotDetailEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the returned row itself.
            convertView = mInflater.inflate(R.layout.item_article, parent, false);
        }
        // getArticle() must not return null, or the next line throws.
        ArticleEntity article = getItem(position).getArticle();
        BitmapTools.display((ImageView) convertView.findViewById(R.id.icon_iv), article.getCompleteImg());
        ((TextView) convertView.findViewById(R.id.title_tv)).setText(article.getTitle());
        ((TextView) convertView.findViewById(R.id.content_tv)).setText(article.getSubTitle());
        ((TextView) convertView.findViewById(R.id.author_tv)).setText(article.getAuthor());
        ((TextView) convertView.findViewById(R.id.time_tv)).setText(RelativeDateFormat.format(article.getModifyDate()));
        return convertView;
    }
}
