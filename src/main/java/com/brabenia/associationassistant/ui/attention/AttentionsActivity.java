/*
 * Paged list of followed targets loaded through Api.attentions. Load-more advances pageNumber and
 * swipe-to-refresh resets it to 1. initData then replaces the adapter's contents for page 1 and
 * appends rows for later pages. Tapping a row remembers its index and opens
 * AttentionDetailActivity for a result, and a returned 10001 removes that row without reloading.
 */
package com.brabenia.associationassistant.ui.attention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.databinding.ItemDatabindingAssociationBinding;
import com.brabenia.associationassistant.model.AttentionModel;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class AttentionsActivity extends BaseActivity {

    @BindView(R.id.list_view)
    LoadMoreListView mListView;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    ListViewAdapter mListViewAdapter;

    List dataList;
    /**
     * Starts at 1; only the load-more and refresh listeners change it before initData reads it.
     */
    int pageNumber = 1;//页码
    private int lastClickIndex = -1;//最后一次点击的索引，方便删除列表

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        ButterKnife.bind(this);

        setTitle("\u5173\u6ce8\u5217\u8868");
        dataList = new ArrayList(0);
        mListViewAdapter = new ListViewAdapter(this, dataList);

        mListView.setAdapter(mListViewAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lastClickIndex = position;
                Intent intent = new Intent(AttentionsActivity.this, AttentionDetailActivity.class);
                // Positions map straight to adapter items, because this list adds no header view.
                intent.putExtra("name", mListViewAdapter.getItem(position).getAimName());
                intent.putExtra("descript", mListViewAdapter.getItem(position).getAimSummary());
                intent.putExtra("icon", mListViewAdapter.getItem(position).getAimPhoto());
                intent.putExtra("aimType", mListViewAdapter.getItem(position).getAimType());
                intent.putExtra("id", mListViewAdapter.getItem(position).getAimId());
                // Request code 100 is not checked on return; onActivityResult looks only at the
                // result code.
                startActivityForResult(intent, 100);
            }
        });

        mListView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                // The first load arrives while the adapter is empty, so page 1 is requested
                // unchanged. Each later trigger moves one page forward: after page 1 shows rows,
                // the next load-more asks for page 2.
                if (mListViewAdapter.getCount() > 0) {
                    pageNumber++;
                }
                initData();
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes initData replace the list through refresh instead of
                // appending to it.
                pageNumber =1;
                initData();
            }
        });
        mListView.activateMoreRefresh();
    }

    void initData() {
        Api.getInstance().attentions(pageNumber, new ProgressSubscriber<AttentionModel>(new SubscriberOnNextListener<AttentionModel>() {
            @Override
            public void onNext(AttentionModel attentionModel) {
                // Stops the swipe spinner on every reply, including replies to load-more requests.
                srl.setRefreshing(false);
                if(pageNumber==1){
                    mListViewAdapter.refresh(attentionModel.getResults());
                }else {
                    mListViewAdapter.addData(attentionModel.getResults());
                }

                // doneMore ends the loading state in both branches. noMoreData additionally marks
                // the end once the reply's page reaches totalPages, for example page 4 of 4.
                if (attentionModel.getPageNumber() >= attentionModel.getTotalPages()) {
                    mListView.doneMore();
                    mListView.noMoreData("\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86");
                } else {
                    mListView.doneMore();
                }
            }
        }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果是取消关注
        if (resultCode == 10001 && lastClickIndex >= 0) {//取消关注，移除列表
            // Removing from the adapter's list and notifying updates the rows in place, keeping
            // the loaded pages and pageNumber as they were.
            mListViewAdapter.list.remove(lastClickIndex);
            mListViewAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Inner adapter whose rows all use one data-bound layout. Each row's binding is stored as its
     * tag, so recycled rows are rebound rather than inflated again.
     */
    class ListViewAdapter extends MyBaseAdapter<AttentionModel.ResultsBean, View> {
        ItemDatabindingAssociationBinding binding;
        LayoutInflater inflater;


        public ListViewAdapter(Context context, List list) {
            super(context, list);
            inflater = LayoutInflater.from(context);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_databinding_association, parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ItemDatabindingAssociationBinding) convertView.getTag();
            }
            // data-binding variable id of the item model
            binding.setVariable(3, list.get(position));
            return convertView;
        }
    }

}
