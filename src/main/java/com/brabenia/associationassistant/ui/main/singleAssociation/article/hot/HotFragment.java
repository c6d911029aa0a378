/*
 * Shows a paged list of "hot" entries that mixes articles and videos, each drawn with one of three
 * data-bound row layouts. initUI builds the list, the adapter and the tap handler, and wires the
 * list's load-more callback to getNetData, the only caller of the network request in this file.
 * initData does nothing once entries exist; otherwise it resets the page counter and calls
 * activateMoreRefresh instead of fetching directly. Each response is appended to the adapter and
 * advances pageNumber. Taps on view types 0 and 1 open ArticleDetailActivity, and taps on type 2
 * open VideoDetailV2Activity.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.article.hot;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.api.ArticleApi;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemDefaultBinding;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemImagesBinding;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemVideosBinding;
import com.brabenia.associationassistant.databinding.DatabindinFragmentListviewBinding;
import com.brabenia.associationassistant.model.ArticleHotDetailEntity;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.base.BaseListViewFragment;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class HotFragment extends BaseListViewFragment {
    private DatabindinFragmentListviewBinding binding;

    HotListAdapter adapter;
    List<ArticleHotDetailEntity> hotArticleBeanList;
    /**
     * The next page to request. It starts at 1, is reset to 1 by initData, and goes up by one
     * after every onNext, including one that delivers an empty page.
     */
    private int pageNumber = 1;

    public HotFragment(){

    }

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.databindin_fragment_listview, container,false);
        // Fills the inherited field, so initData and the subscriber in getNetData act on the same
        // widget that this binding inflated.
        listView = binding.listView;
        hotArticleBeanList = new ArrayList<>();
        adapter = new HotListAdapter(getContext(), hotArticleBeanList);
        binding.listView.setAdapter(adapter);
        // Load-more is the only trigger for getNetData here, so paging depends entirely on the
        // list view firing this callback.
        binding.listView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                getNetData();
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // View types 0 and 1 (server types 1 and 2) open the same article screen with the
                // same extras. A view type with no branch, such as 3 from server type 4, makes the
                // tap do nothing.
                if (adapter.getItemViewType(position) == 0) {
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    intent.putExtra("id", adapter.getItem(position).getArticle().getArticleId());
                    intent.putExtra("title", adapter.getItem(position).getArticle().getTitle());
                    intent.putExtra("subTitle", adapter.getItem(position).getArticle().getSubTitle());
                    intent.putExtra("imgUrl", adapter.getItem(position).getArticle().getCompleteImg());
                    startActivityForResult(intent,100);
                }else if(adapter.getItemViewType(position) == 1){
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    intent.putExtra("id", adapter.getItem(position).getArticle().getArticleId());
                    intent.putExtra("title", adapter.getItem(position).getArticle().getTitle());
                    intent.putExtra("subTitle", adapter.getItem(position).getArticle().getSubTitle());
                    intent.putExtra("imgUrl", adapter.getItem(position).getArticle().getCompleteImg());
                    startActivityForResult(intent,100);
                } else if (adapter.getItemViewType(position) == 2) {
                    //2为video
                    Intent intent = new Intent(getContext(), VideoDetailV2Activity.class);
                    // A video row passes its title as both title and subTitle, together with hits
                    // and the playable path. It is started without asking for a result.
                    intent.putExtra("id", adapter.getItem(position).getVideo().getId());
                    intent.putExtra("title", adapter.getItem(position).getVideo().getTitle());
                    intent.putExtra("subTitle", adapter.getItem(position).getVideo().getTitle());
                    intent.putExtra("hits", adapter.getItem(position).getVideo().getHits());
                    intent.putExtra("completePath", adapter.getItem(position).getVideo().getCompletePath());
                    intent.putExtra("imgUrl", adapter.getItem(position).getVideo().getCompleteImg());
                    startActivity(intent);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Only forwards to super. The request code 100 used for article taps is not checked here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        // The adapter's list doubles as the "already loaded" flag. Returning to this fragment
        // keeps the loaded rows and the current page instead of reloading from page 1.
        if (adapter.list.size()>0){
            return;
        }
        pageNumber=1;
        listView.activateMoreRefresh();
    }

    public void getNetData() {
        // Every callback calls doneMore, so the list leaves its loading state on success,
        // completion or failure. onError leaves pageNumber unchanged, so the next load-more asks
        // for the same page again.
        ArticleApi.getInstance().memberHotArticleList(new Subscriber<List<ArticleHotDetailEntity>>() {
            @Override
            public void onCompleted() {
                listView.doneMore();
            }

            @Override
            public void onError(Throwable e) {
                listView.doneMore();
            }

            @Override
            public void onNext(List<ArticleHotDetailEntity> articlesEntity) {
                listView.doneMore();
                // An empty page sets noMoreData but still advances the counter and appends
                // nothing. For example, if pages 1 and 2 return rows and page 3 returns none,
                // pageNumber ends at 4.
                if (articlesEntity.size() == 0) {
                    listView.noMoreData();
                }
                pageNumber++;
                adapter.addData(articlesEntity);
            }
        }, pageNumber);
    }

    /**
     * Picks a layout per entry from the entry's server type, and keeps each row's binding in its
     * root view's tag for reuse.
     */
    public static class HotListAdapter extends MyBaseAdapter<ArticleHotDetailEntity, View> {

        private LayoutInflater inflater;
        /**
         * These three fields hold only the binding most recently used in getView, and each call
         * overwrites one of them. The binding for a given row lives in that row's tag.
         */
        private DatabindinFragmentHotItemDefaultBinding defaultBinding;
        private DatabindinFragmentHotItemImagesBinding imagesBinding;
        private DatabindinFragmentHotItemVideosBinding videosBinding;

        public HotListAdapter(Context context, List<ArticleHotDetailEntity> list) {
            super(context, list);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemViewType(int position) {
            // Maps server type 1 to view type 0 (default), 2 to 1 (images) and 3 to 2 (videos).
            // getView sends every value other than 0 or 1 to the video layout.
            return list.get(position).getType() - 1;
        }

        @Override
        public int getViewTypeCount() {
            // ListView only hands back a convertView of the same view type, which is why the tag
            // cast in each getView branch matches the layout it inflated.
            return 3;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (this.getItemViewType(position) == 0) {
                // Inflate the row once and store its binding in the tag, so a recycled view skips
                // inflation and is rebound with the new entry.
                if (convertView == null) {
                    defaultBinding=DataBindingUtil.inflate(inflater, R.layout.databindin_fragment_hot_item_default, parent, false);
                    defaultBinding.getRoot().setTag(defaultBinding);
                }else{
                    defaultBinding = (DatabindinFragmentHotItemDefaultBinding) convertView.getTag();
                }

                // Binds the whole entity to the layout variable, and the layout's expressions
                // render the row from it.
                defaultBinding.setVariable(27, list.get(position));

                return defaultBinding.getRoot();
            } else if (this.getItemViewType(position)==1){
                if (convertView == null) {
                    imagesBinding=DataBindingUtil.inflate(inflater, R.layout.databindin_fragment_hot_item_images, parent, false);
                    imagesBinding.getRoot().setTag(imagesBinding);
                }else{
                    imagesBinding = (DatabindinFragmentHotItemImagesBinding) convertView.getTag();
                }

                imagesBinding.setVariable(15, list.get(position));

                return imagesBinding.getRoot();
            }else{
                // This branch handles view type 2 and any other value that is not 0 or 1.
                if (convertView == null) {
                    videosBinding=DataBindingUtil.inflate(inflater, R.layout.databindin_fragment_hot_item_videos, parent, false);
                    videosBinding.getRoot().setTag(videosBinding);
                }else{
                    videosBinding = (DatabindinFragmentHotItemVideosBinding) convertView.getTag();
                }

                videosBinding.setVariable(15, list.get(position));

                return videosBinding.getRoot();
            }
        }
    }
}
