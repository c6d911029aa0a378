/*
 * Multi-select screen for associations: shows paged results from associationFilterList, using
 * keyword, service, category, time and area filters taken from the intent, plus a one-column area
 * drop-down. The area rows come from the local database on an IO thread, get a catch-all row in
 * front and then attach the menu. Tapping a row toggles it in arrayList. The commit menu action
 * posts that list on the default EventBus and brings AssociationsSelectActivity back to the front.
 * A search intent can replace the keyword.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.widget.Toolbar;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.ui.message.send.AssociationsSelectActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchSelectAssociationListActivity extends BaseActivity implements OnFilterDoneListener {

    private LoadMoreListView listview;
    private MyListAdapter mAssociationAdapter;



    /**
     * These filters come from the launching intent, and a menu choice later replaces areaId.
     */
    String serviceId = null, categoryId = null, startTime = null, endTime = null, areaId = null;
    String keyword = null;
    /**
     * The selected associations in the order they were tapped. onFilterDone does not clear it, so
     * selections survive a change of area.
     */
    private ArrayList<AssociationBean> arrayList;
    /**
     * The next page to request. It is reset to 1 on a filter change and raised after each
     * successful response.
     */
    int pageNumber = 1;

    /**
     * 顶部滚动菜单
     */
    private DropDownMenu mDropDownMenu;
    private SingleDropDownMenuAdapter adapter;
    private List<AreaModel> areaDBModelList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_fitler_selector);
        serviceId = getIntent().getStringExtra("serviceId");
        categoryId = getIntent().getStringExtra("categoryId");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        areaId = getIntent().getStringExtra("areaId");
        keyword = getIntent().getStringExtra("keyword");
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("选择协会");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDropDownMenu = findViewById(R.id.dropDownMenu);
        listview = findViewById(R.id.mFilterContentView);
        // Multiple choice mode lets the ListView track a checked state for each row. Turning off
        // item focus keeps focusable child views from swallowing the row click.
        listview.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);//多选
        listview.setItemsCanFocus(false);
        listview.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                getNewsList();
            }
        });
        arrayList = new ArrayList<AssociationBean>(0);
        mAssociationAdapter = new MyListAdapter(this,listview,new ArrayList<AssociationBean>(0));
        listview.setAdapter(mAssociationAdapter);
        // contains and remove use AssociationBean equality, so tapping A, then B, then A again
        // leaves the list as [B].
        listview.setOnItemClickListener((adapterView, view, i, l) -> {

            mAssociationAdapter.notifyDataSetChanged();
            if (!arrayList.contains(mAssociationAdapter.getItem(i)))
                arrayList.add(mAssociationAdapter.getItem(i));
            else
                arrayList.remove(mAssociationAdapter.getItem(i));
            ML.e(arrayList.toString());

        });
        String[] title = null;
        title = new String[]{"地区"};
        adapter = new SingleDropDownMenuAdapter(this, title, this);

        // This is the same area load as the fragment's: it runs on IO and delivers on the main
        // thread. The subscription is not stored.
        downloadobservable.subscribeOn(Schedulers.io())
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
                        // If the intent gave an areaId, the leading row keeps that id and is
                        // labelled 不限. Otherwise its id is empty and it is labelled 全国.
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
                        data.add(0, all);
                        adapter.setAreaModelList(data);

                        initView();
                    }
                });
        // handleIntent runs first, so a query from an ACTION_SEARCH launch intent becomes the
        // keyword of the first request.
        handleIntent(getIntent());
        getNewsList();
    }


    /**
     * call runs at subscription time, after onCreate has copied areaId from the intent. It lists
     * the children of that area if one was given, and of a fixed root id otherwise.
     */
    Observable<List<AreaModel>> downloadobservable = Observable.create(new Observable.OnSubscribe<List<AreaModel>>() {
        private Cursor cursor;

        @Override
        public void call(Subscriber<? super List<AreaModel>> subscriber) {
            // 从地区数据库查询下级地区
            ArrayList<AreaModel> mList = null;
            if (areaId != null) {
                mList = AreaDBUtils.getInstace().queryNextArea(areaId);
            } else {
                mList = AreaDBUtils.getInstace().queryNextArea("4028e40d562b15c401562b15fc970000");
            }
            if (mList == null) {
                subscriber.onError(new Throwable("null"));
            }
            subscriber.onNext(mList);
            subscriber.onCompleted();
        }
    });

    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            keyword = intent.getStringExtra(SearchManager.QUERY);
            Ts.showShortTime(keyword);
        }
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
     * Passes null as the fourth filter argument. The paging rules are the same as in the fragment:
     * page 1 replaces the data, later pages append, and pageNumber rises after each success.
     */
    void getNewsList() {
        Api.getInstance().associationFilterList(keyword,serviceId,
                categoryId,null,startTime,
                endTime,areaId,pageNumber,
                new ProgressSubscriber<PageEntiy<AssociationBean>>(new SubscriberOnNextListener<PageEntiy<AssociationBean>>() {
                    @Override
                    public void onNext(PageEntiy<AssociationBean> associationBeanPageEntiy) {
                        if (associationBeanPageEntiy.getPageNumber() == 1) {
                            mAssociationAdapter.refresh(associationBeanPageEntiy.getResults());
                            listview.setAdapter(mAssociationAdapter);
                        } else {
                            mAssociationAdapter.addData(associationBeanPageEntiy.getResults());
                            mAssociationAdapter.notifyDataSetChanged();
                        }
                        listview.doneMore();
                        if (associationBeanPageEntiy.getPageNumber() >= associationBeanPageEntiy.getTotalPages()) {
                            listview.noMoreData("没有更多数据了");
                        }
                        pageNumber++;
                    }
                }, this));
    }
    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        mDropDownMenu.setPositionIndicatorText(0, positionTitle);
        mDropDownMenu.close();
        areaId = urlValue;
        mAssociationAdapter.cleanData();
        pageNumber = 1;
        getNewsList();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.commnet_commit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // At least one association must be selected before anything is posted.
        if (id == R.id.action_commit) {
            Log.e("AAA", "ON SEARCH");
            ML.e("onOptionsItemSelected() called with: item = [" + item + "]");
            if (arrayList != null && arrayList.size() >= 1) {
                // The ArrayList instance itself is posted, so subscribers receive it by its
                // ArrayList type.
                EventBus.getDefault().post(arrayList);
                Intent intent = new Intent(this, AssociationsSelectActivity.class);
                // CLEAR_TOP with SINGLE_TOP finishes any activities above an existing
                // AssociationsSelectActivity and hands it the intent through onNewIntent instead
                // of creating a new instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else Ts.showShortTime("请至少选择一个协会");
            return true;
        }
        // Returning false leaves every other item unhandled here.
        return false;
    }
}
