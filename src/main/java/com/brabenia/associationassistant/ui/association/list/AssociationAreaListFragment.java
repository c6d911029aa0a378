/*
 * Shows a paged list of associations for the area id saved in shared preferences, with
 * pull-to-refresh and load-more. initUI creates the adapter and wires the listeners, initData
 * requests the first page, and getNewsList fetches whatever page the shared pageNumber counter
 * holds, advancing it only when a response arrives. A refresh resets the counter to 1 and clears
 * the adapter before fetching again. Tapping a row opens the detail screen and passes that row's
 * id, name, summary and image as extras.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.associationdetail.AssociationDetailActivity;
import com.brabenia.associationassistant.ui.main.all_association.association.list.AssociationAdapter;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

public class AssociationAreaListFragment extends BaseFragment {
    @BindView(R.id.list_view)
    LoadMoreListView listView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private AssociationAdapter mAssociationAdapter;
    /**
     * Next page to request; starts at 1, is incremented in onNext after each response and is reset
     * to 1 by a pull-to-refresh.
     */
    int pageNumber = 1;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_list_view_refresh, container, false);
        rootView = view;
        ButterKnife.bind(this, view);
        // The adapter starts empty and is attached to the list only when page 1 arrives in
        // getNewsList.
        mAssociationAdapter = new AssociationAdapter(getActivity(), new ArrayList<>(0));
        listView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                // getNewsList requests whatever pageNumber currently holds, so once page 1 has
                // loaded this asks for page 2.
                getNewsList();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), AssociationDetailActivity.class);
                // position indexes the adapter's items directly.
                String associationId = mAssociationAdapter.getItem(position).getAssociationId();
                System.out.println(associationId);
                intent.putExtra("id", associationId);
                intent.putExtra("title", mAssociationAdapter.getItem(position).getName());
                intent.putExtra("subTitle", mAssociationAdapter.getItem(position).getSummary());
                intent.putExtra("imgUrl", mAssociationAdapter.getItem(position).getCompleteImg());
                startActivity(intent);
            }
        });
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The counter is reset and the rows cleared before the request, so the page-1
                // response replaces the list instead of appending to it.
                pageNumber = 1;
                mAssociationAdapter.cleanData();
                getNewsList();
            }
        });
        return rootView;
    }

    @Override
    public void initData() {
        getNewsList();
        // Runs right after the first request is issued; that request completes asynchronously, so
        // this happens before any data arrives.
        listView.activateMoreRefresh();
    }


    void getNewsList() {
        // Fetches page pageNumber filtered by the stored area id, which is an empty string when
        // none is stored; the other two filter arguments are sent empty.
        Api.getInstance().marketList(new ProgressSubscriber<PageEntiy<AssociationBean>>(new SubscriberOnNextListener<PageEntiy<AssociationBean>>() {
            @Override
            public void onNext(PageEntiy<AssociationBean> entiy) {
                // The server's page number, not the local counter, decides the branch: page 1
                // replaces the contents and re-attaches the adapter, and later pages append.
                if (entiy.getPageNumber() == 1) {
                    mAssociationAdapter.refresh(entiy.getResults());
                    listView.setAdapter(mAssociationAdapter);
                } else {
                    mAssociationAdapter.addData(entiy.getResults());
                    mAssociationAdapter.notifyDataSetChanged();
                }
                listView.doneMore();
                // Example: on page 3 of 3, 3 >= 3 holds, so the list shows its end-of-data message
                // and stops offering more.
                if (entiy.getPageNumber() >= entiy.getTotalPages()) {
                    listView.noMoreData("没有更多数据了");
                }
                // The spinner is stopped for every successful response, whether it was page 1 or a
                // later page.
                swipeRefreshLayout.setRefreshing(false);
                // The counter advances only on success, so a failed request leaves it pointing at
                // the same page for the next attempt.
                pageNumber++;
            }
        }, getActivity()), SPUtils.getString("areaId",""), "", "", pageNumber);
    }


}
