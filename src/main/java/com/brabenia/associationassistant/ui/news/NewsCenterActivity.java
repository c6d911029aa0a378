/*
 * Shows one screen that hosts an ArticleFragment: onCreate inflates the layout, binds its views
 * and sets a fixed title, then puts a new fragment into the content_frag_layout container through
 * ActivityUtils.
 */
package com.brabenia.associationassistant.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleFragment;

public class NewsCenterActivity extends BaseActivity
{

    @BindView(R.id.content_frag_layout)
    FrameLayout contentFragLayout;
    private ArticleFragment hotFragment;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_list);
        // Binding must come after setContentView, because content_frag_layout is looked up in the
        // inflated layout and binding fails if that view is missing.
        ButterKnife.bind(this);
        setTitle("本地热点");

        hotFragment = new ArticleFragment();
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), hotFragment, R.id.content_frag_layout);
    }
}
