/*
 * Shows a paged list of convenience entries from the server, with a header of category shortcut
 * buttons above the rows. Each fetch picks one of two API calls by Const.getVillage(), sends the
 * stored areaId and pageNumber, appends the returned results to the adapter, advances pageNumber,
 * and tells the list when the last page is reached. Pull-to-refresh resets pageNumber to 1 and
 * clears the adapter before fetching again. Tapping a row opens a web view for that entry's id.
 * Header buttons reach the action methods through the header binding and open either a category
 * screen with a fixed categoryId or a web page.
 */
package com.brabenia.associationassistant.ui.consulting;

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
import com.brabenia.associationassistant.api.HttpResultFunc;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.databinding.HeaderConveniencesBinding;
import com.brabenia.associationassistant.databinding.ItemDatabindingAssociationHssBinding;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConveniencesFragment extends BaseFragment {
    LoadMoreListView listview;
    /**
     * Next page to request; it starts at 1, is incremented only after a successful response, and
     * is reset to 1 by pull-to-refresh.
     */
    int pageNumber = 1;
    ConvenienceAdapter adapter;
    SwipeRefreshLayout srl;
    HeaderConveniencesBinding headerBinding;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // Views and listeners are built only the first time; later calls return the same rootView
        // unchanged.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_conveniences, container, false);
            listview = rootView.findViewById(R.id.listview);
            srl = rootView.findViewById(R.id.srl);
            // setFragment hands this fragment to the header layout so its click bindings can call
            // the action methods below.
            headerBinding= DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_conveniences, null, false);
            headerBinding.setFragment(this);
            // The header is added before setAdapter, which ListView requires on older Android
            // versions.
            listview.addHeaderView(headerBinding.getRoot());
            adapter= new ConvenienceAdapter(getActivity(), new ArrayList<>(0));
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
                    pageNumber = 1;
                    adapter.cleanData();
                    getNetData();
                }
            });
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The item is looked up through adapterView.getAdapter(), the ListView's
                    // header-aware wrapper, so positions are offset by the header; the header row
                    // yields null and the tap is ignored.
                    AssociationBean item= (AssociationBean) adapterView.getAdapter().getItem(i);
                    if (item == null) {
                        return;
                    }
                    Intent intent= new   Intent(getActivity(),SingleWebViewActivity.class);
                    intent.putExtra("url",  "http://www.consult-site.example/convenience/"+item.getId() +".html");
                    startActivity(intent);
                }
            });
            listview.activateMoreRefresh();
        }
        return rootView;
    }

    /**
     * Both branches share one chain and differ only in the endpoint. Example: a response reporting
     * page 2 of 2 appends its rows, calls noMoreData, and leaves pageNumber at 3. On error only
     * the spinner stops and pageNumber is unchanged, so the next load retries the same page.
     */
    public void getNetData() {
        // The village flag selects convenienceVillage; otherwise convenience is used. Both receive
        // an empty second argument.
        if (Const.getVillage()) {
            // The request runs on the io scheduler and results are observed on the main thread, so
            // onNext can update the list views directly.
            Api.getInstance().getAllAssApiService().convenienceVillage(SPUtils.getString("areaId",""), "", pageNumber)
                    .map(new HttpResultFunc<PageEntiy<AssociationBean>>())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> srl.setRefreshing(false))
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<PageEntiy<AssociationBean>>() {
                        @Override
                        public void onNext(PageEntiy<AssociationBean> entiy) {
                            listview.doneMore();
                            adapter.addData(entiy.getResults());
                            // The >= comparison also stops paging when the reported page is past
                            // the total.
                            if (entiy.getPageNumber() >= entiy.getTotalPages()) {
                                listview.noMoreData();
                            }
                            srl.setRefreshing(false);
                            pageNumber++;
                        }
                    }, getActivity()));

        } else {

            // Same request chain as the village branch, using the general endpoint.
            Api.getInstance().getAllAssApiService().convenience(SPUtils.getString("areaId",""), "", pageNumber)
                    .map(new HttpResultFunc<PageEntiy<AssociationBean>>())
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
                    }, getActivity()));

        }
    }


    /**
     * Every header action takes the clicked view without reading it. Most start
     * ConvenienceCategoryActivity with a fixed "categoryId" extra.
     */
    public void supplyDemandAction(View view) {
        Intent intent= new  Intent(getActivity(),ConvenienceCategoryActivity.class);
        intent.putExtra("categoryId","8a9afd3b5d1ca539015d2b51c8b45232");
        startActivity(intent);
    }
    public void educationAction(View view) {
        Intent intent= new  Intent(getActivity(),ConvenienceCategoryActivity.class);
        intent.putExtra("categoryId","8a9afd3b5d1ca539015d2b4e540d522d");
        startActivity(intent);
    }
    public void medicalTreatmentAction(View view) {
        Intent intent= new  Intent(getActivity(),ConvenienceCategoryActivity.class);
        intent.putExtra("categoryId","8a9afd3b5d1ca539015d2b4ea91d522e");
        startActivity(intent);
    }
    /**
     * Unlike the other actions, this one opens a web page rather than a category screen.
     */
    public void accommodationAction(View view) {
        Intent intent=new Intent(getActivity(),SingleWebViewActivity.class);
        intent.putExtra("url","http://credit.consult-site.example/partTime");
        startActivity(intent);
    }
    public void trafficAction(View view) {
        Intent intent= new  Intent(getActivity(),ConvenienceCategoryActivity.class);
        intent.putExtra("categoryId","8a9afd3b5d1ca539015d2b4f17f05230");
        startActivity(intent);
    }

    public void legalConsultingAction(View view) {
        Intent intent= new  Intent(getActivity(),ConvenienceCategoryActivity.class);
        intent.putExtra("categoryId","8aaaaff36200078a0162052667d900bf");
        startActivity(intent);
    }
    public void serviceLifeAction(View view) {
        Intent intent= new  Intent(getActivity(),ConvenienceCategoryActivity.class);
        intent.putExtra("categoryId","8aaaaff36200078a01620526469900be");
        startActivity(intent);
    }
    public void logisticsAction(View view) {
        Intent intent= new  Intent(getActivity(),ConvenienceCategoryActivity.class);
        intent.putExtra("categoryId","8a9afd3b5d1ca539015d2b4f37755231");
        startActivity(intent);
    }
    /**
     * Nothing is fetched here. In this class getNetData is called only from the load-more and
     * refresh listeners.
     */
    @Override
    public void initData() {

    }

    /**
     * Reuses row views by storing each row's binding in its view tag. The binding field holds only
     * the row bound most recently.
     */
    class ConvenienceAdapter extends MyBaseAdapter<AssociationBean, ItemDatabindingAssociationHssBinding> {
        ItemDatabindingAssociationHssBinding binding;

        public ConvenienceAdapter(Context context, List<AssociationBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_databinding_association_hss, viewGroup, false);
                // Storing the binding as the tag lets a recycled convertView return it at the else
                // branch without inflating again.
                binding.getRoot().setTag(binding);
            } else {
                binding = (ItemDatabindingAssociationHssBinding) convertView.getTag();
            }
            // The model is rebound on every call, so a recycled row shows the item at position i
            // rather than its previous item.
            binding.setModel(list.get(i));
            return binding.getRoot();
        }
    }
}
