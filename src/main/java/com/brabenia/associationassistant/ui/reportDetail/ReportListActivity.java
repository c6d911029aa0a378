/*
 * Shows the reports of one category at a time in a paging list, with one tab per category.
 * categoryIds maps each tab's position to a category id, so selecting a tab becomes a category id
 * and a reload from page 1. getNetData records the page and category it asks for. A page-1
 * response replaces the list, any other page is appended, and pageNumber is then set from the page
 * number the server returned. The load-more callback, pull-to-refresh and tab changes all go
 * through getNetData.
 */
package com.brabenia.associationassistant.ui.reportDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.ArticleListBean;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.view.view.LoadMoreListView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Report centre: the reports of the stored area, one tab per report category ("全部" first),
 * paged; a tap opens the report.
 */
public class ReportListActivity extends BaseActivity {

    private TabLayout tabLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listView;
    private ReportAdapter adapter;
    /**
     * Index i holds the category of tab i: "" for the first tab, then one id per category tab in
     * the order the tabs are added.
     */
    private final List<String> categoryIds = new ArrayList<>();
    /**
     * This is the category of the selected tab; "" is what the first tab stands for.
     */
    private String categoryId = "";
    private int pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        mToolbar = findViewById(R.id.toolbar);
        setTitle("报告下载");
        tabLayout = findViewById(R.id.tab_layout);
        swipeRefreshLayout = findViewById(R.id.srl);
        listView = findViewById(R.id.list_view);

        adapter = new ReportAdapter(this, new ArrayList<>(0));
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListViewListener(this::getNetData);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ArticleDetailModelV2 report = adapter.getItem(position);
            Intent intent = new Intent(this, ReportDetailActivity.class);
            intent.putExtra("id", report.getId());
            intent.putExtra("title", report.getTitle());
            startActivity(intent);
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refreshing only resets the page; the page-1 response then replaces the rows in
            // place, so the list is not cleared first.
            pageNumber = 1;
            getNetData();
        });

        // "" is added before the listener and the category request so that index 0 belongs to the
        // first tab.
        categoryIds.add("");
        tabLayout.addTab(tabLayout.newTab().setText(R.string.report_all));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                categoryId = categoryIds.get(tab.getPosition());
                pageNumber = 1;
                getNetData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        Api.getInstance().reportCategorys(new BaseSubscriber<List<ArticleCategoryBean>>() {
            @Override
            public void onNext(List<ArticleCategoryBean> categories) {
                for (ArticleCategoryBean category : categories) {
                    categoryIds.add(category.getId());
                    // Passing false adds the tab unselected, so adding it neither changes the
                    // selection nor triggers a reload.
                    tabLayout.addTab(tabLayout.newTab().setText(category.getCategoryName()), false);
                }
            }
        });
        // This is the first load, for the first tab, since categoryId starts as "".
        getNetData();
    }

    private void getNetData() {
        // The page and category are copied to locals so the callback knows what it asked for even
        // if the fields change before the answer arrives.
        int page = pageNumber;
        String category = categoryId;
        Api.getInstance().loadReportList(new BaseSubscriber<ArticleListBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeRefreshLayout.setRefreshing(false);
                // On error the list is told the load is done, not that data has ended, so further
                // loading is not ruled out.
                listView.doneMore();
            }

            @Override
            public void onNext(ArticleListBean list) {
                // 切换分类后，旧分类迟到的结果作废
                if (!category.equals(categoryId)) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                if (page == 1) {
                    adapter.refresh(list.getResults());
                } else {
                    adapter.addData(list.getResults());
                }
                if (list.getPageNumber() >= list.getTotalPages()) {
                    listView.noMoreData("没有更多数据");
                } else {
                    listView.doneMore();
                }
                // pageNumber is taken from the server's answer, not incremented: page 2 of 5 sets
                // it to 3.
                pageNumber = list.getPageNumber() + 1;
            }
        }, category, false, "", page);
    }

    public static class ReportAdapter extends MyBaseAdapter<ArticleDetailModelV2, View> {

        public ReportAdapter(Context context, List<ArticleDetailModelV2> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_article, parent, false);
            }
            // The row reads the adapter's list field directly. Every view is refilled on each
            // call, so a reused row keeps nothing of an earlier report.
            ArticleDetailModelV2 report = list.get(position);
            BitmapTools.display((ImageView) convertView.findViewById(R.id.icon_iv), report.getCompleteImg());
            ((TextView) convertView.findViewById(R.id.title_tv)).setText(report.getTitle());
            ((TextView) convertView.findViewById(R.id.content_tv)).setText(report.getSubTitle());
            ((TextView) convertView.findViewById(R.id.author_tv)).setText(report.getAuthor());
            ((TextView) convertView.findViewById(R.id.time_tv)).setText(RelativeDateFormat.format(report.getModifyDate()));
            return convertView;
        }
    }
}
