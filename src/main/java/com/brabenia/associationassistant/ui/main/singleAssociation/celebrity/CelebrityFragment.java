/*
 * Loads a celebrity list page by page into a LoadMoreListView, with pull to refresh. getNetData
 * requests pageNumber from CelebrityApi. The reply's own page number decides whether the rows are
 * replaced (page 1) or appended, and pageNumber becomes the page after it. Both the list's
 * load-more callback and a pull call getNetData, and a pull first resets pageNumber to 1. A tap
 * opens CelebirtyDetailActivity with the row's id, title, name and image.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.celebrity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.api.CelebrityApi;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.list.CelebirtyListAdapter;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.list.CelebirtyListModel;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

/**
 * The celebrity tab of one association (SP "associationId"), page by page; a tap opens the
 * celebrity's detail.
 */
public class CelebrityFragment extends BaseFragment {

    private SwipeRefreshLayout srl;
    private LoadMoreListView listView;
    private CelebirtyListAdapter adapter;
    /**
     * The page to request next. It is set from the reply rather than incremented, so it follows
     * the page the server returned.
     */
    int pageNumber = 1;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_list_view, container, false);
        srl = rootView.findViewById(R.id.srl);
        listView = rootView.findViewById(R.id.list_view);
        adapter = new CelebirtyListAdapter(new ArrayList<>(0), getActivity());
        listView.setAdapter(adapter);
        // A method reference serves as the load-more callback, since the fragment does not
        // implement the listener interface itself.
        listView.setOnLoadMoreListViewListener(this::getNetData);
        srl.setOnRefreshListener(() -> {
            listView.activateMoreRefresh();
            // With pageNumber at 1, the reply replaces the rows, so no clear is needed first.
            pageNumber = 1;
            getNetData();
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The row comes from the view's adapter and is cast to the list's row type.
            CelebirtyListModel.ResultsBean bean = (CelebirtyListModel.ResultsBean) parent.getAdapter().getItem(position);
            Intent intent = new Intent(getActivity(), CelebirtyDetailActivity.class);
            intent.putExtra("id", bean.getCelebrityId());
            intent.putExtra("subTitle", bean.getTitle());
            // The name is sent as "title" and the celebrity's title as "subTitle".
            intent.putExtra("title", bean.getName());
            intent.putExtra("imgUrl", bean.getCompleteImg());
            startActivity(intent);
        });
        return rootView;
    }

    @Override
    public void initData() {
        // The view is new each time the tab is shown again, so the list starts over at page 1.
        pageNumber = 1;
        getNetData();
    }

    void getNetData() {
        CelebrityApi.getInstance().memberCelebirtyList(new BaseSubscriber<CelebirtyListModel>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                srl.setRefreshing(false);
                // An error ends the loading state but keeps pageNumber, so the next load retries
                // the same page.
                listView.doneMore();
            }

            @Override
            public void onNext(CelebirtyListModel model) {
                srl.setRefreshing(false);
                listView.doneMore();
                // Page 1 replaces the rows, later pages are appended.
                if (model.getPageNumber() == 1) {
                    adapter.refresh(model.getResults());
                } else {
                    adapter.addData(model.getResults());
                }
                // The last page is reached when the reply's page number reaches totalPages, for
                // example 4 of 4; the text to show is passed to noMoreData.
                if (model.getPageNumber() >= model.getTotalPages()) {
                    listView.noMoreData("没有更多数据了");
                }
                // Taken from the reply: a reply for page 2 sets 3, even if a pull reset pageNumber
                // in the meantime.
                pageNumber = model.getPageNumber() + 1;
            }
        }, pageNumber);
    }
}
