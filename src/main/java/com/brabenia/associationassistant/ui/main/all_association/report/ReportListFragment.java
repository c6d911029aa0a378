/*
 * Shows a paged report list for categoryId with pull to refresh. pageNumber is the shared cursor:
 * initData and a pull reset it to 1, and LoadMoreListView calls onLoadMore for further pages. Each
 * successful reply replaces the rows (page 1) or extends them and advances the cursor. A tap on a
 * row starts ReportDetailActivity with the report's id and title. Replies that arrive after the
 * view is destroyed are ignored, because listView is null then.
 */
package com.brabenia.associationassistant.ui.main.all_association.report;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.ArticleListBean;
import com.brabenia.associationassistant.ui.reportDetail.ReportDetailActivity;
import com.brabenia.associationassistant.ui.reportDetail.ReportListActivity.ReportAdapter;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

/**
 * One page of ReportsFragment: the reports of categoryId in the stored area, paged, with pull to
 * refresh. A tap opens the report.
 */
public class ReportListFragment extends BaseFragment implements LoadMoreListView.OnLoadMoreListViewListener {
    /**
     * The report category of this page, set by ReportsFragment before the page is shown.
     */
    public String categoryId;

    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listView;
    private ReportAdapter adapter;
    /**
     * One-based number of the next page to request.
     */
    private int pageNumber = 1;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_list_view, container, false);
        swipeRefreshLayout = rootView.findViewById(R.id.srl);
        listView = rootView.findViewById(R.id.list_view);
        adapter = new ReportAdapter(getActivity(), new ArrayList<>(0));
        listView.setAdapter(adapter);
        // The list itself triggers onLoadMore when it wants further pages.
        listView.setOnLoadMoreListViewListener(this);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The footer row lies past the adapter's rows.
            if (position >= adapter.getCount()) {
                return;
            }
            ArticleDetailModelV2 report = adapter.getItem(position);
            Intent intent = new Intent(getActivity(), ReportDetailActivity.class);
            intent.putExtra("id", report.getId());
            intent.putExtra("title", report.getTitle());
            startActivity(intent);
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting before the call makes the reply replace the rows instead of appending to
            // them.
            pageNumber = 1;
            onLoadMore();
        });
        return rootView;
    }

    @Override
    public void initData() {
        pageNumber = 1;
        // pageNumber is reset before the list is reactivated, so the next request is for page 1.
        listView.activateMoreRefresh();
    }

    @Override
    public void onLoadMore() {
        // The page is captured at send time, because a pull to refresh can reset pageNumber while
        // this request is in flight. The reply is then still judged by the page it asked for.
        int page = pageNumber;
        Api.getInstance().loadReportList(new BaseSubscriber<ArticleListBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // listView is null once the view is destroyed, and the reply then has nothing to
                // update.
                if (listView == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                // A failed load is handled the same way as reaching the last page.
                listView.noMoreData();
            }

            @Override
            public void onNext(ArticleListBean list) {
                if (listView == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                // Page 1 replaces the rows, so a refresh drops the old ones; later pages are
                // appended.
                if (page == 1) {
                    adapter.refresh(list.getResults());
                } else {
                    adapter.addData(list.getResults());
                }
                // Compares the server's page number with its total; with 5 total pages, the reply
                // for page 5 ends the list.
                if (list.getPageNumber() >= list.getTotalPages()) {
                    listView.noMoreData();
                } else {
                    listView.doneMore();
                }
                // Advanced only on success, so after an error the same page is requested again.
                pageNumber = page + 1;
            }
        }, categoryId, false, "", page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as gone for replies that are still in flight.
        listView = null;
    }
}
