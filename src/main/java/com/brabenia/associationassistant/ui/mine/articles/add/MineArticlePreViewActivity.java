package com.brabenia.associationassistant.ui.mine.articles.add;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.BitmapTools;

/**
 * Shows an article the way it will be published, before it is submitted: the extras "title",
 * "author", "cover" (the uploaded cover's name) and "content" (the body as HTML, its blocks joined
 * by "<br>").
 */
public class MineArticlePreViewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_article_preview);
        mToolbar = findViewById(R.id.toolbar);
        setTitle("预览");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());

        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(getIntent().getStringExtra("title"));
        TextView authorView = findViewById(R.id.tv_author);
        authorView.setText(getIntent().getStringExtra("author"));

        // Without a cover the image row is hidden rather than left blank.
        ImageView coverView = findViewById(R.id.iv_cover);
        String cover = getIntent().getStringExtra("cover");
        if (TextUtils.isEmpty(cover)) {
            coverView.setVisibility(View.GONE);
        } else {
            BitmapTools.display(coverView, cover);
        }

        WebView webView = findViewById(R.id.web_view);
        String content = getIntent().getStringExtra("content");
        webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }
}
