/*
 * Shows a paged list of associations from the ruralList API, filtered by a two-column drop-down
 * menu whose first column picks an area and whose second column picks the nature value. initUI
 * builds the list and the menu adapter, then loads area rows from the local area database on an IO
 * thread. When those rows arrive, a leading catch-all row is put in front of them and only then is
 * the menu adapter attached. initData asks for the first page, and load-more asks for the
 * following pages. A filter choice resets the list and paging and fetches again, and onDestroyView
 * cancels the pending area load.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.ui.main.all_association.association.list.AssociationAdapter;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.view.FilterUrl;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 农村列表
 */
public class RuralListFragment extends BaseFragment {

    LoadMoreListView listView;
    private AssociationAdapter mListViewAdapter;
    /**
     * The next page to request. It starts at 1, goes back to 1 on any filter change and is raised
     * only after a successful response, so a failed request leaves it on the same page.
     */
    private int pageNumber = 1;
    /**
     * Sent to the API as the nature filter. It is filled in from the ruralType argument or from a
     * choice in the second menu column.
     */
    public String nature = null;
    public String areaId = null;
    public String categoryId = null;

    /**
     * 顶部滚动菜单
     */
    DropDownMenu mDropDownMenu;
    private RuraDropDownMenuAdapter adapter;
    /**
     * Stays null until the area rows have been delivered, and initView uses that to decide whether
     * the menu can be attached.
     */
    private List<AreaModel> areaDBModelList;
    private Subscription areaSubscription;


    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_association_list_fitler, container, false);
        listView = rootView.findViewById(R.id.mFilterContentView);
        mDropDownMenu = rootView.findViewById(R.id.dropDownMenu);
        mListViewAdapter = new AssociationAdapter(getActivity(), new ArrayList<>(0));
        // Load-more asks for whatever page pageNumber currently holds.
        listView.setOnLoadMoreListViewListener(() -> {
            getNewsList();
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
            // The target page is built from a fixed base address plus the tapped item's
            // associationId.
            intent.putExtra("url", "http://www.association.example/m/xh/" + mListViewAdapter.getItem(position).getAssociationId());
            startActivity(intent);
        });
        String[] title = null;
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        String ruralType = getArguments().getString("ruralType", null);
        // Without ruralType the second column is titled category. With it, the column is titled
        // characteristic towns and nature starts out as the argument's value.
        if (ruralType == null) {
            title = new String[]{"地区", "分类"};
        } else {
            nature = ruralType;
            title = new String[]{"地区", "特色小镇"};
        }
        adapter = new RuraDropDownMenuAdapter(context, title, new OnFilterDoneListener() {
            @Override
            public void onFilterDone(int position, String positionTitle, String urlValue) {

                // The column is read from the FilterUrl singleton, not from the callback's
                // position argument. Column 0 sets areaId and any other column sets nature.
                if (FilterUrl.instance().position == 0) {
                    mDropDownMenu.setPositionIndicatorText(0, positionTitle);
                    mDropDownMenu.close();
                    areaId = urlValue;
                } else {
                    nature = urlValue;
                    mDropDownMenu.setPositionIndicatorText(1, positionTitle);
                    mDropDownMenu.close();
                }
                // Emptying the adapter and resetting to page 1 sends the next response down the
                // page-1 branch, which replaces the list contents instead of appending to them.
                mListViewAdapter.cleanData();
                pageNumber = 1;
                getNewsList();
            }
        });

        // The database query runs on the IO scheduler, and the result comes back on the main
        // thread because it touches the adapter and the menu.
        areaSubscription = downloadobservable.subscribeOn(Schedulers.io())
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<AreaModel>>() {
                    @Override
                    public void onCompleted() {
                        ML.e("lajsdlfkjalsdkfjl");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ML.e(e.getMessage());
                    }

                    @Override
                    public void onNext(List<AreaModel> data) {
                        areaDBModelList = data;
                        AreaModel all = new AreaModel();
                        // If areaId is already set, for example "a1", the first row keeps id "a1"
                        // and is labelled 不限, meaning unlimited. Otherwise it gets an empty id and
                        // the label 全国, meaning nationwide.
                        if (areaId != null && areaId.length() >= 1) {
                            all.setId(areaId);
                            all.setParentId("");
                            all.setAreaName("不限");
                            all.setFullName("不限");
                        } else {
                            all.setId("");
                            all.setParentId("");
                            all.setAreaName("全国");
                            all.setFullName("全国");
                        }
                        // This inserts into the delivered list in place, so that list must be
                        // mutable.
                        data.add(0, all);
                        adapter.setAreaModelList(data);
                        initView();
                    }
                });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing keeps a late area result from reaching a view that has already been
        // destroyed.
        if (areaSubscription != null) {
            areaSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void initData() {
        // The first page is requested before activateMoreRefresh is called on the list.
        getNewsList();
        listView.activateMoreRefresh();
    }

    /**
     * 初始化罗列信息
     */
    private void initView() {
        if (areaDBModelList != null) {
            mDropDownMenu.setMenuAdapter(adapter);
        }
    }

    /**
     * Observable.create defers the work, so the query runs once for each subscription and not when
     * this field is initialised. It queries the children of a fixed parent area id.
     */
    Observable<List<AreaModel>> downloadobservable = Observable.create(new Observable.OnSubscribe<List<AreaModel>>() {
        private Cursor cursor;

        @Override
        public void call(Subscriber<? super List<AreaModel>> subscriber) {
            // 从地区数据库查询下级地区
            ArrayList<AreaModel> mList = AreaDBUtils.getInstace().queryNextArea("4028e40d562b15c401562b15fc970000");
            if (mList == null) {
                subscriber.onError(new Throwable("null"));
            }
            subscriber.onNext(mList);
            subscriber.onCompleted();
        }
    });


    /**
     * Sends nature, areaId, two empty strings and pageNumber to ruralList. ProgressSubscriber
     * wraps the listener together with the hosting activity.
     */
    void getNewsList() {
        Api.getInstance().ruralList(new ProgressSubscriber<>(new SubscriberOnNextListener<PageEntiy<AssociationBean>>() {
            @Override
            public void onNext(PageEntiy<AssociationBean> associationBeanPageEntiy) {
                // Page 1 replaces the adapter's data and sets the adapter on the list again. Every
                // later page is appended to the data.
                if (associationBeanPageEntiy.getPageNumber() == 1) {
                    mListViewAdapter.refresh(associationBeanPageEntiy.getResults());
                    listView.setAdapter(mListViewAdapter);
                } else {
                    mListViewAdapter.addData(associationBeanPageEntiy.getResults());
                    mListViewAdapter.notifyDataSetChanged();
                }
                listView.doneMore();
                // Once the returned page reaches totalPages, for example page 3 of 3, the list
                // shows its end-of-data message.
                if (associationBeanPageEntiy.getPageNumber() >= associationBeanPageEntiy.getTotalPages()) {
                    listView.noMoreData("没有更多数据了");
                }
                // The local counter is advanced, not copied from the response's page number.
                pageNumber++;
            }
        }, getActivity()), nature, areaId, "", "", pageNumber);
    }
}
