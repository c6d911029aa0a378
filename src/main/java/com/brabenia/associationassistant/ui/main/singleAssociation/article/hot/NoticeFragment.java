/*
 * Lists association announcements as article rows showing an icon, a title, an author and a
 * relative time, and a tap opens ArticleDetailActivity. initUI inflates the list and sets the tap
 * handler; initData either reattaches the existing adapter or creates one and requests a page
 * through Api.memberAnnounAssociation. Rows reuse a ButterKnife ViewHolder kept in each row's tag.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.article.hot;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.databinding.DatabindinFragmentListviewBinding;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.ArticleListBean;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.base.BaseListViewFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class NoticeFragment extends BaseListViewFragment {
    private DatabindinFragmentListviewBinding binding;
    private ArticleAdapter adapter;
    private int pageNumber=1;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.databindin_fragment_listview, container, false);
        listView = binding.listView;
        // The handler reads adapter when the tap happens, so it relies on initData having created
        // the adapter first.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                intent.putExtra("title",adapter.getItem(position).getTitle());
                intent.putExtra("subTitle",adapter.getItem(position).getSubTitle());
                intent.putExtra("imgUrl",adapter.getItem(position).getCompleteImg());
                intent.putExtra("id",adapter.getItem(position).getArticleId());
                startActivity(intent);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void initData() {
        // The adapter doubles as the "already loaded" flag. Later calls only hand it to the current
        // list view, without a second request; a failed load clears it (onError), so the next call asks again.
        if (adapter != null) {
            binding.listView.setAdapter(adapter);
            return;
        }
        adapter = new ArticleAdapter(context, new ArrayList<>(0));
        binding.listView.setAdapter(adapter);
        Api.getInstance().memberAnnounAssociation(new Subscriber<ArticleListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                binding.listView.doneMore();
                adapter = null;
            }

            @Override
            public void onNext(ArticleListBean bean) {
                binding.listView.doneMore();
                // Marks the end when the response, its results or its rows are missing, or when
                // the reported page is at or past the total. For example, totalPages 3 with
                // pageNumber 3 stops further loading.
                if (bean == null || bean.getResults() == null || bean.getResults().size() < 1 || bean.getTotalPages() <= bean.getPageNumber())
                    binding.listView.noMoreData();
                // A null bean returns before the counter moves or anything is added.
                if (bean == null)
                    return;

                // The counter advances, yet initData never sends this request again while the
                // adapter exists, so only a reload after an error uses it.
                pageNumber++;
                adapter.addData(bean.getResults());
            }
        },pageNumber);
    }

    /**
     * Static, so it holds no reference to the fragment. Its fields are filled by the generated
     * NoticeFragment$ViewHolder_ViewBinding when bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.content_tv)
        TextView mContentTv;
        @BindView(R.id.author_tv)
        TextView mAuthorTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;

        ViewHolder(View view) {
            // The Unbinder returned here is dropped, so these views are never unbound and simply
            // live as long as the row.
            ButterKnife.bind(this, view);
        }
    }

    private class ArticleAdapter extends MyBaseAdapter<ArticleDetailModelV2,View> {

        public ArticleAdapter(Context context, List<ArticleDetailModelV2> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The first inflation creates the holder and stores it in the tag, and recycled rows
            // take it back from the tag.
            ViewHolder holder;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = mInflater.inflate(R.layout.item_article, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            ArticleDetailModelV2 entity = list.get(position);

            BitmapTools.display(holder.mIconIv, entity.getCompleteImg());
            holder.mTitleTv.setText(entity.getTitle());
            holder.mAuthorTv.setText(entity.getAuthor());
            // Shows the modify date relative to now rather than as an absolute timestamp.
            holder.mTimeTv.setText(RelativeDateFormat.format(entity.getModifyDate()));
            return convertView;
        }
    }
}
