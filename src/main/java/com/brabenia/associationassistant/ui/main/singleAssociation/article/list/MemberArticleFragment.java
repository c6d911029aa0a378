/*
 * Shows member articles in a paged list that loads more as the user scrolls, and opens an article
 * detail screen when a row is tapped. initUI inflates the list, sends item taps to
 * ArticleDetailActivity, routes load-more to getNetData, and attaches an empty adapter. initData
 * loads page 1 only while the adapter has no rows. getNetData requests pageNumber for programId;
 * on a non-empty reply it appends the rows and advances the page. initUI must run before initData,
 * because initData reads mArticleAdapter.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.article.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.api.api.ArticleApi;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.base.BaseListViewFragment;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:会员动态
 */
public class MemberArticleFragment extends BaseListViewFragment {


    private ArticleAdapter mArticleAdapter;

    /**
     * Sent with every page request; it is public so it can be set from outside before loading.
     */
    public String programId;

    /**
     * Next page to request, starting at 1. It advances only after a non-empty page, so an empty
     * reply leaves it unchanged.
     */
    private int pageNumber = 1;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_list_view, container, false);
        listView = (LoadMoreListView) rootView.findViewById(R.id.list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped row's title, subtitle, image URL and article id to the detail
                // screen as extras.
                Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                intent.putExtra("title", mArticleAdapter.getItem(position).getTitle());
                intent.putExtra("subTitle",mArticleAdapter.getItem(position).getSubTitle());
                intent.putExtra("imgUrl", mArticleAdapter.getItem(position).getCompleteImg());
                intent.putExtra("id", mArticleAdapter.getItem(position).getArticleId());
                startActivity(intent);
            }
        });
        listView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                getNetData();
            }
        });
        // Starts empty; rows are added only by addData in getNetData.
        mArticleAdapter = new ArticleAdapter(getActivity(), new ArrayList<ArticleDetailModelV2>(0));
        listView.setAdapter(mArticleAdapter);

        return rootView;
    }

    void getNetData() {
        ArticleApi.getInstance().memberArticleList(new ProgressSubscriber<List<ArticleDetailModelV2>>(new SubscriberOnNextListener<List<ArticleDetailModelV2>>() {
            @Override
            public void onNext(List<ArticleDetailModelV2> entiy) {
                // Ends the loading state first, whether or not rows came back.
                listView.doneMore();
                // An empty page ends paging. For example, after pages 1 and 2 return rows,
                // pageNumber is 3; an empty page 3 then calls noMoreData without advancing it.
                if (entiy == null || entiy.size() < 1) {
                    listView.noMoreData();
                } else {
                    pageNumber++;
                    mArticleAdapter.addData(entiy);

                }
            }
        }, getActivity()), programId, pageNumber);

    }

    @Override
    public void initData() {
        // Rows already shown mean a load already happened, so nothing is refetched; pageNumber is
        // reset only for this first load.
        if(mArticleAdapter.list.size()>0) return;
        pageNumber=1;
        getNetData();
    }

    private class ArticleAdapter extends MyBaseAdapter<ArticleDetailModelV2, View> {


        public ArticleAdapter(Context context, List<ArticleDetailModelV2> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row carries its holder in its tag; a new row is inflated and tagged only
            // when none is passed in.
            if (view != null) {
                holder = (ViewHolder) view.getTag();
            } else {
                view = mInflater.inflate(R.layout.item_article, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            ArticleDetailModelV2 article=list.get(position);
            BitmapTools.display(holder.mIconIv, article.getCompleteImg());
            holder.mTitleTv.setText(article.getTitle());
            holder.mAuthorTv.setText(article.getAuthor());
            holder.mTimeTv.setText(RelativeDateFormat.format(article.getModifyDate()));
            return view;
        }
    }

    /**
     * ButterKnife.bind fills these fields from the row view by the ids in the annotations.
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
            ButterKnife.bind(this, view);
        }
    }

}
