/*
 * Shows the presenter's article pages in a LoadMoreListView inside a SwipeRefreshLayout. The
 * footer's requests for more and the pull-to-refresh gesture both call the presenter. The
 * presenter answers through showArticles or showLoadError, which stop the refresh spinner and set
 * the footer's state. After onDestroyView, listView is null, and those two methods then ignore
 * late replies. Tapping a row starts ArticleDetailActivity with the article's id, title, subtitle
 * and image URL as extras.
 */
package com.brabenia.associationassistant.ui.main.all_association.article.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.BaseView;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.model.ArticleEntity;
import com.brabenia.associationassistant.model.ArticleHotDetailEntity;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged article list of the presenter's category, with pull to refresh. A tap opens the article.
 */
public class ArticleListViewFragment extends BaseFragment implements BaseView<ArticleListPresenter> {
    /**
     * Must be set through setPresenter before the listeners fire and before onDestroyView, which
     * calls unsubscribe on it without a null check.
     */
    private ArticleListPresenter mPresenter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listView;
    private ArticleAdapter adapter;

    /**
     * Takes no arguments; the presenter is attached afterwards with setPresenter.
     */
    public static ArticleListViewFragment getInstance() {
        return new ArticleListViewFragment();
    }

    @Override
    public void setPresenter(ArticleListPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_list_view, container, false);
        swipeRefreshLayout = rootView.findViewById(R.id.srl);
        listView = rootView.findViewById(R.id.list_view);
        // Starts empty; rows arrive only through showArticles.
        adapter = new ArticleAdapter(getActivity(), new ArrayList<>(0));
        listView.setAdapter(adapter);
        // The footer only asks; the presenter decides which page comes next.
        listView.setOnLoadMoreListViewListener(() -> mPresenter.loadMore());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The footer row lies past the adapter's rows.
            if (position >= adapter.getCount()) {
                return;
            }
            // The position indexes the adapter directly, because the footer row was filtered out
            // above.
            ArticleEntity article = adapter.getItem(position).getArticle();
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            intent.putExtra("id", article.getArticleId());
            intent.putExtra("title", article.getTitle());
            intent.putExtra("subTitle", article.getSubTitle());
            intent.putExtra("imgUrl", article.getCompleteImg());
            startActivity(intent);
        });
        // refresh reloads page 1, and its reply comes back with firstPage true, so it replaces the
        // rows rather than adding to them.
        swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.refresh());
        return rootView;
    }

    @Override
    public void initData() {
        // The first page comes through the footer, which asks for it at once on an empty list.
        listView.activateMoreRefresh();
    }

    /**
     * A page has arrived: the first page replaces the rows, later ones are appended; an empty
     * page ends the list.
     */
    public void showArticles(List<ArticleHotDetailEntity> articles, boolean firstPage) {
        // A reply that arrives after the view was destroyed is dropped.
        if (listView == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        if (firstPage) {
            adapter.refresh(articles);
        } else {
            adapter.addData(articles);
        }
        // An empty page ends the list even when it is page 1. For example, a category with no
        // articles clears the rows and the footer stops asking for more.
        if (articles.isEmpty()) {
            listView.noMoreData();
        } else {
            listView.doneMore();
        }
    }

    /**
     * A failed load stops the spinner and puts the footer in its no-more-data state, so the footer
     * asks for no further pages; pulling to refresh still reaches the presenter.
     */
    public void showLoadError() {
        if (listView == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        listView.noMoreData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending request before listView is cleared, which marks the view as gone.
        mPresenter.unsubscribe();
        listView = null;
    }

    /**
     * Rows without a view holder; each bind looks up all five child views again.
     */
    static class ArticleAdapter extends MyBaseAdapter<ArticleHotDetailEntity, View> {

        ArticleAdapter(Context context, List<ArticleHotDetailEntity> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row, so every field below is set on each bind to overwrite what
            // the row showed before.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_article, parent, false);
            }
            ArticleEntity article = list.get(position).getArticle();
            BitmapTools.display((ImageView) convertView.findViewById(R.id.icon_iv), article.getCompleteImg());
            ((TextView) convertView.findViewById(R.id.title_tv)).setText(article.getTitle());
            ((TextView) convertView.findViewById(R.id.content_tv)).setText(article.getSubTitle());
            ((TextView) convertView.findViewById(R.id.author_tv)).setText(article.getAuthor());
            ((TextView) convertView.findViewById(R.id.time_tv)).setText(RelativeDateFormat.format(article.getModifyDate()));
            return convertView;
        }
    }
}
