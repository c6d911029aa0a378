/*
 * Detail screen for one followed target, opened with its name, description, icon, id and aimType
 * as intent extras. A data-bound header shows these values and a follow checkbox. Below it, a
 * LoadMoreListView pages the target's news through Api.getAttentionDetail, starting at page 1 and
 * advancing after each reply. Tapping a row opens an article, celebrity or video screen by its
 * categoryType. Toggling the checkbox follows or unfollows through the Api, and backActivity
 * reports an unfollow with result code 10001, which AttentionsActivity uses to drop the entry.
 */
package com.brabenia.associationassistant.ui.attention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.databinding.DatabindinItemAttentionDefaultBinding;
import com.brabenia.associationassistant.databinding.DatabindinItemAttentionVideosBinding;
import com.brabenia.associationassistant.databinding.HeaderAttentionDetailBinding;
import com.brabenia.associationassistant.model.AttentionDetailModel;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class AttentionDetailActivity extends AppCompatActivity {

    @BindView(R.id.list_view)
    LoadMoreListView mListView;

    HotListAdapter mListViewAdapter;
    List dataList;

    /**
     * Next page to request; set to 1 in onCreate and incremented only inside a reply, so a request
     * that gets no reply leaves the next load-more asking for the same page.
     */
    private int pageNumber;
    private HeaderAttentionDetailBinding headerAttentionDetailBinding;
    private String name;
    private String descript;
    private String icon;
    private String id;
    /**
     * Passed with id to every Api call in this class; both come straight from the launching
     * intent, so a missing extra arrives as null.
     */
    private String aimType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_list_view);
        ButterKnife.bind(this);

        pageNumber = 1;

        name = getIntent().getStringExtra("name");
        descript = getIntent().getStringExtra("descript");
        icon = getIntent().getStringExtra("icon");
        id = getIntent().getStringExtra("id");
        aimType = getIntent().getStringExtra("aimType");

        // Starts empty; rows appear only once initData delivers a page.
        dataList = new ArrayList(0);

        mListViewAdapter = new HotListAdapter(this, dataList);

        //添加头部
        headerAttentionDetailBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_attention_detail, null, false);

        // The header binding receives this activity and the intent values; its root is inflated
        // without a parent because addHeaderView attaches it to the list.
        headerAttentionDetailBinding.setActivity(this);
        headerAttentionDetailBinding.setCoverPicture(icon);
        headerAttentionDetailBinding.setTitle(name);
        headerAttentionDetailBinding.setDescript(descript);
        // Opened only for followed targets, so the box starts as followed.
        headerAttentionDetailBinding.checkboxAttention.setText("\u53d6\u6d88\u5173\u6ce8");
        headerAttentionDetailBinding.checkboxAttention.setChecked(true);

        // Adding the header before setAdapter keeps it working on older Android versions, which
        // reject headers added after the adapter. The header then takes list position 0 and shifts
        // every item by one.
        mListView.addHeaderView(headerAttentionDetailBinding.getRoot());
        mListView.setAdapter(mListViewAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the header, which has no item to open.
                if( position == 0 ){
                    return;
                }
                position = position -1;//因为头部的关系，所以position减一个
                Intent intent = new Intent();

                // Example: tapping the first news row gives position 1, which becomes 0, so
                // getItem(0) is the first loaded entry. Its view type picks the screen: 0 article,
                // 1 celebrity, 2 video.
                if (mListViewAdapter.getItemViewType(position) == 0) {
                    // Only the article screen is started for a result, with request code 100; the
                    // other two are started plainly.
                    intent.setClass(AttentionDetailActivity.this, ArticleDetailActivity.class);
                    intent.putExtra("id", mListViewAdapter.getItem(position).getId());
                    intent.putExtra("title", mListViewAdapter.getItem(position).getTitle());
                    intent.putExtra("subTitle", mListViewAdapter.getItem(position).getTitle());
                    intent.putExtra("imgUrl", mListViewAdapter.getItem(position).getCoverPicture());
                    startActivityForResult(intent, 100);
                } else if (mListViewAdapter.getItemViewType(position) == 1) {
                    intent = new Intent(AttentionDetailActivity.this, CelebirtyDetailActivity.class);
                    intent.putExtra("title", mListViewAdapter.getItem(position).getTitle());
                    intent.putExtra("subTitle", mListViewAdapter.getItem(position).getTitle());
                    intent.putExtra("imgUrl", mListViewAdapter.getItem(position).getCoverPicture());
                    intent.putExtra("id", mListViewAdapter.getItem(position).getId());
                    startActivity(intent);
                } else if (mListViewAdapter.getItemViewType(position) == 2) {
                    intent = new Intent(AttentionDetailActivity.this, VideoDetailV2Activity.class);
                    intent.putExtra("id", mListViewAdapter.getItem(position).getId());
                    intent.putExtra("title", mListViewAdapter.getItem(position).getTitle());
                    intent.putExtra("subTitle", mListViewAdapter.getItem(position).getTitle());
                    // The video screen gets the cover under completeImg, whereas the other two
                    // screens read it from imgUrl.
                    intent.putExtra("completeImg", mListViewAdapter.getItem(position).getCoverPicture());
                    startActivity(intent);
                }
            }
        });
        // initData runs only from this callback; onCreate never calls it directly.
        mListView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                initData();
            }
        });
        mListView.activateMoreRefresh();

    }

    /**
     * If the box is unchecked when leaving, result code 10001 tells the caller that this target
     * was unfollowed. Otherwise no result is set and the caller receives RESULT_CANCELED.
     */
    public void backActivity(View view){
        if(!headerAttentionDetailBinding.checkboxAttention.isChecked()){

            setResult(10001);
        }
        finish();
    }

    /**
     * The checkbox has already toggled when the click reaches this method. Checked now means the
     * user asked to follow, so the follow request runs, and unchecked sends the cancel request.
     * Each reply sets the text and the state again.
     */
    public void attention(View view){
        //如果是勾选
        if(headerAttentionDetailBinding.checkboxAttention.isChecked()){
            attentionAction();
        }else {
            cannelAttentionAction();
        }
    }


    void initData() {

        ML.e("initData");

        Api.getInstance().getAttentionDetail(id,aimType,pageNumber, new ProgressSubscriber<AttentionDetailModel>(new SubscriberOnNextListener<AttentionDetailModel>() {
            @Override
            public void onNext(AttentionDetailModel model) {
                mListView.doneMore();
                // The counter advances only on a reply; the reply's own page fields, not this
                // counter, decide whether more pages exist.
                pageNumber++;
                mListViewAdapter.addData(model.getAttentionNews().getResults());

                // Example: a reply with totalPages 3 and pageNumber 3 ends paging, while
                // pageNumber 2 leaves load-more active.
                if (model.getAttentionNews().getTotalPages() <= model.getAttentionNews().getPageNumber()) {
                    //没有更多的数据
                    mListView.noMoreData();
                } else {
                    mListView.doneMore();
                }

                // An empty result list also ends paging, and the message text is passed to
                // noMoreData.
                if (model == null || model.getAttentionNews().getResults() == null || model.getAttentionNews().getResults().size() == 0) {
                    mListView.noMoreData("\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86");
                }
            }
        }, this));
    }

    /**
     * Sends the follow request. The checked state and its label are set again only in onNext, so
     * until a reply arrives the box shows whatever the tap left.
     */
    void attentionAction(){
        Api.getInstance().attentionAddAction(id, aimType, new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                headerAttentionDetailBinding.checkboxAttention.setText("\u53d6\u6d88\u5173\u6ce8");
                headerAttentionDetailBinding.checkboxAttention.setChecked(true);
            }
        }, this));
    }
    /**
     * Counterpart of attentionAction: after a successful cancel the box is unchecked and gets the
     * follow label, which backActivity then turns into result code 10001.
     */
    void cannelAttentionAction(){
        Api.getInstance().cancelAttentionAction(id, aimType, new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                headerAttentionDetailBinding.checkboxAttention.setText("\u5173 \u6ce8");
                headerAttentionDetailBinding.checkboxAttention.setChecked(false);
            }
        }, this));
    }

    /**
     * Adapter over the target's news entries, with three row kinds from getItemViewType. Article
     * and celebrity rows share one layout, and every other categoryType uses the video layout.
     * Being a static nested class, it needs no enclosing activity instance.
     */
    public static class HotListAdapter extends MyBaseAdapter<AttentionDetailModel.AttentionNewsEntity.ResultsEntity, View> {
        /**
         * defaultBinding and videosBinding hold only the binding of the row built last; getView
         * reassigns them on each call.
         */
        private DatabindinItemAttentionDefaultBinding defaultBinding;
        private LayoutInflater inflater;
        private DatabindinItemAttentionVideosBinding videosBinding;

        public HotListAdapter(Context context, List<AttentionDetailModel.AttentionNewsEntity.ResultsEntity> list) {
            super(context, list);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getViewTypeCount() {
            // Must exceed every value getItemViewType returns (0, 1, 2), so that ListView recycles
            // a row only into a row of the same type.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // A null or unrecognised categoryType falls through to 2 and is shown as a video row.
            String type = list.get(position).getCategoryType();
            if ("article".equals(type)) {
                return 0;
            } else if ("celebrity".equals(type)) {
                return 1;
            }

            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Types 0 and 1 share the default layout. Since ListView recycles within a type,
            // convertView here always carries a DatabindinItemAttentionDefaultBinding tag, and a
            // type-2 row always carries the video binding.
            if (getItemViewType(position) < 2) {
                if (convertView == null) {
                    defaultBinding = DataBindingUtil.inflate(inflater, R.layout.databindin_item_attention_default, parent, false);
                    // The binding is kept as the root's tag, so a recycled row is rebound without
                    // inflating again.
                    defaultBinding.getRoot().setTag(defaultBinding);
                } else {
                    defaultBinding = (DatabindinItemAttentionDefaultBinding) convertView.getTag();
                }

                defaultBinding.setModel(list.get(position));
                return defaultBinding.getRoot();
            } else {
                if (convertView == null) {
                    videosBinding = DataBindingUtil.inflate(inflater, R.layout.databindin_item_attention_videos, parent, false);
                    videosBinding.getRoot().setTag(videosBinding);
                } else {
                    videosBinding = (DatabindinItemAttentionVideosBinding) convertView.getTag();
                }

                videosBinding.setModel(list.get(position));

                return videosBinding.getRoot();
            }
        }
    }
}
