/*
 * Shows a paged list of celebrities under a two-column drop-down filter for area and category, and
 * opens a detail screen when a row is tapped. initUI builds the list and the menu, starts a
 * background query whose area list fills the area column, and requests page one. A filter choice
 * stores areaId or nature, clears the adapter, resets pageNumber to 1 and fetches again. Scrolling
 * to the end fetches the next page with the same filters. pageNumber is shared by both paths and
 * advances only after a page arrives.
 */
package com.brabenia.associationassistant.ui.main.all_association.celebirty;

import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.api.CelebrityApi;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.association.list.SingleCelebirtyDropDownMenuAdapter;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.list.CelebirtyListAdapter;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.list.CelebirtyListModel;
import com.brabenia.associationassistant.view.view.FilterUrl;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CelebirtyFragment extends BaseFragment {
    /**
     * These are the filter values sent with the list request; areaId and nature are set from the
     * drop-down, and a null areaId is filled from saved preferences on the first fetch.
     */
    public String categoryId=null;
    public String areaId=null;
    public String keyword=null;
    public String nature=null;

    private LoadMoreListView listview;
    private CelebirtyListAdapter mCelebirtyAdapter;
    private DropDownMenu mDropDownMenu;
    private SingleCelebirtyDropDownMenuAdapter adapter;
    /**
     * Holds the area choices from the local query, with one extra entry prepended at index 0; it
     * stays null until that query delivers.
     */
    private List<AreaModel> areaDBModelList;
    /**
     * Kept so onDestroyView can cancel the area query, which stops its callback from touching the
     * menu after the view is gone.
     */
    private Subscription areaSubscription;
    @Override
    public void initData() {

    }


    @Override
    public View initUI(LayoutInflater inflater,final ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_association_list_fitler, container, false);
        mDropDownMenu = rootView.findViewById(R.id.dropDownMenu);
        listview = rootView.findViewById(R.id.mFilterContentView);
        // Reaching the end of the list requests the page held in pageNumber, using the current
        // filters.
        listview.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                getNewsList();
            }
        });
        // Starts empty; rows arrive through refresh or addData in getNewsList.
        mCelebirtyAdapter=new CelebirtyListAdapter( new ArrayList(0) ,getActivity() );
        listview.setAdapter(mCelebirtyAdapter);

        listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent0=new Intent(getActivity(),CelebirtyDetailActivity.class);
            // The row is read from the adapter currently set on the list. Its id, name, title and
            // image URL go to the detail screen as extras.
            CelebirtyListModel.ResultsBean bean=(CelebirtyListModel.ResultsBean) parent.getAdapter().getItem(position);

            intent0.putExtra("id",bean.getCelebrityId());
            intent0.putExtra("subTitle",bean.getTitle());
            intent0.putExtra("title",bean.getName());
            String newUrl=bean.getCompleteImg();
            intent0.putExtra("imgUrl",newUrl);
            startActivity(intent0);
        });

        // Column labels, with index 0 for area and index 1 for category, matching the branch in
        // onFilterDone.
        String[] strings={"地区", "分类"};

        adapter=new SingleCelebirtyDropDownMenuAdapter(context, strings, new OnFilterDoneListener() {
            @Override public void onFilterDone(int position, String positionTitle, String urlValue) {
                // FilterUrl's shared position tells which column made the choice: 0 stores the
                // value as areaId and any other value stores it as nature. Both branches update
                // that column's label and close the menu.
                if (FilterUrl.instance().position == 0){
                    mDropDownMenu.setPositionIndicatorText(0, positionTitle);
                    mDropDownMenu.close();
                    areaId=urlValue;
                }else {
                    nature=urlValue;
                    mDropDownMenu.setPositionIndicatorText(1, positionTitle);
                    mDropDownMenu.close();
                }
                // A new filter restarts paging: the old rows are dropped and page 1 is requested,
                // so its onNext takes the refresh path.
                mCelebirtyAdapter.cleanData();
                pageNumber=1;
                getNewsList();
            }
        });
        // The database query runs on an io thread, and the result is delivered on the main thread
        // because onNext changes the menu adapter.
        areaSubscription = downloadobservable.subscribeOn(Schedulers.io()).onBackpressureBuffer()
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
                    public void onNext(List<AreaModel> areaDBModels) {
                        areaDBModelList=areaDBModels;
                        AreaModel areaDBModel=new AreaModel();
                        // The prepended entry keeps the current areaId when one is set. Otherwise
                        // it gets an empty id, so picking it sends an empty area to the list
                        // request.
                        if(areaId!=null&&areaId.length()>=1) {
                            areaDBModel.setId(areaId);
                            areaDBModel.setParentId("");
                            areaDBModel.setAreaName("不限");
                            areaDBModel.setFullName("不限");
                        } else{
                            areaDBModel.setId("");
                            areaDBModel.setParentId("");
                            areaDBModel.setAreaName("全国");
                            areaDBModel.setFullName("全国");
                        }
                        // Inserted at index 0 so that it is the first choice in the area column.
                        areaDBModelList.add(0,areaDBModel);
                        adapter.setAreaModelList(areaDBModelList);
                        initView();
                    }
                });
        getNewsList();
        return  rootView;
    }

    @Override
    public void onDestroyView() {
        if (areaSubscription != null) {
            areaSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Attaches the menu adapter only once the area list exists, so the drop-down has no columns
     * until the query delivers.
     */
    private void initView(){
        if(areaDBModelList!=null){
            mDropDownMenu.setMenuAdapter(adapter);
        }
    }
    /**
     * Created along with the fragment, so it is ready when initUI subscribes; each subscription
     * runs the query in call again.
     */
    Observable<List<AreaModel >> downloadobservable = Observable.create(
            new Observable.OnSubscribe<List<AreaModel >>() {
                private Cursor cursor;
                @Override
                public void call(Subscriber<? super List<AreaModel >> subscriber) {
                    // Asks AreaDBUtils for the areas under the fixed id given here.
                    List<AreaModel > data = AreaDBUtils.getInstace().queryNextArea("4028e40d562b15c401562b15fc970000");
                    if(data==null){
                        subscriber.onError(new Throwable("null"));
                    }
                    subscriber.onNext(data);
                    subscriber.onCompleted();
                }
            });

    /**
     * Next page to request. It starts at 1, is reset to 1 on a filter change, and is incremented
     * after each page that arrives.
     */
    int pageNumber=1;
    void getNewsList(){
        // On the first fetch, before any choice is made, the area comes from the saved preference
        // and defaults to an empty string.
        if (areaId==null) {
            areaId= SPUtils.getString("areaId","");
        }
        CelebrityApi api = CelebrityApi.getInstance();
        api.celebirtyList(new Subscriber<CelebirtyListModel>() {
                              @Override
                              public void onCompleted() {

                              }

                              @Override
                              public void onError(Throwable e) {
                                  ML.e(e.getMessage());
                                  // Ends the load-more state even when the request fails.
                                  // pageNumber is left unchanged, so the next load-more asks for
                                  // the same page again.
                                  listview.doneMore();
                              }

                              @Override
                              public void onNext(CelebirtyListModel celebirtyListModel) {
                                  // The page number returned by the server picks the path: page 1
                                  // replaces the rows and sets the adapter again, while later
                                  // pages are appended and then notified.
                                  if(celebirtyListModel.getPageNumber()==1){
                                      mCelebirtyAdapter.refresh(celebirtyListModel.getResults());
                                      listview.setAdapter(mCelebirtyAdapter);
                                  }else {
                                      mCelebirtyAdapter.addData(celebirtyListModel.getResults());
                                      mCelebirtyAdapter.notifyDataSetChanged();
                                  }
                                  listview.doneMore();
                                  // Example: with totalPages 3, the third page shows the
                                  // no-more-data message and pageNumber becomes 4.
                                  if(celebirtyListModel.getPageNumber()>=celebirtyListModel.getTotalPages()){
                                      listview.noMoreData("没有更多数据了");
                                  }
                                  pageNumber++;
                              }
                          }
                , nature
                , null
                , areaId
                , pageNumber);
    }
}
