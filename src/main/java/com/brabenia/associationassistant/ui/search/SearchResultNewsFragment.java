/*
 * Shows article search results under a one-header drop-down category filter, with swipe-to-refresh
 * and paged load-more. initUI only inflates the frame and requests the article categories. The
 * list, adapter and menu are built later in initView, once the categories arrive, so until then
 * srl, mListView and the adapter are null. getInitData, the category menu and load-more all go
 * through getNewsList, which sends the current categoryId, keyWord and pageNumber and advances
 * pageNumber on success. A menu item index maps to articleCategoryBeanList by position, because
 * both lists come from the same list in the same order.
 */
package com.brabenia.associationassistant.ui.search;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.adapter.ArticleAdapter;
import com.brabenia.associationassistant.api.api.ArticleApi;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.ArticleListBean;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.view.view.LoadMoreListView;
import com.zxl.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

/**
 * 搜索列表
 */
public class SearchResultNewsFragment extends BaseFragment {

    LoadMoreListView mListView;
    ArticleAdapter searchArticleResultAdapter;

    private SwipeRefreshLayout srl;
    private View contentView;
    DropDownMenu mDropDownMenu;

    /**
     * One menu header. initViewData reads headers and types by the same index, so both arrays must
     * keep the same length.
     */
    private String[] headers = {"分类"};
    private int[] types = {3};

    /**
     * Null until a menu item is chosen, then that item's category id. It is sent with every page
     * request.
     */
    String categoryId;
    public String keyWord;

    /**
     * Next 1-based page to request. It is reset to 1 for a new keyword, a refresh or a category
     * change, and advanced only after a successful page.
     */
    private int pageNumber = 1;

    private ArrayList<String> articleStringList;
    public List<ArticleCategoryBean> articleCategoryBeanList;

    @Override
    public View initUI(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        rootView = layoutInflater.inflate(R.layout.fragment_search_result, viewGroup, false);
        mDropDownMenu = rootView.findViewById(R.id.dropDownMenu);

        ArticleApi.getInstance().categoryAritcleList(new Subscriber<List<ArticleCategoryBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Ts.showShortTime("文章分类获取失败");
            }

            @Override
            public void onNext(List<ArticleCategoryBean> articleCategoryBeans) {
                // Kept by reference, so the insert below also changes articleCategoryBeans itself.
                articleCategoryBeanList = articleCategoryBeans;

                //添加不限
                ArticleCategoryBean articleCategoryBean = new ArticleCategoryBean();
                articleCategoryBean.setId("");
                articleCategoryBean.setCategoryName("不限");
                articleCategoryBean.setCategoryId("");
                // Index 0 is the no-filter entry with empty ids, so picking menu item 0 sends an
                // empty category id.
                articleCategoryBeanList.add(0, articleCategoryBean);

                articleStringList = new ArrayList<>();
                // articleCategoryBeans is the same list, which now starts with the inserted entry,
                // so the names line up index for index with articleCategoryBeanList. For example,
                // server categories A and B give the names 不限, A, B, and item 2 maps to B.
                for (ArticleCategoryBean articleCategoryBean1 : articleCategoryBeans) {
                    articleStringList.add(articleCategoryBean1.getCategoryName());
                }

                // The list, adapter and menu exist only from here on. If the category request
                // fails they stay null, and getNewsList's callbacks then leave the UI alone.
                initView();
            }
        });

        return rootView;
    }

    private void initView() {
        // The categories can arrive after the user has left the screen.
        if (getActivity() == null) return;
        searchArticleResultAdapter = new ArticleAdapter(getActivity(), new ArrayList<>(0));
        // Inflated without a parent because the drop-down menu takes it as its content view below.
        contentView = getActivity().getLayoutInflater().inflate(R.layout.fragment_list_view, null);
        srl = contentView.findViewById(R.id.srl);
        srl.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);

        // Resets to page 1 and empties the adapter before the list view is reactivated. The
        // refresh spinner is stopped in getNewsList's onNext or onError.
        srl.setOnRefreshListener(() -> {
            pageNumber = 1;
            searchArticleResultAdapter.cleanData();
            mListView.activateMoreRefresh();
        });

        mListView = contentView.findViewById(R.id.list_view);
        mListView.setAdapter(searchArticleResultAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped article's id, title, subtitle and image URL as extras under
                // fixed string keys.
                Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                intent.putExtra("id", searchArticleResultAdapter.getItem(position).getArticleId());
                intent.putExtra("title", searchArticleResultAdapter.getItem(position).getTitle());
                intent.putExtra("subTitle", searchArticleResultAdapter.getItem(position).getSubTitle());
                intent.putExtra("imgUrl", searchArticleResultAdapter.getItem(position).getCompleteImg());
                startActivity(intent);
            }
        });

        mListView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                getNewsList();
            }
        });

        //init category menu with the list as content view
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), initViewData(), contentView);

        //add item click listener
        mDropDownMenu.addMenuSelectListener(new DropDownMenu.OnDefultMenuSelectListener() {
            @Override
            public void onSelectDefaultMenu(int indexMenu, int indexItem, String clickstr) {
                // Shows the picked item name as a toast, then reloads from page 1 of that category
                // with the old rows cleared.
                Toast.makeText(getContext(), clickstr, Toast.LENGTH_SHORT).show();

                pageNumber = 1;
                categoryId = articleCategoryBeanList.get(indexItem).getCategoryId();
                searchArticleResultAdapter.cleanData();
                getNewsList();
            }
        });
    }

    /**
     * Entry point for a new keyword. Before the categories arrive the adapter is null, so only the
     * clearing is skipped. The request still goes out, and onNext drops its result.
     */
    public void getInitData(String keyword) {
        keyWord = keyword;
        pageNumber = 1;
        if (searchArticleResultAdapter != null) {
            searchArticleResultAdapter.cleanData();
        }
        getNewsList();
    }

    void getNewsList() {
        ArticleApi.getInstance().loadArticleListV1NoArea(new Subscriber<ArticleListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // srl is null until initView has run.
                if (srl != null) {
                    srl.setRefreshing(false);
                    mListView.noMoreData();
                }
            }

            @Override
            public void onNext(ArticleListBean articleListBean) {
                // Every callback here runs only on a successful page; onError stops the spinner
                // and load-more but leaves pageNumber unchanged. Before the categories arrive
                // there is no list to show the page in.
                if (srl == null) {
                    return;
                }
                srl.setRefreshing(false);
                mListView.doneMore();
                // Marks the end when the page just loaded is the last one. Page 3 of 3 stops
                // load-more, and a response with 0 total pages stops it on page 1.
                if (articleListBean.getPageNumber() >= articleListBean.getTotalPages()) {
                    mListView.noMoreData();
                }
                // Page 1 replaces the adapter contents; later pages are appended.
                if (articleListBean.getPageNumber() == 1) { //加载首页
                    searchArticleResultAdapter.refresh(articleListBean.getResults());
                } else { //加载下一页
                    searchArticleResultAdapter.addData(articleListBean.getResults());
                }
                // The counter is advanced locally rather than taken from the response, so after
                // page 2 arrives the next load-more asks for page 3.
                pageNumber++;
            }
        }, categoryId, keyWord, pageNumber);
    }

    @Override
    public void initData() {

    }

    /**
     * Builds one map per header, with type_key taken from types at the same index and type_value
     * set to the category names. It needs articleStringList to be filled, which holds because only
     * initView calls it, after onNext.
     */
    private List<HashMap<String, Object>> initViewData() {
        List<HashMap<String, Object>> items = new ArrayList<>();
        int size = articleStringList.size();
        String[] array = articleStringList.toArray(new String[size]);

        for (int i = 0; i < headers.length; i++) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("type_key", types[i]);
            item.put("type_value", array);
            items.add(item);
        }

        return items;
    }
}
