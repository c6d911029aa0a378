/*
 * Lists the association's resources in a paging list whose load-more callback calls getData with
 * the current pageNumber. Pull-to-refresh resets pageNumber to 1, clears the adapter and
 * reactivates loading, because getData only appends. A tap opens the article detail screen with
 * the resource's article id, title, subtitle and image.
 */
package com.brabenia.associationassistant.ui.resources;

import android.content.Intent;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.ui.announcement.AnnounCementAdapter;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

/**
 * 资源下载: the resources of the user's association (SP associationId) a page at a time; a tap
 * opens the resource's article.
 */
public class ResourceDownloadActivity extends BaseActivity {

    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listView;
    private AnnounCementAdapter adapter;
    /** The next page to ask for; it goes up only when a page with resources arrives. */
    private int pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view_refresh);
        setTitle("资源下载");
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        listView = findViewById(R.id.list_view);
        adapter = new AnnounCementAdapter(this, new ArrayList<>(0));
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListViewListener(this::getData);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The reset and the clear go together: without the clear, page 1 would be appended
            // below the rows already shown.
            pageNumber = 1;
            adapter.cleanData();
            listView.activateMoreRefresh();
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ArticleDetailModelV2 resource = adapter.getItem(position);
            Intent intent = new Intent(this, ArticleDetailActivity.class);
            // The article screen receives getArticleId as "id", not getId.
            intent.putExtra("id", resource.getArticleId());
            intent.putExtra("title", resource.getTitle());
            intent.putExtra("subTitle", resource.getSubTitle());
            intent.putExtra("imgUrl", resource.getCompleteImg());
            startActivity(intent);
        });
        listView.activateMoreRefresh();
    }

    private void getData() {
        // pageNumber is read when the request is built, before the increment in onNext.
        Api.getInstance().memberResourcesList(new BaseSubscriber<ResourcesModel>() {
            @Override
            public void onNext(ResourcesModel page) {
                swipeRefreshLayout.setRefreshing(false);
                // A null page or empty results end paging with the message and add nothing.
                if (page == null || page.getResults() == null || page.getResults().isEmpty()) {
                    listView.noMoreData("没有更多数据了");
                    return;
                }
                pageNumber++;
                adapter.addData(page.getResults());
                // For example, page 4 of 4 turns load-more off, while page 1 of 4 leaves it on
                // with pageNumber now 2.
                if (page.getPageNumber() >= page.getTotalPages()) {
                    listView.noMoreData();
                } else {
                    listView.doneMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeRefreshLayout.setRefreshing(false);
                // An error also ends load-more; after that, only pull-to-refresh starts loading
                // again.
                listView.noMoreData();
            }
        }, pageNumber);
    }
}
