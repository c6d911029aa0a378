/*
 * Shows a paged, pull-to-refresh list of convenience entries for the category id in the intent,
 * and opens a web page for a tapped entry. All loading goes through getNetData, which requests
 * page pageNumber, appends the results to the adapter and advances pageNumber. The load-more list
 * calls it when more rows are wanted, and the swipe layout calls it after resetting to page 1 and
 * clearing the adapter. pageNumber is the cursor shared by both paths, so the reset must happen
 * before the request. Const.getVillage() chooses the request and the source of the area id.
 */
package com.brabenia.associationassistant.ui.consulting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.HttpResultFunc;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.databinding.ItemDatabindingAssociationBinding;
import com.brabenia.associationassistant.databinding.ItemDatabindingAssociationHssBinding;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConvenienceCategoryActivity extends BaseActivity {


    @BindView(R.id.listview)
    LoadMoreListView listview;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    ConvenienceAdapter adapter;
    /**
     * One-based index of the next page to request; it advances only after a page has arrived.
     */
    int pageNumber = 1;
    private String categoryId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenience);
        ButterKnife.bind(this);
        setTitle("便民中心");
        categoryId = getIntent().getStringExtra("categoryId");
        ItemDatabindingAssociationBinding bindingAssociation = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_databinding_association, null, false);
        // Starts empty; rows arrive only through getNetData.
        adapter = new ConvenienceAdapter(this, new ArrayList<>(0));
        listview.setAdapter(adapter);
        listview.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                getNetData();
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting and clearing before the fetch keeps page 1 from being appended after
                // stale rows, and keeps a later page from being requested.
                pageNumber = 1;
                adapter.cleanData();
                getNetData();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entry's id is built into the page address that SingleWebViewActivity loads.
                AssociationBean model = (AssociationBean) parent.getAdapter().getItem(position);
                Intent intent = new Intent(ConvenienceCategoryActivity.this, SingleWebViewActivity.class);
                intent.putExtra("url", "http://www.assoc-portal.example/convenience/" + model.getId() + ".html");
                startActivity(intent);
            }
        });

        listview.activateMoreRefresh();
    }


    /**
     * Village apps prefer an "areaId" intent extra and fall back to the stored "areaId"
     * preference, defaulting to empty; other apps always use the stored preference. On success the
     * page is appended, the list is told that loading is done and whether more remains, pageNumber
     * advances and the refresh spinner stops. On error pageNumber stays the same, so the next load
     * asks for the same page again.
     */
    public void getNetData() {
        if (Const.getVillage()) {
            String areaId = getIntent().getStringExtra("areaId");
            if (areaId == null) {
                areaId = SPUtils.getString("areaId", "");
            }
            // This category is queried without an area filter
            if ("8aaaaff36200078a0162052667d900bf".equals(categoryId)) {
                areaId = "";
            }
            Api.getInstance().getAllAssApiService().convenienceVillage(areaId, categoryId, pageNumber)
                    .map(new HttpResultFunc())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> srl.setRefreshing(false))
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<PageEntiy<AssociationBean>>() {
                        @Override
                        public void onNext(PageEntiy<AssociationBean> entiy) {
                            listview.doneMore();
                            adapter.addData(entiy.getResults());
                            // Example: with totalPages 3, receiving page 3 turns off further
                            // loading, and pageNumber still becomes 4. A result with 0 total pages
                            // also stops loading, since 1 >= 0.
                            if (entiy.getPageNumber() >= entiy.getTotalPages()) {
                                listview.noMoreData();
                            }
                            pageNumber++;
                            srl.setRefreshing(false);
                        }
                    }, this));
        } else {
            Api.getInstance().getAllAssApiService().convenience(SPUtils.getString("areaId", ""), categoryId, pageNumber)
                    .map(new HttpResultFunc())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> srl.setRefreshing(false))
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<PageEntiy<AssociationBean>>() {
                        @Override
                        public void onNext(PageEntiy<AssociationBean> entiy) {
                            listview.doneMore();
                            adapter.addData(entiy.getResults());
                            if (entiy.getPageNumber() >= entiy.getTotalPages()) {
                                listview.noMoreData();
                            }
                            pageNumber++;
                            srl.setRefreshing(false);
                        }
                    }, this));
        }
    }


    public void accommodationAction(View view) {

    }

    public void educationAction(View view) {

    }

    public void logisticsAction(View view) {

    }

    public void medicalTreatmentAction(View view) {

    }

    public void supplyDemandAction(View view) {

    }

    public void trafficAction(View view) {

    }

    /**
     * Row adapter that reuses the binding stored as the row's tag when the list recycles a view,
     * and otherwise inflates a new binding and tags its root with it. The binding field holds only
     * the row being built and carries no meaning between calls.
     */
    class ConvenienceAdapter extends MyBaseAdapter<AssociationBean, ItemDatabindingAssociationHssBinding> {

        ItemDatabindingAssociationHssBinding binding;

        public ConvenienceAdapter(Context context, List<AssociationBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_databinding_association_hss, parent, false);
                binding.getRoot().setTag(binding);
            } else {
                binding = (ItemDatabindingAssociationHssBinding) convertView.getTag();
            }
            // The model is set on every call because a recycled row still shows the entry of its
            // previous position.
            binding.setModel(list.get(position));
            return binding.getRoot();
        }
    }

}
