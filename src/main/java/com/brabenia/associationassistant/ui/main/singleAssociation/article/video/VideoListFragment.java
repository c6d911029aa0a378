/*
 * Shows member videos in a paged list with a share button on each row, and opens a video detail
 * screen when a row is tapped. initUI sets up the list and registers this fragment as its
 * load-more listener. initData installs a fresh adapter, resets pageNumber to 1 and calls
 * onLoadMore, which requests that page from VideoApi, appends the results and advances the page.
 * onDestroy nulls adapter, listView and rootView, so the request callbacks check for null before
 * using them. onPause releases all video players.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.article.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.api.VideoApi;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.ShareUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.main.all_association.article.list.ArticleListViewFragment;
import com.brabenia.associationassistant.ui.main.all_association.video.list.VideoModel;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.base.BaseListViewFragment;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Description:协会视频
 */
public class VideoListFragment extends BaseListViewFragment
        implements LoadMoreListView.OnLoadMoreListViewListener {


    private ArticleAdapter adapter;

    /**
     * Next page to request, starting at 1; both onNext and setListViewData increment it after a
     * page arrives.
     */
    private int pageNumber = 1;
    /**
     * When true, setListViewData replaces the rows instead of appending them, and then clears the
     * flag.
     */
    private boolean isRefresh;

    @Override
    public void onLoadMore() {
        ML.e("on load more");
        VideoApi.getInstance().membervideoList(new Subscriber<PageEntiy<VideoModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The reply can arrive after onDestroy has nulled listView, so the loading state
                // is ended only if the list still exists.
                if (listView != null) {
                    listView.doneMore();
                }
            }

            @Override
            public void onNext(PageEntiy<VideoModel> entiy) {
                // Drops the page if the fragment was destroyed while the request was in flight.
                if (adapter == null || listView == null) {
                    return;
                }
                pageNumber++;
                listView.doneMore();
                adapter.addData(entiy.getResults());
                // Paging stops once the returned page reaches the total. For example, page 3 of 3
                // calls noMoreData, and pageNumber has still moved on to 4.
                if (entiy.getPageNumber() >= entiy.getTotalPages()) {
                    listView.noMoreData();
                }
            }
        }, pageNumber);
    }


    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    private String categoryId;

    public static ArticleListViewFragment getInstance() {
        return new ArticleListViewFragment();
    }

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_list_view, container, false);
        listView = rootView.findViewById(R.id.list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the tapped row's id, title, hit count, media path and image URL to the
                // detail screen as extras.
                Intent intent = new Intent(getActivity(), VideoDetailV2Activity.class);
                intent.putExtra("id", adapter.getItem(i).getId());
                intent.putExtra("title", adapter.getItem(i).getTitle());
                intent.putExtra("subTitle", adapter.getItem(i).getTitle());
                intent.putExtra("hits", adapter.getItem(i).getHits());
                intent.putExtra("path", adapter.getItem(i).getCompletePath());
                intent.putExtra("imgUrl", adapter.getItem(i).getCompleteImg());
                startActivity(intent);
            }
        });
        listView.setOnLoadMoreListViewListener(this);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads only when the fragment is both shown to the user and visible while the list itself
        // is not visible. listView is read without a null check, so initUI must already have run.
        if (isVisibleToUser && isVisible()) {
            if (listView.getVisibility() != View.VISIBLE) {
                initData();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void initData() {
        // A new adapter on every call drops any rows loaded earlier, so each initData restarts
        // from page 1.
        adapter = new ArticleAdapter(getActivity(), new ArrayList<VideoModel>(0));
        listView.setAdapter(adapter);
        pageNumber = 1;
        onLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that late network callbacks find null and return.
        adapter = null;
        listView = null;
        rootView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        JzvdStd.releaseAllVideos();
    }


    /**
     * Applies a page received from elsewhere. For example, totalPages 2 and pageNumber 2 give
     * noMoreData with a message; any earlier page only ends the loading state.
     */
    public void setListViewData(PageEntiy<VideoModel> entiy) {
        pageNumber++;
        if (isRefresh) {
            isRefresh = false;
            adapter.refresh(entiy.getResults());
        } else {
            adapter.addData(entiy.getResults());
        }
        if (entiy.getTotalPages() <= entiy.getPageNumber()) {
            listView.noMoreData("没有更多数据");
        } else {
            listView.doneMore();
        }

    }

    private static class ArticleAdapter extends MyBaseAdapter<VideoModel, View> {


        public ArticleAdapter(Context context, List<VideoModel> list) {
            super(context, list);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Declared final so the click listener can read the share view's tag.
            final ViewHolder holder;
            if (view != null) {
                holder = (ViewHolder) view.getTag();
                // The tag is refreshed on every bind, so the listener that was created once for
                // this row shares whichever item the row shows now.
                holder.shareTv.setTag(position);
            } else {
                view = View.inflate(context, R.layout.item_videoview, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
                holder.shareTv.setTag(position);
                // The listener is attached only when the row is inflated; it reads the position
                // from the tag at click time.
                holder.shareTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String title = list.get((Integer) holder.shareTv.getTag()).getTitle();
                        String imgUrl = list.get((Integer) holder.shareTv.getTag()).getCompleteImg();
                        // The share link is built from the item id.
                        String url = "http://www.share-site.example/video/" + list.get((Integer) holder.shareTv.getTag()).getId() + ".html?isApp=false";

                        // The cast requires the adapter's context to be an Activity.
                        ShareUtils.shareVideo((Activity) context, title, "——来自商协联盟", imgUrl, url);
                    }
                });
            }
            BitmapTools.display(holder.videoplayer, list.get(position).getCompleteImg());
            holder.titleTv.setText(list.get(position).getTitle());
            holder.authorTv.setText(list.get(position).getAuthor());
            // Shows the hit count followed by a play-count suffix.
            holder.playerCountTv.setText(list.get(position).getHits() + "次播放");
            return view;
        }


    }

    /**
     * ButterKnife.bind fills these fields from the inflated row by the ids in the annotations.
     */
    static class ViewHolder {
        @BindView(R.id.videoplayer)
        ImageView videoplayer;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.author_tv)
        TextView authorTv;
        @BindView(R.id.playerCountTv)
        TextView playerCountTv;
        @BindView(R.id.share_tv)
        TextView shareTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
