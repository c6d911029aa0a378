/*
 * Fetches the articles of the category set by setCategoryId one page at a time and hands each page
 * to the fragment, together with whether it was page 1. loadMore cancels any pending request and
 * asks for the page held in pageNumber. pageNumber moves on only when a page arrives, so a failed
 * request leaves the same page to be asked for again. refresh resets to page 1 and then takes the
 * same path. At most one request is kept in mSubscriber, and unsubscribe cancels it.
 */
package com.brabenia.associationassistant.ui.main.all_association.article.list;

import android.content.Context;

import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.api.ArticleApi;
import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.model.ArticleHotDetailEntity;

import java.util.List;

import rx.Subscriber;

/**
 * Loads the articles of one category (its tree path) page by page for an ArticleListViewFragment.
 */
public class ArticleListPresenter implements BasePresenter {
    private Context mContext;
    private final ArticleListViewFragment mArticleListView;
    /**
     * Sent unchanged with every request, so setCategoryId must run before the first load; until
     * then it is null.
     */
    private String categoryId;
    /**
     * One-based number of the next page to request.
     */
    private int pageNumber = 1;
    /**
     * The request in flight, replaced on each load.
     */
    private Subscriber<List<ArticleHotDetailEntity>> mSubscriber;

    public ArticleListPresenter(Context context, ArticleListViewFragment articleListView) {
        this.mContext = context;
        this.mArticleListView = articleListView;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Loads page 1 again; the view replaces its rows with it.
     */
    public void refresh() {
        pageNumber = 1;
        loadMore();
    }

    public void loadMore() {
        // Cancelling the earlier request first stops a slow reply to it from moving pageNumber or
        // appending rows after a refresh has started over.
        unsubscribe();
        // Kept in a local so that the reply knows which page it answers. For example, page 3 is
        // asked for, pageNumber becomes 4 on success, and the fragment gets firstPage false.
        int page = pageNumber;
        mSubscriber = new BaseSubscriber<List<ArticleHotDetailEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mArticleListView.showLoadError();
            }

            @Override
            public void onNext(List<ArticleHotDetailEntity> articles) {
                // Set from the page asked for rather than incremented, so a reply can only advance
                // past its own page.
                pageNumber = page + 1;
                mArticleListView.showArticles(articles, page == 1);
            }
        };
        ArticleApi.getInstance().loadArticleListV2(mSubscriber, categoryId, "", page);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (mSubscriber != null) {
            mSubscriber.unsubscribe();
        }
    }
}
