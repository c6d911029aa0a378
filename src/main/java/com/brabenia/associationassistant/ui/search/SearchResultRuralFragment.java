/*
 * Shows a paged, swipe-refreshable list of associations that match a search keyword, and opens the
 * detail screen for a tapped item. initUI builds the list, the refresh control and the adapter at
 * once, so getInitData and getNewsList rely on initUI having run. Each request sends categoryId,
 * keyWord and pageNumber. A successful page either replaces or extends the adapter and advances
 * pageNumber.
 */
package com.brabenia.associationassistant.ui.search;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.associationdetail.AssociationDetailActivity;
import com.brabenia.associationassistant.ui.main.all_association.association.list.AssociationAdapter;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

import rx.Subscriber;

public class SearchResultRuralFragment extends BaseFragment {

    LoadMoreListView mListView;

    String categoryId;
    public String keyWord;

    /**
     * Next 1-based page to request. getInitData and refresh reset it, and each successful page
     * increments it.
     */
    private int pageNumber = 1;
    private SwipeRefreshLayout srl;
    AssociationAdapter associationAdapter;

    @Override
    public View initUI(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        rootView = layoutInflater.inflate(R.layout.fragment_list_view, viewGroup, false);
        mListView = rootView.findViewById(R.id.list_view);
        srl = rootView.findViewById(R.id.srl);
        srl.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);

        // The lambda reads associationAdapter, which is assigned a few lines below. It only runs
        // on a user swipe after initUI returns, so the adapter is set by then.
        srl.setOnRefreshListener(() -> {
            pageNumber = 1;
            associationAdapter.cleanData();
            mListView.activateMoreRefresh();
        });

        associationAdapter = new AssociationAdapter(getActivity(), new ArrayList<>(0));
        mListView.setAdapter(associationAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The association's name and address fill the title and subTitle extras.
                Intent intent = new Intent(getContext(), AssociationDetailActivity.class);
                intent.putExtra("id", associationAdapter.getItem(position).getAssociationId());
                intent.putExtra("title", associationAdapter.getItem(position).getName());
                intent.putExtra("subTitle", associationAdapter.getItem(position).getAddress());
                intent.putExtra("imgUrl", associationAdapter.getItem(position).getCompleteImg());
                startActivity(intent);
            }
        });

        mListView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                getNewsList();
            }
        });

        return rootView;
    }

    @Override
    public void initData() {
    }

    /**
     * Clears the adapter and starts again at page 1, so associationAdapter must already exist from
     * initUI.
     */
    public void getInitData(String keyword) {
        keyWord = keyword;
        pageNumber = 1;
        associationAdapter.cleanData();
        getNewsList();
    }

    void getNewsList() {
        // After the callback come two empty strings, then categoryId, keyWord and pageNumber.
        Api.getInstance().ruralList(new Subscriber<PageEntiy<AssociationBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // srl and mListView are assigned in initUI, with no null check here.
                srl.setRefreshing(false);
                mListView.noMoreData();
            }

            @Override
            public void onNext(PageEntiy<AssociationBean> articleListBean) {
                // Only reached on success. An error stops the spinner and load-more but leaves
                // pageNumber unchanged.
                srl.setRefreshing(false);

                // Page 1 replaces the list; later pages are appended.
                if (articleListBean.getPageNumber() == 1) {
                    associationAdapter.refresh(articleListBean.getResults());
                } else {
                    associationAdapter.addData(articleListBean.getResults());
                }
                mListView.doneMore();

                // For example, page 2 of 2 turns off load-more.
                if (articleListBean.getPageNumber() >= articleListBean.getTotalPages()) {
                    mListView.noMoreData();
                }

                // Advanced locally, so a success for page 1 makes the next load-more request page
                // 2.
                pageNumber++;
            }
        }, "", "", categoryId, keyWord, pageNumber);
    }
}
