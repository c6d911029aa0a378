/*
 * Shows the same two-section filter grid as the category-and-area filter, but section 1 lists
 * sorted provinces from AreaDBUtils and results open SearchSelectAssociationListActivity. The
 * adapter, layout manager and click handling are built in initView, so they exist before initData
 * stores the two data sources. Only the category and area paths are ever set by taps, and the
 * count request sends null for the other three filter arguments. Reset also clears select flags
 * under keys 2 and 3 when those keys hold lists.
 */
package com.brabenia.associationassistant.ui.main.all_association.association.filter;

import android.content.Intent;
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
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.data.db.area.AreaDBModel;
import com.brabenia.associationassistant.ui.association.list.SearchSelectAssociationListActivity;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.association.filter.adapter.DateModel;
import com.brabenia.associationassistant.ui.main.all_association.association.filter.adapter.IndexPath;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class AssociationToSelectFilterFragment extends BaseFragment {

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
     * Key 0 holds categories and key 1 holds provinces; reset also looks at keys 2 and 3, which
     * this class never fills.
     */
    ArrayMap<Integer,List> dataList=new ArrayMap<>();

    List<ArticleCategoryBean> industryList=new ArrayList<>();

    /**
     * Nothing in this class assigns servicePath or datePath, so they stay null.
     */
    IndexPath servicePath=null;
    IndexPath categoryPath=null; // 分类
    IndexPath datePath=null;
    IndexPath areaPath=null; //地区

    @Override
    public void initData() {
        // On error, key 0 is filled with an empty list only if it is still absent, so a list
        // already stored there is kept and the grid can appear.
        Api.getInstance().assCategoryList(new Subscriber<List<ArticleCategoryBean>>() {
            @Override
            public void onCompleted() {
                Log.e("asdfjklasjdf","1");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("asdfjklasjdf","1");
                if(dataList.get(0)==null){
                    dataList.put(0,new ArrayList<ArticleCategoryBean>());
                    reloadRecycler();
                }
            }

            @Override
            public void onNext(List<ArticleCategoryBean> bean) {
                industryList=bean;
                dataList.put(0,industryList);
                reloadRecycler();

            }
        });


        // Read synchronously, so key 1 is present before the category reply can arrive and usually
        // that reply triggers the fill.
        List<AreaDBModel> list=AreaDBUtils.getInstace().getChinaProvincesSort();

        dataList.put(1,list);
        reloadRecycler();
    }

    /**
     * Fills the adapter only once both keys are present; the earlier call does nothing.
     */
    void reloadRecycler(){
        if(dataList.size()==2){
            mainAdapter.reloadData(dataList);
        }
    }

    /**
     * serviceId is never set here, so it is logged and treated as null.
     */
    void getAssociationCount(){
        String serviceId=null;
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

        ML.e(serviceId+"==="+categoryId+"==="+null+"==="+null+"==="+areaId);
        // Unlike the other filter screen, this passes null rather than empty strings for the
        // unused arguments.
        Api.getInstance().assFilterCount(null,categoryId,null,null,areaId,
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
                        // For example, a count of 7 shows as "有7 个协会符合条件".
                        countAssBtn.setText(String.format("有%d 个协会符合条件",date));
                    }
                });
    }



    private void initView() {
        resetBtn=rootView.findViewById(R.id.reset_btn);

        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 分类
                List<ArticleCategoryBean> serviceList= dataList.get(0);
                // Key 1 is read without a null check. Key 0 is null until the category
                // reply arrives.
                if(serviceList!=null){
                    for(int i=0;i<serviceList.size();i++){
                        serviceList.get(i).setSelect(false);
                    }
                }
                // 地区
                List<AreaDBModel> categoryList= dataList.get(1);
                for(int i=0;i<categoryList.size();i++){
                    categoryList.get(i).setSelect(false);
                }
                // 日期
                List<DateModel> dateList= dataList.get(2);
                if(dateList!=null){
                    for(int i=0;i<dateList.size();i++){
                        dateList.get(i).setSelect(false);
                    }
                }
                // 地区
                List<AreaDBModel> areaDBModels= dataList.get(3);
                if(areaDBModels!=null){
                    for(int i=0;i<areaDBModels.size();i++){
                        areaDBModels.get(i).setSelect(false);
                    }
                }

                // Only the two paths that taps can set are cleared here.
                categoryPath=null;
                areaPath=null;
                mainAdapter.reloadData(dataList);

                // The count is set to zero locally rather than fetched again.
                countAssBtn.setText(String.format("有%d 个协会符合条件",0));
            }
        });



        countAssBtn=rootView.findViewById(R.id.count_ass_btn);
        // Opens the selection list with null extras for any section left unchosen.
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

                Intent intent=new Intent(getContext(),SearchSelectAssociationListActivity.class);
                intent.putExtra("categoryId",categoryId);
                intent.putExtra("areaId",areaId);
                startActivity(intent);
            }
        });

        recyclerView = rootView.findViewById(R.id.recycler_view);

        // Created here rather than in initData so reloadRecycler always finds an adapter.
        mainAdapter = new MainAdapter(recyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);

        recyclerView.setLayoutManager(layoutManager);
        mainAdapter.setLayoutManager(layoutManager);

        // Tapping the path already held clears it, and any other tap replaces it; every tap
        // refreshes the count.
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
                }
                else if(indexPath.section==1){ //地区选择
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
    }


}
