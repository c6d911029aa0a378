/*
 * Builds a two-section filter grid (section 0 holds association categories fetched from the
 * server, section 1 holds area rows read from the local AreaSort table), gathering both into
 * dataList before the sectioned adapter is filled. Tapping an item keeps at most one selected
 * IndexPath per section and asks the server how many associations match, showing the answer on the
 * count button. The count button opens the search list with the chosen ids, and reset clears the
 * flags and paths. initData uses recyclerView, which initView looks up, so the views must be set
 * up first.
 */
package com.brabenia.associationassistant.ui.main.all_association.association.filter;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.data.AreaDataBaseHelper;
import com.brabenia.associationassistant.data.db.area.AreaDBModel;
import com.brabenia.associationassistant.ui.association.list.SearchAssociationListActivity;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.association.filter.adapter.IndexPath;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class AssociationFilterFragment extends BaseFragment {

    RecyclerView recyclerView;
    private MainAdapter mainAdapter;

    private Button resetBtn;
    private Button countAssBtn;

    @Override
    public View initUI(LayoutInflater layoutInflater, ViewGroup container) {
        rootView = layoutInflater.inflate(R.layout.fragment_association_fitler, container, false);
        initView();
        return rootView;
    }

    /**
     * Key 0 maps to the category list and key 1 to the area list; reloadRecycler waits until both
     * keys exist.
     */
    ArrayMap<Integer,List> dataList=new ArrayMap<>();

    List<ArticleCategoryBean> industryList=new ArrayList<>();

    /**
     * A null path means nothing is chosen in that section; its row indexes the matching list in
     * dataList.
     */
    IndexPath categoryPath=null; // 分类
    IndexPath areaPath=null; //地区


    @Override
    public void initData() {
        mainAdapter = new MainAdapter(recyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);

        recyclerView.setLayoutManager(layoutManager);
        mainAdapter.setLayoutManager(layoutManager);
        // Tapping the path already held clears it, and any other tap replaces it, so each section
        // keeps at most one choice; every tap, even outside sections 0 and 1, refreshes the count.
        mainAdapter.setOnItemClicklistener(new BaseSectionedRecyclerViewAdapter.OnItemClicklistener() {
            @Override
            public void onItemClickView(View view, IndexPath indexPath) {
                ML.e(indexPath.row+"==="+indexPath.section);
                if(indexPath.section==0){ //分类选择
                    if(indexPath.equals(categoryPath)){
                        categoryPath=null;
                    }else {
                        categoryPath=indexPath;
                    }
                }else if(indexPath.section==1){ //地区选择
                    if(indexPath.equals(areaPath)){
                        areaPath=null;
                    }else {
                        areaPath=indexPath;
                    }
                }
                getAssociationCount();
            }
        });

        recyclerView.setAdapter(mainAdapter);


        recyclerView.findViewHolderForLayoutPosition(0);

        // Asynchronous; on failure the initial empty industryList is stored under key 0, so the
        // area section can still be shown.
        Api.getInstance().assCategoryList(new Subscriber<List<ArticleCategoryBean>>() {
            @Override
            public void onCompleted() {
                Log.e("asdfjklasjdf","1");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("asdfjklasjdf","1",e);
                dataList.put(0,industryList);
                reloadRecycler();
            }

            @Override
            public void onNext(List<ArticleCategoryBean> bean) {
                industryList=bean;
                dataList.put(0,industryList);
                reloadRecycler();

            }
        });


        AreaDataBaseHelper areaDataBaseHelper=null;
        try {
            areaDataBaseHelper=new AreaDataBaseHelper(App.getContext());
        }catch (Exception e){
            e.printStackTrace();
        }
        // If the helper could not be built, key 1 is never stored, so reloadRecycler never sees
        // two keys and the grid stays empty.
        if(areaDataBaseHelper == null) {
            return;
        }
        SQLiteDatabase db = areaDataBaseHelper.getWritableDatabase();

        // Columns are read by position: 0 area name, 1 full name, 2 id, 3 parent id. The letter
        // (4) is not read, so this depends on the AreaSort column order.
        Cursor cursor = db.rawQuery("Select * From AreaSort", null);
        // When the cursor is null, null is still stored under key 1, and that entry counts toward
        // the two-key check.
        List<AreaDBModel> list = null;
        if (cursor != null) {
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                AreaDBModel areaDBModel=new AreaDBModel();
                areaDBModel.setId(cursor.getString(2));
                areaDBModel.setAreaName(cursor.getString(0));
                areaDBModel.setFullName(cursor.getString(1));
                areaDBModel.setParentId(cursor.getString(3));
                list.add(areaDBModel);
            }
            cursor.close();
        }

        dataList.put(1,list);
        reloadRecycler();
    }

    /**
     * Called after each source arrives; whichever of the server reply and the database read comes
     * second fills the adapter.
     */
    void reloadRecycler(){
        if(dataList.size()==2){
            mainAdapter.reloadData(dataList);
        }
    }

    /**
     * Turns the selected paths into ids by indexing each section's list with the path's row,
     * leaving an id null when nothing is chosen, and sends the other three filter arguments as
     * empty strings.
     */
    void getAssociationCount(){
        String categoryId=null;

        List<ArticleCategoryBean> categoryList= dataList.get(0);
        if(categoryList!=null&&categoryPath!=null&&categoryPath.row>=0){
            categoryId=categoryList.get(categoryPath.getRow()).getId();
        }

        String areaId=null;
        List<AreaDBModel> areaDBModels= dataList.get(1);
        if(areaDBModels!=null&&areaPath!=null&&areaPath.row>=0){
            areaId=areaDBModels.get(areaPath.getRow()).getId();
        }


        // The reply arrives later, and only the button text shows it: a count, or a retry message
        // on error.
        Api.getInstance().assFilterCount("",categoryId,"","",areaId,
                new Subscriber<Integer>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        countAssBtn.setText("查询失败，请重试");
                    }

                    @Override
                    public void onNext(Integer date) {
                        ML.e("lasjdflk====="+date);
                        // For example, a count of 12 shows as "有12 个协会符合条件".
                        countAssBtn.setText(String.format("有%d 个协会符合条件",date));
                    }
                });
    }



    private void initView() {
        resetBtn=rootView.findViewById(R.id.reset_btn);

        // Clears the select flag on every item in both lists, drops both paths and redraws,
        // without asking the server.
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Key 0 stays null until the category request delivers or fails.
                List<ArticleCategoryBean> categoryList= dataList.get(0);
                if(categoryList!=null){
                    for(int i=0;i<categoryList.size();i++){
                        categoryList.get(i).setSelect(false);
                    }
                }

                List<AreaDBModel> areaDBModels= dataList.get(1);
                for(int i=0;i<areaDBModels.size();i++){
                    areaDBModels.get(i).setSelect(false);
                }

                categoryPath=null;
                areaPath=null;
                mainAdapter.reloadData(dataList);

                // The count is set to zero locally rather than fetched again.
                countAssBtn.setText(String.format("有%d 个协会符合条件",0));
            }
        });

        countAssBtn=rootView.findViewById(R.id.count_ass_btn);
        // Uses the same row-to-id lookup as getAssociationCount and sends null extras for sections
        // with no choice.
        countAssBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String categoryId=null;

                List<ArticleCategoryBean> categoryList= dataList.get(0);
                if(categoryList!=null&&categoryPath!=null&&categoryPath.row>=0){
                    categoryId=categoryList.get(categoryPath.getRow()).getId();
                }

                String areaId=null;
                List<AreaDBModel> areaDBModels= dataList.get(1);
                if(areaDBModels!=null&&areaPath!=null&&areaPath.row>=0){
                    areaId=areaDBModels.get(areaPath.getRow()).getId();
                }

                Intent intent=new Intent(getActivity(),SearchAssociationListActivity.class);
                intent.putExtra("categoryId",categoryId);
                intent.putExtra("areaId",areaId);
                startActivity(intent);
            }
        });

        // Must be assigned before initData, which sets this view's layout manager and adapter.
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }


}
