/*
 * Shows the user's favorite videos as a paged list with pull-to-refresh and load-more. Each row
 * has an inline player, a thumbnail and a share button, and tapping a row opens a video detail
 * screen. initUI wires the adapter and listeners; initData starts the first load when the list is
 * empty; getnetdata fetches the page in pageNumber and appends it. Playback is tied to visibility:
 * every playing video is released when the fragment is hidden or paused.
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

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.ShareUtils;
import com.brabenia.associationassistant.databinding.ItemFavoriteVideoBinding;
import com.brabenia.associationassistant.ui.favorites.list.FavortiesBean;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class VideoFavortiesFragment extends BaseFragment {

    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listView;

    /**
     * Page to request next; it starts at 1, is reset to 1 by refresh and only advances after a
     * reply with results.
     */
    int pageNumber = 1;

    /**
     * Accumulates all loaded pages in order, so a click position indexes straight into the fetched
     * results.
     */
    MyAdaqpter myAdaqpter;
    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_list_view_refresh, container, false);

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);


        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);


        listView = rootView.findViewById(R.id.list_view);
        myAdaqpter = new MyAdaqpter(getActivity(), new ArrayList(0));
        listView.setAdapter(myAdaqpter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), VideoDetailV2Activity.class);
                // The extras come from the clicked row's favorite: id, title, hits, completePath
                // and coverPicture, each under its own key for the detail screen.
                intent.putExtra("id",myAdaqpter.getItem(position).getFavoriteClass().getId());
                intent.putExtra("title",myAdaqpter.getItem(position).getFavoriteClass().getTitle());
                intent.putExtra("subTitle",myAdaqpter.getItem(position).getFavoriteClass().getTitle());
                intent.putExtra("hits",myAdaqpter.getItem(position).getFavoriteClass().getHits());
                intent.putExtra("completePath",myAdaqpter.getItem(position).getFavoriteClass().getCompletePath());
                intent.putExtra("imgUrl",myAdaqpter.getItem(position).getFavoriteClass().getCoverPicture());
                startActivity(intent);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the page before clearing the rows means the next fetch starts over
                // from page 1 rather than appending to old data.
                pageNumber = 1;
                myAdaqpter.cleanData();
                listView.activateMoreRefresh();

            }
        });
        listView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                getnetdata();
            }
        });
        return rootView;

    }

    /**
     * Requests favorite videos for the current pageNumber; the reply decides whether rows are
     * added and whether load-more stays open.
     */
    private void getnetdata() {
        Api.getInstance().videoFavorties(pageNumber, new BaseSubscriber<FavortiesBean>() {
            @Override
            public void onNext(FavortiesBean favortiesBean) {
                listView.doneMore();
                // The spinner is stopped on every reply, because this fetch serves both
                // pull-to-refresh and load-more.
                swipeRefreshLayout.setRefreshing(false);
                // A null reply or an empty page ends paging with a message, and the page counter
                // stays put.
                if (favortiesBean == null || favortiesBean.getResults() == null || favortiesBean.getResults().size() == 0) {
                    listView.noMoreData("没有更多数据了");
                } else {
                    pageNumber++;
                    myAdaqpter.addData(favortiesBean.getResults());
                    // Compares the reply's page with its total: totalPages 5 and page 5 closes
                    // paging, while page 4 of 5 leaves load-more open.
                    if (favortiesBean.getTotalPages() <= favortiesBean.getPageNumber()) {
                        listView.noMoreData();
                    } else {
                        listView.doneMore();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // After a failure paging is closed and pageNumber is unchanged, so only a refresh
                // starts loading again.
                super.onError(e);
                swipeRefreshLayout.setRefreshing(false);
                listView.noMoreData();
            }
        });
    }

    class MyAdaqpter extends MyBaseAdapter<FavortiesBean.ResultsBean, View> {
        public MyAdaqpter(Context context, List list) {
            super(context, list);
        }

        ItemFavoriteVideoBinding defaultBinding;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The binding lives in the row root's tag, so a recycled row reuses it instead of
            // inflating item_favorite_video again.
            if (convertView == null) {
                defaultBinding = DataBindingUtil.inflate(mInflater, R.layout.item_favorite_video, parent, false);
                defaultBinding.getRoot().setTag(defaultBinding);
            } else {
                defaultBinding = (ItemFavoriteVideoBinding) convertView.getTag();
            }
            defaultBinding.setArticel(list.get(position));
            // The listener reads the row's favorite when tapped and shares its title, cover
            // picture and a page address built from its id.
            defaultBinding.shareTv.setOnClickListener(v -> {
                FavortiesBean.ResultsBean.FavoriteClassBean favoriteClassBean = list.get(position).getFavoriteClass();

                ShareUtils.shareVideo(getActivity(),favoriteClassBean.getTitle(), "", favoriteClassBean.getCoverPicture(), "http://www.video-share.example/video/" + favoriteClassBean.getId() + ".html" + "?isApp=false");
            });
            // The stream address is Const.FILE_URL followed by the favorite's path, then "?" and
            // its id, so each row's player is set up for its own file.
            defaultBinding.videoplayer.setUp(
                    Const.FILE_URL + list.get(position).getFavoriteClass().getPath() + "?" + getItem(position).getFavoriteClass().getId(), null, Jzvd.SCREEN_WINDOW_NORMAL);
            // The player's thumbnail view is filled from the same cover picture that is passed to
            // the detail screen.
            BitmapTools.display(defaultBinding.videoplayer.thumbImageView, list.get(position).getFavoriteClass().getCoverPicture());
            return defaultBinding.getRoot();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the fragment, for example by paging away in a tabbed parent, stops any inline
        // playback.
        if (!isVisibleToUser) {
            JzvdStd.releaseAllVideos();
        }

    }

    @Override
    public void initData() {
        // Nothing is fetched if rows are already shown, so coming back keeps the list and page
        // counter intact.
        if (myAdaqpter.isEmpty()) {
            listView.activateMoreRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing releases every video as well, covering the case where the fragment stays visible
        // but its activity leaves the foreground.
        JzvdStd.releaseAllVideos();
    }
}
