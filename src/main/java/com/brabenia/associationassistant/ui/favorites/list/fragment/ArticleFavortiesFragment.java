/*
 * Shows the user's favorited articles as a paged list with pull-to-refresh and load-more. The
 * pageNumber field is state shared between the listeners and the request. The load-more listener
 * is the only caller of getnetdata, which asks for that page and, on a non-empty reply, appends
 * the rows and advances the counter. Refresh resets the counter and clears the adapter before
 * calling activateMoreRefresh, and initData makes the same call only when the adapter is empty.
 * Tapping a row opens ArticleDetailActivity with the article's title, subtitle, cover and id.
 */
package com.brabenia.associationassistant.ui.favorites.list.fragment;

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
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.databinding.ItemFavoriteArticleBinding;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.favorites.list.FavortiesBean;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class ArticleFavortiesFragment extends BaseFragment {
    MyAdaqpter myAdaqpter;
    private LoadMoreListView listView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 1-based number of the next page to request; it only grows after a non-empty page arrives.
     */
    int pageNumber=1;
    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(
                R.layout.fragment_list_view_refresh, container, false);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        listView = rootView.findViewById(R.id.list_view);
        // The adapter starts empty, which lets the emptiness check in initData trigger the first
        // load.
        myAdaqpter=new MyAdaqpter(getActivity(),new ArrayList <>(0));
        listView.setAdapter(myAdaqpter);
        //item监听事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView <?>parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                // The article details come from the nested favoriteClass of the tapped favorite.
                intent.putExtra("title",myAdaqpter.getItem(position).getFavoriteClass().getTitle());
                intent.putExtra("subTitle",myAdaqpter.getItem(position).getFavoriteClass().getSubTitle());
                intent.putExtra("imgUrl",myAdaqpter.getItem(position).getFavoriteClass().getCoverPicture());
                intent.putExtra("id", myAdaqpter.getItem(position).getFavoriteClass().getId());
                startActivity(intent);
}});
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page reset and the clear happen before activateMoreRefresh, so the next load
                // asks for page 1 and does not append to the old rows.
                pageNumber=1;
                myAdaqpter.cleanData();
                listView.activateMoreRefresh();
            }
        });
        listView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                getnetdata();
            }
        });

        return rootView;
    }

    @Override
    public void initData() {
        // initUI must have run first, since myAdaqpter is created there; an adapter that already
        // has rows keeps them and keeps its pageNumber.
        if (myAdaqpter.isEmpty()){
            listView.activateMoreRefresh();
        }
    }
    //网络数据
    void getnetdata(){
        Api.getInstance ( ).articleFavorties(pageNumber,new BaseSubscriber <FavortiesBean>(){
            @Override
            public void onNext(FavortiesBean articleBeans){
                listView.doneMore();
                swipeRefreshLayout.setRefreshing(false);
                // A null reply, null results or an empty page all end paging with a message and
                // leave pageNumber unchanged.
                if (articleBeans==null||articleBeans.getResults()==null||articleBeans.getResults().size()==0){
                    listView.noMoreData("没有更多数据了");
                }else {
                    pageNumber++;
                    myAdaqpter.addData(articleBeans.getResults());
                    //判断页数
                    if(articleBeans.getTotalPages()<=articleBeans.getPageNumber()){
                        listView.noMoreData();
                    }else {
                        listView.doneMore();
                    }
                }}
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request stops the spinner and ends paging without touching pageNumber,
                // so the next load retries the same page.
                swipeRefreshLayout.setRefreshing(false);
                listView.noMoreData();
            }});
    }

    class MyAdaqpter extends MyBaseAdapter <FavortiesBean.ResultsBean,View>{
        ItemFavoriteArticleBinding defaultBinding;
        public MyAdaqpter(Context context, List <FavortiesBean.ResultsBean> list){
            super(context,list);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            // Recycled rows reuse the binding stored in their tag. defaultBinding is only the last
            // binding used, not per-row state.
            if(convertView==null){
                defaultBinding =DataBindingUtil.inflate(mInflater,
                        R.layout.item_favorite_article, parent, false);
                defaultBinding.getRoot().setTag(defaultBinding);
            }else {
                defaultBinding =(ItemFavoriteArticleBinding)convertView.getTag();
            }
            defaultBinding.setModel(list.get(position));
            return defaultBinding.getRoot();
        }
    }

}
