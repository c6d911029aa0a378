/*
 * Turns a list of article models into list rows built from the `item_article` layout. Recycled row
 * views are reused through a `ViewHolder` kept in the view's tag. `getView` inflates and binds a
 * row only when no recycled view is given. It then always refills the image, title, subtitle,
 * author and relative time from the model at that position in the inherited `list`.
 */
package com.brabenia.associationassistant.ui.announcement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;

import java.util.List;

public class AnnounCementAdapter extends MyBaseAdapter<ArticleDetailModelV2, View> {

    /**
     * Fetched once in the constructor from the given context and reused for every row inflated
     * later.
     */
    private LayoutInflater mInflater;

    public AnnounCementAdapter(Context context, List<ArticleDetailModelV2> list) {
        super(context, list);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, set when that row was first
        // inflated, so no view lookup is repeated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // `attachToRoot` is false because the list view attaches the returned row itself;
            // `parent` only supplies layout parameters.
            convertView = mInflater.inflate(R.layout.item_article,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Every field is rewritten on each call, so a recycled row shows nothing left over from
        // the item it showed before.
        ArticleDetailModelV2 article = list.get(position);
        BitmapTools.display(holder.iconIv,article.getCompleteImg());
        holder.titleTv.setText(article.getTitle());
        holder.contentTv.setText(article.getSubTitle());
        holder.authorTv.setText(article.getAuthor());
        // The model's modify date is shown as relative text produced by `RelativeDateFormat`, not
        // as an absolute date.
        holder.timeTv.setText(RelativeDateFormat.format(article.getModifyDate()));
        return convertView;
    }

    /**
     * The fields are filled by the generated `ViewHolder_ViewBinding` when `ButterKnife.bind` runs
     * in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.author_tv)
        TextView authorTv;
        @BindView(R.id.time_tv)
        TextView timeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
