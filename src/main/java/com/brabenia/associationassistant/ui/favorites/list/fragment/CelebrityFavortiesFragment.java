/*
 * Shows the signed-in user's favorite celebrities as a paged list with pull-to-refresh and
 * load-more, and opens a detail screen for a tapped row. initUI builds the views, the adapter and
 * the three listeners; initData starts loading only when the adapter is empty. getNetdata requests
 * the page held in pageNumber and, on a reply, appends the results and tells the list whether more
 * pages remain. pageNumber and the adapter's list are the shared state: refresh resets both, and
 * each non-empty reply advances the page by one.
 */
package com.brabenia.associationassistant.ui.favorites.list.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.databinding.ItemFavoriteArticleBinding;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.favorites.list.FavortiesBean;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class CelebrityFavortiesFragment extends BaseFragment {


    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listView;

    /**
     * Page to request next; it starts at 1, goes back to 1 on refresh and only moves up after a
     * reply with at least one result.
     */
    int pageNumber = 1;

    /**
     * Holds every page loaded so far, appended in arrival order, so a row's position is also its
     * index into the fetched results.
     */
    MyAdaqpter myAdaqpter;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.fragment_list_view_refresh, container, false);

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);

        // Set the color scheme of the SwipeRefreshLayout by providing 4 color resource ids
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);


        listView = rootView.findViewById(R.id.list_view);
        // Starts empty; rows only appear through addData in getNetdata.
        myAdaqpter = new MyAdaqpter(getActivity(), new ArrayList(0));
        listView.setAdapter(myAdaqpter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CelebirtyDetailActivity.class);
                // The row at the clicked position supplies its favorite's id, achievement (as
                // subTitle), image (as imgUrl) and name (as title) as extras for the detail
                // screen.
                intent.putExtra("id",myAdaqpter.getItem(position).getFavoriteClass().getId());
                intent.putExtra("subTitle",myAdaqpter.getItem(position).getFavoriteClass().getAchievement());
                intent.putExtra("imgUrl",myAdaqpter.getItem(position).getFavoriteClass().getCompleteImg());
                intent.putExtra("title",myAdaqpter.getItem(position).getFavoriteClass().getName());
                startActivity(intent);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset before the rows are cleared so the next fetch asks for page 1
                // and its results are not appended after stale rows.
                pageNumber = 1;
                myAdaqpter.cleanData();
                listView.activateMoreRefresh();

            }
        });
        listView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                // The load-more callback is the only caller of getNetdata shown here.
                getNetdata();
            }
        });
        return rootView;

    }

    class MyAdaqpter extends MyBaseAdapter<FavortiesBean.ResultsBean, View> {
        public MyAdaqpter(Context context, List list) {
            super(context, list);
        }
        ItemFavoriteArticleBinding defaultBinding;
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row inflates its binding and stores it as the root's tag, so a recycled row
            // gets the same binding back instead of inflating again.
            if (convertView == null) {
                defaultBinding = DataBindingUtil.inflate(mInflater, R.layout.item_favorite_article, parent, false);
                defaultBinding.getRoot().setTag(defaultBinding);
            }else {
                defaultBinding = (ItemFavoriteArticleBinding) convertView.getTag();
            }
            defaultBinding.setModel(list.get(position));

            return defaultBinding.getRoot();
        }
    }

    @Override
    public void initData() {
        // Loading starts only when nothing is shown, so returning to a filled list keeps its rows
        // and its page counter.
        if (myAdaqpter.isEmpty()) {
            listView.activateMoreRefresh();
        }
    }


    public void getNetdata(){
        Api.getInstance().celebrityFavorties(pageNumber, new BaseSubscriber<FavortiesBean>() {
            @Override
            public void onNext(FavortiesBean favortiesBean) {
                listView.doneMore();
                // Both reply branches stop the refresh spinner, since a reply may answer either a
                // pull-to-refresh or a load-more.
                swipeRefreshLayout.setRefreshing(false);
                // A null reply or an empty results list ends paging with a message and leaves
                // pageNumber unchanged.
                if (favortiesBean == null || favortiesBean.getResults() == null || favortiesBean.getResults().size() == 0) {
                    listView.noMoreData("没有更多数据了");
                } else {
                    pageNumber++;
                    myAdaqpter.addData(favortiesBean.getResults());
                    // Paging ends when the reply's own page is the last one: with totalPages 3,
                    // the reply for page 3 gives 3 <= 3, so noMoreData is called; the reply for
                    // page 2 gives 3 <= 2, which is false, so load-more stays open.
                    if (favortiesBean.getTotalPages() <= favortiesBean.getPageNumber()) {
                        listView.noMoreData();
                    } else {
                        listView.doneMore();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the spinner stops and paging ends; pageNumber is not advanced, so the
                // failed page is requested again only after a refresh resets it.
                super.onError(e);
                swipeRefreshLayout.setRefreshing(false);
                listView.noMoreData();
            }
        });
    }
}
