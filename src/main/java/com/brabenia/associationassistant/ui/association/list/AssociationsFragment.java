/*
 * Shows a filterable, paged list of associations, with a two-tab drop-down menu for area and
 * category. Creating the view starts a background query for the child areas of the current area,
 * or of a fixed default id. That query prepends a catch-all entry and then installs the menu
 * adapter. Choosing a filter stores the chosen id in areaId or nature, clears the list and
 * restarts at page 1, and reaching the end of the list fetches the next page with the same
 * filters. The area subscription is cancelled when the view is destroyed.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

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
import com.brabenia.associationassistant.ui.associationdetail.AssociationDetailActivity;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.ui.main.all_association.association.list.AssociationAdapter;
import com.brabenia.associationassistant.view.view.FilterUrl;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssociationsFragment extends BaseFragment {
    private DropDownMenu mDropDownMenu;
    private LoadMoreListView listview;
    private AssociationAdapter mAssociationAdapter;
    private List<AreaModel> areaDBModelList;// 地区数据信息
    private Subscription areaSubscription;
    private SingleDropDownMenuAdapter adapter;// 下拉菜单数据
    /**
     * Filter values sent with every list request; each is null until set, and nature, once set,
     * replaces categoryId in the request.
     */
    public String serviceId = null;
    public String categoryId = null;
    public String startTime = null;
    public String endTime = null;
    public String areaId = null;
    public String keyword = null;
    public String nature = null;
    /**
     * Next page to request; it advances only after a response and is reset to 1 when a filter
     * changes.
     */
    int pageNumber = 1;
    /**
     * The database query runs each time this observable is subscribed; initUI subscribes once, on
     * the io scheduler.
     */
    Observable<List<AreaModel>> downloadobservable = Observable.create(new Observable.OnSubscribe<List<AreaModel>>() {
        @Override
        public void call(Subscriber<? super List<AreaModel>> subscriber) {
            ArrayList<AreaModel> list = null;
            // Queries the children of the selected area when one is set, and otherwise the
            // children of a fixed default id.
            if (areaId != null) {
                list = AreaDBUtils.getInstace().queryNextArea(areaId);
            } else {
                list = AreaDBUtils.getInstace().queryNextArea("4028e40d562b15c401562b15fc970000");
            }
            if (list == null) {
                subscriber.onError(new Throwable("null"));
            }
            subscriber.onNext(list);
            subscriber.onCompleted();
        }
    });

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_association_list_fitler, container, false);
        rootView = view;
        mDropDownMenu = view.findViewById(R.id.dropDownMenu);
        listview = view.findViewById(R.id.mFilterContentView);
        listview.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                getNewsList();
            }
        });
        mAssociationAdapter = new AssociationAdapter(getActivity(), new ArrayList<>(0));
        // The adapter is attached right away, so the list view has an adapter before the first
        // page response arrives.
        listview.setAdapter(mAssociationAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), AssociationDetailActivity.class);
                // position indexes the adapter's items directly.
                intent.putExtra("id", mAssociationAdapter.getItem(position).getAssociationId());
                intent.putExtra("title", mAssociationAdapter.getItem(position).getName());
                intent.putExtra("subTitle", mAssociationAdapter.getItem(position).getSummary());
                intent.putExtra("imgUrl", mAssociationAdapter.getItem(position).getCompleteImg());
                getActivity().startActivity(intent);
            }
        });

        // Tab 0 is area and tab 1 is category; onFilterDone depends on this order.
        String[] ss = new String[]{"地区", "分类"};
        adapter = new SingleDropDownMenuAdapter(context, ss, new OnFilterDoneListener() {
            @Override
            public void onFilterDone(int position, String positionTitle, String areaId) {
                // The active tab is read from the FilterUrl singleton, not from the callback's
                // position argument. On tab 0 the chosen id becomes areaId; on tab 1 it becomes
                // nature, which then replaces categoryId in requests.
                if (FilterUrl.instance().position == 0) {
                    mDropDownMenu.setPositionIndicatorText(0, positionTitle);
                    mDropDownMenu.close();
                    AssociationsFragment.this.areaId = areaId;
                } else {
                    nature = areaId;
                    mDropDownMenu.setPositionIndicatorText(1, positionTitle);
                    mDropDownMenu.close();
                }
                // Any filter change clears the rows and resets paging, so the page-1 response
                // starts the list fresh.
                mAssociationAdapter.cleanData();
                pageNumber = 1;
                getNewsList();
            }
        });
        // The query runs on an io thread, and results are delivered on the main thread because
        // onNext touches the adapter and the menu.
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
                    public void onNext(List<AreaModel> list) {
                        areaDBModelList = list;
                        AreaModel model = new AreaModel();
                        // Builds the catch-all entry. With no area set it has an empty id and is
                        // labelled 全国 (nationwide). With an area set it carries that area's own id
                        // and is labelled 不限 (no limit), so choosing it filters by the parent area
                        // itself.
                        if (areaId == null || areaId.length() < 1) {
                            model.setId("");
                            model.setParentId("");
                            model.setAreaName("全国");
                            model.setFullName("全国");
                        } else {
                            model.setId(areaId);
                            model.setParentId("");
                            model.setAreaName("不限");
                            model.setFullName("不限");
                        }
                        // The catch-all entry goes in at index 0 so it is the first option; the
                        // insert changes the same list that areaDBModelList refers to.
                        list.add(0, model);
                        adapter.setAreaModelList(list);
                        initView();
                    }
                });
        // Page 1 is requested at once with the initial filters, while the area query is still
        // running.
        getNewsList();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancels the area query if it is still pending, so its onNext does not touch views of a
        // destroyed layout.
        if (areaSubscription != null) {
            areaSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void initData() {

    }

    // 地区数据就绪后设置下拉菜单
    private void initView() {
        if (areaDBModelList != null) {
            mDropDownMenu.setMenuAdapter(adapter);
        }
    }


    void getNewsList() {
        // nature takes the place of categoryId whenever nature is non-null, and the fourth
        // argument is always empty.
        Api.getInstance().associationFilterList(keyword, serviceId, nature == null ? categoryId : nature, "", startTime, endTime, areaId, pageNumber,
                new ProgressSubscriber<PageEntiy<AssociationBean>>(new SubscriberOnNextListener<PageEntiy<AssociationBean>>() {
                    @Override
                    public void onNext(PageEntiy<AssociationBean> entiy) {
                        // Example: after a filter change pageNumber is 1 and the response reports
                        // page 1, so the adapter's contents are replaced; page 2 onward is
                        // appended.
                        if (entiy.getPageNumber() == 1) {
                            mAssociationAdapter.refresh(entiy.getResults());
                            listview.setAdapter(mAssociationAdapter);
                        } else {
                            mAssociationAdapter.addData(entiy.getResults());
                            mAssociationAdapter.notifyDataSetChanged();
                        }
                        listview.doneMore();
                        // When the response reports its page as greater than or equal to
                        // totalPages, the list shows its end-of-data message.
                        if (entiy.getPageNumber() >= entiy.getTotalPages()) {
                            listview.noMoreData("没有更多数据了");
                        }
                        // The counter advances only after a successful response, so a failed load
                        // asks for the same page on the next attempt.
                        pageNumber++;
                    }
                }, getActivity()));
    }


}
