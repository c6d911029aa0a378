/*
 * Shows a paged list of association announcements with pull-to-refresh and load-more, and opens
 * the article detail screen for a tapped item. `pageNumber` and `isRefresh` are shared by the two
 * listeners and the network callback. A refresh sets the page back to 1 and raises the flag;
 * load-more just requests the current page. Each response then either replaces or appends the
 * adapter's data and moves `pageNumber` to the returned page plus one. The first page is requested
 * at the end of `onCreate`.
 */
package com.brabenia.associationassistant.ui.announcement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.ArticleListBean;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

public class AssociationAnnouncementActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.list_view)
    LoadMoreListView mListView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private AnnounCementAdapter mAdapter;
    /**
     * The 1-based page to request next, rewritten after every response from the page number the
     * server reports.
     */
    private int pageNumber = 1;
    /**
     * True while a pull-to-refresh request is pending, so its result replaces the list instead of
     * being appended.
     */
    private boolean isRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view_refresh);
        ButterKnife.bind(this);
        setTitle("协会公告");
        // Starts with an empty list that the first `getNetData` call fills.
        mAdapter = new AnnounCementAdapter(this, new ArrayList<ArticleDetailModelV2>(0));

        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // Resetting to page 1 makes the refreshed result start from the top of the list.
                pageNumber = 1;
                getNetData();
            }
        });
        mListView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                // Requests `pageNumber` as the last response left it; for example, after page 2
                // arrives, this asks for page 3.
                getNetData();
            }
        });
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(AssociationAnnouncementActivity.this, ArticleDetailActivity.class);
                // The extras carry the tapped item's id, title, subtitle and image URL, taking the
                // click position directly as the adapter index.
                intent.putExtra("id", mAdapter.getItem(i).getArticleId());
                intent.putExtra("title", mAdapter.getItem(i).getTitle());
                intent.putExtra("subTitle",mAdapter.getItem(i).getSubTitle());
                intent.putExtra("imgUrl",mAdapter.getItem(i).getCompleteImg());
                startActivity(intent);
            }
        });
        getNetData();

    }

    public void getNetData() {
        // `ProgressSubscriber` receives this activity together with a listener whose `onNext`
        // handles the page. The request is made for the current `pageNumber`.
        Api.getInstance().memberAnnounAssociation((new ProgressSubscriber<ArticleListBean>(new SubscriberOnNextListener<ArticleListBean>() {
            @Override
            public void onNext(ArticleListBean articleList) {

                mSwipeRefreshLayout.setRefreshing(false);
                // For example, page 3 of 3 meets the bound, so load-more is shut off with a
                // message; page 2 of 3 calls `doneMore` to allow the next load.
                if (articleList.getPageNumber() >= articleList.getTotalPages()) {
                    mListView.noMoreData("没有更多数据");
                } else {
                    mListView.doneMore();
                }
                // The flag is cleared here, so only the first response after a pull-to-refresh
                // replaces the list; later pages append.
                if (isRefresh) {
                    isRefresh = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.refresh(articleList.getResults());
                } else {
                    mAdapter.addData(articleList.getResults());
                }

                // Advances from the server's page number rather than incrementing locally, so a
                // refresh returning page 1 leads to a request for page 2.
                pageNumber=articleList.getPageNumber()+1;
            }
        }, this)), pageNumber);
    }
}
