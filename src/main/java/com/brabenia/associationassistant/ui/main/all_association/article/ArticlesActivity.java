/*
 * Hosts a single article list. The screen title and the category path come from the intent's title
 * and categoryTreePath extras, and an ArticleListViewFragment driven by an ArticleListPresenter
 * fills content_frag_layout.
 */
package com.brabenia.associationassistant.ui.main.all_association.article;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.ui.main.all_association.article.list.ArticleListPresenter;
import com.brabenia.associationassistant.ui.main.all_association.article.list.ArticleListViewFragment;

public class ArticlesActivity extends BaseActivity {
    @BindView(R.id.content_frag_layout)
    FrameLayout contentFragLayout;
    private ArticleListViewFragment hotFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_list);
        ButterKnife.bind(this);
        setTitle(getIntent().getStringExtra("title"));
        hotFragment = ArticleListViewFragment.getInstance();
        // The presenter gets its category and is attached to the fragment before the fragment is
        // placed, so both are set when the fragment starts its lifecycle.
        ArticleListPresenter myListPresenter = new ArticleListPresenter(this, hotFragment);
        myListPresenter.setCategoryId(getIntent().getStringExtra("categoryTreePath"));
        hotFragment.setPresenter(myListPresenter);
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), hotFragment, R.id.content_frag_layout);
    }
}
