/*
 * Shows market (association) search results in a paged list with pull-to-refresh. initUI builds
 * the list, its adapter and its listeners, so it must run before getInitData. getInitData stores
 * the keyword, resets to page 1 and clears the adapter, then calls getNewsList, which asks
 * Api.marketList for the page in pageNumber. A tapped row opens AssociationDetailActivity with
 * that row's id, name, address and image.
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

public class SearchResultMarketFragment extends BaseFragment {


    private SwipeRefreshLayout srl;

    LoadMoreListView mListView;

    /**
     * The 1-based page to request next. It goes up after each page arrives and resets to 1 on
     * refresh or on a new keyword.
     */
    private int pageNumber = 1;

    AssociationAdapter associationAdapter;

    public String keyWord;
    String categoryId;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_list_view, container, false);
        mListView = rootView.findViewById(R.id.list_view);
        srl = rootView.findViewById(R.id.srl);
        srl.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Pull-to-refresh goes back to page 1 and empties the adapter before calling
        // activateMoreRefresh on the list.
        srl.setOnRefreshListener(() -> {
            pageNumber = 1;
            associationAdapter.cleanData();
            mListView.activateMoreRefresh();
        });

        // The adapter is created after the refresh listener is registered, which works because the
        // listener reads associationAdapter only when a refresh happens.
        associationAdapter = new AssociationAdapter(getActivity(), new ArrayList<>(0));
        mListView.setAdapter(associationAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getContext(), AssociationDetailActivity.class);
                // The id extra comes from getAssociationId, and subTitle comes from the row's
                // address.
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

    /**
     * Left empty because all setup is done in initUI.
     */
    @Override
    public void initData() {
    }

    /**
     * This depends on initUI having run, since it uses associationAdapter, which is created there.
     */
    public void getInitData(String keyWord) {
        this.keyWord = keyWord;
        pageNumber = 1;
        associationAdapter.cleanData();
        getNewsList();
    }

    void getNewsList() {
        Api.getInstance().marketList(new Subscriber<PageEntiy<AssociationBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                srl.setRefreshing(false);
                mListView.noMoreData();
            }

            @Override
            public void onNext(PageEntiy<AssociationBean> marketListModel) {
                srl.setRefreshing(false);
                // The server-reported page number decides the mode: page 1 replaces the rows, and
                // later pages append to them.
                if (marketListModel.getPageNumber() == 1) {
                    associationAdapter.refresh(marketListModel.getResults());
                } else {
                    associationAdapter.addData(marketListModel.getResults());
                }
                mListView.doneMore();
                // For example, when page 2 of 2 arrives, its rows are shown and then noMoreData
                // stops further paging.
                if (marketListModel.getPageNumber() >= marketListModel.getTotalPages()) {
                    mListView.noMoreData();
                }
                // pageNumber goes up only after a successful page, so after an error the same page
                // is requested again.
                pageNumber++;
            }
        }, "", categoryId, keyWord, pageNumber);
    }
}
