/*
 * Shows celebrity search results in a list under a drop-down menu with two filter columns,
 * category and area. initData starts two loads at once: area rows read from a local SQLite table
 * on an IO thread, and categories fetched through CelebrityApi. Each load puts a "不限" entry at
 * index 0 of its list, and whichever finishes second calls initView, which builds the list, its
 * refresh and paging listeners, and the menu. Searches go through getInitData and then
 * getNewsList, which send categoryId, keyWord, areaId and pageNumber. pageNumber goes up after
 * each page arrives and resets to 1 on a refresh, a new keyword or a new filter choice.
 */
package com.brabenia.associationassistant.ui.search;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.api.CelebrityApi;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.data.AreaDataBaseHelper;
import com.brabenia.associationassistant.data.db.area.AreaDBModel;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.CelebirtyCagetoryBean;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.list.CelebirtyListAdapter;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.list.CelebirtyListModel;
import com.brabenia.associationassistant.view.view.LoadMoreListView;
import com.zxl.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchResultCelebrityFragment extends BaseFragment {

    /**
     * The list layout is inflated in initView and handed to the drop-down menu as the body shown
     * under its headers.
     */
    private View contentView;
    private SwipeRefreshLayout srl;
    private LoadMoreListView mListView;

    /**
     * Found in initUI, but it is filled only later in initView once both option lists exist.
     */
    DropDownMenu mDropDownMenu;


    CelebirtyListAdapter adapter;
    public String keyWord;

    /**
     * These lists stay null until their load finishes, and initView runs only when both string
     * lists are non-null.
     */
    List<CelebirtyCagetoryBean> celebirtyCagetoryList;
    List<AreaDBModel> areaDBModelList;
    List<String> areaStringList;
    List<String> celeStringList;
    /**
     * The column titles. Index 0 is category and index 1 is area, and this same order drives
     * initViewData and onSelectDefaultMenu.
     */
    private String[] headers = {"分类", "地区"};
    /**
     * One menu type per header, passed to DropDownMenu under "type_key".
     */
    private int[] types = {3, 3};

    /**
     * Both ids stay null until the user picks an option. Picking "不限" sets them to "" because that
     * entry's id fields are empty.
     */
    private String categoryId;
    private String areaId;
    /**
     * The 1-based page to request next. It changes only when a page arrives or when a search is
     * reset.
     */
    private int pageNumber = 1;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_search_result, container, false);
        mDropDownMenu = rootView.findViewById(R.id.dropDownMenu);

        return rootView;
    }

    @Override
    public void initData() {
        // The adapter exists from initData onward, so getInitData can clear it even before
        // initView has run.
        adapter = new CelebirtyListAdapter(new ArrayList<CelebirtyListModel.ResultsBean>(0), getContext());
        /**
         * 设置数据库操作的线程
         */
        downloadobservable.subscribeOn(Schedulers.io())//在IO线程去查询数据库
                .onBackpressureBuffer()//缓冲背压
                .observeOn(AndroidSchedulers.mainThread())//切回主线程
                .subscribe(new Subscriber<List<AreaDBModel>>() {
                    @Override
                    public void onCompleted() {
                        /**
                         * 所有事件已完成就会执行这个方法
                         */
                        ML.e("lajsdlfkjalsdkfjl");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ML.e(e.getMessage());
                    }

                    @Override
                    public void onNext(List<AreaDBModel> networkStreamModels) {
                        // The list read from the database is changed in place, and the "不限" row
                        // inserted below becomes index 0.
                        areaDBModelList = networkStreamModels;
                        AreaDBModel areaDBModel = new AreaDBModel();
                        areaDBModel.setId("");
                        areaDBModel.setParentId("");
                        areaDBModel.setAreaName("不限");
                        areaDBModel.setFullName("不限");

                        /**
                         * 添加不限选项
                         */
                        areaDBModelList.add(0, areaDBModel);

                        /**
                         * 这是选单栏显示用的
                         */
                        areaStringList = new ArrayList<>();
                        // The strings follow areaDBModelList's order, so the textIndex chosen in
                        // the menu indexes both lists; textIndex 0 is "不限" with id "".
                        for (AreaDBModel areaDBModel1 : areaDBModelList) {
                            areaStringList.add(areaDBModel1.getFullName());
                        }
                        // The menu needs both lists: built by whichever of the two arrives last.
                        if (celeStringList != null) initView();
                    }
                });


        CelebrityApi.getInstance().celebirtyCategoryAllList(new Subscriber<List<CelebirtyCagetoryBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ML.e(e.getMessage());
                // If the category load fails, it goes on with an empty list, so the menu still
                // appears with only "不限" in the category column.
                onNext(new ArrayList<>());
            }

            @Override
            public void onNext(List<CelebirtyCagetoryBean> results) {
                celebirtyCagetoryList = results;
                CelebirtyCagetoryBean celebirtyCagetoryBean = new CelebirtyCagetoryBean();
                celebirtyCagetoryBean.setId("");
                celebirtyCagetoryBean.setCategoryId("");
                celebirtyCagetoryBean.setCategoryName("不限");
                celebirtyCagetoryList.add(0, celebirtyCagetoryBean);

                celeStringList = new ArrayList<>();
                // results is the same list as celebirtyCagetoryList, so the "不限" added at index 0
                // appears here too and menu positions line up with that list.
                for (CelebirtyCagetoryBean bean : results) {
                    celeStringList.add(bean.getCategoryName());
                }

                // The menu is built only after categories and areas have arrived, since its
                // columns need celeStringList and areaStringList.
                if (areaStringList != null) initView();
            }
        });
    }

    private void initView() {
        // The lists can arrive after the user has left the screen.
        if (getActivity() == null) return;

        // The layout is inflated with no parent, since DropDownMenu attaches contentView itself.
        contentView = getActivity().getLayoutInflater().inflate(R.layout.fragment_list_view, null);
        srl = contentView.findViewById(R.id.srl);
        srl.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Pull-to-refresh goes back to page 1 and empties the adapter before calling
        // activateMoreRefresh on the list.
        srl.setOnRefreshListener(() -> {

            pageNumber = 1;
            adapter.cleanData();
            mListView.activateMoreRefresh();
        });
        mListView = contentView.findViewById(R.id.list_view);
        mListView.setAdapter(adapter);
        mListView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                // Each load-more request fetches the page in pageNumber with the current filters.
                getNewsList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CelebirtyDetailActivity.class);
                // Each extra is read from the tapped row's result and passed to
                // CelebirtyDetailActivity.
                intent.putExtra("id", adapter.getItem(position).getId());
                intent.putExtra("subTitle", adapter.getItem(position).getAchievement());
                intent.putExtra("imgUrl", adapter.getItem(position).getCompleteImg());
                intent.putExtra("title", adapter.getItem(position).getName());
                startActivity(intent);
            }
        });

        // The menu needs the titles, one option map per column, and the content view shown under
        // them.
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), initViewData(), contentView);
        mDropDownMenu.addMenuSelectListener(new DropDownMenu.OnDefultMenuSelectListener() {
            @Override
            public void onSelectDefaultMenu(int index, int textIndex, String text) {
                // index picks the column and textIndex the option in it. For example, index 1 with
                // textIndex 0 sets areaId to "" (no area limit). categoryId keeps its value in
                // that case.
                pageNumber = 1;
                if (index == 0)
                    categoryId = celebirtyCagetoryList.get(textIndex).getCategoryId();
                else
                    areaId = areaDBModelList.get(textIndex).getId();
                adapter.cleanData();
                mListView.activateMoreRefresh();
            }
        });

    }

    private List<HashMap<String, Object>> initViewData() {

        // Builds one map per header, holding the column type under "type_key" and the option
        // labels as a String array under "type_value".
        List<HashMap<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < headers.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type_key", types[i]);
            if (i == 0) {
                int s = celeStringList.size();
                map.put("type_value", celeStringList.toArray(new String[s]));
            } else if (i == 1) {
                int s = areaStringList.size();
                map.put("type_value", areaStringList.toArray(new String[s]));
            }
            list.add(map);
        }

        return list;
    }

    /**
     * Starts a new search from page 1. mListView and srl are set only in initView, so before the
     * category and area lists have arrived no page is asked for.
     */
    public void getInitData(String keyWord) {
        pageNumber = 1;
        this.keyWord = keyWord;
        adapter.cleanData();
        getNewsList();
    }

    public void getNewsList() {
        ML.e("getNewsList==cele");
        // srl is still null until initView has run, so in that case nothing is requested.
        if (srl == null) {
            return;
        }
        CelebrityApi.getInstance().celebirtyList(new Subscriber<CelebirtyListModel>() {
            @Override
            public void onCompleted() {

                // The list's loading state is ended on completion as well as in onNext.
                mListView.doneMore();
            }

            @Override
            public void onError(Throwable e) {
                srl.setRefreshing(false);
                mListView.noMoreData();
            }

            @Override
            public void onNext(CelebirtyListModel celebirtyListModel) {
                srl.setRefreshing(false);
                mListView.doneMore();
                // Once the page number reaches the server's total, the list stops loading more;
                // for example, page 3 of 3 shows its rows and then marks the end.
                if (celebirtyListModel.getPageNumber() >= celebirtyListModel.getTotalPages()) {
                    mListView.noMoreData();
                }
                // The server-reported page number decides the mode: page 1 replaces the rows, and
                // later pages append to them.
                if (celebirtyListModel.getPageNumber() == 1) {

                    adapter.refresh(celebirtyListModel.getResults());
                } else {
                    adapter.addData(celebirtyListModel.getResults());
                }
                // pageNumber goes up only after a page arrives, so after an error the same page is
                // requested again.
                pageNumber++;
            }
        }, categoryId, keyWord, areaId, pageNumber);
    }

    /**
     * Each subscription runs call again, reading the whole AreaSort table. getContext() is read at
     * that moment, not when the field is set up.
     */
    Observable<List<AreaDBModel>> downloadobservable = Observable.create(new Observable.OnSubscribe<List<AreaDBModel>>() {
        @Override
        public void call(Subscriber<? super List<AreaDBModel>> subscriber) {/**
         * 创建数据库模型 然后去读取数据库里面的数据
         */

            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                ML.e("在主线程");
            } else {
                ML.e("没有在主线程");
            }


            AreaDataBaseHelper helper = new AreaDataBaseHelper(getContext());
            SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
            // Columns are read by position from "Select *", so AreaSort must keep area name at 0,
            // full name at 1, id at 2 and parent id at 3. The letter (4) is not read.
            Cursor cursor = sqLiteDatabase.rawQuery("Select * From AreaSort", null);
            List<AreaDBModel> dbModels = null;
            if (cursor != null) {

                dbModels = new ArrayList<>();
                // One AreaDBModel is made per row, in the order the query returns rows.
                while (cursor.moveToNext()) {
                    AreaDBModel networkStreamModel = new AreaDBModel();
                    networkStreamModel.setId(cursor.getString(2));
                    networkStreamModel.setAreaName(cursor.getString(0));
                    networkStreamModel.setFullName(cursor.getString(1));
                    networkStreamModel.setParentId(cursor.getString(3));
                    dbModels.add(networkStreamModel);

                }
                // The cursor and the helper are closed before emitting, so subscribers receive
                // only plain model objects.
                cursor.close();
            }
            helper.close();

            if (dbModels == null) {
                subscriber.onError(new Throwable("null"));
            }

            // The whole table is emitted as one list, and then the stream completes.
            subscriber.onNext(dbModels);
            subscriber.onCompleted();

        }

    });


}
