/*
 * Shows a paged list of hot entries, each either an article or a video, with pull-to-refresh and
 * load-more. initUI inflates the refresh layout and wires both refresh and load-more to
 * getNetData. A tap opens ArticleDetailActivity or VideoDetailV2Activity depending on the row
 * type. initData shows the spinner and activates load-more on the list. getNetData requests page
 * pageNumber for categoryTreePath; on success it clears the adapter when on page 1, appends the
 * results and advances the page. HotListAdapter picks one of three item layouts per entry.
 */
package com.brabenia.associationassistant.ui.main.all_association.article.hot;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.api.ArticleApi;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemVideosBinding;
import com.brabenia.associationassistant.databinding.DatabindingFragmentListViewRefreshBinding;
import com.brabenia.associationassistant.databinding.ItemArticleV1Binding;
import com.brabenia.associationassistant.databinding.ItemArticleV2Binding;
import com.brabenia.associationassistant.model.ArticleHotDetailEntity;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class HotFragment extends BaseFragment {
    private DatabindingFragmentListViewRefreshBinding binding;
    /**
     * Passed to HotListAdapter as its backing list when the adapter is created.
     */
    List<ArticleHotDetailEntity> hotArticleBeanList;
    /**
     * The next page to request. It is reset to 1 on refresh and incremented after each successful
     * page, so a value of 1 also means the next result replaces the list.
     */
    private int pageNumber;
    /**
     * The category filter sent with every request. It must be set before the first load, because
     * getNetData reads it on each call.
     */
    public String categoryTreePath;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup group) {
        binding = DataBindingUtil.inflate(inflater, R.layout.databinding_fragment_list_view_refresh, group, false);
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        binding.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The page is reset before the request so that onNext clears the old rows.
                        // activateMoreRefresh re-enables the load-more that noMoreData may have
                        // turned off.
                        pageNumber = 1;
                        getNetData();
                        binding.listView.activateMoreRefresh();
                    }
                });
        hotArticleBeanList = new ArrayList<>();
        pageNumber = 1;
        adapter = new HotListAdapter(getContext(), hotArticleBeanList);
        binding.listView.setAdapter(adapter);
        // Load-more requests the current pageNumber, which onNext has already advanced past the
        // last loaded page.
        binding.listView.setOnLoadMoreListViewListener(() -> getNetData());
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Types 0 and 1 open the article detail with identical extras; only their layouts
                // differ. Article rows start with request code 100, while video rows use plain
                // startActivity.
                if (adapter.getItemViewType(i) == 0) {
                    Intent toIntent = new Intent(getContext(), ArticleDetailActivity.class);
                    toIntent.putExtra("id", adapter.getItem(i).getArticle().getArticleId());
                    toIntent.putExtra("title", adapter.getItem(i).getArticle().getTitle());
                    toIntent.putExtra("subTitle", adapter.getItem(i).getArticle().getSubTitle());
                    toIntent.putExtra("imgUrl", adapter.getItem(i).getArticle().getCompleteImg());
                    startActivityForResult(toIntent, 100);
                } else if (adapter.getItemViewType(i) == 1) {
                    Intent toIntent = new Intent(getContext(), ArticleDetailActivity.class);
                    toIntent.putExtra("id", adapter.getItem(i).getArticle().getArticleId());
                    toIntent.putExtra("title", adapter.getItem(i).getArticle().getTitle());
                    toIntent.putExtra("subTitle", adapter.getItem(i).getArticle().getSubTitle());
                    toIntent.putExtra("imgUrl", adapter.getItem(i).getArticle().getCompleteImg());
                    startActivityForResult(toIntent, 100);
                } else if (adapter.getItemViewType(i) == 2) {
                    Intent toIntent = new Intent(getContext(), VideoDetailV2Activity.class);
                    toIntent.putExtra("id", adapter.getItem(i).getVideo().getId());
                    toIntent.putExtra("title", adapter.getItem(i).getVideo().getTitle());
                    // subTitle is filled with the video title as well.
                    toIntent.putExtra("subTitle", adapter.getItem(i).getVideo().getTitle());
                    toIntent.putExtra("hits", adapter.getItem(i).getVideo().getHits());
                    toIntent.putExtra("completePath", adapter.getItem(i).getVideo().getCompletePath());
                    toIntent.putExtra("imgUrl", adapter.getItem(i).getVideo().getCompleteImg());
                    startActivity(toIntent);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {

        binding.swipeRefreshLayout.setRefreshing(true);
        binding.listView.activateMoreRefresh();
    }

    public void getNetData() {
        ArticleApi.getInstance().getHotArticleList(new Subscriber<List<ArticleHotDetailEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error ends the refresh and stops load-more; a pull-down refresh turns it on again.
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.listView.noMoreData();
            }

            @Override
            public void onNext(List<ArticleHotDetailEntity> data) {
                // Page 1 means a fresh load, so old rows are dropped before the new ones are
                // added. For example, after a refresh pageNumber is 1: the list is cleared, the
                // page is added and pageNumber becomes 2 for the next load-more.
                if (pageNumber == 1) {
                    adapter.cleanData();
                }
                pageNumber++;
                adapter.addData(data);
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.listView.doneMore();
                // An empty page marks the end of the data. doneMore is still called first to
                // finish the current load-more.
                if (data.size() == 0) {
                    binding.listView.noMoreData();
                }
            }
        }, categoryTreePath, pageNumber);
    }

    /**
     * Created in initUI. The request callbacks and the click listener both use it, so neither may
     * run before initUI.
     */
    HotListAdapter adapter;

    /**
     * Chooses among three layouts per entry: a video, an article with more than two images, or any
     * other article.
     */
    public static class HotListAdapter extends MyBaseAdapter<ArticleHotDetailEntity, View> {
        /**
         * These binding fields are overwritten on each getView call and hold only the binding for
         * the row being built at that moment.
         */
        ItemArticleV1Binding itemHomeDefaultv1Binding;
        ItemArticleV2Binding itemHomeDefaultv2Binding;
        private DatabindinFragmentHotItemVideosBinding videosBinding;
        private LayoutInflater inflater;

        public HotListAdapter(Context context, List<ArticleHotDetailEntity> list) {
            super(context, list);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemViewType(int position) {
            // More than two images selects layout v1 (type 0). Null or up to two images selects v2
            // (type 1). For example, 3 images gives 0 and 2 gives 1. A video entry gives type 2.
            if (list.get(position).getVideo() != null) {
                return 2;
            } else if (list.get(position).getImgs() != null && list.get(position).getImgs().size() > 2) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each root view stores its binding as its tag. ListView passes back a recycled
            // convertView only for the same view type, so the tag casts match and no re-inflation
            // is needed.
            if (getItemViewType(position) == 0) {
                if (convertView == null) {
                    itemHomeDefaultv1Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_article_v1, parent, false);
                    itemHomeDefaultv1Binding.getRoot().setTag(itemHomeDefaultv1Binding);
                } else {
                    itemHomeDefaultv1Binding = (ItemArticleV1Binding) convertView.getTag();
                }
                itemHomeDefaultv1Binding.setModel(list.get(position));
                return itemHomeDefaultv1Binding.getRoot();
            } else if (getItemViewType(position) == 1) {
                if (convertView == null) {
                    itemHomeDefaultv2Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_article_v2, parent, false);
                    itemHomeDefaultv2Binding.getRoot().setTag(itemHomeDefaultv2Binding);
                } else {
                    itemHomeDefaultv2Binding = (ItemArticleV2Binding) convertView.getTag();
                }
                itemHomeDefaultv2Binding.setModel(list.get(position));
                return itemHomeDefaultv2Binding.getRoot();
            } else {
                if (convertView == null) {
                    videosBinding = DataBindingUtil.inflate(inflater, R.layout.databindin_fragment_hot_item_videos, parent, false);
                    videosBinding.getRoot().setTag(videosBinding);
                } else {
                    videosBinding = (DatabindinFragmentHotItemVideosBinding) convertView.getTag();
                }
                // Binds the entry through the generic setVariable with the numeric binding id
                // given here, rather than through a typed setter.
                videosBinding.setVariable(15, list.get(position));
                return videosBinding.getRoot();
            }

        }

        @Override
        public int getViewTypeCount() {
            // Must match the three values getItemViewType returns, 0 to 2, so that ListView
            // recycles views only within their own type. A smaller count would hand a mismatched
            // convertView to the tag casts.
            return 3;
        }
    }
}
