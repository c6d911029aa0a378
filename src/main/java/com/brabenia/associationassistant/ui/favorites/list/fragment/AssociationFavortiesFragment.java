/*
 * Shows the user's favorited associations as a paged list with pull-to-refresh and load-more,
 * fetched through associFavorties. The pageNumber field ties the listeners to the request. Refresh
 * resets it to 1 and empties the adapter before calling activateMoreRefresh. The load-more
 * listener is the only caller of getnetdata, and a non-empty reply appends its rows and moves the
 * counter on. initData starts loading only when the adapter holds nothing. Tapping a row opens
 * AssociationDetailActivity with the association's id, name, summary and cover.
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
import com.brabenia.associationassistant.databinding.ItemFavoriteAssociationBinding;
import com.brabenia.associationassistant.ui.associationdetail.AssociationDetailActivity;
import com.brabenia.associationassistant.ui.favorites.list.FavortiesBean;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class AssociationFavortiesFragment extends BaseFragment {
    MyAdaqpter myAdaqpter;
    private LoadMoreListView listView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Next page to request, starting at 1; only a non-empty reply increments it.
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
        // This is set before the adapter exists, which works because the listener reads myAdaqpter
        // only when a row is tapped.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView <?> parent, View view, int position, long id) {
                Intent intent=new  Intent(getActivity() , AssociationDetailActivity.class);
                intent.putExtra("id", myAdaqpter.getItem(position).getFavoriteClass().getId());
                // The name and summary are sent under the title and subTitle keys.
                intent.putExtra("title", myAdaqpter.getItem(position).getFavoriteClass().getName());
                intent.putExtra("subTitle", myAdaqpter.getItem(position).getFavoriteClass().getSummary());
                intent.putExtra("imgUrl", myAdaqpter.getItem(position).getFavoriteClass().getCoverPicture());
                startActivity(intent);
            }
        });
        myAdaqpter=new MyAdaqpter(getActivity(),new ArrayList <>(0));
        listView.setAdapter(myAdaqpter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the page and clearing the rows before activateMoreRefresh means the
                // next load requests page 1 into an empty list.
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

    private void getnetdata() {
        Api.getInstance ( ).associFavorties(pageNumber,new BaseSubscriber <FavortiesBean>(){
            @Override
            public void onNext(FavortiesBean articleBeans){
                listView.doneMore();
                swipeRefreshLayout.setRefreshing(false);
                // A null reply, null results or zero results end paging with a message, and
                // pageNumber stays where it was.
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
                // Errors stop the spinner and end paging but leave pageNumber as it is, so a later
                // load asks for the same page again.
                swipeRefreshLayout.setRefreshing(false);
                listView.noMoreData();
            }});
    }
    @Override
    public void initData() {
        // This relies on initUI having created myAdaqpter; a list that is already filled is not
        // reloaded.
        if (myAdaqpter.isEmpty()){
            listView.activateMoreRefresh();
        }
    }
    class MyAdaqpter extends MyBaseAdapter<FavortiesBean.ResultsBean,View>{
        ItemFavoriteAssociationBinding defaultBinding;
        public MyAdaqpter(Context context, List <FavortiesBean.ResultsBean> list){
            super(context,list);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            // Only new rows inflate a binding; recycled rows get theirs back from the tag set
            // here.
            if(convertView==null){
                defaultBinding =DataBindingUtil.inflate(mInflater,
                        R.layout.item_favorite_association, parent, false);
                defaultBinding.getRoot().setTag(defaultBinding);
            }else {
                defaultBinding =(ItemFavoriteAssociationBinding)convertView.getTag();
            }
            // list is the adapter's inherited data list, and this layout's variable is set through
            // setArticel.
            defaultBinding.setArticel(list.get(position));
            return defaultBinding.getRoot();
        }
    }
}
